/*
 * Shows a list of emoji file names as image rows. Each image is fetched by appending the name to a
 * fixed base URL and is loaded through Utils.LoadImage, which also gets a spinner view. Every row
 * uses one of two layouts, chosen by whether the category name given at construction is in a fixed
 * set. addAll replaces the contents, and addLoadingView and removeLoadingView append and drop a
 * null placeholder row that binding skips. A tap on a row goes through StaggeredHolder to the
 * registered EmojiClickListener, along with the row's adapter position.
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
import com.ixlefen.love.emoji.love.sticker.extra.Utils;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class CatEmojiLstAdapter extends RecyclerView.Adapter {


    public final int VIEW_TYPE_IMAGE_FIT = 1;
    public final int VIEW_TYPE_IMAGE_CENTER = 0;
    Context mContext;
    String catName;
    /**
     * Category names that get the centered layout; catName must match one exactly, case included.
     */
    ArrayList<String> catCenter = new ArrayList<>();
    ArrayList<String> dataViews = new ArrayList<>();
    private EmojiClickListener clickListener;

    public CatEmojiLstAdapter(Context context, String catname) {
        mContext = context;
        catName = catname;
        catCenter.add("Emoji");
        catCenter.add("Emoji Nonsense");
        catCenter.add("Emojis 3D");
        catCenter.add("Emoji Sun");
        catCenter.add("Emoji Vanilla");
        catCenter.add("Emoji Pandas");
        catCenter.add("Emoji II");
        catCenter.add("Football");
        catCenter.add("Emoji Various");
        catCenter.add("Emoji Girly");
    }

    /**
     * This constructor leaves catName null and catCenter empty, so every row gets
     * VIEW_TYPE_IMAGE_FIT. The given list is kept by reference, so addAll also clears the caller's
     * list.
     */
    public CatEmojiLstAdapter(ArrayList<String> dataViews) {
        this.dataViews = dataViews;


    }

    /**
     * If files is null, the exception is printed and the list stays empty, and the refresh still
     * runs.
     */
    public void addAll(ArrayList<String> files) {
        try {
            this.dataViews.clear();
            this.dataViews.addAll(files);

        } catch (Exception e) {
            e.printStackTrace();
        }


        notifyDataSetChanged();
    }

    public String getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    /**
     * The Handler is bound to the calling thread's Looper, so the null row is added on a later
     * pass, not before this method returns.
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

    /**
     * This removes whatever item is last, so it must run only after the posted placeholder is in
     * the list; on an empty list, index -1 throws. With 5 items, index 4 is removed and the new
     * size, 4, is the position that notifyItemRemoved receives.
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
    public int getItemViewType(int position) {
        // The result depends only on catName, so all positions share one type. For example, "Emoji
        // Sun" gives VIEW_TYPE_IMAGE_CENTER (row_cat_emoji_list), while "Love" gives
        // VIEW_TYPE_IMAGE_FIT (row_cat_emoji_list2).
        return catCenter.contains(catName) ? VIEW_TYPE_IMAGE_CENTER : VIEW_TYPE_IMAGE_FIT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        StaggeredHolder holder = null;
        if (viewType == VIEW_TYPE_IMAGE_CENTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cat_emoji_list, parent, false);
            holder = new StaggeredHolder(view);
        } else if (viewType == VIEW_TYPE_IMAGE_FIT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cat_emoji_list2, parent, false);
            holder = new StaggeredHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A loading placeholder is null here, so the binding below is skipped for it.
        final String dataView = dataViews.get(position);

        if (dataView != null && holder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            Utils.LoadImage(mContext, "http://emoji-cdn.example/" + dataView.toString(), staggeredHolder.ivwallpaper
                    , staggeredHolder.progress);


        }


    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    /**
     * Both row layouts must contain the ids looked up here, because this one holder type serves
     * both.
     */
    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivwallpaper;
        LinearLayout lout_main;
        SpinKitView progress;


        public StaggeredHolder(View itemView) {
            super(itemView);

            ivwallpaper = itemView.findViewById(R.id.ivItemGridImage);
            lout_main = itemView.findViewById(R.id.lout_main);
            progress = itemView.findViewById(R.id.spin_kit);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
            // removed, and that value is passed on unchecked.
            if (clickListener != null) clickListener.onEmojiClick(v, getAdapterPosition());

        }


    }


}
