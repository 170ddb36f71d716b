/*
 * Shows theme categories in a grid. Each Themes item is a square tile with a drawable found by its
 * default-image name, plus its label. addAll or addData replace the content. A null entry from
 * addLoadingView, later dropped by removeLoadingView, stands for a loading row that binds nothing.
 * Row taps go to the EmojiClickListener with the adapter position, for use with getItemAtPosition.
 */
package com.evlalor.emoji.whatsap.UI.adapters;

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
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.models.EmojiCatsModel;
import com.evlalor.emoji.whatsap.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RecipientsCatAdapter extends RecyclerView.Adapter {
    ArrayList<EmojiCatsModel.Themes> dataViews = new ArrayList<>();
    /**
     * Needed in binding to look up drawables and start Glide; onCreateViewHolder always runs
     * before any bind, so it is non-null there.
     */
    Context mContext;

    private EmojiClickListener clickListener;

    public RecipientsCatAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With this constructor mContext stays null until onCreateViewHolder.
     */
    public RecipientsCatAdapter(ArrayList<EmojiCatsModel.Themes> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * A failure in clear or addAll, such as a null argument, is printed and the list may stay
     * empty; notifyDataSetChanged runs regardless.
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
     * Same as addAll but exceptions reach the caller.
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
     * The null placeholder is appended on a later pass of the calling thread's message queue; with
     * 8 items it goes to index 8 and notifyItemInserted(8) follows.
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
     * Drops the last entry and reports its old index, which now equals size. Run it only after the
     * posted add, and never on an empty list, which throws.
     */
    public void removeLoadingView() {

        //Remove loading item
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());

    }

    // allows clicks events to be caught
    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recipients_cat, parent, false);
        return new StaggeredHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final EmojiCatsModel.Themes dataView = dataViews.get(position);
        if (dataView != null && h instanceof StaggeredHolder) {
            final StaggeredHolder holder = (StaggeredHolder) h;
            // Turns the item's image name into a drawable id in this app's package at runtime;
            // getIdentifier returns 0 when no drawable has that name.
            int id = mContext.getResources().getIdentifier(dataView.getDefaultImage()
                    , "drawable", mContext.getPackageName());


            // Runs after layout so getWidth is real; the height is set to the width to make the
            // tile square.
            holder.ivwallpaper.post(new Runnable() {
                @Override
                public void run() {
                    int  width = holder.ivwallpaper.getWidth();
                    holder.ivwallpaper.getLayoutParams().height = width;
                    Log.e("TAG", "onBindViewHolder: "+width );
                    //just requesting layout instead of complete view
                    holder.ivwallpaper.requestLayout();
                }
            });

            // Glide loads the resolved drawable id into the tile.
            Glide.with(mContext).load(id).into(holder.ivwallpaper);
            holder.tv_catname.setText(dataView.getLabel());


        }
    }


    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivwallpaper;
        LinearLayout lout_main;
        CustomTextView tv_catname;



        public StaggeredHolder(View itemView) {
            super(itemView);
            ivwallpaper =itemView.findViewById(R.id.ivItemGridImage);
            lout_main =itemView.findViewById(R.id.lout_main);
            tv_catname =itemView.findViewById(R.id.tv_catname);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // -1 (RecyclerView.NO_POSITION) is passed as is if the row is being removed.
            if (clickListener != null) clickListener.onEmojiClick(view, getAdapterPosition());
        }
    }
}
