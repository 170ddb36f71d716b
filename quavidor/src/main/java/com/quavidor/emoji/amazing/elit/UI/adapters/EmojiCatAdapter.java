/*
 * Supplies a RecyclerView with one row per theme, showing a drawable looked up by the theme's
 * default image name, plus the theme's label. On a later loop pass, each image is made square by
 * setting its height to its width. The static mCellWidth keeps the last nonzero width, so cells
 * not yet measured borrow it. addAll and addData replace the list, a trailing null row marks
 * loading, and taps go to the EmojiClickListener.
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

import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.models.EmojiCatsModel;
import com.quavidor.emoji.amazing.elit.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class EmojiCatAdapter extends RecyclerView.Adapter {
    Context mContext;

    ArrayList<EmojiCatsModel.Themes> dataViews = new ArrayList<EmojiCatsModel.Themes>();
    private EmojiClickListener clickListener;
    /**
     * Static, so shared by every instance; it is 0 until some cell has been measured.
     */
    public static int mCellWidth = 0;

    public EmojiCatAdapter(Context context) {
        mContext = context;

    }

    /**
     * Leaves mContext null until onCreateViewHolder sets it.
     */
    public EmojiCatAdapter(ArrayList<EmojiCatsModel.Themes> dataViews) {
        this.dataViews = dataViews;
    }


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
     * Unlike addAll, a null argument throws to the caller. Passing this adapter's own list empties
     * it, because clear runs before the copy.
     */
    public void addData(List<EmojiCatsModel.Themes> dataViews) {
        this.dataViews.clear();
        this.dataViews.addAll(dataViews);
        notifyDataSetChanged();
    }

    public EmojiCatsModel.Themes getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    /**
     * The null placeholder is added on a later loop pass; binding skips it.
     */
    public void addLoadingView() {
        //Add loading item
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    /**
     * Call only after the posted loading row exists; it removes whatever entry is last.
     */
    public void removeLoadingView() {
        //Remove loading item
        dataViews.remove(dataViews.size() - 1);
        // With 6 entries, index 5 is removed, the size becomes 5, and row 5 is reported.
        notifyItemRemoved(dataViews.size());
    }

    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Needed before binding, which resolves drawables through mContext.
        if (mContext == null) mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_emoji_cat, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final EmojiCatsModel.Themes dataView = dataViews.get(position);
        if (dataView != null && holder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            // getIdentifier returns 0 when no drawable has that name.
            int drawableId = mContext.getResources().getIdentifier(dataView.getDefaultImage(), "drawable", mContext.getPackageName());

            // Make the cell square; fall back to the last known width before layout
            staggeredHolder.ivwallpaper.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on a later message-loop pass; the width is still 0 if the view has not
                    // been laid out.
                    int cellWidth = staggeredHolder.ivwallpaper.getWidth();
                    if (cellWidth != 0) {
                        // Example: a cell measuring 300 px stores 300 and gets height 300. A later
                        // cell reading 0 borrows 300, and before any measurement the height
                        // becomes 0.
                        mCellWidth = cellWidth;
                    }
                    if (cellWidth == 0) {
                        cellWidth = mCellWidth;
                    }

                    staggeredHolder.ivwallpaper.getLayoutParams().height = cellWidth;
                    staggeredHolder.ivwallpaper.requestLayout();
                }
            });

            // Image and label are set at once; only the sizing waits for the posted runnable.
            staggeredHolder.ivwallpaper.setImageResource(drawableId);
            staggeredHolder.tv_catname.setText(dataView.getLabel());
        }
    }

    @Override
    public int getItemCount() {
        return (dataViews == null) ? 0 : dataViews.size();
    }

    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout lout_main;
        ImageView ivwallpaper;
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
        public void onClick(View view) {
            // Position may be NO_POSITION (-1) during a removal and is passed on unchanged.
            if (clickListener != null) clickListener.onEmojiClick(view, getAdapterPosition());
        }


    }
}
