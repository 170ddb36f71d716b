/*
 * A base AppCompatActivity that gives subclasses a progress dialog held in mProgressHUD, toolbar
 * setup with a custom title and an optional back arrow, and an internet check whose result is also
 * kept in isInternetPresent. showDialog and hideDialog share mProgressHUD, so hideDialog only
 * closes the dialog most recently created.
 */
package com.quavidor.emoji.amazing.elit.UI;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.extra.ConnectionDetector;
import com.quavidor.emoji.amazing.elit.widgets.CustomTextView;
import com.quavidor.emoji.amazing.elit.widgets.ProgressHUD;

public class BaseActivity extends AppCompatActivity {
    ConnectionDetector cd;
    public ProgressHUD mProgressHUD;
    private Toolbar toolbar;
    public CustomTextView tvTital;
    // flag for Internet connection status
    Boolean isInternetPresent = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public void showDialog() {
        // Each call builds a new ProgressHUD and replaces the stored reference, so a dialog from
        // an earlier call can no longer be reached by hideDialog.
        mProgressHUD = ProgressHUD.show(this, "Please Wait...", true, false, null);
        if (mProgressHUD != null) {
            mProgressHUD.show();
        }
    }

    public void hideDialog() {
        // The null check lets this run before showDialog has ever been called, and isShowing skips
        // a dialog that is already closed.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
    }

    public void setToolbarData(String tital, boolean isBack) {

        // Needs a content view that already contains R.id.toolbar with an R.id.tv_tital child;
        // otherwise findViewById returns null and the next line throws.
        toolbar = findViewById(R.id.toolbar);
        tvTital = toolbar.findViewById(R.id.tv_tital);
        tvTital.setText(tital);
        // This must come before the getSupportActionBar calls, which act on the toolbar installed
        // here.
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
        cd = new ConnectionDetector(getApplicationContext());
        // Builds a new ConnectionDetector on every call, stores the answer in isInternetPresent
        // and returns that same value.
        return isInternetPresent = cd.isConnectingToInternet();
    }
}
