/*
 * Shows a one-column list of text messages for one category and opens a detail screen for the
 * message that is tapped. onCreate reads the "listKey" and "Tital" extras, then Init loads a
 * banner ad, attaches the adapter and starts the HTTP request. GetGoodMsgResponseHandler parses
 * the first element of the returned JSON array into a GoodMsgListModel, appends its texts to
 * tempDatas, shuffles them and passes them to the adapter. Tapped positions are looked up in
 * tempDatas, so the list and the adapter must keep the same order. A progress dialog is shown
 * before the request and hidden on success, parse error, failure and finish.
 */
package com.evlalor.emoji.whatsap.UI.activityes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evlalor.emoji.whatsap.Advertize.LoadAds;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseActivity;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiClickListener;
import com.evlalor.emoji.whatsap.UI.adapters.GoodMsgListAdapter;
import com.evlalor.emoji.whatsap.models.GoodMsgListModel;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

public class GoodMessagesListActivity extends BaseActivity implements EmojiClickListener {
    RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    Context mContext;
    private GoodMsgListAdapter mGoodMsgListAdapter;
    /**
     * Replaced in onCreate by the "listKey" extra, which becomes the path segment of the request
     * URL.
     */
    String listKey = "9B2C8B";
    String tital = "";
    /**
     * Collects every text from the response; onEmojiClick indexes into this list after it has been
     * shuffled.
     */
    ArrayList<GoodMsgListModel.Texts> tempDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
        mContext = getApplicationContext();
        listKey = getIntent().getStringExtra("listKey");
        tital = getIntent().getStringExtra("Tital");

        setToolbarData(tital, true);
        // Init looks up views, so it has to run after setContentView.
        Init();
    }

    private void Init() {
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);

        final LoadAds ll = new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);
        // The adapter is created before the request starts, so mGoodMsgListAdapter is already set
        // when the asynchronous response arrives.
        setAdapter();

        getGoodMsg();
    }

    private void setAdapter() {
        // A span count of 1 makes the grid a single-column list.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mGoodMsgListAdapter = new GoodMsgListAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mGoodMsgListAdapter);
        // Registers this activity so that taps on rows reach onEmojiClick.
        mGoodMsgListAdapter.setClickListener(this);
    }


    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(getApplicationContext(), GoodMsgDetailsActivity.class);
        mIntent.putExtra("PrototypeId", tempDatas.get(position).getText().getPrototypeId());
        mIntent.putExtra("Text", tempDatas.get(position).getText().getContent().toString());
        mIntent.putExtra("tital", tital);
        startActivity(mIntent);
    }


    public void getGoodMsg() {
        showDialog();
        // The category key and a maxrank of 12 form the request URL.
        String url = "http://api.cvd.io/popular/humourapp/populartexts/intention/" + listKey + "?maxrank=12";

        Log.e("TAG", "getGoodMsg: " + url);
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is 120000 ms, which is two minutes.
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        // The handler is an inner class, so its callbacks can reach tempDatas, the adapter and the
        // dialog methods of this activity.
        client.get(url, new GoodMessagesListActivity.GetGoodMsgResponseHandler());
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
     * Writes sBody to a file named sFileName in a "Notes" folder under external storage, creating
     * the folder if needed, then shows "Saved". On IOException it only prints the stack trace and
     * shows no toast.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists()) {
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            // FileWriter(File) truncates an existing file, so an earlier note with the same name
            // is replaced.
            try (FileWriter writer = new FileWriter(gpxfile)) {
                writer.append(sBody);
                writer.flush();
            }
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    public class GetGoodMsgResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFinish() {
            // onFinish runs after either onSuccess or onFailure, so the dialog is hidden on every
            // path.
            super.onFinish();
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Decodes the bytes with the platform default charset.
            String res = new String(responseBody);
            Log.e("TAG", "onSuccess:>> " + res);

            try {
                JSONArray jsonArray = new JSONArray(res);
                // Only the first array element is used. It is read as text and parsed again by
                // Gson, and an empty array throws JSONException here.
                String valueString = jsonArray.getString(0);
                GoodMsgListModel goodMsgListModel = new Gson().fromJson(valueString, GoodMsgListModel.class);
                Log.e("TAG", "onSuccess: " + goodMsgListModel.getTexts().size());
                // Appends rather than replaces, so texts from a second response would be added to
                // the earlier ones.
                tempDatas.addAll(goodMsgListModel.getTexts());
                // The shuffle happens before the adapter receives the list, so the displayed order
                // matches the order onEmojiClick reads.
                Collections.shuffle(tempDatas);
                mGoodMsgListAdapter.addAll(tempDatas);
                mGoodMsgListAdapter.notifyDataSetChanged();
                hideDialog();
            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
                // On a JSON error the user sees a toast and the list stays as it was.
                Toast.makeText(mContext, "something want to wrong please try again later", Toast.LENGTH_SHORT).show();
                hideDialog();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // On a network or HTTP failure the dialog is hidden and no message is shown.
            hideDialog();

        }
    }


}
