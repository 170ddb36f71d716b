/*
 * Supplies a RecyclerView with one row per message category, showing an image that Glide loads
 * from the category's media URL, plus the category label. addAll replaces the list, and
 * addLoadingView and removeLoadingView add and drop a trailing null row that binding skips. Taps
 * go to the EmojiClickListener with the adapter position.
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

import com.bumptech.glide.Glide;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.models.GoodMessagesCatModel;
import com.quavidor.emoji.amazing.elit.widgets.CustomTextView;

import java.util.ArrayList;

public class GoodMessagesCatAdapter extends RecyclerView.Adapter {
    Context mContext;

    ArrayList<GoodMessagesCatModel> dataViews = new ArrayList<GoodMessagesCatModel>();
    private EmojiClickListener clickListener;

    public GoodMessagesCatAdapter(Context context) {
        mContext = context;
    }

    /**
     * Leaves mContext null until onCreateViewHolder sets it.
     */
    public GoodMessagesCatAdapter(ArrayList<GoodMessagesCatModel> dataViews) {
        // The caller's list becomes the backing list; a null list makes getItemCount report 0.
        this.dataViews = dataViews;
    }


    /**
     * On null files, the copy throws after the clear; the error is printed and the list is shown
     * empty.
     */
    public void addAll(ArrayList<GoodMessagesCatModel> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public GoodMessagesCatModel getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    /**
     * The null placeholder is posted for a later loop pass; binding skips it.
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
     * Removes whatever is last, so call it only once the posted loading row exists; an empty list
     * throws.
     */
    public void removeLoadingView() {
        //Remove loading item
        dataViews.remove(dataViews.size() - 1);
        // With 3 entries, index 2 is removed, the size becomes 2, and row 2 is reported.
        notifyItemRemoved(dataViews.size());
    }

    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Glide.with needs a context, so the parent's is used when the list constructor left it
        // null.
        if (mContext == null) mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_goodmessages_cat, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final GoodMessagesCatModel dataView = dataViews.get(position);
        if (dataView != null && holder instanceof StaggeredHolder) {

            StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            // Glide ties the request to mContext's lifecycle, and a new load into a recycled
            // ImageView replaces its earlier request.
            Glide.with(mContext).load(dataView.getMediaUrl()).into(staggeredHolder.iv_msg_cat);

            // getLabel() must be non-null, since toString is called on it.
            staggeredHolder.tv_msg_cat.setText(dataView.getLabel().toString());
        }
    }

    @Override
    public int getItemCount() {
        return (dataViews == null) ? 0 : dataViews.size();
    }

    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout lout_main;
        ImageView iv_msg_cat;
        CustomTextView tv_msg_cat;

        public StaggeredHolder(View itemView) {
            super(itemView);
            iv_msg_cat = itemView.findViewById(R.id.iv_msg_cat);
            lout_main = itemView.findViewById(R.id.lout_main);
            tv_msg_cat = itemView.findViewById(R.id.tv_msg_cat);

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
