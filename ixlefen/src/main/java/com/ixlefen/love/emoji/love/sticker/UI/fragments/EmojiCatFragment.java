/*
 * Lists emoji categories in a three-column grid built from a bundled JSON asset, and opens the
 * emoji list of the category tapped. onCreateView inflates the layout, setAdapter builds the grid
 * and adapter, and getBeforeEmoji then parses the asset with Gson into mDatas and passes it to the
 * adapter. onEmojiClick reads the same mDatas by position, so the adapter rows and mDatas must
 * stay in the same order.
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
import com.ixlefen.love.emoji.love.sticker.UI.activityes.CategoryEmojiListActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiCatAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiClickListener;
import com.ixlefen.love.emoji.love.sticker.extra.Utils;
import com.ixlefen.love.emoji.love.sticker.models.EmojiCatsModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class EmojiCatFragment extends BaseFragment implements EmojiClickListener {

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
     * Creates a new instance whose arguments carry title under the key read from R.string.title
     * through the application context.
     */
    public static EmojiCatFragment setTital(String title) {
        EmojiCatFragment selectionFragment = new EmojiCatFragment();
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
     * The adapter is made first because getBeforeEmoji fills it at once, on the main thread, with
     * no network step.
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


        Intent mIntent = new Intent(getActivity(), CategoryEmojiListActivity.class);
        // Position indexes mDatas, which holds the themes in asset order, the same order handed to
        // the adapter; path and label go out as the "path" and "Tital" extras.
        mIntent.putExtra("path", mDatas.get(position).getPath());
        mIntent.putExtra("Tital",mDatas.get(position).getLabel());
        startActivity(mIntent);


    }


    /**
     * The asset must parse to a model with a non-null themes list, or the size call throws; e.g.
     * 12 themes set tempDataSize to 12 and fill four rows of three cells.
     */
    public void getBeforeEmoji() {
        String data = Utils.loadJSONFromAsset(mContext, "emoji_cate_list.json");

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
