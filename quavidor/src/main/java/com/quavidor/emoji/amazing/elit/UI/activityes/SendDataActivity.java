/*
 * Shows the chosen image with its message and shares both when the share area is tapped. onCreate
 * reads the image link and text from the Intent, and Init loads the image through Utils, sets the
 * text, loads a banner ad and wires the share click. A tap checks that the path parses as a URL,
 * requests a full-screen ad, then shares the bitmap currently shown with the text. showRateDialog
 * runs at the end of every Init and keeps asking for a rating until the user has chosen yes.
 */
package com.quavidor.emoji.amazing.elit.UI.activityes;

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
import com.quavidor.emoji.amazing.elit.Advertize.LoadAds;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseActivity;
import com.quavidor.emoji.amazing.elit.extra.PreferenceHelper;
import com.quavidor.emoji.amazing.elit.extra.RateThisApp;
import com.quavidor.emoji.amazing.elit.extra.Utils;
import com.quavidor.emoji.amazing.elit.extra.WsConstant;
import com.quavidor.emoji.amazing.elit.widgets.CustomTextView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;

/**
 * this class for Send Data
 */
public class SendDataActivity extends BaseActivity {
    String path = "";
    String text = "";
    ImageView iv_emoji;
    LinearLayout lin_snedphoto;
    CustomTextView tv_text;
    Context mContext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);
        // The activity itself is used as the context here, not the application context, and it is
        // passed to image loading, sharing and the rate dialog.
        mContext=this;
        setToolbarData("Share emoji",true);
        // Both extras come from GoodMsgDetailsActivity and are null if it did not set them.
        path = getIntent().getStringExtra("path");
        text = getIntent().getStringExtra("text");
        Init();
    }




    private void Init() {
        lin_snedphoto= findViewById(R.id.lin_snedphoto);
        tv_text= findViewById(R.id.tv_text);
        iv_emoji= findViewById(R.id.iv_emoji);
        SpinKitView progress = findViewById(R.id.spin_kit);

        // Loads path into iv_emoji and hands the spinner to Utils, so that the share click can
        // read the drawable later.
        Utils.LoadImage(mContext,path,iv_emoji,progress);
        tv_text.setText(text);
        LoadAds ll = new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);

        lin_snedphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    Log.e("TAG", "onClick:path " + path);
                    // fails with MalformedURLException for an invalid path
                    new URL(path);
                    LoadAds ll = new LoadAds(getApplicationContext());
                    ll.LoadFullScreenAd();
                    // Sharing needs the image to have finished loading as a BitmapDrawable in
                    // iv_emoji; until then a tap shares nothing.
                    if (!(iv_emoji.getDrawable() instanceof BitmapDrawable)) return;
                    Bitmap bitmap = ((BitmapDrawable) iv_emoji.getDrawable()).getBitmap();
                    Utils.ShareImageBitmapWithTextWP(mContext,bitmap,text);

                }
                catch(IOException e)
                {
                    Log.e("TAG", "onClick:>>> " + e);
                    System.out.println(e);
                }
            }
        });
        showRateDialog(mContext);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Writes sBody into external storage under "Notes/sFileName", creating the folder and
     * replacing any file of that name. An IOException is only printed, and then no "Saved" toast
     * appears.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody){
        try
        {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists())
            {
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            try (FileWriter writer = new FileWriter(gpxfile)) {
                writer.append(sBody);
                writer.flush();
            }
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        }
        catch(IOException e)
        {
            e.printStackTrace();

        }
    }

    public void showRateDialog(Context mContext) {
         // "RATING_STEP" is 0 when never set, 1 after yes, 2 after no and 3 after cancel.
         int status = PreferenceHelper.getIntValue(mContext, WsConstant.RATING_STEP, 0);
        Log.e("TAG", "showRateDialog: >>  " + status);
        // Only the value 1 stops the dialog, so after no or cancel it appears again the next time
        // this screen opens.
        if (status != 1) {
            RateThisApp.onCreate(mContext);
            RateThisApp.showRateDialog(mContext);
            RateThisApp.setCallback(new RateThisApp.Callback() {
                @Override
                public void onYesClicked() {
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
