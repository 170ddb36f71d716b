/*
 * Shows one emoji image with matching caption texts and lets the user share the image or pick a
 * caption. onCreate builds the full image address from the "Path" extra and keeps the bare file
 * name from "ImageName". Init loads the image into iv_emoji with a spinner, then requests the
 * captions keyed by that file name. The handler stores the parsed texts in tempDatas and gives the
 * same list to the adapter, so a tapped row position indexes tempDatas directly. That text is
 * forwarded, with the image address, to SendDataActivity. Sharing reads the bitmap already shown
 * in iv_emoji rather than downloading it again.
 */
package com.quavidor.emoji.amazing.elit.UI.activityes;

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
import com.quavidor.emoji.amazing.elit.Advertize.LoadAds;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiClickListener;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiDetailsAdapter;
import com.quavidor.emoji.amazing.elit.extra.Utils;
import com.quavidor.emoji.amazing.elit.models.EmojiDetailsModel;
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
    Context mContext;
    /**
     * Default only; onCreate replaces it with the "ImageName" extra sent by the category list.
     */
    public String ImageName = "000018292730.jpg";
    String path = "";
    String tital = "";
    RecyclerView recyclerviewEmojiCat;
    private EmojiDetailsAdapter mEmojiDetailsAdapter;
    EmojiDetailsModel emojiDetailsModel;
    ArrayList<EmojiDetailsModel.Texts> tempDatas = new ArrayList<EmojiDetailsModel.Texts>();
    ImageView iv_emoji;
    LinearLayout lin_snedphoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_details);
        mContext = this;
        ImageName = getIntent().getStringExtra("ImageName");
        // The extra is a relative entry from the category list, prefixed here with the image host;
        // a missing extra is concatenated as the text "null".
        path = "http://az767698.vo.msecnd.net/" + getIntent().getStringExtra("Path");
        Log.e("TAG", "onCreate: "+ path);
        tital = getIntent().getStringExtra("tital");
        setToolbarData(tital, true);
        Init();
    }

    private void Init() {
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);
        lin_snedphoto = findViewById(R.id.lin_snedphoto);
        iv_emoji = findViewById(R.id.iv_emoji);
        SpinKitView progress = findViewById(R.id.spin_kit);
        // The image load runs independently of the caption request below.
        Utils.LoadImage(mContext, path, iv_emoji,progress);
        setAdapter();
        // Without a connection only the image load is attempted, and the caption list stays empty.
        if (isInternetConnected()) {
            getMatchingTexts();
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();
        }
        lin_snedphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Throws for a malformed path, skipping the share
                    new URL(path);
                    // An ad call is made on every share tap, before the share.
                    LoadAds ll=new LoadAds(getApplicationContext());
                    ll.AdGoogleLoad();
                    // Uses the drawable currently in iv_emoji, so the share sends whatever the
                    // image loader has placed there.
                    if (!(iv_emoji.getDrawable() instanceof BitmapDrawable)) return;
                    Bitmap bitmap = ((BitmapDrawable) iv_emoji.getDrawable()).getBitmap();
                    Utils.ShareImageBitmapWP(mContext, bitmap);
                } catch (IOException e) {
                    System.out.println(e);
                }
            }
        });
    }

    private void setAdapter() {
        recyclerviewEmojiCat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mEmojiDetailsAdapter = new EmojiDetailsAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mEmojiDetailsAdapter);
        mEmojiDetailsAdapter.setClickListener(EmojiDetailsActivity.this);
    }


    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(getApplicationContext(), SendDataActivity.class);
        // The position comes from the adapter, which was filled from tempDatas, so both lists
        // index alike.
        mIntent.putExtra("text", tempDatas.get(position).getText().getContent().toString());
        // Passes the full image address, not the bare file name.
        mIntent.putExtra("path", path);
        startActivity(mIntent);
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
            try {
                JSONArray jsonArray = new JSONArray(res);
                // Only the first element of the reply array is used; it holds a JSON object as
                // text, which Gson maps to EmojiDetailsModel. An empty array throws JSONException
                // and shows the toast.
                String value = jsonArray.getString(0);
                emojiDetailsModel = new Gson().fromJson(value, EmojiDetailsModel.class);
                Log.e("TAG", "onSuccess: " + emojiDetailsModel.getTexts().size());
                // Every text from that object is appended, e.g. three texts give positions 0 to 2
                // for onEmojiClick.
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

    public void getMatchingTexts() {

        // The bare file name, not the full path, identifies the image for the caption lookup.
        String url = "http://api.cvd.io/popular/humourapp/matchingtexts/image/" + ImageName + "?maxrank=16";
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetMatchingTextsResponseHandler());
        // showDialog runs after the request starts; the handler's callbacks are posted to this
        // thread's looper, so they cannot run before this call returns.
        showDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes sBody into a file named sFileName under a "Notes" folder on external storage,
     * creating the folder if needed and overwriting any existing file of that name.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists()) {
                // mkdirs also creates missing parent folders; its result is not checked, so a
                // failure shows up as an IOException from the FileWriter below.
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            try (FileWriter writer = new FileWriter(gpxfile)) {
                writer.append(sBody);
                writer.flush();
            }
            // Shown only when the write and close succeed; an IOException skips it and only prints
            // the stack trace.
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();

        }
    }
}
