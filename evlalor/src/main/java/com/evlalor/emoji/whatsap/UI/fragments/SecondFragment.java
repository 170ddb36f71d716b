/*
 * Inflates the same fragment_emoji_cat layout as the category screens and keeps the activity as
 * mContext, but attaches no adapter and loads no data, so its list stays empty. setTital stores
 * the title in the arguments under the localized key from R.string.title.
 */
package com.evlalor.emoji.whatsap.UI.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlalor.emoji.whatsap.MyAppApplication;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseFragment;

@SuppressLint("ValidFragment")
public class SecondFragment extends BaseFragment {
    private View rootView;
    private Context mContext;

    /**
     * Factory that stores title under the key from R.string.title, read from the application
     * context.
     */
    public static SecondFragment setTital(String title) {
        SecondFragment frag = new SecondFragment();
        Bundle args = new Bundle();
        args.putString(MyAppApplication.getContext().getString(R.string.title), title);
        frag.setArguments(args);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No Initialize step follows, so the list view in this layout is never given a layout
        // manager or data.
        rootView = inflater.inflate(R.layout.fragment_emoji_cat, container, false);
        mContext = getActivity();
        return rootView;
    }
}
