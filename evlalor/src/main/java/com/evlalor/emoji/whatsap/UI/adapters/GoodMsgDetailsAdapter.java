/*
 * Feeds a RecyclerView with image items, each shown in a square tile whose picture is fetched by
 * Utils.LoadImage while a spinner view is passed along. The content is replaced as a whole by
 * addAll or addData. A null entry can be appended by addLoadingView and dropped by
 * removeLoadingView to stand for a loading row, and onBindViewHolder binds nothing for it. Taps on
 * a row reach the EmojiClickListener from setClickListener with the adapter position, which
 * callers can turn back into an item with getItemAtPosition.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.extra.Utils;
import com.evlalor.emoji.whatsap.models.GoodMsgDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class GoodMsgDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for every method here; a null entry marks the loading row, so readers must
     * expect null.
     */
    ArrayList<GoodMsgDetailsModel.Images> dataViews = new ArrayList<>();
    /**
     * Read by Utils.LoadImage during binding; onCreateViewHolder fills it from the parent when the
     * list constructor left it null, and that always happens before the first bind.
     */
    Context mContext;

    private EmojiClickListener clickListener;

    public GoodMsgDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list passed in is used directly; onCreateViewHolder sets mContext.
     */
    public GoodMsgDetailsAdapter(ArrayList<GoodMsgDetailsModel.Images> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * Replaces the whole content with files and redraws every row. A failing clear or addAll, for
     * example a null files argument, is only printed, so the list may end up empty;
     * notifyDataSetChanged still runs either way.
     */
    public void addAll(ArrayList<GoodMsgDetailsModel.Images> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Same replacement as addAll but without the catch, so a null argument throws to the caller.
     */
    public void addData(List<GoodMsgDetailsModel.Images> dataViews) {
        this.dataViews.clear();
        this.dataViews.addAll(dataViews);
        notifyDataSetChanged();
    }

    /**
     * Returns null at the loading row and throws IndexOutOfBoundsException outside 0 to size minus
     * 1.
     */
    public GoodMsgDetailsModel.Images getItemAtPosition(int position) {
        return dataViews.get(position);
    }
    /**
     * The append is posted to a Handler on the calling thread's Looper, so the null entry is added
     * on a later pass of that queue, not during this call.
     */
    public void addLoadingView() {
//Add loading item

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // With 5 real items the null lands at index 5 and notifyItemInserted(5) is sent.
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
}

    /**
     * Drops whatever entry is last, so it must run after the posted add has executed. With 6
     * entries index 5 goes, and notifyItemRemoved(5) reports the old position, which equals the
     * new size. Throws on an empty list.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_good_msg_details, parent, false);
        return new StaggeredHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final GoodMsgDetailsModel.Images dataView = dataViews.get(position);
        if (dataView != null && h instanceof StaggeredHolder) {
            final StaggeredHolder holder = (StaggeredHolder) h;

            // Posted so the width is read after the view is laid out, since getWidth is 0 before
            // that. Copying it into the height makes a square tile, e.g. width 360 px gives height
            // 360 px.
            holder.iv_msg_dit.post(new Runnable() {
                @Override
                public void run() {
                    int  width = holder.iv_msg_dit.getWidth();
                    holder.iv_msg_dit.getLayoutParams().height = width;
                    Log.e("TAG", "onBindViewHolder: "+width );
                    //just requesting layout instead of complete view
                    holder.iv_msg_dit.requestLayout();
                }
            });

            Utils.LoadImage(mContext,dataView.getImageLink(),holder.iv_msg_dit,holder.progress);

        }
    }


    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_msg_dit;
        SpinKitView progress;



        public StaggeredHolder(View itemView) {
            super(itemView);
            iv_msg_dit = itemView.findViewById(R.id.iv_msg_dit);
            progress = itemView.findViewById(R.id.spin_kit);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be -1 (RecyclerView.NO_POSITION) while a row is being
            // removed; the listener gets that value unchanged.
            if (clickListener != null) clickListener.onEmojiClick(view, getAdapterPosition());
        }
    }
}
