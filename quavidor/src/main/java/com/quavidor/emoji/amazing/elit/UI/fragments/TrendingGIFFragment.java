/*
 * Shows trending GIFs in a single-column list through two chained HTTP requests. getGIFKeys
 * fetches a JSON object whose "trending-gifs" array holds GIF ids. Its handler joins them into
 * gifKey and then calls getGIFImg, which asks the Giphy API for all those ids at once. That
 * handler maps the reply onto TrendingGIFModel with Gson, shuffles the entries and adds them to
 * the adapter. gifKey is the only state passed between the steps. No dialog is shown, and both
 * onFailure bodies are empty.
 */
package com.quavidor.emoji.amazing.elit.UI.fragments;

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
import com.quavidor.emoji.amazing.elit.MyAppApplication;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseFragment;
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

public class TrendingGIFFragment extends BaseFragment {

    private View rootView;
    private RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    private Context mContext;
    private TrendingGIFAdapter mTrendingGIFAdapter;
    EmojiCatsModel emojiCatsModel;
    int tempDataSize = 0;
    /**
     * Static, so one list is shared by every instance of this fragment.
     */
    public static ArrayList<EmojiCatsModel.Themes> mDatas = new ArrayList<>();
    /**
     * Comma-separated GIF ids, written by GetGIFKeysResponseHandler and read by getGIFImg.
     */
    public String gifKey = "";

    public TrendingGIFFragment() {
    }

    /**
     * Stores the title under the R.string.title key, via the application context.
     */
    public static TrendingGIFFragment setTital(String title) {
        TrendingGIFFragment fragment = new TrendingGIFFragment();
        Bundle args = new Bundle();
        args.putString(MyAppApplication.getContext().getString(R.string.title), title);
        fragment.setArguments(args);
        return fragment;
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
        // One span, so each GIF takes the full width.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mTrendingGIFAdapter = new TrendingGIFAdapter(getActivity());
        recyclerviewEmojiCat.setAdapter(mTrendingGIFAdapter);

    }

    public void getGIFKeys() {
        String apiUrl = "http://gw-static-apis.azurewebsites.net/data/common/giphycontent/trendinggifs.json";
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(apiUrl, new GetGIFKeysResponseHandler());
    }

    public void getGIFImg() {

        // gifKey goes in unchanged as the ids parameter, so one request covers every trending GIF,
        // e.g. ids=a,b,c for three keys.
        String apiUrl = "http://api.giphy.com/v1/gifs?api_key=YOUR_GIPHY_API_KEY&ids=" + gifKey;
        Log.e("TAG", "getGIFImg:>> " + apiUrl);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(apiUrl, new GetGIFImgResponseHandler());
    }


    //============== API PART  ===================================

    public class GetGIFImgResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);

            try {
                // Throws if the body is not valid JSON, or if getData() returns null when the
                // list is copied; the catch below logs it.
                TrendingGIFModel trendingGIFModel = new Gson().fromJson(res, TrendingGIFModel.class);
                ArrayList<TrendingGIFModel.Data> listTemp = new ArrayList<>();
                // Copies getData's entries into a new list, so the shuffle reorders only this copy
                // and leaves the parsed model as it was.
                listTemp.addAll(trendingGIFModel.getData());
                Collections.shuffle(listTemp);

                mTrendingGIFAdapter.addAll(listTemp);
                mTrendingGIFAdapter.notifyDataSetChanged();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        }
    }

    //============== API PART  ===================================

    public class GetGIFKeysResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                JSONObject jsonObject = new JSONObject(res);
                // getString returns the array as JSON text, which is parsed again into a
                // JSONArray. A missing key, or a value whose text is not an array, throws
                // JSONException.
                JSONArray jsonArray = new JSONArray(jsonObject.getString("trending-gifs"));
                ArrayList<String> listTemp = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // toString leaves a string id as it is and turns a number into its decimal
                    // text.
                    String rowData = jsonArray.get(i).toString();
                    listTemp.add(rowData);
                }

                // Example: the array ["a","b","c"] becomes "a,b,c".
                gifKey = TextUtils.join(",", listTemp);

                Log.e("TAG", "onSuccess:data " + gifKey);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Outside the try, so getGIFImg runs whether or not parsing succeeded, using gifKey as
            // it stood at that point.
            getGIFImg();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        }
    }


}
