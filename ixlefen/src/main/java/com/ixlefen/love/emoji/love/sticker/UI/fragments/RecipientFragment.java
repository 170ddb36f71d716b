/*
 * Shows recipient categories in a two-column grid, read from a bundled JSON asset, and opens the
 * sub-category screen of the one tapped. After inflating, Initialize fixes the list size, builds
 * the grid and RecipientsCatAdapter, and then getBeforeEmoji parses the asset with Gson into
 * mDatas for the adapter. A tap looks up mDatas by the same position, so the adapter and mDatas
 * must keep one order.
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
import com.ixlefen.love.emoji.love.sticker.UI.activityes.RecipientsSubCatActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiClickListener;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.RecipientsCatAdapter;
import com.ixlefen.love.emoji.love.sticker.extra.Utils;
import com.ixlefen.love.emoji.love.sticker.models.EmojiCatsModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class RecipientFragment extends BaseFragment implements EmojiClickListener {

    private View rootView;
    private Context mContext;
    public static int pageNo = 1;
    private RecipientsCatAdapter mRecipientsCatAdapter;
    private RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    EmojiCatsModel emojiCatsModel;


    public ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();


    /**
     * Creates a new instance holding title in its arguments under the key taken from
     * R.string.title via the application context.
     */
    public static RecipientFragment setTital(String title) {
        RecipientFragment selectionFragment = new RecipientFragment();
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

    private void Initialize() {
        recyclerviewEmojiCat = rootView.findViewById(R.id.recycler_emojicat);
        // Marks the list's own size as independent of its contents, so changes in the adapter
        // don't force a new layout of the RecyclerView itself.
        recyclerviewEmojiCat.setHasFixedSize(true);

        setAdapter();

        getBeforeEmoji();


    }

    private void setAdapter() {
        gridLayoutManager =
                new GridLayoutManager(mContext, 2);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);


        mRecipientsCatAdapter = new RecipientsCatAdapter(getActivity());
        recyclerviewEmojiCat.setAdapter(mRecipientsCatAdapter);
        mRecipientsCatAdapter.setClickListener(this);
    }


    @Override
    public void onEmojiClick(View view, int position) {


        Intent mIntent = new Intent(getActivity(), RecipientsSubCatActivity.class);
        // Only the label is passed, via toString, so a theme with a null label throws here; no
        // path is sent, unlike the emoji and GIF tabs.
        mIntent.putExtra("Tital",mDatas.get(position).getLabel().toString());
        startActivity(mIntent);


    }


    /**
     * Parses recipients_catlist1.json on the main thread; the model must carry a non-null themes
     * list, or the size call throws before anything reaches the adapter.
     */
    public void getBeforeEmoji() {
        String data = Utils.loadJSONFromAsset(mContext, "recipients_catlist1.json");

        emojiCatsModel = new Gson()
                .fromJson(data, EmojiCatsModel.class);
        Log.e("TAG", "onSuccess: " + emojiCatsModel.getThemes().size());

        // Cleared first, so a view made again on the same instance lists each category once.
        mDatas.clear();
        for (int i = 0; i < emojiCatsModel.getThemes().size(); i++) {
            mDatas.add(emojiCatsModel.getThemes().get(i));
        }
        mRecipientsCatAdapter.addData(mDatas);
        mRecipientsCatAdapter.notifyDataSetChanged();

    }


}
