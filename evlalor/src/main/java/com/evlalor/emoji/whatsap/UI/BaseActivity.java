/*
 * Base activity that subclasses extend for a shared progress dialog, toolbar setup and a
 * connectivity check. showDialog and hideDialog share mProgressHUD, and setToolbarData needs the
 * content view to be set first.
 */
package com.evlalor.emoji.whatsap.UI;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.extra.ConnectionDetector;
import com.evlalor.emoji.whatsap.widgets.CustomTextView;
import com.evlalor.emoji.whatsap.widgets.ProgressHUD;

public class BaseActivity extends AppCompatActivity {

    public ProgressHUD mProgressHUD;
    private Toolbar toolbar;
    public CustomTextView tvTital;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showDialog() {
        // Each call replaces mProgressHUD, so a dialog from an earlier call is no longer
        // referenced and hideDialog dismisses only the latest one.
        mProgressHUD = ProgressHUD.show(this, "Please Wait...", true, false, null);
        if (mProgressHUD != null) {
            mProgressHUD.show();
        }
    }

    public void hideDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
    }

    public void setToolbarData(String tital, boolean isBack) {
        // findViewById returns null when the layout has no R.id.toolbar or tv_tital, and the next
        // line would then throw, so call this only after setContentView.
        toolbar = findViewById(R.id.toolbar);
        tvTital = toolbar.findViewById(R.id.tv_tital);
        tvTital.setText(tital);
        // Must run before the getSupportActionBar() calls below, which configure this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (isBack) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    public boolean isInternetConnected() {
        // A new ConnectionDetector is built on each call, and the answer is stored in
        // isInternetPresent as well as returned.
        cd = new ConnectionDetector(getApplicationContext());
        return isInternetPresent = cd.isConnectingToInternet();
    }

}
