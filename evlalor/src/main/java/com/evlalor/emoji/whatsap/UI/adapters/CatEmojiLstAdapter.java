/*
 * Feeds a RecyclerView of emoji images from a list of file names. Each name is appended to a fixed
 * base URL and loaded through Utils.LoadImage into a row with a spinner. The category name given
 * at construction picks one of two row layouts for the whole list, and the same StaggeredHolder
 * binds both. Rows arrive through addAll, and addLoadingView posts a null loading row that
 * removeLoadingView later drops. Taps go to the EmojiClickListener.
 */
package com.evlalor.emoji.whatsap.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.extra.Utils;

import java.util.ArrayList;

public class CatEmojiLstAdapter extends RecyclerView.Adapter {

    public final int VIEW_TYPE_IMAGE_FIT = 1;
    public final int VIEW_TYPE_IMAGE_CENTER = 0;
    Context mContext;
    /**
     * Ten category names that get the centered layout. Only the Context constructor fills it, so
     * with the list constructor it stays empty.
     */
    ArrayList<String> catCenter = new ArrayList<>();
    String catName;
    private EmojiClickListener clickListener;

    /**
     * Holds the rows, and null stands for the loading row. The list constructor keeps the caller's
     * list itself, so addAll also rewrites that list.
     */
    ArrayList<String> dataViews = new ArrayList<>();

    /**
     * This constructor leaves catName null, so view-type lookup needs the other constructor.
     */
    public CatEmojiLstAdapter(ArrayList<String> dataViews) {
        this.dataViews = dataViews;
    }

    public CatEmojiLstAdapter(Context context, String catname) {
        super();
        this.mContext = context;
        this.catName = catname;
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
     * If files is null, the exception comes after clear(), so the list is left empty. If files is
     * the very list held here, clear() empties it first and nothing is copied.
     * notifyDataSetChanged runs either way.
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
     * The add is posted to a Handler on the calling thread's Looper, so it happens on a later
     * message, not before this method returns.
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
     * Removes whatever is last, so it must follow the posted add. With 21 rows, index 20 goes and
     * 20, the new size, is reported removed. On an empty list remove(-1) throws.
     */
    public void removeLoadingView() {
        //Remove loading item
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }

    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    // Categories listed in catCenter use the centered image layout
    @Override
    public int getItemViewType(int position) {
        // The result never depends on position, so every row gets the same type.
        return (catCenter.contains(catName)) ? VIEW_TYPE_IMAGE_CENTER : VIEW_TYPE_IMAGE_FIT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_IMAGE_CENTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cat_emoji_list, parent, false);
            holder = new StaggeredHolder(view);
        } else
            if (viewType == VIEW_TYPE_IMAGE_FIT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cat_emoji_list2, parent, false);
            holder = new StaggeredHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null loading placeholder at this position skips the binding below.
        String dataView = dataViews.get(position);
        if (dataView != null && holder instanceof CatEmojiLstAdapter.StaggeredHolder) {
            CatEmojiLstAdapter.StaggeredHolder staggeredHolder = (CatEmojiLstAdapter.StaggeredHolder) holder;
            Utils.LoadImage(mContext, "http://emoji-cdn.example/" + dataView.toString(), staggeredHolder.ivwallpaper, staggeredHolder.progress);
        }

    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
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
            // getAdapterPosition is -1 (RecyclerView.NO_POSITION) while the row is being removed.
            // Tapping the loading row passes an index for which getItemAtPosition returns null.
            if (clickListener != null) clickListener.onEmojiClick(view, getAdapterPosition());

        }
    }
}
