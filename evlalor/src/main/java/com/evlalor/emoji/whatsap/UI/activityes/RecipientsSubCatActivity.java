/*
 * Lists message categories and opens GoodMessagesListActivity for the one that is tapped. Init
 * first reads a cached list stored under "RECIPIENTS_DATA" through PreferenceHelper. Only when
 * that cache is absent does it fetch from the network, and only when a connection is available.
 * The response handler parses every element of the JSON array into a GoodMessagesCatModel,
 * shuffles the list, saves it as the new cache and fills the adapter. Once a fetch succeeds, later
 * openings of the screen use the cache and make no request.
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

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseActivity;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiClickListener;
import com.evlalor.emoji.whatsap.UI.adapters.GoodMessagesCatAdapter;
import com.evlalor.emoji.whatsap.extra.PreferenceHelper;
import com.evlalor.emoji.whatsap.models.GoodMessagesCatModel;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

public class RecipientsSubCatActivity extends BaseActivity implements EmojiClickListener {

    RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    Context mContext;
    private GoodMessagesCatAdapter mGoodMessagesCatAdapter;
    /**
     * Filled from the cache or from the response; click positions are resolved against this list.
     */
    ArrayList<GoodMessagesCatModel> tempDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
        mContext = getApplicationContext();
        String tital = getIntent().getStringExtra("Tital");

        setToolbarData(tital, true);
        Init();
    }

    private void Init() {
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);
        // Declares that adapter changes do not change the RecyclerView's own size.
        recyclerviewEmojiCat.setHasFixedSize(true);
        setAdapter();
        String oldData = PreferenceHelper.getFromUserDefaults(getApplicationContext(), "RECIPIENTS_DATA");
        // A null value, an empty string and the literal text "null" all count as no cache, and
        // each sends control to the network branch.
        if (oldData != null && !oldData.isEmpty() && !oldData.equals("null")) {
            // Replaces the field's list with the one parsed from the cached string.
            tempDatas = PreferenceHelper.GetData(oldData);
            // The cached order is shuffled again on each opening, so categories appear in a new
            // order every time.
            Collections.shuffle(tempDatas);
            mGoodMessagesCatAdapter.addAll(tempDatas);
            mGoodMessagesCatAdapter.notifyDataSetChanged();
        } else {
            // With no connection the toast is shown and the list stays empty.
            if (isInternetConnected()) {
                getIntentions();
            } else {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void setAdapter() {
        // A span count of 1 gives a single-column list.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mGoodMessagesCatAdapter = new GoodMessagesCatAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mGoodMessagesCatAdapter);
        mGoodMessagesCatAdapter.setClickListener(this);
    }


    @Override
    public void onEmojiClick(View view, int position) {
        String value = tempDatas.get(position).toString();
        Log.e("TAG", "onEmojiClick: " + value);
        Intent mIntent = new Intent(getApplicationContext(), GoodMessagesListActivity.class);
        mIntent.putExtra("Tital", tempDatas.get(position).getLabel().toString());
        mIntent.putExtra("listKey", tempDatas.get(position).getIntentionId().toString());

        startActivity(mIntent);

    }


    /**
     * Starts the request without a progress dialog, and the handler never calls hideDialog.
     */
    public void getIntentions() {
        String url = "http://api.cvd.io/TextMessages/intentions";
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", ";application/json");
        client.get(url, new GetIntentionsResponseHandler());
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

    public class GetIntentionsResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFinish() {
            // Only calls super; this screen has no dialog to hide.
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                JSONArray jsonArray = new JSONArray(res);
                // throws on an empty response array
                jsonArray.getString(0);
                // Each element is turned back into a JSON string and parsed into its own
                // GoodMessagesCatModel.
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.get(i).toString();
                    GoodMessagesCatModel goodMessagesCatModel = new Gson().fromJson(value
                            , GoodMessagesCatModel.class);
                    tempDatas.add(goodMessagesCatModel);
                }
                Log.e("TAG", "onSuccess:size " + tempDatas.size());
                Collections.shuffle(tempDatas);
                // The shuffled list is saved, so the next opening takes the cache branch in Init.
                PreferenceHelper.SaveData(getApplicationContext(), tempDatas);
                mGoodMessagesCatAdapter.addAll(tempDatas);
                mGoodMessagesCatAdapter.notifyDataSetChanged();

            } catch (JSONException | RuntimeException e) {
                // A parse error is only logged; nothing is cached and the list stays empty.
                e.printStackTrace();
            }
        }


        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        }
    }
}
