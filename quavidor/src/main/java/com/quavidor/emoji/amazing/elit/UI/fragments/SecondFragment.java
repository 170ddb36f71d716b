/*
 * Only inflates the shared fragment_emoji_cat layout and keeps the activity as context; it loads
 * no data and attaches no adapter, so the list in that layout stays empty.
 */
package com.quavidor.emoji.amazing.elit.UI.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavidor.emoji.amazing.elit.MyAppApplication;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseFragment;

public class SecondFragment extends BaseFragment {

    private View rootView;
    private Context mContext;


    public SecondFragment() {
    }

    /**
     * Builds the fragment with its title stored under the R.string.title key, like the other tab
     * fragments.
     */
    public static SecondFragment setTital(String title) {
        SecondFragment fragment = new SecondFragment();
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

        return rootView;
    }

}
