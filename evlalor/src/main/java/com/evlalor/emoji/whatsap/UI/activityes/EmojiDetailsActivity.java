/*
 * Shows one image from a category together with a list of captions matched to it. onCreate builds
 * the full image URL by putting a base address in front of the "Path" extra. Init loads that image
 * into iv_emoji and requests the captions using the "ImageName" extra. The caption handler parses
 * the first element of the JSON array reply with Gson and fills tempDatas and the adapter. Tapping
 * a caption opens SendDataActivity with that caption's text and the image URL, and the send button
 * shares whatever bitmap iv_emoji is currently showing.
 */
package com.evlalor.emoji.whatsap.UI.activityes;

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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evlalor.emoji.whatsap.Advertize.LoadAds;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseActivity;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiClickListener;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiDetailsAdapter;
import com.evlalor.emoji.whatsap.extra.Utils;
import com.evlalor.emoji.whatsap.models.EmojiDetailsModel;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class EmojiDetailsActivity extends BaseActivity implements EmojiClickListener {
    /**
     * This default is overwritten by the "ImageName" extra in onCreate.
     */
    public String ImageName = "000018292730.jpg";
    Context mContext;
    RecyclerView recyclerviewEmojiCat;
    EmojiDetailsModel emojiDetailsModel;
    ImageView iv_emoji;
    LinearLayout lin_snedphoto;
    String path = "", tital = "";
    ArrayList<EmojiDetailsModel.Texts> tempDatas = new ArrayList<>();
    private EmojiDetailsAdapter mEmojiDetailsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_details);
        mContext = this;
        ImageName = getIntent().getStringExtra("ImageName");
        // If the extra is missing, string concatenation puts the text "null" at the end of the
        // URL.
        path = "http://media-cdn.example/" + getIntent().getStringExtra("Path");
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
        Utils.LoadImage(mContext, path, iv_emoji, progress);
        setAdapter();
        if (isInternetConnected()) {
            getMatchingTexts();
        } else
            Toast.makeText(mContext, mContext.getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();


        // The share button checks the URL, shows an ad and then shares the current image.
        lin_snedphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Throws MalformedURLException for an invalid image address
                    new URL(path);
                    LoadAds ll = new LoadAds(getApplicationContext());
                    ll.AdGoogleLoad();
                    // The shared picture comes from what the view displays, not from a fresh
                    // download.
                    if (!(iv_emoji.getDrawable() instanceof BitmapDrawable)) return;
                    final Bitmap bitmap = ((BitmapDrawable) iv_emoji.getDrawable()).getBitmap();
                    Utils.ShareImageBitmapWP(mContext, bitmap);
                } catch (IOException e) {
                    System.out.println(e);
                }
            }
        });
    }

    private void setAdapter() {
        // Captions are shown in a vertical, non-reversed list.
        recyclerviewEmojiCat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mEmojiDetailsAdapter = new EmojiDetailsAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mEmojiDetailsAdapter);
        mEmojiDetailsAdapter.setClickListener(this);
    }

    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(getApplicationContext(), SendDataActivity.class);
        // Only the caption's content text is passed, along with the full image URL built in
        // onCreate.
        mIntent.putExtra("text", tempDatas.get(position).getText().getContent().toString());
        mIntent.putExtra("path", path);
        startActivity(mIntent);

    }

    public void getMatchingTexts() {
        // The lookup is keyed by the image file name alone; maxrank=16 is sent as a query
        // parameter.
        String url = "http://captions-api.example/popular/humourapp/matchingtexts/image/" + ImageName + "?maxrank=16";
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetMatchingTextsResponseHandler());
        // Handler callbacks are delivered on the main thread after this method returns, so calling
        // showDialog after get still comes before hideDialog.
        showDialog();
    }

    public class GetMatchingTextsResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            Log.e("TAG", "onSuccess:>>??? " + res);
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(res);
                // Only the first element is used, and its JSON text is parsed by Gson. An empty
                // array throws JSONException here and leads to the toast.
                String valueString = jsonArray.getString(0);
                emojiDetailsModel = new Gson().fromJson(valueString, EmojiDetailsModel.class);
                Log.e("TAG", "onSuccess: " + emojiDetailsModel.getTexts().size());
                // tempDatas is what onEmojiClick indexes, so it must keep the same order as the
                // list given to the adapter.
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
     * Writes sBody to sFileName inside a "Notes" folder on external storage, creating the folder
     * if it is absent, and shows "Saved" on success. An IOException is only printed, and no toast
     * is shown.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists()) {
                // mkdirs also creates any missing parent folders.
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            // Without the append flag, FileWriter empties an existing file of the same name before
            // writing.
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
