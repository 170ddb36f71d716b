/*
 * Lists emoji text entries in one row layout, with each row showing the entry's text content and
 * its share count. addAll replaces the contents, and addLoadingView and removeLoadingView append
 * and drop a null placeholder that binding skips. A tap on a row goes through StaggeredHolder to
 * the registered EmojiClickListener, along with its adapter position. mContext is stored, but
 * neither view creation nor binding reads it.
 */
package com.ixlefen.love.emoji.love.sticker.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.models.EmojiDetailsModel;
import com.ixlefen.love.emoji.love.sticker.widgets.CustomTextView;

import java.util.ArrayList;

public class EmojiDetailsAdapter extends RecyclerView.Adapter {


    ArrayList<EmojiDetailsModel.Texts> dataViews = new ArrayList<>();

    Context mContext;
    private EmojiClickListener clickListener;

    public EmojiDetailsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list by reference, so a later addAll also clears and refills that same
     * list.
     */
    public EmojiDetailsAdapter(ArrayList<EmojiDetailsModel.Texts> dataViews) {
        this.dataViews = dataViews;

    }

    /**
     * If files is null, the exception is printed and the list stays empty, and the refresh still
     * runs.
     */
    public void addAll(ArrayList<EmojiDetailsModel.Texts> files) {
        try {
            this.dataViews.clear();
            this.dataViews.addAll(files);

        } catch (Exception e) {
            e.printStackTrace();
        }


        notifyDataSetChanged();
    }

    public EmojiDetailsModel.Texts getItemAtPosition(int position) {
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
     * been added. With 2 items, index 1 is removed and the new size, 1, is the position that
     * notifyItemRemoved receives.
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

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji_details, parent, false);
        return new StaggeredHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A missing text or scoring object makes the chained getters below throw.
        final EmojiDetailsModel.Texts dataView = dataViews.get(position);

        // A null placeholder skips the binding, so a loading row keeps whatever its recycled views
        // last showed.
        if (dataView != null && holder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;

            staggeredHolder.tv_emoji_details.setText(dataView.getText().getContent().toString());
            staggeredHolder.tv_noofshare.setText(dataView.getScoring().getNbShares().toString());


        }


    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();

    }


    public class StaggeredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CustomTextView tv_emoji_details;
        LinearLayout lout_main;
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
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) while a row is being removed.
            if (clickListener != null) clickListener.onEmojiClick(v, getAdapterPosition());

        }


    }


}
