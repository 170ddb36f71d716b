/*
 * Shows the chosen image and message, and shares both when the send area is tapped. onCreate reads
 * the "path" and "text" extras sent by GoodMsgDetailsActivity. Init then loads the image from path
 * with a spinner, loads a banner ad, wires the tap handler and finally calls showRateDialog. A tap
 * checks that path parses as a URL, requests a full-screen ad, and shares the bitmap shown in
 * iv_emoji with the text. The int preference "RATING_STEP" decides whether the rating dialog is
 * offered.
 */
package com.ixlefen.love.emoji.love.sticker.UI.activityes;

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

import com.ixlefen.love.emoji.love.sticker.Advertize.LoadAds;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseActivity;
import com.ixlefen.love.emoji.love.sticker.extra.PreferenceHelper;
import com.ixlefen.love.emoji.love.sticker.extra.RateThisApp;
import com.ixlefen.love.emoji.love.sticker.extra.Utils;
import com.ixlefen.love.emoji.love.sticker.extra.WsConstant;
import com.ixlefen.love.emoji.love.sticker.widgets.CustomTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;

public class SendDataActivity extends BaseActivity {
  ImageView iv_emoji;
    LinearLayout lin_snedphoto;
    String path="",text="";
    CustomTextView tv_text;
    Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);
        // This screen uses the activity as its context, and image loading, sharing and the rating
        // dialog all receive it.
        mContext=this;
        setToolbarData("Share emoji", true);
        path = getIntent().getStringExtra("path");
        text = getIntent().getStringExtra("text");
        Init();
    }

    private void Init(){
        lin_snedphoto = findViewById(R.id.lin_snedphoto);
        tv_text = findViewById(R.id.tv_text);
        iv_emoji = findViewById(R.id.iv_emoji);

        SpinKitView spinKitView = findViewById(R.id.spin_kit);
        // The spinner view goes to Utils.LoadImage together with the target ImageView.
        Utils.LoadImage(mContext, path, iv_emoji, spinKitView);
        tv_text.setText(text);

        LoadAds ll =new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);

        lin_snedphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    Log.e("TAG", "onClick:path "+path+"" );
                    // Rejects a malformed image path before sharing
                    new URL(path);


                    LoadAds ll =new LoadAds(getApplicationContext());

                    // A fresh LoadAds asks for a full-screen ad on every tap before the share
                    // starts.
                    ll.LoadFullScreenAd();
                    // The shared bitmap is whatever iv_emoji shows at tap time, so the image must
                    // have finished loading as a BitmapDrawable; until then a tap shares nothing.
                    if (!(iv_emoji.getDrawable() instanceof BitmapDrawable)) return;
                    Bitmap bit = ((BitmapDrawable) iv_emoji.getDrawable()).getBitmap();
                    Utils.ShareImageBitmapWithTextWP(mContext,bit,text);
                }
                catch (IOException e)
                {
                    Log.e("TAG", "onClick:>>> "+e );
                    System.out.println(e);
                }
            }
        });
        // Runs on every visit, and whether the dialog appears depends on the stored rating step.
        showRateDialog(mContext);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Writes sBody to sFileName in a "Notes" folder on external storage, creating the folder when
     * missing. It shows a toast on success and only prints an IOException.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody) {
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

    public void showRateDialog(final Context mContext) {
        // Only step 1 suppresses the dialog. The default 0, 2 after No and 3 after Cancel all let
        // it reach RateThisApp again. For example, after No the stored 2 is not equal to 1, so the
        // next visit calls RateThisApp once more.
        int status=PreferenceHelper.getIntValue(mContext,WsConstant.RATING_STEP,0);
        Log.e("TAG", "showRateDialog: >>  "+status );

        if (status!=1) {
            RateThisApp.onCreate(mContext);
            RateThisApp.showRateDialog(mContext);
            RateThisApp.setCallback(new RateThisApp.Callback() {
                @Override
                public void onYesClicked() {

                    // Storing 1 after Yes means this method never calls RateThisApp again on later
                    // visits.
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
