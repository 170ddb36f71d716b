/*
 * Lists GIF categories in a three-column grid, using the same layout, adapter and model types as
 * the emoji category screen but reading a different bundled asset. The views and adapter are set
 * up first, then getBeforeEmoji parses the asset with Gson, copies its themes into mDatas and
 * gives that list to the adapter. A tap reads mDatas at the same position and opens the GIF list
 * for that category.
 */
package com.ixlefen.love.emoji.love.sticker.UI.fragments;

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

import com.ixlefen.love.emoji.love.sticker.MyAppApplication;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseFragment;
import com.ixlefen.love.emoji.love.sticker.UI.activityes.CategoryGIFListActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiCatAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiClickListener;
import com.ixlefen.love.emoji.love.sticker.extra.Utils;
import com.ixlefen.love.emoji.love.sticker.models.EmojiCatsModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class GifCatFragment extends BaseFragment implements EmojiClickListener {

    private View rootView;
    private Context mContext;
    public static int pageNo = 1;
    private EmojiCatAdapter mEmojiCatAdapter;
    private RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    EmojiCatsModel emojiCatsModel;
    int tempDataSize = 0;

    public ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();


    /**
     * Creates a new instance and puts title into its arguments under the R.string.title key, read
     * through the application context.
     */
    public static GifCatFragment setTital(String title) {
        GifCatFragment selectionFragment = new GifCatFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MyAppApplication.getContext().getString(R.string.title), title);
        selectionFragment.setArguments(bundle);
        return selectionFragment;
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

    /**
     * setAdapter comes before getBeforeEmoji, since loading the asset writes straight into the
     * adapter.
     */
    private void Initialize() {
        recyclerviewEmojiCat = rootView.findViewById(R.id.recycler_emojicat);

        setAdapter();

        getBeforeEmoji();


    }

    private void setAdapter() {
        gridLayoutManager =
                new GridLayoutManager(mContext, 3);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);


        mEmojiCatAdapter = new EmojiCatAdapter(getActivity());
        recyclerviewEmojiCat.setAdapter(mEmojiCatAdapter);
        mEmojiCatAdapter.setClickListener(this);
    }


    @Override
    public void onEmojiClick(View view, int position) {


        Intent mIntent = new Intent(getActivity(), CategoryGIFListActivity.class);
        // mDatas and the adapter share one order, the asset order, so position picks the tapped
        // category; its path and label travel as "path" and "Tital".
        mIntent.putExtra("path", mDatas.get(position).getPath());
        mIntent.putExtra("Tital",mDatas.get(position).getLabel());
        startActivity(mIntent);


    }


    /**
     * Reads gif_cate_list.json synchronously; the parsed themes list must be non-null, and e.g. 7
     * themes give tempDataSize 7 and a grid of two full rows plus one cell.
     */
    public void getBeforeEmoji() {
        String data = Utils.loadJSONFromAsset(mContext, "gif_cate_list.json");

        emojiCatsModel = new Gson()
                .fromJson(data, EmojiCatsModel.class);
        tempDataSize = emojiCatsModel.getThemes().size();
        Log.e("TAG", "onSuccess: " + emojiCatsModel.getThemes().size());

        // Cleared first, so a view made again on the same instance lists each category once.
        mDatas.clear();
        for (int i = 0; i < emojiCatsModel.getThemes().size(); i++) {
            mDatas.add(emojiCatsModel.getThemes().get(i));
        }
        mEmojiCatAdapter.addData(mDatas);
        mEmojiCatAdapter.notifyDataSetChanged();

    }


}
