/*
 * Loads trending GIFs in two chained requests and shows them in a single-column list. getGIFKeys
 * fetches a JSON object from the URL passed as the "path" extra and reads its "trending-gifs"
 * array of ids. Its handler joins those ids with commas into gifKey and only then calls getGIFImg,
 * which asks Giphy for all the ids in one request. The second handler maps the reply with Gson
 * into TrendingGIFModel, shuffles the entries and adds them to the adapter. One progress dialog
 * spans both requests: it is shown in getGIFKeys and hidden when the second request finishes or
 * the first one fails.
 */
package com.evlalor.emoji.whatsap.UI.activityes;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evlalor.emoji.whatsap.Advertize.LoadAds;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseActivity;
import com.evlalor.emoji.whatsap.UI.adapters.TrendingGIFAdapter;
import com.evlalor.emoji.whatsap.models.EmojiCatsModel;
import com.evlalor.emoji.whatsap.models.TrendingGIFModel;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryGIFListActivity extends BaseActivity {
    public static ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();
    Context mContext;
    /**
     * Replaced in onCreate by the "path" extra, which is used as a complete URL.
     */
    String path = "http://content-apis.example/data//common/giphycontent/late.json";
    RecyclerView recyclerviewEmojiCat;
    EmojiCatsModel emojiCatsModel;
    /**
     * Empty until GetGIFKeysResponseHandler fills it, so getGIFImg is only meaningful after that
     * handler succeeds.
     */
    public String gifKey = "";
    private TrendingGIFAdapter mTrendingGIFAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
        // The activity itself serves as the context for the adapter and for toasts.
        mContext = this;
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

        setAdapter();
        getGIFKeys();
    }

    private void setAdapter() {
        // A span count of 1 gives one GIF per row.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mTrendingGIFAdapter = new TrendingGIFAdapter(mContext);
        recyclerviewEmojiCat.setAdapter(mTrendingGIFAdapter);
    }

    // Loads the list of trending GIF ids; their data is fetched afterwards in getGIFImg()
    public void getGIFKeys() {
        showDialog();
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(path, new GetGIFKeysResponseHandler());
    }

    public void getGIFImg() {
        // Every id goes into a single request, so one reply carries the data for the whole list.
        String url = "http://api.giphy.com/v1/gifs?api_key=YOUR_GIPHY_API_KEY&ids=" + gifKey;
        Log.e("TAG", "getGIFImg:>> " + gifKey);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetGIFImgResponseHandler());
    }

    public class GetGIFKeysResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            // The dialog is deliberately kept visible here, because the second request in
            // getGIFImg is still to come.
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(res);
                final JSONArray jsonArray;
                // The value is read as text and parsed again; for an array value getString returns
                // its JSON text, so both forms parse.
                jsonArray = new JSONArray(jsonObject.getString("trending-gifs"));
                ArrayList<String> stringArray = new ArrayList<String>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.get(i).toString();
                    stringArray.add(value);
                }
                // For example, ids "aa", "bb" and "cc" become "aa,bb,cc".
                gifKey = TextUtils.join(",", stringArray);
                Log.e("TAG", "onSuccess:data " + gifKey);
                // Chained from inside onSuccess so that gifKey is already set when the URL is
                // built.
                getGIFImg();
            } catch (JSONException e) {
                e.printStackTrace();
                // The chain stops at this point, so the dialog has to be closed here.
                hideDialog();
                Toast.makeText(mContext, "something want to wrong please try again later", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideDialog();
        }
    }

    public class GetGIFImgResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
            // Closes the dialog that was opened in getGIFKeys.
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                // A missing data array makes addAll throw a NullPointerException, which the broad
                // catch below also handles.
                TrendingGIFModel trendingGIFModel = new Gson().fromJson(res, TrendingGIFModel.class);
                ArrayList<TrendingGIFModel.Data> data = new ArrayList<>();
                data.addAll(trendingGIFModel.getData());
                // The order of the results changes on every load.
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
}
