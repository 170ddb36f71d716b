/*
 * Fragment counterpart of BaseActivity's progress overlay and online check. Both are built from
 * getActivity(), so they should only be called while the fragment is attached to an activity.
 */
package com.ixlefen.love.emoji.love.sticker.UI;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ixlefen.love.emoji.love.sticker.extra.ConnectionDetector;
import com.ixlefen.love.emoji.love.sticker.widgets.ProgressHUD;

public class BaseFragment extends Fragment {
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    public ProgressHUD mProgressHUD;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void showDialog() {
        mProgressHUD = ProgressHUD.show(getActivity(), "Please Wait...", true, false, null);
        if (mProgressHUD != null)
            mProgressHUD.show();
    }

    /**
     * Does nothing when no overlay exists or it is already hidden, so repeated calls have no
     * effect.
     */
    public void hideDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
    }

    public boolean isInternetConnected() {
        cd = new ConnectionDetector(getActivity());
        isInternetPresent = cd.isConnectingToInternet();
        return isInternetPresent;
    }

}
