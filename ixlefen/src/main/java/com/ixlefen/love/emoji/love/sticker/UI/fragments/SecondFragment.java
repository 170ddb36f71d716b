/*
 * Inflates the shared category-grid layout and returns it without finding views or loading data,
 * so it shows only what that layout holds by default.
 */
package com.ixlefen.love.emoji.love.sticker.UI.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlefen.love.emoji.love.sticker.MyAppApplication;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseFragment;

public class SecondFragment extends BaseFragment {

    private View rootView;
    private Context mContext;


    /**
     * Matches the other tabs' factory: a new instance whose arguments carry title under the
     * R.string.title key.
     */
    public static SecondFragment setTital(String title) {
        SecondFragment selectionFragment = new SecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MyAppApplication.getContext().getString(R.string.title), title);
        selectionFragment.setArguments(bundle);
        return selectionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is stored, but no views are looked up and no data is loaded.
        rootView = inflater.inflate(R.layout.fragment_emoji_cat, container, false);
        mContext = getActivity();
        return rootView;
    }


}
