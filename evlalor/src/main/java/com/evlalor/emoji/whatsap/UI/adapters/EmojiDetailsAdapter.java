/*
 * Lists the texts of an emoji detail entry in a RecyclerView, each row showing a text's content
 * and its share count. Rows arrive through addAll. addLoadingView posts a null loading row that
 * binding skips, and removeLoadingView drops the last row again after that post has run. Taps pass
 * the row position to the EmojiClickListener.
 */
package com.evlalor.emoji.whatsap.UI.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.models.EmojiDetailsModel;
import com.evlalor.emoji.whatsap.widgets.CustomTextView;

import java.util.ArrayList;

public class EmojiDetailsAdapter extends RecyclerView.Adapter {

    Context mContext;
    ArrayList<EmojiDetailsModel.Texts> dataViews = new ArrayList<>();
    private EmojiClickListener clickListener;

    public EmojiDetailsAdapter(ArrayList<EmojiDetailsModel.Texts> dataViews) {
        this.dataViews = dataViews;

    }


    public EmojiDetailsAdapter(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * With null files, the caught exception leaves the list empty after clear(). The list
     * constructor's list is the caller's own, so its contents change too.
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
     * The null row is added on a later message of the calling thread's Looper, so getItemCount
     * does not grow until then.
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
     * Removes the last row whatever it is. With 5 rows, index 4 goes and 4 is the position
     * reported. An empty list throws.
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emoji_details, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Null marks the loading row, which is left unbound.
        final EmojiDetailsModel.Texts dataView = dataViews.get(position);
        if (dataView != null && holder instanceof EmojiDetailsAdapter.StaggeredHolder) {
            final EmojiDetailsAdapter.StaggeredHolder staggeredHolder = (EmojiDetailsAdapter.StaggeredHolder) holder;


            // getText, getContent, getScoring and getNbShares must all be non-null for a real row.
            // The share count is turned into a string before display.
            staggeredHolder.tv_emoji_details.setText(dataView.getText().getContent().toString());
            staggeredHolder. tv_noofshare.setText(dataView.getScoring().getNbShares().toString());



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
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition is -1 (RecyclerView.NO_POSITION) while the row is being
                // removed.
                clickListener.onEmojiClick(view, getAdapterPosition());

            }
        }
    }
}
