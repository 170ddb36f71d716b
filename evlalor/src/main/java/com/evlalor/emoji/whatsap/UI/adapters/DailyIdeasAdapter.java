/*
 * Shows daily ideas in a RecyclerView. Each row pairs a model's text with an image that
 * Utils.LoadImage fetches from the model's own image link while a spinner shows. Rows arrive
 * through addAll, and addLoadingView appends a null loading row that removeLoadingView drops,
 * which must run after the posted add. Row taps send the position to the EmojiClickListener, and
 * the caller resolves it through getItemAtPosition.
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
import com.evlalor.emoji.whatsap.models.DailyIdeasModel;
import com.evlalor.emoji.whatsap.widgets.CustomTextView;

import java.util.ArrayList;

public class DailyIdeasAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * Null entries mark the loading row. The list constructor keeps the caller's list, so addAll
     * also rewrites it.
     */
    ArrayList<DailyIdeasModel> dataViews = new ArrayList<>();
    private EmojiClickListener clickListener;

    /**
     * This constructor leaves mContext null; onCreateViewHolder then takes the list's context.
     */
    public DailyIdeasAdapter(ArrayList<DailyIdeasModel> dataViews) {
        this.dataViews = dataViews;

    }


    public DailyIdeasAdapter(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Clears before copying, so a null files argument leaves the list empty. The exception is
     * printed and swallowed, and notifyDataSetChanged still runs.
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
     * The null is added on a later Handler message on the calling thread's Looper, not inside this
     * call.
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
     * Removes the last row whatever it holds. With n rows, index n-1 goes and n-1, the new size,
     * is the position reported removed. An empty list throws.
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_daily_ideas, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null placeholder item skips the binding below.
        final DailyIdeasModel dataView = dataViews.get(position);
        if (dataView != null && holder instanceof DailyIdeasAdapter.StaggeredHolder) {
            final DailyIdeasAdapter.StaggeredHolder staggeredHolder = (DailyIdeasAdapter.StaggeredHolder) holder;

            // getContent and getImageLink must be non-null for every real row, since toString is
            // called on each.
            staggeredHolder.tv_idea.setText(dataView.getContent().toString());

            Utils.LoadImage(mContext, dataView.getImageLink().toString(), staggeredHolder.iv_idea,staggeredHolder.progress);


        }
    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CustomTextView tv_idea;
         ImageView iv_idea;
        LinearLayout lout_main;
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
            if (clickListener != null) {
                // Passes getAdapterPosition, which is -1 (RecyclerView.NO_POSITION) while the row
                // is being removed.
                clickListener.onEmojiClick(view, getAdapterPosition());

            }
        }
    }
}
