/*
 * Shows emoji categories as a grid of square cells. Each cell has a drawable found by the theme's
 * default image name, plus the theme's label. After layout, each cell's height is set to its
 * measured width, falling back to the width last measured by any instance, which is kept in the
 * static mCellWidth. Rows arrive through addAll or addData, addLoadingView posts a null loading
 * row that removeLoadingView drops, and taps go to the EmojiClickListener.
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

import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.models.EmojiCatsModel;
import com.evlalor.emoji.whatsap.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class EmojiCatAdapter extends RecyclerView.Adapter {

    Context mContext;
    ArrayList<EmojiCatsModel.Themes> dataViews = new ArrayList<>();
    /**
     * Shared by every instance and every row. It stays 0 until some cell is measured with a
     * nonzero width.
     */
    public static int mCellWidth = 0;
    private EmojiClickListener clickListener;

    public EmojiCatAdapter(ArrayList<EmojiCatsModel.Themes> dataViews) {
        this.dataViews = dataViews;

    }


    public EmojiCatAdapter(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * A null files argument is caught after clear(), so the list is left empty. addData below does
     * the same replace without the catch, so null there throws.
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
     * Accepts any List. If given the very list held here, clear() empties it first and nothing is
     * copied back.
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
     * Drops the last row, so it must follow the posted add. With 9 rows, index 8 goes and 8 is
     * reported removed.
     */
    public void removeLoadingView() {
        //Remove loading item
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }

    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji_cat, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final EmojiCatsModel.Themes dataView = dataViews.get(position);
        if (dataView != null && holder instanceof EmojiCatAdapter.StaggeredHolder) {
            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            // getIdentifier looks the drawable up by name in this app's package and returns 0 when
            // none matches.
            int resID = mContext.getResources().getIdentifier(dataView.getDefaultImage(), "drawable", mContext.getPackageName());

            // Make the cell square, reusing the last known width when not yet measured
            staggeredHolder.ivwallpaper.post(new Runnable() {
                @Override
                public void run() {

                    // Example: the first cell measures 240 px, so mCellWidth becomes 240 and its
                    // height is 240. A later cell still reporting 0 also gets height 240, and if
                    // none was ever measured the height is 0.
                    int cellWidth = staggeredHolder.ivwallpaper.getWidth();
                    if (cellWidth != 0) mCellWidth = cellWidth;
                    if (cellWidth == 0) cellWidth = mCellWidth;
                    staggeredHolder.ivwallpaper.getLayoutParams().height = cellWidth;
                    staggeredHolder.ivwallpaper.requestLayout();
                }
            });

            // The image is set at once; only the height change waits for the posted runnable.
            staggeredHolder.ivwallpaper.setImageResource(resID);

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
            if (clickListener != null) {
                clickListener.onEmojiClick(view, getAdapterPosition());

            }
        }
    }
}
