/*
 * Shows recipient categories in a two-column grid and opens RecipientsSubCatActivity for the
 * tapped one. Initialize attaches a RecipientsCatAdapter and then calls getBeforeEmoji, which
 * synchronously parses the recipients_catlist1.json asset into mDatas and hands that list to the
 * adapter. onEmojiClick reads mDatas by the tapped position, so the list and the adapter have to
 * keep one order.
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
import com.evlalor.emoji.whatsap.UI.activityes.RecipientsSubCatActivity;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiClickListener;
import com.evlalor.emoji.whatsap.UI.adapters.RecipientsCatAdapter;
import com.evlalor.emoji.whatsap.extra.Utils;
import com.evlalor.emoji.whatsap.models.EmojiCatsModel;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class RecipientFragment extends BaseFragment implements EmojiClickListener {
    private View rootView;
    private Context mContext;
    private RecyclerView recyclerviewEmojiCat;
    private RecipientsCatAdapter mRecipientsCatAdapter;
    public static int pageNo = 1;
    EmojiCatsModel emojiCatsModel;
    /**
     * Recipient categories in grid order, looked up by position in onEmojiClick.
     */
    public ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;

    /**
     * Factory that stores title under the key from R.string.title, read from the application
     * context.
     */
    public static RecipientFragment setTital(String title) {
        RecipientFragment frag = new RecipientFragment();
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
        // Item changes don't resize the list itself, so RecyclerView can skip a full relayout.
        recyclerviewEmojiCat.setHasFixedSize(true);
        setAdapter();
        // Must follow setAdapter, because getBeforeEmoji writes into mRecipientsCatAdapter.
        getBeforeEmoji();
    }

    private void setAdapter() {
        // Two categories per row, unlike the three-column emoji and GIF grids.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mRecipientsCatAdapter = new RecipientsCatAdapter(getActivity());
        recyclerviewEmojiCat.setAdapter(mRecipientsCatAdapter);

        mRecipientsCatAdapter.setClickListener(this);
    }

    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(getActivity(), RecipientsSubCatActivity.class);
        // Only the label is put in the intent, under the key Tital; the theme's path isn't sent.
        mIntent.putExtra("Tital", mDatas.get(position).getLabel().toString());
        startActivity(mIntent);
    }


    /**
     * Loaded synchronously from the asset. mDatas is refilled on each call.
     */
    public void getBeforeEmoji() {
        String data = Utils.loadJSONFromAsset(mContext, "recipients_catlist1.json");
        emojiCatsModel = new Gson().fromJson(data, EmojiCatsModel.class);
        Log.e("TAG", "onSuccess: " + emojiCatsModel.getThemes().size());

        // Cleared first, so a view made again on the same instance lists each category once.
        mDatas.clear();
        for (int i = 0; i < emojiCatsModel.getThemes().size(); i++) {
            mDatas.add(emojiCatsModel.getThemes().get(i));

        }
        // The adapter receives mDatas and is then told to redraw everything.
        mRecipientsCatAdapter.addData(mDatas);
        mRecipientsCatAdapter.notifyDataSetChanged();
    }

}
