/*
 * Shared base for the app's activities, giving subclasses a progress overlay, a custom toolbar
 * title and an online check. showDialog and hideDialog share the mProgressHUD field: a subclass
 * shows the overlay before a network request and hides it when the request ends. setToolbarData
 * must run after setContentView, because it looks up the toolbar in the inflated layout.
 */
package com.ixlefen.love.emoji.love.sticker.UI;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.extra.ConnectionDetector;
import com.ixlefen.love.emoji.love.sticker.widgets.CustomTextView;
import com.ixlefen.love.emoji.love.sticker.widgets.ProgressHUD;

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
        mProgressHUD = ProgressHUD.show(this, "Please Wait...", true, false, null);
        if (mProgressHUD != null)
            mProgressHUD.show();
    }

    /**
     * Checks both for null and for isShowing, so calling it before any showDialog, or several
     * times in a row, does nothing.
     */
    public void hideDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
    }
    /**
     * Hides the action bar's own title so the CustomTextView is the only title shown. When isBack
     * is true the up arrow is shown, and its taps reach onOptionsItemSelected as
     * android.R.id.home.
     */
    public void setToolbarData(String tital, boolean isBack) {
        toolbar = findViewById(R.id.toolbar);
        tvTital = toolbar.findViewById(R.id.tv_tital);
        tvTital.setText(tital);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setHomeAsUpIndicator(R.drawable.ic_back); // set a custom icon for the default home button
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (isBack) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true); // show the up arrow
        } else {
            ab.setHomeButtonEnabled(false);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Builds a fresh detector from the application context on every call and also keeps the result
     * in isInternetPresent.
     */
    public boolean isInternetConnected() {
        cd = new ConnectionDetector(getApplicationContext());
        isInternetPresent = cd.isConnectingToInternet();
        return isInternetPresent;
    }

}
