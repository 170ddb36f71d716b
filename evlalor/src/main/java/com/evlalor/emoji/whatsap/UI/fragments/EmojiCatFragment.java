/*
 * Shows emoji categories in a three-column grid and opens CategoryEmojiListActivity for the tapped
 * one. onCreateView inflates the layout and calls Initialize, which attaches the adapter and then
 * loads the category list synchronously from the emoji_cate_list.json asset. The parsed themes are
 * copied into mDatas and handed to the adapter, and onEmojiClick reads that same list by position,
 * so mDatas and the adapter must keep the same order.
 */
package com.evlalor.emoji.whatsap.UI.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.evlalor.emoji.whatsap.MyAppApplication;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseFragment;
import com.evlalor.emoji.whatsap.UI.activityes.CategoryEmojiListActivity;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiCatAdapter;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiClickListener;
import com.evlalor.emoji.whatsap.extra.Utils;
import com.evlalor.emoji.whatsap.models.EmojiCatsModel;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class EmojiCatFragment extends BaseFragment implements EmojiClickListener {
    private View rootView;
    private Context mContext;
    private RecyclerView recyclerviewEmojiCat;
    private EmojiCatAdapter mEmojiCatAdapter;
    public static int pageNo = 1;
    EmojiCatsModel emojiCatsModel;
    int tempDataSize = 0;
    /**
     * Category themes in grid order; onEmojiClick looks them up by adapter position.
     */
    public ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;

    /**
     * Factory that stores title under the key from R.string.title, read from the application
     * context.
     */
    public static EmojiCatFragment setTital(String title) {
        EmojiCatFragment frag = new EmojiCatFragment();
        Bundle args = new Bundle();
        args.putString(MyAppApplication.getContext().getString(R.string.title), title);
        frag.setArguments(args);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_emoji_cat, container, false);
        mContext = getActivity();
        Initialize();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void Initialize() {
        recyclerviewEmojiCat = rootView.findViewById(R.id.recycler_emojicat);

        setAdapter();
        // Must come after setAdapter, because getBeforeEmoji writes into mEmojiCatAdapter.
        getBeforeEmoji();
    }

    private void setAdapter() {
        // Three categories per row.
        gridLayoutManager = new GridLayoutManager(mContext, 3);

        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mEmojiCatAdapter = new EmojiCatAdapter(getActivity());
        recyclerviewEmojiCat.setAdapter(mEmojiCatAdapter);

        mEmojiCatAdapter.setClickListener(this);
    }

    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(getActivity(), CategoryEmojiListActivity.class);
        // Sends the category's path and label under the keys path and Tital.
        mIntent.putExtra("path", mDatas.get(position).getPath());
        mIntent.putExtra("Tital", mDatas.get(position).getLabel());
        startActivity(mIntent);
    }

    /**
     * Runs on the calling thread inside onCreateView, so the whole asset is read and parsed before
     * the view is returned.
     */
    public void getBeforeEmoji() {
        String data = Utils.loadJSONFromAsset(mContext, "emoji_cate_list.json");
        emojiCatsModel = new Gson().fromJson(data, EmojiCatsModel.class);
        tempDataSize = emojiCatsModel.getThemes().size();
        Log.e("TAG", "onSuccess: " + emojiCatsModel.getThemes().size());
        // Cleared first, so a view made again on the same instance lists each category once.
        mDatas.clear();
        for (int i = 0; i < emojiCatsModel.getThemes().size(); i++) {
            mDatas.add(emojiCatsModel.getThemes().get(i));
        }
        // Hands mDatas to the adapter, then asks for a full redraw.
        mEmojiCatAdapter.addData(mDatas);
        mEmojiCatAdapter.notifyDataSetChanged();
    }
}
