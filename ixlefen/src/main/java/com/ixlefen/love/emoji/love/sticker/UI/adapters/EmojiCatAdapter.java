/*
 * Shows emoji category tiles, each with a drawable looked up by name and a label, in a single row
 * layout that is made square at bind time. The static mCellWidth keeps the last measured tile
 * width for all instances, so a tile that is not yet measured borrows that width. Both addAll and
 * addData replace the contents. addLoadingView and removeLoadingView handle a null placeholder
 * that binding skips. A tile tap goes to the registered EmojiClickListener, along with its adapter
 * position.
 */
package com.ixlefen.love.emoji.love.sticker.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.models.EmojiCatsModel;
import com.ixlefen.love.emoji.love.sticker.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class EmojiCatAdapter extends RecyclerView.Adapter {


    ArrayList<EmojiCatsModel.Themes> dataViews = new ArrayList<>();

    Context mContext;
    /**
     * Because this field is static, every adapter instance shares it; it stays 0 until some tile
     * reports a nonzero width.
     */
    public static int mCellWidth = 0;
    private EmojiClickListener clickListener;

    public EmojiCatAdapter(Context context) {
        mContext = context;
    }

    /**
     * This constructor leaves mContext null until onCreateViewHolder sets it, before any bind
     * calls getResources on it.
     */
    public EmojiCatAdapter(ArrayList<EmojiCatsModel.Themes> dataViews) {
        this.dataViews = dataViews;

    }

    public void addAll(ArrayList<EmojiCatsModel.Themes> files) {
        try {
            this.dataViews.clear();
            this.dataViews.addAll(files);

        } catch (Exception e) {
            e.printStackTrace();
        }


        notifyDataSetChanged();
    }
    /**
     * Unlike addAll, this method does not catch exceptions, so a null argument throws after the
     * list has been cleared.
     */
    public void addData(List<EmojiCatsModel.Themes> dataViews) {
        this.dataViews.clear();
        this.dataViews.addAll(dataViews);
        notifyDataSetChanged();
    }

    public EmojiCatsModel.Themes getItemAtPosition(int position) {
        return dataViews.get(position);
    }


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

    /**
     * This removes the last item whatever it is, so it must run after the posted placeholder has
     * been added. With 4 items, index 3 is removed and 3 is the position passed on.
     */
    public void removeLoadingView() {

        //remove loading item
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }

    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji_cat, parent, false);
        return new StaggeredHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EmojiCatsModel.Themes dataView = dataViews.get(position);

        if (dataView != null && holder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;
            // getIdentifier searches this package for a drawable named exactly getDefaultImage and
            // returns 0 when none matches.
            int resID = mContext.getResources().getIdentifier(dataView.getDefaultImage(), "drawable", mContext.getPackageName());

            // make the cell square once its width is known, reusing the last known width if not yet measured
            staggeredHolder.ivwallpaper.post(new Runnable() {
                @Override
                public void run() {
                    // Example: if the first tile measures 320 px, mCellWidth becomes 320 and that
                    // tile's height becomes 320, and a later tile still at width 0 also gets 320.
                    // If no tile has been measured yet, the height is set to 0.
                    int w = staggeredHolder.ivwallpaper.getWidth();
                    if (w != 0) {
                        mCellWidth = w;
                    }
                    if (w == 0) {
                        w = mCellWidth;
                    }
                    staggeredHolder.ivwallpaper.getLayoutParams().height =w;
                    staggeredHolder.ivwallpaper.requestLayout();

                }
            });

            // The image is set right away; the posted resize runs after the view is laid out.
            staggeredHolder.ivwallpaper.setImageResource(resID);
            staggeredHolder.tv_catname.setText(dataView.getLabel());


        }


    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();

    }


    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivwallpaper;
        LinearLayout lout_main;
        CustomTextView tv_catname;


        public StaggeredHolder(View itemView) {
            super(itemView);

            ivwallpaper = itemView.findViewById(R.id.ivItemGridImage);
            lout_main = itemView.findViewById(R.id.lout_main);
            tv_catname = itemView.findViewById(R.id.tv_catname);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) clickListener.onEmojiClick(v, getAdapterPosition());

        }


    }


}
