/*
 * Shows good-message categories in a RecyclerView, each row with a label and an image that Glide
 * loads from the model's media URL. Rows arrive through addAll. addLoadingView posts a null
 * loading row, left unbound, which removeLoadingView drops after the post has run. A tap reports
 * the row position to the EmojiClickListener.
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

import com.bumptech.glide.Glide;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.models.GoodMessagesCatModel;
import com.evlalor.emoji.whatsap.widgets.CustomTextView;

import java.util.ArrayList;

public class GoodMessagesCatAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * The list constructor keeps the caller's list, so addAll and the loading-row methods change
     * that list too.
     */
    ArrayList<GoodMessagesCatModel> dataViews = new ArrayList<>();
    private EmojiClickListener clickListener;

    /**
     * This constructor leaves mContext null until onCreateViewHolder sets it.
     */
    public GoodMessagesCatAdapter(ArrayList<GoodMessagesCatModel> dataViews) {
        this.dataViews = dataViews;

    }


    public GoodMessagesCatAdapter(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * If files is null, the exception after clear() is printed and swallowed. The list stays empty
     * and the view is still refreshed.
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
     * The add runs on a later message of the calling thread's Looper; until then getItemCount is
     * unchanged.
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
     * Drops the last index whatever it holds. With 12 rows, index 11 goes and 11 is reported
     * removed. An empty list throws.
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_goodmessages_cat, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final GoodMessagesCatModel dataView = dataViews.get(position);
        if (dataView != null && holder instanceof GoodMessagesCatAdapter.StaggeredHolder) {
            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            // Glide.with ties the load to mContext, which is set by now because onCreateViewHolder
            // runs before binding. into() on a reused ImageView replaces that view's earlier
            // request.
            Glide.with(mContext).load(dataView.getMediaUrl()).into(staggeredHolder.iv_msg_cat);
            // getLabel must be non-null for a real row, because toString is called on it.
            staggeredHolder.tv_msg_cat.setText(dataView.getLabel().toString());
        }
    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CustomTextView tv_msg_cat;
         ImageView iv_msg_cat;
        LinearLayout lout_main;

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
            if (clickListener != null) {
                clickListener.onEmojiClick(view, getAdapterPosition());

            }
        }
    }
}
