/*
 * Feeds a RecyclerView with text items, each row showing the text content of one entry in a
 * CustomTextView. addAll replaces the content. addLoadingView and removeLoadingView append and
 * drop a null entry that stands for a loading row, and binding skips that entry. Row taps reach
 * the EmojiClickListener with the adapter position, and getItemAtPosition maps that position back
 * to its item.
 */
package com.evlalor.emoji.whatsap.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.models.GoodMsgListModel;
import com.evlalor.emoji.whatsap.widgets.CustomTextView;

import java.util.ArrayList;

public class GoodMsgListAdapter extends RecyclerView.Adapter {
    ArrayList<GoodMsgListModel.Texts> dataViews = new ArrayList<>();
    /**
     * Set only by the Context constructor and not read anywhere in this class.
     */
    Context mContext;

    private EmojiClickListener clickListener;

    public GoodMsgListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The given list becomes the backing store itself, so later changes made through this adapter
     * show up in the caller's list.
     */
    public GoodMsgListAdapter(ArrayList<GoodMsgListModel.Texts> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * A null files argument makes addAll throw; the catch prints it, leaving the list cleared, and
     * the refresh still runs.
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
    public GoodMsgListModel.Texts getItemAtPosition(int position) {
        return dataViews.get(position);
    }
    /**
     * Posting defers the append to a later pass of the calling thread's message queue; a null at
     * index size stands for the loading row.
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
     * Removes the last entry, so call it only after the posted add has run; it throws when the
     * list is empty.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_goodmsg_list, parent, false);
        return new StaggeredHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final GoodMsgListModel.Texts dataView = dataViews.get(position);
        if (dataView != null && h instanceof StaggeredHolder) {
            final StaggeredHolder holder = (StaggeredHolder) h;
            // getText and its content must be non-null or binding throws; toString turns the
            // content into the shown string.
            holder.tv_emoji_details.setText(dataView.getText().getContent().toString());


        }
    }


    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    // stores and recycles views as they are scrolled off screen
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
            // The position is -1 (RecyclerView.NO_POSITION) if the row is leaving the list.
            if (clickListener != null) clickListener.onEmojiClick(view, getAdapterPosition());
        }
    }
}
