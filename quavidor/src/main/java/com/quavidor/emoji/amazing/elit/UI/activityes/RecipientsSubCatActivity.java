/*
 * Lists the message categories in a single-column list and opens a category's message list when
 * one is tapped. Init first tries the categories saved under "RECIPIENTS_DATA" in preferences.
 * Only when nothing usable is stored does it check connectivity and fetch them.
 * GetIntentionsResponseHandler parses each array element into a GoodMessagesCatModel, shuffles the
 * list, saves it and shows it. Later launches then skip the network. The click handler uses
 * tempDatas, so that list and the adapter always get the same shuffled order.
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

import com.google.gson.Gson;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiClickListener;
import com.quavidor.emoji.amazing.elit.UI.adapters.GoodMessagesCatAdapter;
import com.quavidor.emoji.amazing.elit.extra.PreferenceHelper;
import com.quavidor.emoji.amazing.elit.models.GoodMessagesCatModel;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * this class for Good Messages Cat wise sub category Data.
 */
public class RecipientsSubCatActivity extends BaseActivity  implements EmojiClickListener {

    Context mContext;
    /**
     * Both the cache path and the network path fill this list, and onEmojiClick indexes it by the
     * adapter position.
     */
    ArrayList<GoodMessagesCatModel> tempDatas =new ArrayList<>();
    RecyclerView recyclerviewEmojiCat;

    private GoodMessagesCatAdapter mGoodMessagesCatAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
        mContext = getApplicationContext();
        String tital=getIntent().getStringExtra("Tital");
        setToolbarData(tital, true);
        Init();
    }

    private void Init() {
        recyclerviewEmojiCat= findViewById(R.id.recycler_emojicat);
          recyclerviewEmojiCat.setHasFixedSize(true);
        setAdapter();

        //use the saved categories if present, else fetch them from the server
        String oldData = PreferenceHelper.getFromUserDefaults(getApplicationContext(), "RECIPIENTS_DATA");
        // A stored value that is null, empty or the literal text "null" counts as no cache, and
        // the network path is used.
        if (oldData != null && !oldData.isEmpty() && !oldData.equals("null")) {
            // This replaces the field with a new list, and the shuffle runs before the adapter
            // copy so that the click positions line up.
            tempDatas =PreferenceHelper.GetData(oldData);
            Collections.shuffle(tempDatas);
            mGoodMessagesCatAdapter.addAll(tempDatas);
            mGoodMessagesCatAdapter.notifyDataSetChanged();
        }
        else {

            // With no connection, only a toast is shown and nothing retries, so the list stays
            // empty until the activity is opened again.
            if (isInternetConnected())
                getIntentions();
            else
                Toast.makeText(mContext, mContext.getResources().getString(R.string.not_connected),
                        Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * set the adapter for Recipients Categories
     */
    private void setAdapter() {
        // Span count 1 gives a one-column list.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mGoodMessagesCatAdapter = new GoodMessagesCatAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mGoodMessagesCatAdapter);
        mGoodMessagesCatAdapter.setClickListener(RecipientsSubCatActivity.this);

    }


    @Override
    public void onEmojiClick(View view, int position) {
        String value=tempDatas.get(position).toString();
        Log.e("TAG", "onEmojiClick: "+value );
         Intent mIntent = new Intent(getApplicationContext(), GoodMessagesListActivity.class);
         // "Tital" and "listKey" must match the keys GoodMessagesListActivity reads. The intention
         // id becomes its request key.
         mIntent.putExtra("Tital", tempDatas.get(position).getLabel().toString());
        mIntent.putExtra("listKey", tempDatas.get(position).getIntentionId().toString());
         startActivity(mIntent);
    }

    /**
     * This function can use for getting Good Messages Categories from server.
     */

    public void getIntentions() {

        String url = "http://api.cvd.io/TextMessages/intentions";
        AsyncHttpClient client = new AsyncHttpClient();
        // 120000 ms gives a two-minute timeout.
        client.setTimeout(1000 * 120);
        client.addHeader("Accept", ";application/json");
        client.get(url, new GetIntentionsResponseHandler());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * This is The Class for Handle Good Messages Categories Response.
     */

    public class GetIntentionsResponseHandler extends AsyncHttpResponseHandler {
        /**
         * No dialog is shown for this request, so nothing needs hiding here.
         */
        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                JSONArray jsonArray = new JSONArray(res);
                // The value is discarded. This call only makes an empty array throw JSONException,
                // so an empty reply saves and shows nothing.
                jsonArray.getString(0);
                for (int i=0;i<jsonArray.length();i++){
                 String value = jsonArray.get(i).toString();
                    // Each element is turned back into text and parsed on its own. A Gson parse
                    // error is caught below as well.
                    GoodMessagesCatModel goodMessagesCatModel = new Gson().fromJson(value, GoodMessagesCatModel.class);
                    tempDatas.add(goodMessagesCatModel);
                }

                Log.e("TAG", "onSuccess:size "+tempDatas.size() );

                            Collections.shuffle(tempDatas);
                            // The shuffled list is stored, so the next launch takes the cache
                            // branch in Init and reshuffles it there.
                            PreferenceHelper.SaveData(getApplicationContext(),tempDatas);
                            mGoodMessagesCatAdapter.addAll(tempDatas);
                            mGoodMessagesCatAdapter.notifyDataSetChanged();

            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

        }


    }
}
