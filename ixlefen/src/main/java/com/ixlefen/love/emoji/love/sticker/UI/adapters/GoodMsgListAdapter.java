/*
 * Shows text messages in a RecyclerView, one row per item, with the item's text content in a
 * CustomTextView. addAll replaces the data wholesale. addLoadingView and removeLoadingView append
 * and drop a trailing null entry, which binding leaves unfilled. Row taps report the row view and
 * adapter position to the EmojiClickListener set through setClickListener.
 */
package com.ixlefen.love.emoji.love.sticker.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.models.GoodMsgListModel;
import com.ixlefen.love.emoji.love.sticker.widgets.CustomTextView;

import java.util.ArrayList;

public class GoodMsgListAdapter extends RecyclerView.Adapter {

    /**
     * With the list constructor this is the caller's list itself, so a change on either side is
     * seen by both.
     */
    ArrayList<GoodMsgListModel.Texts> dataViews = new ArrayList<>();
    Context mContext;
    private EmojiClickListener clickListener;

    public GoodMsgListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public GoodMsgListAdapter(ArrayList<GoodMsgListModel.Texts> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * A null files argument throws inside the try after clear has run, leaving the adapter empty
     * but still notified.
     */
    public void addAll(ArrayList<GoodMsgListModel.Texts> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * A null result means the loading row.
     */
    public GoodMsgListModel.Texts getItemAtPosition(int position) {
        return dataViews.get(position);
    }


    /**
     * Posted to the calling thread's Looper, so the null appears on a later turn;
     * removeLoadingView must not run before it.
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

    //Remove loading item
    public void removeLoadingView() {

        // Removes the last entry whatever it is and reports the old last index, so 6 entries
        // become 5 and position 5 is removed. An empty list throws here.
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }

    // allows clicks events to be caught
    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_goodmsg_list, viewGroup, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // A null placeholder here skips the getText call below.
        GoodMsgListModel.Texts dataView = dataViews.get(i);
        if (dataView != null && viewHolder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) viewHolder;

            // Both getText and getContent must be non-null, or this line throws.
            staggeredHolder.tv_emoji_details.setText(dataView.getText().getContent().toString());

        }

    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CustomTextView tv_emoji_details;
        LinearLayout lout_main;
        public StaggeredHolder(View itemView) {
            super(itemView);
            tv_emoji_details = itemView.findViewById(R.id.tv_emoji_details);
            lout_main = itemView.findViewById(R.id.lout_main);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (clickListener != null) {
                // The position may be NO_POSITION (-1) during an adapter update.
                clickListener.onEmojiClick(view, getAdapterPosition());
            }
        }
    }


}
