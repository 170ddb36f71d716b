/*
 * Shows recipient categories from the bundled asset recipients_catlist1.json in a two-column grid
 * through RecipientsCatAdapter, and opens RecipientsSubCatActivity for the tapped one. Initialize
 * sets up the RecyclerView, then the adapter, then loads data, because the loading step writes
 * into that adapter. Parsed categories are kept in mDatas, which fills the adapter and maps tap
 * positions back to labels.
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
import com.quavidor.emoji.amazing.elit.UI.activityes.RecipientsSubCatActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiClickListener;
import com.quavidor.emoji.amazing.elit.UI.adapters.RecipientsCatAdapter;
import com.quavidor.emoji.amazing.elit.extra.Utils;
import com.quavidor.emoji.amazing.elit.models.EmojiCatsModel;

import java.util.ArrayList;

public class RecipientFragment extends BaseFragment implements EmojiClickListener {

    public static int pageNo = 1;
    private View rootView;
    private RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    private Context mContext;
    private RecipientsCatAdapter mRecipientsCatAdapter;
    EmojiCatsModel emojiCatsModel;
    public ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();

    /**
     * Needed by the framework to recreate the fragment; setTital builds one with a title argument.
     */
    public RecipientFragment() {
    }

    /**
     * The title is stored under the key from R.string.title, resolved with the application context
     * rather than an activity.
     */
    public static RecipientFragment setTital(String title) {
        RecipientFragment fragment = new RecipientFragment();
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
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip relayout of its parent.
        recyclerviewEmojiCat.setHasFixedSize(true);

        setAdapter();
        getBeforeEmoji();

    }

    private void setAdapter() {
        // Two columns here, where the emoji and GIF category grids use three.
        gridLayoutManager = new GridLayoutManager(mContext, 2);

        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mRecipientsCatAdapter = new RecipientsCatAdapter(getActivity());
        recyclerviewEmojiCat.setAdapter(mRecipientsCatAdapter);
        mRecipientsCatAdapter.setClickListener(this);
    }

    @Override
    public void onEmojiClick(View view, int position) {

        Intent mIntent = new Intent(getActivity(), RecipientsSubCatActivity.class);
        // Sends only the label, as "Tital", with no path extra; a null label throws at toString
        // before the activity starts.
        mIntent.putExtra("Tital", mDatas.get(position).getLabel().toString());
        startActivity(mIntent);
    }

    public void getBeforeEmoji() {

        String data = Utils.loadJSONFromAsset(mContext, "recipients_catlist1.json");
        emojiCatsModel = new Gson().fromJson(data, EmojiCatsModel.class);

        Log.e("TAG", "onSuccess: " + emojiCatsModel.getThemes().size());

        // Cleared first, so a view made again on the same instance lists each category once.
        mDatas.clear();
        // Copies the themes in file order, so a tap at position 2 reads the third theme's label.
        for (int i = 0; i < emojiCatsModel.getThemes().size(); i++) {

            mDatas.add(emojiCatsModel.getThemes().get(i));
        }
        mRecipientsCatAdapter.addData(mDatas);
        mRecipientsCatAdapter.notifyDataSetChanged();

    }
}
