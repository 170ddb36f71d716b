/*
 * Supplies a RecyclerView with one row per text item, showing the item's text content and its
 * share count. addAll replaces the list, and a trailing null row added by addLoadingView marks
 * loading and is skipped when binding. Row taps go to the EmojiClickListener with the adapter
 * position. Unlike the other adapters here, onCreateViewHolder does not fill mContext from the
 * parent.
 */
package com.quavidor.emoji.amazing.elit.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.models.EmojiDetailsModel;
import com.quavidor.emoji.amazing.elit.widgets.CustomTextView;

import java.util.ArrayList;

public class EmojiDetailsAdapter extends RecyclerView.Adapter {
    Context mContext;

    ArrayList<EmojiDetailsModel.Texts> dataViews = new ArrayList<EmojiDetailsModel.Texts>();
    private EmojiClickListener clickListener;

    public EmojiDetailsAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller's list becomes the backing list, so addAll clears and refills that same object.
     */
    public EmojiDetailsAdapter(ArrayList<EmojiDetailsModel.Texts> dataViews) {
        this.dataViews = dataViews;
    }


    /**
     * On null files, the copy throws after the clear; the error is printed and the list is shown
     * empty.
     */
    public void addAll(ArrayList<EmojiDetailsModel.Texts> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public EmojiDetailsModel.Texts getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    /**
     * The null placeholder appears on a later loop pass; binding skips it.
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
     * Removes whatever is last, so call it only after the posted loading row exists; an empty list
     * throws.
     */
    public void removeLoadingView() {
        //Remove loading item
        dataViews.remove(dataViews.size() - 1);
        // The new size is the removed index: 4 entries become 3, and row 3 is reported.
        notifyItemRemoved(dataViews.size());
    }

    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_emoji_details, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final EmojiDetailsModel.Texts dataView = dataViews.get(position);

        if (dataView != null && holder instanceof StaggeredHolder) {

            StaggeredHolder staggeredHolder = (StaggeredHolder) holder;
            // getText() and its getContent() must be non-null for this chain.
            staggeredHolder.tv_emoji_details.setText(dataView.getText().getContent().toString());
            // The share count is shown in its toString form, for example 42 as "42"; getScoring()
            // must be non-null.
            staggeredHolder.tv_noofshare.setText(dataView.getScoring().getNbShares().toString());
        }
    }

    @Override
    public int getItemCount() {
        return (dataViews == null) ? 0 : dataViews.size();
    }

    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout lout_main;
        CustomTextView tv_emoji_details;
        TextView tv_noofshare;

        public StaggeredHolder(View itemView) {
            super(itemView);
            tv_emoji_details = itemView.findViewById(R.id.tv_emoji_details);
            lout_main = itemView.findViewById(R.id.lout_main);
            tv_noofshare = itemView.findViewById(R.id.tv_noofshare);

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
