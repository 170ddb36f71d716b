/*
 * Shows one emoji category as a two-column grid. onCreate reads the folder path and title from the
 * "path" and "Tital" extras. Init then builds the adapter and, when online, requests the folder
 * listing, a JSON array of file paths that is appended to tempDatas and handed to the adapter.
 * Tapping a cell opens EmojiDetailsActivity with that path, its file name and the title. A
 * progress overlay covers the request from getAfterEmoji until the handler's onFinish.
 */
package com.ixlefen.love.emoji.love.sticker.UI.activityes;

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

import com.ixlefen.love.emoji.love.sticker.Advertize.LoadAds;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.CatEmojiLstAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiClickListener;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CategoryEmojiListActivity extends BaseActivity implements EmojiClickListener {
    private CatEmojiLstAdapter mCatEmojiLstAdapter;
    private GridLayoutManager gridLayoutManager;
    Context mContext;
    RecyclerView recyclerviewEmojiCat;
    /**
     * Default folder, which onCreate always replaces with the "path" extra.
     */
    String path = "themes/emoticons";
    String tital = " ";

    /**
     * Holds the fetched paths in the order the adapter receives them, so a grid position from
     * onEmojiClick indexes straight into it.
     */
    ArrayList<String> tempDatas = new ArrayList<>();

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
        recyclerviewEmojiCat.setHasFixedSize(true);
        // The adapter must exist before the request starts, because the response handler writes
        // into mCatEmojiLstAdapter.
        setAdapter();


        if (isInternetConnected()) {
            getAfterEmoji();
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();
        }

        // Ads are loaded whether or not the device is online.
        LoadAds ll = new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);
        ll.LoadFullScreenAd();
    }


    private void setAdapter() {
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mCatEmojiLstAdapter = new CatEmojiLstAdapter(getApplicationContext(),tital);
        recyclerviewEmojiCat.setAdapter(mCatEmojiLstAdapter);
        mCatEmojiLstAdapter.setClickListener(CategoryEmojiListActivity.this);
    }


    @Override
    public void onEmojiClick(View view, int position) {

        // Example: "folder/sub/smile.png" gives lastIndexOf("/") = 10, so the substring from 11 is
        // "smile.png". A value with no slash gives -1 + 1 = 0, so the whole string becomes the
        // file name.
        String value = tempDatas.get(position).toString();
        Intent mIntent = new Intent(getApplicationContext(), EmojiDetailsActivity.class);
        String filename = value.substring(value.lastIndexOf("/") + 1);
        mIntent.putExtra("ImageName", filename);
        mIntent.putExtra("Path", tempDatas.get(position).toString());
        mIntent.putExtra("tital", tital);
        startActivity(mIntent);
    }


    public void getAfterEmoji() {
        showDialog();
        // The listing asks for the small size of each file; the timeout set below is 120000 ms, or
        // two minutes.
        String url = "http://gw-static.azurewebsites.net/container/files/" + path + "?size=small";
        Log.e("TAG", "getAfterEmoji:>> " + url);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json");
        client.get(url, new GetAfterEmojiCatResponseHandler());
    }


    public class GetAfterEmojiCatResponseHandler extends AsyncHttpResponseHandler {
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
                // A body that is not a JSON array throws here, so nothing is added and the toast
                // below is shown instead.
                JSONArray jsonArray = new JSONArray(res);

                for (int i = 0; i < jsonArray.length(); i++) {
                    String valueString = jsonArray.getString(i);
                    tempDatas.add(valueString);
                }
                // The whole accumulated list is passed to the adapter, which keeps adapter
                // positions matching tempDatas.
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


    /**
     * The home item appears because setToolbarData was called with isBack true; pressing it closes
     * this screen and returns to the previous one.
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
}
