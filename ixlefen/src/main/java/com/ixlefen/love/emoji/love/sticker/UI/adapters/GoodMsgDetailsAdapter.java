/*
 * Feeds a RecyclerView with image rows. Each row is a square cell whose picture is loaded from the
 * item's image link. During paging, the backing list holds the rows plus a trailing null
 * placeholder: addLoadingView adds it, removeLoadingView takes it off, and binding leaves it
 * unfilled. Row taps go through each holder to the shared EmojiClickListener with the adapter
 * position, which callers can map back to an item with getItemAtPosition.
 */
package com.ixlefen.love.emoji.love.sticker.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.extra.Utils;
import com.ixlefen.love.emoji.love.sticker.models.GoodMsgDetailsModel;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

public class GoodMsgDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Every method here reads or changes this list, and a trailing null entry marks the loading
     * row. With the list constructor this is the caller's own list, not a copy, so clearing it
     * here clears theirs too.
     */
    ArrayList<GoodMsgDetailsModel.Images> dataViews = new ArrayList<>();
    Context mContext;
    private EmojiClickListener clickListener;

    public GoodMsgDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Leaves mContext null; onCreateViewHolder fills it from the parent view before any bind needs
     * it for Utils.LoadImage.
     */
    public GoodMsgDetailsAdapter(ArrayList<GoodMsgDetailsModel.Images> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * If files is null, addAll throws after clear has already run. The exception is caught and
     * logged, so the adapter ends up empty and is still notified.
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
     * Same wholesale replacement as addAll but with no catch, so a null list propagates its
     * NullPointerException and notifyDataSetChanged is never reached.
     */
    public void addData(List<GoodMsgDetailsModel.Images> listData) {
        dataViews.clear();
        dataViews.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Returns null for the loading row, and throws IndexOutOfBoundsException for any position
     * outside the list, including RecyclerView.NO_POSITION (-1).
     */
    public GoodMsgDetailsModel.Images getItemAtPosition(int position) {
        return dataViews.get(position);
    }


    /**
     * The insert is posted to a Handler on the calling thread's Looper, so it runs on a later
     * turn. The caller needs a Looper thread and must let the post run before removeLoadingView,
     * which removes whatever entry is last.
     */
    public void addLoadingView() {
        //add loading item
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                dataViews.add(null);
                // The new null sits at size - 1; for example, 10 rows become 11 and position 10 is
                // announced as inserted.
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    //Remove loading item
    public void removeLoadingView() {

        // Precondition: the list is non-empty, otherwise this throws IndexOutOfBoundsException.
        dataViews.remove(dataViews.size() - 1);
        // After the removal, size equals the old last index; for example, 11 entries drop to 10
        // and position 10 is reported removed.
        notifyItemRemoved(dataViews.size());
    }

    // allows clicks events to be caught
    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (mContext == null) mContext = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_good_msg_details, viewGroup, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // A loading row stored as null reaches here and skips the binding below.
        GoodMsgDetailsModel.Images dataView = dataViews.get(i);
        if (dataView != null && viewHolder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) viewHolder;

            // make the cell square once it has been laid out
            staggeredHolder.iv_msg_dit.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout, so getWidth returns the measured width rather than 0; a
                    // cell 360 px wide gets a height of 360.
                    int width = staggeredHolder.iv_msg_dit.getWidth();

                    staggeredHolder.iv_msg_dit.getLayoutParams().height = width;
                    Log.e("TAG", "onBindViewHolder: " + width);
                    // Without requestLayout, the changed height parameter would wait for some
                    // unrelated layout pass to take effect.
                    staggeredHolder.iv_msg_dit.requestLayout();
                }
            });


            Utils.LoadImage(mContext, dataView.getImageLink(), staggeredHolder.iv_msg_dit, staggeredHolder.progress);

        }

    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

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

            if (clickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or the adapter is mid-update, and the listener receives that value
                // unchanged.
                clickListener.onEmojiClick(view, getAdapterPosition());
            }
        }
    }


}
