/*
 * Shows trending GIFs in a single-column list using two chained requests. getGIFKeys reads a JSON
 * object from the URL in the "path" extra and joins its "trending-gifs" array into the
 * comma-separated gifKey. Only on success does getGIFImg ask the Giphy gifs endpoint for those
 * ids, and Gson maps the reply into TrendingGIFModel items that are shuffled and added to the
 * adapter. The progress overlay is shown at the start of the first request and hidden by the
 * second request's handler, or when the first one fails, so it spans both.
 */
package com.ixlefen.love.emoji.love.sticker.UI.activityes;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.ixlefen.love.emoji.love.sticker.Advertize.LoadAds;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.TrendingGIFAdapter;
import com.ixlefen.love.emoji.love.sticker.models.EmojiCatsModel;
import com.ixlefen.love.emoji.love.sticker.models.TrendingGIFModel;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryGIFListActivity extends BaseActivity {
    private TrendingGIFAdapter mTrendingGIFAdapter;
    private GridLayoutManager gridLayoutManager;
    Context mContext;
    RecyclerView recyclerviewEmojiCat;
    /**
     * Default source, which onCreate replaces with the "path" extra.
     */
    String path = "http://gw-static-apis.azurewebsites.net/data//common/giphycontent/late.json";

    public static ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();
    EmojiCatsModel emojiCatsModel;
    /**
     * Set by the first response and read by getGIFImg. For example, the array ["a1","b2","c3"]
     * becomes "a1,b2,c3".
     */
    public String gifKey = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
        mContext = CategoryGIFListActivity.this;
        path = getIntent().getStringExtra("path");
        String tital = getIntent().getStringExtra("Tital");
        setToolbarData(tital, true);
        Init();
    }


    private void Init() {
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);
        LoadAds ll = new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);
        ll.LoadFullScreenAd();
        // The adapter is created before getGIFKeys, so the second response has an adapter to fill.
        setAdapter();
        getGIFKeys();
    }


    private void setAdapter() {
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mTrendingGIFAdapter = new TrendingGIFAdapter(mContext);
        recyclerviewEmojiCat.setAdapter(mTrendingGIFAdapter);
    }


    public void getGIFKeys() {
        showDialog();
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(path, new GetGIFKeysResponseHandler());
    }

    public class GetGIFKeysResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            // Leaves the overlay showing, since getGIFImg is started from onSuccess and its own
            // handler hides the overlay.
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                JSONObject jsonObject = new JSONObject(res);
                // The array is read back as its JSON text and parsed again. A missing
                // "trending-gifs" key throws JSONException, which hides the overlay and shows the
                // toast. Ids that are not strings are kept as their toString text, so the number
                // 42 becomes "42".
                JSONArray jsonArray = new JSONArray(jsonObject.getString("trending-gifs"));
                ArrayList<String> stringArray = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.get(i).toString();
                    stringArray.add(value);
                }
                gifKey = TextUtils.join(",", stringArray);
                Log.e("TAG", "onSuccess:data " + gifKey);
                getGIFImg();
            } catch (JSONException e) {
                e.printStackTrace();
                hideDialog();
                Toast.makeText(mContext, "something want to wrong please try again later", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideDialog();
        }
    }

    /**
     * Relies on gifKey having been set by the first response; the shown code only calls it from
     * GetGIFKeysResponseHandler.onSuccess.
     */
    public void getGIFImg() {
        String url = "http://api.giphy.com/v1/gifs?api_key=YOUR_GIPHY_API_KEY&ids=" + gifKey;
        Log.e("TAG", "getGIFImg:>> " + url);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetGIFImgResponseHandler());
    }

    public class GetGIFImgResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
            // Runs after success or failure, closing the overlay that getGIFKeys opened.
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                Gson gson = new Gson();
                // The catch below takes any Exception, so a Gson parse error or a reply whose data
                // list is null (addAll then throws) ends in the toast instead of a crash.
                TrendingGIFModel trendingGIFModel = gson.fromJson(res, TrendingGIFModel.class);
                ArrayList<TrendingGIFModel.Data> data = new ArrayList<>();
                data.addAll(trendingGIFModel.getData());
                // Shuffling reorders the items on every load, so the list order differs from the
                // reply order.
                Collections.shuffle(data);
                mTrendingGIFAdapter.addAll(data);
                mTrendingGIFAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                hideDialog();
                Toast.makeText(mContext, "something want to wrong please try again later", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideDialog();
        }
    }


    /**
     * Handles the up arrow enabled by setToolbarData(tital, true) by closing this screen.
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
