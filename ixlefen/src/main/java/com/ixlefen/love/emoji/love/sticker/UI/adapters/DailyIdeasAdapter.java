/*
 * Shows daily idea rows, each with a text and an image loaded through Utils.LoadImage from the
 * model's own link, with a spinner view passed along. All rows share one layout. addAll replaces
 * the contents with a full refresh. addLoadingView and removeLoadingView append and drop a null
 * placeholder that binding skips. A tap on a row goes through StaggeredHolder to the registered
 * EmojiClickListener, along with its adapter position.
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
import com.ixlefen.love.emoji.love.sticker.models.DailyIdeasModel;
import com.ixlefen.love.emoji.love.sticker.widgets.CustomTextView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class DailyIdeasAdapter extends RecyclerView.Adapter {


    ArrayList<DailyIdeasModel> dataViews = new ArrayList<>();

    Context mContext;
    private EmojiClickListener clickListener;

    public DailyIdeasAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list by reference and leaves mContext null until onCreateViewHolder sets
     * it.
     */
    public DailyIdeasAdapter(ArrayList<DailyIdeasModel> dataViews) {
        this.dataViews = dataViews;

    }

    /**
     * If files is null, the exception is printed and the list stays empty, and the refresh still
     * runs.
     */
    public void addAll(ArrayList<DailyIdeasModel> files) {
        try {
            this.dataViews.clear();
            this.dataViews.addAll(files);

        } catch (Exception e) {
            e.printStackTrace();
        }


        notifyDataSetChanged();
    }

    public DailyIdeasModel getItemAtPosition(int position) {
        return dataViews.get(position);
    }


    /**
     * The null row is added on a later pass of the calling thread's Looper, not before this method
     * returns.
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
     * This removes the last item whatever it is, so it must run after the posted placeholder has
     * been added. With 3 items, index 2 is removed and notifyItemRemoved receives the new size, 2.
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

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_daily_ideas, parent, false);
        return new StaggeredHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null placeholder skips the binding below.
        final DailyIdeasModel dataView = dataViews.get(position);

        if (dataView != null && holder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            // Both getContent and getImageLink must be non-null, because toString is called on
            // each.
            staggeredHolder.tv_idea.setText(dataView.getContent().toString());
            Utils.LoadImage(mContext, dataView.getImageLink().toString(), staggeredHolder.iv_idea
                    , staggeredHolder.progress);


        }


    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();

    }


    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_idea;
        LinearLayout lout_main;
        CustomTextView tv_idea;
        SpinKitView progress;


        public StaggeredHolder(View itemView) {
            super(itemView);

            tv_idea = itemView.findViewById(R.id.tv_idea);
            iv_idea = itemView.findViewById(R.id.iv_idea);
            lout_main = itemView.findViewById(R.id.lout_main);
            progress = itemView.findViewById(R.id.spin_kit);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) while a row is being removed.
            if (clickListener != null) clickListener.onEmojiClick(v, getAdapterPosition());

        }


    }


}
