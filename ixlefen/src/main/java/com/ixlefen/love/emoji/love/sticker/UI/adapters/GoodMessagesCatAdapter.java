/*
 * Shows message category rows, each with an image loaded by Glide from the model's media URL and a
 * label. All rows share one layout. addAll replaces the contents with a full refresh.
 * addLoadingView and removeLoadingView append and drop a null placeholder that binding skips. A
 * tap on a row goes through StaggeredHolder to the registered EmojiClickListener, along with its
 * adapter position.
 */
package com.ixlefen.love.emoji.love.sticker.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.models.GoodMessagesCatModel;
import com.ixlefen.love.emoji.love.sticker.widgets.CustomTextView;

import java.util.ArrayList;

public class GoodMessagesCatAdapter extends RecyclerView.Adapter {


    ArrayList<GoodMessagesCatModel> dataViews = new ArrayList<>();

    Context mContext;
    private EmojiClickListener clickListener;

    public GoodMessagesCatAdapter(Context context) {
        mContext = context;
    }

    /**
     * This constructor leaves mContext null until onCreateViewHolder sets it.
     */
    public GoodMessagesCatAdapter(ArrayList<GoodMessagesCatModel> dataViews) {
        this.dataViews = dataViews;

    }

    /**
     * If files is null, the exception is printed and the list stays empty, and the refresh still
     * runs.
     */
    public void addAll(ArrayList<GoodMessagesCatModel> files) {
        try {
            this.dataViews.clear();
            this.dataViews.addAll(files);

        } catch (Exception e) {
            e.printStackTrace();
        }


        notifyDataSetChanged();
    }

    public GoodMessagesCatModel getItemAtPosition(int position) {
        return dataViews.get(position);
    }


    /**
     * The null row is added on a later pass of the calling thread's Looper, not before this method
     * returns.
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
     * This removes the last item whatever it is, so it must run after the posted placeholder has
     * been added. With 6 items, index 5 is removed and 5 is the position passed on.
     */
    public void removeLoadingView() {

        //remove loading item
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }

    public void setClickListener(EmojiClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext must be set here, because binding passes it to Glide.with.
        if (mContext == null) mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_goodmessages_cat, parent, false);
        return new StaggeredHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null placeholder skips the binding below.
        final GoodMessagesCatModel dataView = dataViews.get(position);

        if (dataView != null && holder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            // Glide loads the image in the background, and on a recycled row it replaces the
            // earlier request for the same view.
            Glide.with(mContext).load(dataView.getMediaUrl()).into(staggeredHolder.iv_msg_cat);
            // getLabel must be non-null, because toString is called on it.
            staggeredHolder.tv_msg_cat.setText(dataView.getLabel().toString());


        }


    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();

    }


    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_msg_cat;
        LinearLayout lout_main;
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
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) while a row is being removed.
            if (clickListener != null) clickListener.onEmojiClick(v, getAdapterPosition());

        }


    }


}
