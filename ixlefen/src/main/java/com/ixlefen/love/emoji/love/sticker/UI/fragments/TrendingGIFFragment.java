/*
 * Shows trending GIFs in a one-column list by chaining two HTTP requests. getGIFKeys fetches a
 * JSON object whose "trending-gifs" array holds GIF ids; its handler joins them into gifKey and
 * then calls getGIFImg, which asks the Giphy gifs endpoint for those ids. The second handler
 * parses the reply with Gson, shuffles the GIF data and gives it to the adapter. gifKey is the
 * only state passed between the two stages, and the second request is started only from the first
 * one's success handler.
 */
package com.ixlefen.love.emoji.love.sticker.UI.fragments;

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

import com.ixlefen.love.emoji.love.sticker.MyAppApplication;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseFragment;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.TrendingGIFAdapter;
import com.ixlefen.love.emoji.love.sticker.models.EmojiCatsModel;
import com.ixlefen.love.emoji.love.sticker.models.TrendingGIFModel;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendingGIFFragment extends BaseFragment {

    private View rootView;
    private Context mContext;
    private TrendingGIFAdapter mTrendingGIFAdapter;
    private RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    EmojiCatsModel emojiCatsModel;
    int tempDataSize = 0;
    public static ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();


    public static TrendingGIFFragment setTital(String title) {
        TrendingGIFFragment selectionFragment = new TrendingGIFFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MyAppApplication.getContext().getString(R.string.title), title);
        selectionFragment.setArguments(bundle);
        return selectionFragment;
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
        getGIFKeys();

    }

    private void setAdapter() {
        gridLayoutManager =
                new GridLayoutManager(mContext, 1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);

        mTrendingGIFAdapter = new TrendingGIFAdapter(getActivity());
        recyclerviewEmojiCat.setAdapter(mTrendingGIFAdapter);
    }

    /**
     * Comma-separated id list built by the first response and put into the query of the second; it
     * stays empty until a first response is parsed.
     */
    public String gifKey = "";

    /**
     * Uses a 120000 ms timeout and asks for UTF-8 JSON; the failure handler does nothing, so a
     * failed fetch means no second request and an empty list.
     */
    public void getGIFKeys() {
        String url = "http://gw-static-apis.azurewebsites.net/data/common/giphycontent/trendinggifs.json";

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetGIFKeysResponseHandler());
    }

    public class GetGIFKeysResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                JSONObject jsonObject = new JSONObject(res);
                // The array is read as a string and then reparsed; ids keep their order when
                // joined, e.g. ["a1","b2","c3"] becomes "a1,b2,c3".
                JSONArray jsonArray = new JSONArray(jsonObject.getString("trending-gifs"));
                ArrayList<String> stringArray = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.get(i).toString();
                    stringArray.add(value);

                }

                gifKey = TextUtils.join(",", stringArray);


                Log.e("TAG", "onSuccess:data " + gifKey);


            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Runs even after a JSON error, and then gifKey keeps its earlier value, which is the
            // empty string on the first load.
            getGIFImg();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    public void getGIFImg() {
        // gifKey is appended as is, so the ids must hold only characters that are valid in a query
        // string.
        String url = "http://api.giphy.com/v1/gifs?api_key=YOUR_GIPHY_API_KEY&ids=" + gifKey;
        Log.e("TAG", "getGIFImg:>> " + url);

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetGIFImgResponseHandler());
    }

    public class GetGIFImgResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);

            try {
                // An unexpected body or a missing data array throws; the catch below logs it.
                TrendingGIFModel trendingGIFModel = new Gson()
                        .fromJson(res, TrendingGIFModel.class);

                ArrayList<TrendingGIFModel.Data> data = new ArrayList<>();
                // Copying into a local list lets the shuffle reorder the GIFs without touching the
                // parsed model, so e.g. ten results arrive in a new random order on each load.
                data.addAll(trendingGIFModel.getData());

                Collections.shuffle(data);

                mTrendingGIFAdapter.addAll(data);
                mTrendingGIFAdapter.notifyDataSetChanged();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        /**
         * A failed GIF lookup leaves the adapter as it was and makes no retry.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }


}
