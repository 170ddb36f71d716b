/*
 * Shows a two-column grid of image paths for one category, fetched as a JSON array of strings from
 * a remote listing built from the category path in the launching Intent. onCreate reads the extras
 * and calls Init, which attaches the adapter before starting the request so the response handler
 * always has an adapter to fill. The handler appends every string to tempDatas and hands the list
 * to the adapter. onEmojiClick reads tempDatas by grid position and opens EmojiDetailsActivity
 * with that entry's file name, path and the category title.
 */
package com.evlalor.emoji.whatsap.UI.activityes;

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
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evlalor.emoji.whatsap.Advertize.LoadAds;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseActivity;
import com.evlalor.emoji.whatsap.UI.adapters.CatEmojiLstAdapter;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiClickListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CategoryEmojiListActivity extends BaseActivity implements EmojiClickListener {
    Context mContext;
    /**
     * Both defaults are overwritten in onCreate; getStringExtra returns null for a missing extra,
     * so neither default survives that step.
     */
    String path = "themes/emoticons", tital = " ";
    RecyclerView recyclerviewEmojiCat;
    /**
     * Filled only by the response handler and read by position in onEmojiClick, so its order must
     * match the order given to the adapter.
     */
    ArrayList<String> tempDatas = new ArrayList<>();
    private CatEmojiLstAdapter mCatEmojiLstAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
        mContext = getApplicationContext();
        path = getIntent().getStringExtra("path");
        tital = getIntent().getStringExtra("Tital");
        setToolbarData(tital, true);
        Init();
    }

    private void Init() {
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);
        // The RecyclerView's own size does not change with the number of items, so adapter updates
        // do not trigger a full relayout.
        recyclerviewEmojiCat.setHasFixedSize(true);
        // This must run before getAfterEmoji, because onSuccess calls mCatEmojiLstAdapter directly.
        setAdapter();
        if (isInternetConnected()) {
            getAfterEmoji();
        } else
            Toast.makeText(mContext, mContext.getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();

        // Ads load whether or not the network check passed.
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
        mCatEmojiLstAdapter.setClickListener(this);
    }

    @Override
    public void onEmojiClick(View view, int position) {
        String value = tempDatas.get(position).toString();
        Intent mIntent = new Intent(getApplicationContext(), EmojiDetailsActivity.class);
        // The part after the last slash becomes the image name, for example "set/12/face.png"
        // gives "face.png". A path with no slash gives -1 + 1 = 0, so the whole string is kept.
        String filename = value.substring(value.lastIndexOf("/") + 1);
        mIntent.putExtra("ImageName", filename);
        // The full relative path is sent; EmojiDetailsActivity puts its own base address in front
        // of it.
        mIntent.putExtra("Path", tempDatas.get(position).toString());
        mIntent.putExtra("tital", tital);
        startActivity(mIntent);
    }

    public void getAfterEmoji() {
        showDialog();
        // path is inserted unescaped, so it must already be valid URL text.
        String url = "http://content-files.example/container/files/" + path + "?size=small";
        Log.e("TAG", "getAfterEmoji:>> " + url);
        AsyncHttpClient client = new AsyncHttpClient();
        // 120000 ms is a two-minute timeout.
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json");
        client.get(url, new GetAfterEmojiCatResponseHandler());

    }

    public class GetAfterEmojiCatResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
            // onFinish runs after either onSuccess or onFailure, so the dialog from getAfterEmoji
            // is hidden on every outcome.
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Decoded with the platform default charset.
            String res = new String(responseBody);
            Log.e("TAG", "onSuccess:>> " + res);
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(res);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String valueString = jsonArray.getString(i);
                    tempDatas.add(valueString);
                }

                // The whole tempDatas list is handed over, which includes every entry added by
                // earlier responses.
                mCatEmojiLstAdapter.addAll(tempDatas);
                mCatEmojiLstAdapter.notifyDataSetChanged();
                hideDialog();
            } catch (JSONException e) {
                e.printStackTrace();
                // If parsing fails partway, the strings added before the failure stay in tempDatas
                // but are never passed to the adapter.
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
            // The toolbar's up arrow closes this screen instead of navigating to a parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
