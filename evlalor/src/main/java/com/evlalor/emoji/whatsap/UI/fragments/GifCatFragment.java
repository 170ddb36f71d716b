/*
 * Shows GIF categories in a three-column grid and opens CategoryGIFListActivity for the tapped
 * one. It follows the same flow as the emoji categories: Initialize attaches an EmojiCatAdapter,
 * then getBeforeEmoji parses the gif_cate_list.json asset into mDatas and passes that list to the
 * adapter. onEmojiClick reads mDatas by the tapped position, so mDatas and the adapter have to
 * stay in the same order.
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
import com.evlalor.emoji.whatsap.UI.activityes.CategoryGIFListActivity;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiCatAdapter;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiClickListener;
import com.evlalor.emoji.whatsap.extra.Utils;
import com.evlalor.emoji.whatsap.models.EmojiCatsModel;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class GifCatFragment extends BaseFragment implements EmojiClickListener {
    private View rootView;
    private Context mContext;
    private RecyclerView recyclerviewEmojiCat;
    private EmojiCatAdapter mEmojiCatAdapter;
    public static int pageNo = 1;
    EmojiCatsModel emojiCatsModel;
    int tempDataSize = 0;
    /**
     * Category themes in grid order, looked up by position in onEmojiClick.
     */
    public ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;

    /**
     * Factory that stores title under the key from R.string.title, read from the application
     * context.
     */
    public static GifCatFragment setTital(String title) {
        GifCatFragment frag = new GifCatFragment();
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
        // Must follow setAdapter, since getBeforeEmoji fills mEmojiCatAdapter.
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
        Intent mIntent = new Intent(getActivity(), CategoryGIFListActivity.class);
        // Sends the category's path and label under the keys path and Tital.
        mIntent.putExtra("path", mDatas.get(position).getPath());
        mIntent.putExtra("Tital", mDatas.get(position).getLabel());
        startActivity(mIntent);
    }

    /**
     * Loaded synchronously from the asset into the shared EmojiCatsModel shape. mDatas is
     * refilled on each call.
     */
    public void getBeforeEmoji() {

        // Parsed into the same EmojiCatsModel shape the emoji categories use, which lets this grid
        // reuse EmojiCatAdapter.
        String data = Utils.loadJSONFromAsset(mContext, "gif_cate_list.json");
        emojiCatsModel = new Gson().fromJson(data, EmojiCatsModel.class);
        tempDataSize = emojiCatsModel.getThemes().size();
        Log.e("TAG", "onSuccess: " + emojiCatsModel.getThemes().size());
        // Cleared first, so a view made again on the same instance lists each category once.
        mDatas.clear();
        for (int i = 0; i < emojiCatsModel.getThemes().size(); i++) {
            mDatas.add(emojiCatsModel.getThemes().get(i));
        }
        // The adapter receives mDatas and is then told to redraw everything.
        mEmojiCatAdapter.addData(mDatas);

        mEmojiCatAdapter.notifyDataSetChanged();
    }

}
