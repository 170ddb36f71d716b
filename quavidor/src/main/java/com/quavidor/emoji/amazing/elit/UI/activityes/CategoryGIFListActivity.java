/*
 * Shows a shuffled single-column list of trending GIFs, loaded by two chained downloads.
 * getGIFKeys fetches a JSON document from the intent's "path" and reads its "trending-gifs" array
 * of ids. The handler joins those ids into gifKey and only then calls getGIFImg, which looks all
 * of them up in one Giphy request. The shared gifKey field carries data between the two steps, so
 * getGIFImg only makes sense after a successful key response. The progress dialog opened by
 * getGIFKeys stays up across both requests and is closed by the second handler's onFinish or by an
 * earlier failure.
 */
package com.quavidor.emoji.amazing.elit.UI.activityes;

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
import com.quavidor.emoji.amazing.elit.Advertize.LoadAds;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.TrendingGIFAdapter;
import com.quavidor.emoji.amazing.elit.models.EmojiCatsModel;
import com.quavidor.emoji.amazing.elit.models.TrendingGIFModel;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryGIFListActivity extends BaseActivity {
    Context mContext;
    RecyclerView recyclerviewEmojiCat;
    private TrendingGIFAdapter mTrendingGIFAdapter;
    private GridLayoutManager gridLayoutManager;
    EmojiCatsModel emojiCatsModel;
    public static ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<EmojiCatsModel.Themes>();
    /**
     * Default only; onCreate overwrites it with the "path" extra.
     */
    String path = "http://gw-static-apis.azurewebsites.net/data//common/giphycontent/late.json";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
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
        // No connectivity check is made here; a failed first request just hides the dialog.
        getGIFKeys();
    }

    private void setAdapter() {
        // One column, so each GIF takes the full width of the list.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mTrendingGIFAdapter = new TrendingGIFAdapter(mContext);
        recyclerviewEmojiCat.setAdapter(mTrendingGIFAdapter);
    }
    public class GetGIFKeysResponseHandler extends AsyncHttpResponseHandler {

        /**
         * Does not hide the dialog, so on success it stays visible while the image request runs;
         * the failure paths of this handler hide it themselves.
         */
        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                JSONObject jsonObject = new JSONObject(res);
                // The value under "trending-gifs" is read as a string and parsed again, so it
                // works whether it is a JSON array or a string holding one, e.g.
                // {"trending-gifs":["a1","b2"]}.
                JSONArray jsonArray = new JSONArray(jsonObject.getString("trending-gifs"));
                ArrayList<String> stringArray = new ArrayList<String>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.get(i).toString();
                    stringArray.add(value);
                }
                // Comma-separated ids for a single Giphy lookup
                gifKey = TextUtils.join(",", stringArray);
                Log.e("TAG", "onSuccess:data " + gifKey);
                // Runs only after gifKey is set, e.g. ids a1 and b2 give "a1,b2"; an empty array
                // still sends the request, with an empty id list.
                getGIFImg();
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure ends the chain here, so the dialog must be closed now because no
                // second request follows.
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
     * Written by the keys handler and read by getGIFImg; it stays empty until the first response
     * arrives.
     */
    public String gifKey = "";

    public void getGIFKeys() {
        showDialog();
        AsyncHttpClient client = new AsyncHttpClient();
        // 120000 ms, a two-minute timeout per request.
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(path, new GetGIFKeysResponseHandler());
    }

    public class GetGIFImgResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFinish() {
            super.onFinish();
            // Closes the dialog opened in getGIFKeys on any outcome of the second request.
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                // Gson maps the reply onto TrendingGIFModel; a null data list makes addAll throw,
                // and the broad catch turns that into a toast.
                TrendingGIFModel trendingGIFModel = new Gson().fromJson(res, TrendingGIFModel.class);
                ArrayList<TrendingGIFModel.Data> data = new ArrayList<TrendingGIFModel.Data>();
                data.addAll(trendingGIFModel.getData());
                // Shuffles a copy, so the order changes on every load, whatever order the ids came
                // back in.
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

    public void getGIFImg() {
        // The whole id list goes into a single query parameter, so one response holds every GIF.
        String url = "http://api.giphy.com/v1/gifs?api_key=YOUR_GIPHY_API_KEY&ids=" + gifKey;
        Log.e("TAG", "getGIFImg:>> " + gifKey);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetGIFImgResponseHandler());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up/Home closes this screen.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
