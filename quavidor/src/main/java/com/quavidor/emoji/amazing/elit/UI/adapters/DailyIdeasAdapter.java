/*
 * Supplies a RecyclerView with one row per DailyIdeasModel, showing its content text and an image
 * that Utils.LoadImage fetches from the model's image link, with a spinner view passed along.
 * addAll replaces the whole list, and addLoadingView and removeLoadingView add and drop a trailing
 * null row that binding skips. Row taps go to the EmojiClickListener with the adapter position.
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
import com.quavidor.emoji.amazing.elit.models.DailyIdeasModel;
import com.quavidor.emoji.amazing.elit.widgets.CustomTextView;

import java.util.ArrayList;

public class DailyIdeasAdapter extends RecyclerView.Adapter {
    Context mContext;

    ArrayList<DailyIdeasModel> dataViews = new ArrayList<DailyIdeasModel>();
    private EmojiClickListener clickListener;

    public DailyIdeasAdapter(Context context) {
        mContext = context;
    }

    /**
     * This constructor leaves mContext null; onCreateViewHolder then takes the list's context.
     */
    public DailyIdeasAdapter(ArrayList<DailyIdeasModel> dataViews) {
        // The caller's list becomes the backing list, so addAll later clears and refills that same
        // object.
        this.dataViews = dataViews;
    }


    /**
     * On null files, the copy throws after the clear; the error is printed and an empty list is
     * shown.
     */
    public void addAll(ArrayList<DailyIdeasModel> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public DailyIdeasModel getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    /**
     * The row is appended on a later pass of the calling thread's Looper, which Handler() requires
     * that thread to have.
     */
    public void addLoadingView() {
        //Add loading item
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // onBindViewHolder skips this null row, so binding it does not throw.
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    /**
     * Removes the last entry whatever it is, so call it only once the posted loading row is in
     * place.
     */
    public void removeLoadingView() {
        //Remove loading item
        dataViews.remove(dataViews.size() - 1);
        // The size after removal is the old last index: 3 entries shrink to 2, and row 2 is
        // reported removed.
        notifyItemRemoved(dataViews.size());
    }

    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Filled here when the list constructor left it null, since binding hands it to
        // Utils.LoadImage.
        if (mContext == null) mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_daily_ideas, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final DailyIdeasModel dataView = dataViews.get(position);
        if (dataView != null && holder instanceof StaggeredHolder) {

            StaggeredHolder staggeredHolder = (StaggeredHolder) holder;
            // getContent() and getImageLink() must be non-null, because toString is called on
            // each.
            staggeredHolder.tv_idea.setText(dataView.getContent().toString());

            Utils.LoadImage(mContext, dataView.getImageLink().toString(),
                    staggeredHolder.iv_idea, staggeredHolder.progress);
        }
    }


    @Override
    public int getItemCount() {
        return (dataViews == null) ? 0 : dataViews.size();
    }


    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout lout_main;
        CustomTextView tv_idea;
        ImageView iv_idea;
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
        public void onClick(View view) {
            // Position may be NO_POSITION (-1) during a removal and is passed on unchanged.
            if (clickListener != null) clickListener.onEmojiClick(view, getAdapterPosition());
        }


    }
}
