/*
 * Shows recipient categories as labelled square image cells, one per EmojiCatsModel.Themes entry.
 * Each entry's default image is a drawable name, resolved at bind time through the package
 * resources and loaded with Glide. addAll or addData replaces the list. A null loading placeholder
 * can be appended and removed at the end. Cell taps go, with their adapter position, to the
 * listener set by setClickListener.
 */
package com.quavidor.emoji.amazing.elit.UI.adapters;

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
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.models.EmojiCatsModel;
import com.quavidor.emoji.amazing.elit.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RecipientsCatAdapter extends RecyclerView.Adapter {
    Context mContext;
    ArrayList<EmojiCatsModel.Themes> dataViews = new ArrayList<>();
    private EmojiClickListener clickListener;

    public RecipientsCatAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * mContext stays null with this constructor until onCreateViewHolder sets it.
     */
    public RecipientsCatAdapter(ArrayList<EmojiCatsModel.Themes> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * A null files argument is caught and printed, which leaves the list empty before the refresh.
     */
    public void addAll(ArrayList<EmojiCatsModel.Themes> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Works like addAll but has no catch, so a null argument propagates after the list is cleared.
     */
    public void addData(List<EmojiCatsModel.Themes> listdata) {
        dataViews.clear();
        dataViews.addAll(listdata);
        notifyDataSetChanged();
    }

    public EmojiCatsModel.Themes getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    /**
     * The placeholder is appended on a later message-loop turn and is null; binding skips it.
     */
    public void addLoadingView() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    /**
     * Throws on an empty list. The index passed to notifyItemRemoved is the size after removal,
     * which is the slot just removed.
     */
    public void removeLoadingView() {
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }


    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Needed with the list constructor, because onBindViewHolder uses mContext to resolve
        // drawables and to start Glide.
        if (mContext == null) mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recipients_cat, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final EmojiCatsModel.Themes dataView = dataViews.get(position);
        if (dataView != null && holder instanceof StaggeredHolder) {
            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            // getIdentifier looks the name up among the app's drawables and returns 0 when no
            // drawable has that name.
            int resID = mContext.getResources().getIdentifier(dataView.getDefaultImage(), "drawable", mContext.getPackageName());
            // Make the image cell square once its width is known
            staggeredHolder.ivwallpaper.post(new Runnable() {
                @Override
                public void run() {
                    int width = staggeredHolder.ivwallpaper.getWidth();
                    // Runs after layout, so the measured width is known; the height is set to
                    // match, giving for example a 240 by 240 pixel cell.
                    staggeredHolder.ivwallpaper.getLayoutParams().height = width;
                    Log.e("TAG", "onBindViewHolder: " + width);
                    staggeredHolder.ivwallpaper.requestLayout();

                }
            });
            // Glide receives the resource id rather than the name, and loads into the same
            // ImageView whose height the posted task resizes.
            Glide
                    .with(mContext)
                    .load(resID)
                    .into(staggeredHolder.ivwallpaper);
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
            if (clickListener != null) {
                // The listener receives the whole cell view, and it may get NO_POSITION for a cell
                // that is being removed.
                clickListener.onEmojiClick(v, getAdapterPosition());
            }
        }
    }


}
