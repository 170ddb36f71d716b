/*
 * Shows the image files of one emoji category in a two-column grid and opens the details screen
 * for the tapped image. onCreate reads the category path and title from the launching intent. Init
 * then attaches the adapter before starting the download, so the response always has an adapter to
 * fill. The response handler parses the reply into tempDatas, which click positions also index
 * into, so the grid and that list must be filled from the same data. A progress dialog is shown
 * when the request starts and hidden once it ends.
 */
package com.quavidor.emoji.amazing.elit.UI.activityes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.quavidor.emoji.amazing.elit.Advertize.LoadAds;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.CatEmojiLstAdapter;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiClickListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CategoryEmojiListActivity extends BaseActivity implements EmojiClickListener {
    Context mContext;
    RecyclerView recyclerviewEmojiCat;
    private CatEmojiLstAdapter mCatEmojiLstAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Default only; onCreate replaces it with the "path" extra, which is null when the intent
     * lacks that extra.
     */
    String path = "themes/emoticons";
    String tital = " ";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
        mContext = getApplicationContext();
        path = getIntent().getStringExtra("path");
        tital = getIntent().getStringExtra("Tital");
        setToolbarData(tital,true);
        Init();
    }

    private void Init() {
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);
        recyclerviewEmojiCat.setHasFixedSize(true);
        setAdapter();
        // Without a connection no request is made, so the grid stays empty and only a toast
        // appears; the ads below are still loaded.
        if (isInternetConnected()) {
            getAfterEmoji();
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();
        }
        LoadAds ll = new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);
        ll.LoadFullScreenAd();
    }

    private void setAdapter() {
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mCatEmojiLstAdapter = new CatEmojiLstAdapter(getApplicationContext(), tital);
        recyclerviewEmojiCat.setAdapter(mCatEmojiLstAdapter);
        mCatEmojiLstAdapter.setClickListener(CategoryEmojiListActivity.this);
    }

    /**
     * Filled only by the response handler, in the same order the adapter receives, which lets
     * onEmojiClick map a grid position back to an entry.
     */
    ArrayList<String> tempDatas = new ArrayList<>();

    @Override
    public void onEmojiClick(View view, int position) {
        String value = tempDatas.get(position).toString();
        Intent mIntent = new Intent(getApplicationContext(), EmojiDetailsActivity.class);
        // Keeps the text after the last slash, e.g. "cats/funny/a.png" gives "a.png"; with no
        // slash lastIndexOf returns -1, so the whole value is kept.
        String filename = value.substring(value.lastIndexOf("/") + 1);
        mIntent.putExtra("ImageName", filename);
        // The full relative entry is passed as well; the details screen prefixes it with its image
        // host.
        mIntent.putExtra("Path", tempDatas.get(position).toString());
        mIntent.putExtra("tital", tital);
        startActivity(mIntent);

    }

    public class GetAfterEmojiCatResponseHandler extends AsyncHttpResponseHandler {

        /**
         * onFinish runs after either success or failure, so the dialog is hidden on every outcome
         * even though the other callbacks also hide it.
         */
        @Override
        public void onFinish() {
            super.onFinish();
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            Log.e("TAG", "onSuccess:>> " + res);
            try {
                // Expects a top-level JSON array of strings, e.g. ["a/x.png","a/y.png"] adds two
                // entries; any other shape lands in the catch and shows a toast.
                JSONArray jsonArray = new JSONArray(res);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.getString(i);
                    tempDatas.add(value);
                }
                mCatEmojiLstAdapter.addAll(tempDatas);
                mCatEmojiLstAdapter.notifyDataSetChanged();
                hideDialog();
            } catch (JSONException e) {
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

    public void getAfterEmoji() {
        showDialog();
        // The category path from the intent is appended to the file container address, and the
        // small size of each file is requested.
        String url = "http://gw-static.azurewebsites.net/container/files/" + path + "?size=small";
        Log.e("TAG", "getAfterEmoji:>> " + url);
        AsyncHttpClient client = new AsyncHttpClient();
        // 120000 ms gives the request two minutes before it fails.
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json");
        client.get(url, new GetAfterEmojiCatResponseHandler());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up/Home closes this screen and returns to the activity that launched it.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
