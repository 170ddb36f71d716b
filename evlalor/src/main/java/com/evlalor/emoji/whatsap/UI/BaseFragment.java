/*
 * Base fragment with the same progress dialog and connectivity helpers as BaseActivity, but built
 * on getActivity(), which returns null when the fragment is not attached.
 */
package com.evlalor.emoji.whatsap.UI;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evlalor.emoji.whatsap.extra.ConnectionDetector;
import com.evlalor.emoji.whatsap.widgets.ProgressHUD;

public class BaseFragment extends Fragment {

    public ProgressHUD mProgressHUD;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showDialog() {
        // Needs the fragment attached; otherwise the dialog is requested with a null context. Each
        // call replaces mProgressHUD.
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
        // Also needs the fragment attached; the result is cached in isInternetPresent and
        // returned.
        cd = new ConnectionDetector(getActivity());
        return isInternetPresent = cd.isConnectingToInternet();
    }
}
