/*
 * Shows text messages, one row per GoodMsgListModel.Texts entry, with the entry's text content in
 * the row's text view. addAll replaces the list as a whole. A null loading placeholder can be
 * appended and removed at the end of the list. Row taps go, with their adapter position, to the
 * listener set by setClickListener.
 */
package com.quavidor.emoji.amazing.elit.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.models.GoodMsgListModel;
import com.quavidor.emoji.amazing.elit.widgets.CustomTextView;

import java.util.ArrayList;

public class GoodMsgListAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * The second constructor replaces this with the caller's list, which the adapter then clears
     * and refills in place.
     */
    ArrayList<GoodMsgListModel.Texts> dataViews = new ArrayList<>();
    private EmojiClickListener clickListener;

    public GoodMsgListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public GoodMsgListAdapter(ArrayList<GoodMsgListModel.Texts> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * A null argument makes addAll throw inside the try. The error is printed, the list stays
     * cleared, and the refresh still runs.
     */
    public void addAll(ArrayList<GoodMsgListModel.Texts> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public GoodMsgListModel.Texts getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    /**
     * Adds a null placeholder on a later message-loop turn; onBindViewHolder skips it.
     */
    public void addLoadingView() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    /**
     * Assumes the list is non-empty and the placeholder is its last entry. The index passed to
     * notifyItemRemoved is the size after removal, which is the old last index.
     */
    public void removeLoadingView() {
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }


    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_goodmsg_list, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final GoodMsgListModel.Texts dataView = dataViews.get(position);
        if (dataView != null && holder instanceof StaggeredHolder) {
            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;
            // Null entries, such as the loading placeholder, never reach this line, so their
            // recycled rows keep whatever text they showed last.
            staggeredHolder.tv_emoji_details.setText(dataView.getText().getContent().toString());
        }

    }

    @Override
    public int getItemCount() {
        // A null list from the second constructor counts as zero rows.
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
        public void onClick(View v) {
            if (clickListener != null) {
                // The position is RecyclerView.NO_POSITION when the row is no longer bound to an
                // adapter item.
                clickListener.onEmojiClick(v, getAdapterPosition());
            }
        }
    }

}
