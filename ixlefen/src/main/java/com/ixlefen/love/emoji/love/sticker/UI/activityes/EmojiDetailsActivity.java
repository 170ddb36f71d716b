/*
 * Detail screen for one emoji image. onCreate takes the file name, relative path and title from
 * the extras sent by CategoryEmojiListActivity and turns the path into a full image URL with a
 * fixed host prefix; Init then loads that image into iv_emoji with a spinner. When online,
 * getMatchingTexts requests texts matching the file name. The reply is a JSON array whose first
 * element is itself JSON text, which Gson parses into EmojiDetailsModel, and its texts fill a
 * vertical list. Tapping a text opens SendDataActivity with that text and the image URL, while the
 * send-photo button shares the displayed bitmap.
 */
package com.ixlefen.love.emoji.love.sticker.UI.activityes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixlefen.love.emoji.love.sticker.Advertize.LoadAds;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiClickListener;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiDetailsAdapter;
import com.ixlefen.love.emoji.love.sticker.extra.Utils;
import com.ixlefen.love.emoji.love.sticker.models.EmojiDetailsModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class EmojiDetailsActivity extends BaseActivity implements EmojiClickListener {
    private EmojiDetailsAdapter mEmojiDetailsAdapter;
    Context mContext;
    RecyclerView recyclerviewEmojiCat;
    /**
     * Default name, which onCreate replaces with the "ImageName" extra; getMatchingTexts uses it as
     * the lookup key.
     */
    public String ImageName = "000018292730.jpg";
    /**
     * path becomes the full image URL passed both to the image loader and to SendDataActivity.
     * tital comes from the lowercase "tital" extra.
     */
    String path = "", tital = "";
    EmojiDetailsModel emojiDetailsModel;
    /**
     * Mirrors the list given to the adapter, so positions from onEmojiClick index into it
     * directly.
     */
    ArrayList<EmojiDetailsModel.Texts> tempDatas = new ArrayList<>();
    LinearLayout lin_snedphoto;
    ImageView iv_emoji;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_details);
        mContext = EmojiDetailsActivity.this;
        ImageName = getIntent().getStringExtra("ImageName");
        path = "http://az767698.vo.msecnd.net/" + getIntent().getStringExtra("Path");
        Log.e("TAG", "onCreate: " + path);
        tital = getIntent().getStringExtra("tital");
        setToolbarData(tital, true);
        Init();
    }


    private void Init() {
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);
        lin_snedphoto = findViewById(R.id.lin_snedphoto);
        iv_emoji = findViewById(R.id.iv_emoji);
        SpinKitView progress = findViewById(R.id.spin_kit);
        Utils.LoadImage(mContext,path,iv_emoji,progress);
        // The adapter is built before the request, so the response handler has one to fill.
        setAdapter();
        if (isInternetConnected())
            getMatchingTexts();
        else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();
        }

        lin_snedphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // validates the image path; a malformed one ends in the catch below
                    new URL(path);
                    LoadAds ll = new LoadAds(getApplicationContext());
                    ll.AdGoogleLoad();
                    // Shares whatever bitmap is currently shown, so the cast expects the image
                    // loader to have set a BitmapDrawable on iv_emoji.
                    if (!(iv_emoji.getDrawable() instanceof BitmapDrawable)) return;
                    Bitmap pictureBitmap = ((BitmapDrawable)iv_emoji.getDrawable()).getBitmap();
                    Utils.ShareImageBitmapWP(mContext,pictureBitmap);

                } catch (IOException e) {
                    System.out.println(e);
                }

            }
        });
    }


    private void setAdapter() {
        recyclerviewEmojiCat.setLayoutManager(new LinearLayoutManager(EmojiDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        mEmojiDetailsAdapter = new EmojiDetailsAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mEmojiDetailsAdapter);
        mEmojiDetailsAdapter.setClickListener(EmojiDetailsActivity.this);
    }


    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(getApplicationContext(), SendDataActivity.class);
        // Each Texts item is unwrapped through getText().getContent(), and the resulting string is
        // sent as the "text" extra together with the image URL.
        mIntent.putExtra("text", tempDatas.get(position).getText().getContent().toString());
        mIntent.putExtra("path", path);
        startActivity(mIntent);
    }


    public void getMatchingTexts() {
        // Only the file name, not the full path, identifies the image in this text lookup.
        String url = "http://api.cvd.io/popular/humourapp/matchingtexts/image/" + ImageName + "?maxrank=16";
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetMatchingTextsResponseHandler());
        showDialog();
    }


    public class GetMatchingTextsResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
            // Called after success and failure alike, so the overlay closes however the request
            // ends.
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            Log.e("TAG", "onSuccess:>>??? " + res);
            try {
                JSONArray jsonArray = new JSONArray(res);
                // Only the first element is used, and it must hold JSON text. An empty array makes
                // getString(0) throw JSONException, which leads to the toast.
                String valueString = jsonArray.getString(0);
                Gson gson = new Gson();
                emojiDetailsModel = gson.fromJson(valueString, EmojiDetailsModel.class);
                Log.e("TAG", "onSuccess: " + emojiDetailsModel.getTexts().size());

                // Texts are appended in reply order, so tempDatas and the adapter stay aligned.
                tempDatas.addAll(emojiDetailsModel.getTexts());

                mEmojiDetailsAdapter.addAll(tempDatas);
                mEmojiDetailsAdapter.notifyDataSetChanged();
                hideDialog();
            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "something want to wrong please try again later", Toast.LENGTH_SHORT).show();
                hideDialog();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideDialog();
        }
    }


    /**
     * The up arrow is enabled by setToolbarData(tital, true); pressing it closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Creates a "Notes" folder under external storage if it is absent, then writes sBody to
     * sFileName there, replacing any file of that name. The "Saved" toast appears only when
     * writing succeeds; an IOException is only printed.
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


}
