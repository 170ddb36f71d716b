/*
 * Supplies a RecyclerView with rows that each show one image, loaded by Utils.LoadImage from a
 * fixed base address plus the row's string. The category name passed to the first constructor
 * picks one layout for every row: a name in catCenter gives the centered layout, and any other
 * name gives the fit layout. A trailing null row serves as a loading marker, and taps are passed
 * to the EmojiClickListener.
 */
package com.quavidor.emoji.amazing.elit.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.extra.Utils;

import java.util.ArrayList;

public class CatEmojiLstAdapter extends RecyclerView.Adapter {

    public final int VIEW_TYPE_IMAGE_FIT = 1, VIEW_TYPE_IMAGE_CENTER = 0;

    Context mContext;
    String catName;
    ArrayList<String> dataViews = new ArrayList<String>();
    private EmojiClickListener clickListener;
    /**
     * Matched by exact, case-sensitive equality through contains.
     */
    ArrayList<String> catCenter = new ArrayList<>();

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
     * Leaves catName null and catCenter empty, so every row gets the fit layout; mContext is taken
     * from the parent view later.
     */
    public CatEmojiLstAdapter(ArrayList<String> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * If files is null, the copy throws after the clear, the error is printed, and the list is
     * left empty.
     */
    public void addAll(ArrayList<String> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public String getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    /**
     * Handler() binds to the calling thread's Looper, so the null row is appended on a later pass
     * of that loop, not during this call.
     */
    public void addLoadingView() {
        //Add loading item
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // A null entry marks the loading row; onBindViewHolder skips binding it.
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    /**
     * Expects the loading row to be last, so call it only after the posted insert has run; on an
     * empty list remove(-1) throws.
     */
    public void removeLoadingView() {
        //Remove loading item
        dataViews.remove(dataViews.size() - 1);
        // The new size equals the removed index: with 5 entries, index 4 is removed, the size
        // becomes 4, and row 4 is reported.
        notifyItemRemoved(dataViews.size());
    }


    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {

        // Position is ignored; for example, catName "Football" returns 0, so rows use
        // row_cat_emoji_list.
        if (catCenter.contains(catName))
            return VIEW_TYPE_IMAGE_CENTER;
        else
            return VIEW_TYPE_IMAGE_FIT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        if (mContext == null) mContext = parent.getContext();

        RecyclerView.ViewHolder vh = null;

        if (viewType == VIEW_TYPE_IMAGE_CENTER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_cat_emoji_list, parent, false);

            vh = new StaggeredHolder(v);

        } else if (viewType == VIEW_TYPE_IMAGE_FIT) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_cat_emoji_list2, parent, false);

            vh = new StaggeredHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final String dataView = dataViews.get(position);

        if (dataView != null && holder instanceof StaggeredHolder) {

            StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            // Item "a.png" is appended unencoded to the base address.
            Utils.LoadImage(mContext, "http://emoji-cdn.example/" + dataView.toString(),
                    staggeredHolder.ivwallpaper, staggeredHolder.progress);
        }
    }

    @Override
    public int getItemCount() {
        return (dataViews == null) ? 0 : dataViews.size();
    }

    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivwallpaper;
        SpinKitView progress;
        LinearLayout lout_main;

        public StaggeredHolder(View itemView) {
            super(itemView);
            ivwallpaper = itemView.findViewById(R.id.ivItemGridImage);
            lout_main = itemView.findViewById(R.id.lout_main);
            progress = itemView.findViewById(R.id.spin_kit);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while the row is being removed; the
            // listener gets that value unchanged.
            if (clickListener != null) clickListener.onEmojiClick(view, getAdapterPosition());
        }

    }


}
