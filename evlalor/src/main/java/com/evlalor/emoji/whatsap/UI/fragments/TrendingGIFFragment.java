/*
 * Shows trending GIFs in a single-column list, using two chained HTTP requests. getGIFKeys fetches
 * a JSON object whose trending-gifs array holds GIF ids. Its handler joins them into the
 * comma-separated gifKey and then calls getGIFImg. getGIFImg requests the details for those ids,
 * and its handler shuffles the parsed TrendingGIFModel data and passes it to the adapter. The
 * second request starts from the first handler's onSuccess, so it never runs when the first
 * request fails, and gifKey carries the ids from one request to the next. No click listener is
 * set.
 */
package com.evlalor.emoji.whatsap.UI.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evlalor.emoji.whatsap.MyAppApplication;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseFragment;
import com.evlalor.emoji.whatsap.UI.adapters.TrendingGIFAdapter;
import com.evlalor.emoji.whatsap.models.EmojiCatsModel;
import com.evlalor.emoji.whatsap.models.TrendingGIFModel;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class TrendingGIFFragment extends BaseFragment {
    private View rootView;
    private Context mContext;
    private RecyclerView recyclerviewEmojiCat;
    private TrendingGIFAdapter mTrendingGIFAdapter;
    EmojiCatsModel emojiCatsModel;
    int tempDataSize = 0;
    public static ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Comma-separated GIF ids from the first request. It stays empty until that request parses
     * successfully.
     */
    public String gifKey = "";

    public static TrendingGIFFragment setTital(String title) {
        TrendingGIFFragment frag = new TrendingGIFFragment();
        Bundle args = new Bundle();
        args.putString(MyAppApplication.getContext().getString(R.string.title), title);
        frag.setArguments(args);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_emoji_cat, container, false);
        mContext = getActivity();
        Initialize();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void Initialize() {
        recyclerviewEmojiCat = rootView.findViewById(R.id.recycler_emojicat);
        recyclerviewEmojiCat.setHasFixedSize(true);
        setAdapter();
        // Only the first request starts here; the second is started from its success handler.
        getGIFKeys();
    }

    private void setAdapter() {
        // A span count of 1 puts one GIF per row.
        gridLayoutManager = new GridLayoutManager(mContext, 1);

        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mTrendingGIFAdapter = new TrendingGIFAdapter(getActivity());
        recyclerviewEmojiCat.setAdapter(mTrendingGIFAdapter);

    }

    public void getGIFKeys() {
        String url = "https://gw-static-apis.azurewebsites.net/data/common/giphycontent/trendinggifs.json";
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(1000 * 120);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetGIFKeysResponseHandler());

    }

    public class GetGIFKeysResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                JSONObject jsonObject = new JSONObject(res);
                // The value is read as a string and parsed again, so if trending-gifs is missing
                // or isn't an array, a JSONException sends control to the catch block.
                JSONArray jsonArray = new JSONArray(jsonObject.getString("trending-gifs"));

                ArrayList<String> stringArray = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.get(i).toString();
                    stringArray.add(value);
                }
                // For example, ids a, b and c become "a,b,c".
                gifKey = TextUtils.join(",", stringArray);
                Log.e("TAG", "onSuccess:data " + gifKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even after a parse error, in which case gifKey keeps its earlier value (empty
            // on the first load) and the second request goes out with no ids.
            getGIFImg();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        }
    }

    public void getGIFImg() {
        // The joined ids become the value of the ids query parameter.
        String url = "https://api.giphy.com/v1/gifs?api_key=YOUR_GIPHY_API_KEY&ids=" + gifKey;
        Log.e("TAG", "getGIFImg:>> " + url);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(1000 * 120);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetGIFImgResponseHandler());
    }

    public class GetGIFImgResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);

            try {
                // Gson maps the body onto TrendingGIFModel. A malformed body or a null data list
                // raises a RuntimeException, which is caught below, so the adapter keeps its
                // current items.
                TrendingGIFModel trendingGIFModel = new Gson().fromJson(res, TrendingGIFModel.class);
                ArrayList<TrendingGIFModel.Data> data = new ArrayList<>();
                data.addAll(trendingGIFModel.getData());

                // Shuffled, so each load shows the GIFs in a different order.
                Collections.shuffle(data);
                // addAll replaces whatever the adapter held.
                mTrendingGIFAdapter.addAll(data);
                mTrendingGIFAdapter.notifyDataSetChanged();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        }
    }
}
