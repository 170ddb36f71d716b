/*
 * Shows GIF categories from the bundled asset gif_cate_list.json in a three-column grid, and opens
 * CategoryGIFListActivity for the tapped one. The context is stored first, then setAdapter creates
 * the adapter that getBeforeEmoji fills. Those steps must stay in that order. mDatas holds the
 * parsed categories in file order and is used both to fill the adapter and to map a tap back to
 * its category.
 */
package com.quavidor.emoji.amazing.elit.UI.fragments;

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
import com.quavidor.emoji.amazing.elit.MyAppApplication;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseFragment;
import com.quavidor.emoji.amazing.elit.UI.activityes.CategoryGIFListActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiCatAdapter;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiClickListener;
import com.quavidor.emoji.amazing.elit.extra.Utils;
import com.quavidor.emoji.amazing.elit.models.EmojiCatsModel;

import java.util.ArrayList;

public class GifCatFragment extends BaseFragment implements EmojiClickListener {

    public static int pageNo = 1;
    private View rootView;
    private RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    private Context mContext;
    private EmojiCatAdapter mEmojiCatAdapter;
    EmojiCatsModel emojiCatsModel;
    int tempDataSize = 0;
    public ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();

    /**
     * The framework recreates fragments through this empty constructor; create new ones with
     * setTital instead.
     */
    public GifCatFragment() {
    }

    /**
     * Puts the title in the arguments under the R.string.title key, looked up via the application
     * context so no attached activity is needed.
     */
    public static GifCatFragment setTital(String title) {
        GifCatFragment fragment = new GifCatFragment();
        Bundle args = new Bundle();
        args.putString(MyAppApplication.getContext().getString(R.string.title), title);
        fragment.setArguments(args);
        return fragment;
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

        // Creates mEmojiCatAdapter, which getBeforeEmoji writes into; swapping the two calls would
        // throw a NullPointerException.
        setAdapter();
        getBeforeEmoji();
    }

    private void setAdapter() {
        gridLayoutManager = new GridLayoutManager(mContext, 3);

        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mEmojiCatAdapter = new EmojiCatAdapter(getActivity());
        recyclerviewEmojiCat.setAdapter(mEmojiCatAdapter);
        mEmojiCatAdapter.setClickListener(this);
    }

    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(getActivity(), CategoryGIFListActivity.class);
        // Sends the category's path as "path" and its label as "Tital"; the reader of these extras
        // must use the same key spellings.
        mIntent.putExtra("path", mDatas.get(position).getPath());
        mIntent.putExtra("Tital", mDatas.get(position).getLabel());
        startActivity(mIntent);
    }

    public void getBeforeEmoji() {

        // Same loading path as the emoji categories, but from gif_cate_list.json, parsed with Gson
        // into EmojiCatsModel.
        String data = Utils.loadJSONFromAsset(mContext, "gif_cate_list.json");
        emojiCatsModel = new Gson().fromJson(data, EmojiCatsModel.class);
        tempDataSize = emojiCatsModel.getThemes().size();
        Log.e("TAG", "onSuccess: " + emojiCatsModel.getThemes().size());

        // Cleared first, so a view made again on the same instance lists each category once.
        mDatas.clear();
        // Keeps file order, so grid position i taps theme i, e.g. the first cell opens theme 0.
        for (int i = 0; i < emojiCatsModel.getThemes().size(); i++) {
            mDatas.add(emojiCatsModel.getThemes().get(i));
        }
        mEmojiCatAdapter.addData(mDatas);
        mEmojiCatAdapter.notifyDataSetChanged();
    }
}
