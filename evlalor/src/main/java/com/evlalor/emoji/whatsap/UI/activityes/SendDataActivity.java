/*
 * Shows a chosen image with its message and shares both when the share row is tapped. onCreate
 * reads the "path" and "text" extras from GoodMsgDetailsActivity. Init loads the image from path
 * into iv_emoji with a progress spinner, shows the text, loads a banner ad and sets up the share
 * click. Sharing checks that path parses as a URL, requests a full-screen ad, then reads the
 * bitmap back from the ImageView and passes it with the text to Utils. Init then shows a rating
 * prompt unless the preference "RATING_STEP" is 1.
 */
package com.evlalor.emoji.whatsap.UI.activityes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.evlalor.emoji.whatsap.Advertize.LoadAds;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseActivity;
import com.evlalor.emoji.whatsap.extra.PreferenceHelper;
import com.evlalor.emoji.whatsap.extra.RateThisApp;
import com.evlalor.emoji.whatsap.extra.Utils;
import com.evlalor.emoji.whatsap.extra.WsConstant;
import com.evlalor.emoji.whatsap.widgets.CustomTextView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;

public class SendDataActivity extends BaseActivity {
    LinearLayout lin_snedphoto;
    ImageView iv_emoji;
    CustomTextView tv_text;
    Context mContext;
    String path = "";
    String text = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);
        // Uses the activity itself as the context rather than the application context. The same
        // context is passed to Utils.LoadImage, the share call and RateThisApp.
        mContext = this;
        setToolbarData("Share emoji", true);
        path = getIntent().getStringExtra("path");
        text = getIntent().getStringExtra("text");
        Init();
    }

    private void Init() {
        lin_snedphoto = findViewById(R.id.lin_snedphoto);
        tv_text = findViewById(R.id.tv_text);
        iv_emoji = findViewById(R.id.iv_emoji);
        SpinKitView progress = findViewById(R.id.spin_kit);
        // The spinner view is passed along so the loader can drive it while the image loads.
        Utils.LoadImage(mContext, path, iv_emoji, progress);
        tv_text.setText(text);

        final LoadAds ll = new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);

        lin_snedphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.e("TAG", "onClick:path " + path);
                    // throws MalformedURLException when the path is not a valid URL
                    new URL(path);
                    final LoadAds ll = new LoadAds(getApplicationContext());
                    ll.LoadFullScreenAd();
                    // Shares the image already shown in iv_emoji instead of downloading path
                    // again, so the share uses whatever the view displays at the time of the tap.
                    if (!(iv_emoji.getDrawable() instanceof BitmapDrawable)) return;
                    Bitmap bitmap = ((BitmapDrawable) iv_emoji.getDrawable()).getBitmap();

                    Utils.ShareImageBitmapWithTextWP(mContext, bitmap, text);

                } catch (IOException e) {
                    Log.e("TAG", "onClick:>>> " + e);
                    System.out.println(e);
                }
            }

        });

        // Runs on every creation of this screen, and showRateDialog itself decides whether a
        // prompt appears.
        showRateDialog(mContext);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Writes sBody to Notes/sFileName on external storage, creating the folder first and replacing
     * any existing file. On IOException it prints the stack trace and shows no toast.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists()) {
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            try (FileWriter writer = new FileWriter(gpxfile)) {
                writer.append(sBody);
                writer.flush();
            }
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void showRateDialog(Context mContext) {
        // "RATING_STEP" is 0 by default. The callbacks set it to 1 for yes, 2 for no and 3 for
        // cancel.
        int status = PreferenceHelper.getIntValue(mContext, WsConstant.RATING_STEP, 0);
        Log.e("TAG", "showRateDialog: >>  " + status);
        // Only 1 suppresses the prompt. A stored 2 or 3 is not equal to 1, so users who declined
        // or cancelled are asked again on the next visit.
        if (status != 1) {
            RateThisApp.onCreate(mContext);
            RateThisApp.showRateDialog(mContext);

            RateThisApp.setCallback(new RateThisApp.Callback() {
                @Override
                public void onYesClicked() {
                    // Storing 1 stops the prompt on every later visit to this screen.
                    PreferenceHelper.setIntValue(mContext, WsConstant.RATING_STEP, 1);
                }

                @Override
                public void onNoClicked() {
                    PreferenceHelper.setIntValue(mContext, WsConstant.RATING_STEP, 2);
                }

                @Override
                public void onCancelClicked() {
                    PreferenceHelper.setIntValue(mContext, WsConstant.RATING_STEP, 3);
                }
            });
        }
    }
}
