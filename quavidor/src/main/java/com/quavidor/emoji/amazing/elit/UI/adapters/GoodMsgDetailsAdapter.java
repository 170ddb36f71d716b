/*
 * Shows message images as square cells, one per GoodMsgDetailsModel.Images entry, each loaded from
 * its image link by Utils.LoadImage together with the cell's spinner. Callers replace the whole
 * list with addAll or addData. They may append a null placeholder with addLoadingView and drop it
 * later with removeLoadingView; binding skips null entries, so that cell stays empty. A tap on a
 * cell reaches the listener set by setClickListener, together with the cell's adapter position.
 */
package com.quavidor.emoji.amazing.elit.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.extra.Utils;
import com.quavidor.emoji.amazing.elit.models.GoodMsgDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class GoodMsgDetailsAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * Starts empty, but the list constructor swaps in the caller's own list object, so later
     * clears and adds here change that list as well.
     */
    ArrayList<GoodMsgDetailsModel.Images> dataViews = new ArrayList<>();
    private EmojiClickListener clickListener;

    public GoodMsgDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * This constructor leaves mContext null until onCreateViewHolder sets it.
     */
    public GoodMsgDetailsAdapter(ArrayList<GoodMsgDetailsModel.Images> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * If files is null, addAll throws inside the try and the error is printed. The list is left
     * empty, and the refresh below still runs.
     */
    public void addAll(ArrayList<GoodMsgDetailsModel.Images> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike addAll, a null argument here throws to the caller, after the list has already been
     * cleared.
     */
    public void addData(List<GoodMsgDetailsModel.Images> listdata) {
        dataViews.clear();
        dataViews.addAll(listdata);
        notifyDataSetChanged();
    }

    public GoodMsgDetailsModel.Images getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    /**
     * The null is appended on a later turn of the calling thread's message loop, so code right
     * after this call still sees the old size.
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
     * The list must not be empty, or remove throws. After removal the size equals the removed
     * index: 5 entries become 4, and index 4 is reported.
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
        if (mContext == null) mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_good_msg_details, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A placeholder slot holds null, so the binding below is skipped for it.
        final GoodMsgDetailsModel.Images dataView = dataViews.get(position);
        if (dataView != null && holder instanceof StaggeredHolder) {
            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;
            // Make the image cell square once its width is known
            staggeredHolder.iv_msg_dit.post(new Runnable() {
                @Override
                public void run() {
                    int width = staggeredHolder.iv_msg_dit.getWidth();
                    // The posted task runs after layout, so getWidth returns the measured width,
                    // and a 320-pixel-wide cell gets a height of 320 pixels.
                    staggeredHolder.iv_msg_dit.getLayoutParams().height = width;
                    Log.e("TAG", "onBindViewHolder: " + width);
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
        com.github.ybq.android.spinkit.SpinKitView progress;

        public StaggeredHolder(View itemView) {
            super(itemView);

            iv_msg_dit = itemView.findViewById(R.id.iv_msg_dit);

            progress = itemView.findViewById(R.id.spin_kit);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
                // removed, and the listener receives that value as is.
                clickListener.onEmojiClick(v, getAdapterPosition());
            }
        }
    }

}
