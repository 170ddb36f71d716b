/*
 * Lists categories in a RecyclerView as square image tiles, each with a label. Each item names a
 * drawable packaged with the app. Binding turns that name into a resource id and hands it to
 * Glide, so it needs mContext, which comes from the context constructor or from
 * onCreateViewHolder. The list can be replaced with addAll or addData, or extended by a trailing
 * null loading entry. Taps go through each holder to the EmojiClickListener with the adapter
 * position.
 */
package com.ixlefen.love.emoji.love.sticker.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.models.EmojiCatsModel;
import com.ixlefen.love.emoji.love.sticker.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RecipientsCatAdapter extends RecyclerView.Adapter {

    /**
     * With the list constructor this is the caller's list, not a copy. A trailing null marks the
     * loading row.
     */
    ArrayList<EmojiCatsModel.Themes> dataViews = new ArrayList<>();
    Context mContext;
    private EmojiClickListener clickListener;

    public RecipientsCatAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * mContext stays null until onCreateViewHolder sets it; a holder is always created before it
     * is bound.
     */
    public RecipientsCatAdapter(ArrayList<EmojiCatsModel.Themes> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * If files is null, the exception is thrown after clear and then caught, so the adapter is
     * left empty and still notified.
     */
    public void addAll(ArrayList<EmojiCatsModel.Themes> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike addAll, nothing is caught here, so a null list throws before notifyDataSetChanged.
     */
    public void addData(List<EmojiCatsModel.Themes> listData) {
        dataViews.clear();
        dataViews.addAll(listData);
        notifyDataSetChanged();
    }

    public EmojiCatsModel.Themes getItemAtPosition(int position) {
        return dataViews.get(position);
    }


    /**
     * The null is added on a later Looper turn, so removeLoadingView must wait for it or it
     * removes a real category.
     */
    public void addLoadingView() {
        //add loading item
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    //Remove loading item
    public void removeLoadingView() {

        // The list must be non-empty. For example, 8 entries drop to 7 and position 7 is reported
        // removed.
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }

    // allows clicks events to be caught
    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // onBindViewHolder needs this for getResources, getPackageName and Glide.with.
        if (mContext == null) mContext = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_recipients_cat, viewGroup, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        EmojiCatsModel.Themes dataView = dataViews.get(i);
        if (dataView != null && viewHolder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) viewHolder;

            // the image name refers to a bundled drawable
            String imgName = dataView.getDefaultImage();
            // getIdentifier returns 0 when this package has no drawable of that name, and that 0
            // is then passed to Glide as is.
            int id = mContext.getResources().getIdentifier(imgName, "drawable", mContext.getPackageName());

            // make the cell square once it has been laid out
            staggeredHolder.ivwallpaper.post(new Runnable() {
                @Override
                public void run() {
                    // Read only after layout so the width is real; a tile 300 px wide gets an
                    // image 300 px tall.
                    int width = staggeredHolder.ivwallpaper.getWidth();

                    staggeredHolder.ivwallpaper.getLayoutParams().height = width;
                    Log.e("TAG", "onBindViewHolder: " + width);
                    // requestLayout makes the new height take effect now rather than on some later
                    // pass.
                    staggeredHolder.ivwallpaper.requestLayout();
                }
            });

            // Glide loads the resource id found above into the tile image, replacing whatever a
            // recycled holder showed before.
            Glide.with(mContext)
                    .load(id)
                    .into(staggeredHolder.ivwallpaper);
            staggeredHolder.tv_catname.setText(dataView.getLabel());
        }

    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CustomTextView tv_catname;
        ImageView ivwallpaper;
        LinearLayout lout_main;

        public StaggeredHolder(View itemView) {
            super(itemView);

            ivwallpaper = itemView.findViewById(R.id.ivItemGridImage);
            lout_main = itemView.findViewById(R.id.lout_main);
            tv_catname = itemView.findViewById(R.id.tv_catname);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Callers should expect NO_POSITION (-1) if the tap lands while the row is being
            // removed.
            if (clickListener != null) {
                clickListener.onEmojiClick(view, getAdapterPosition());
            }
        }
    }


}
