/*
 * The fragment counterpart of the activity base: showDialog and hideDialog share mProgressHUD, and
 * isInternetConnected caches its answer in isInternetPresent.
 */
package com.quavidor.emoji.amazing.elit.UI;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.quavidor.emoji.amazing.elit.extra.ConnectionDetector;
import com.quavidor.emoji.amazing.elit.widgets.ProgressHUD;

public class BaseFragment extends Fragment {
    ConnectionDetector cd;
    public ProgressHUD mProgressHUD;
    // flag for Internet connection status
    Boolean isInternetPresent = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public void showDialog() {
        // Uses getActivity() as the context, so it should run only while the fragment is attached;
        // when the fragment is detached, that call returns null.
        mProgressHUD = ProgressHUD.show(getActivity(), "Please Wait...", true, false, null);
        if (mProgressHUD != null) {
            mProgressHUD.show();
        }
    }

    public void hideDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
    }

    public boolean isInternetConnected() {
        cd = new ConnectionDetector(getActivity());
        return isInternetPresent = cd.isConnectingToInternet();
    }
}
