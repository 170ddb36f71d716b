/*
 * Shows a single-column list of message categories and opens GoodMessagesListActivity for the
 * tapped one. Init first tries a JSON string cached in preferences under "RECIPIENTS_DATA".
 * Without a usable cache, and with a network connection, it fetches the list over HTTP, and the
 * handler stores the result through PreferenceHelper.SaveData. Both paths shuffle tempDatas before
 * handing it to the adapter, so onEmojiClick can index tempDatas by adapter position. This screen
 * shows no progress dialog.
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

import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiClickListener;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.GoodMessagesCatAdapter;
import com.ixlefen.love.emoji.love.sticker.extra.PreferenceHelper;
import com.ixlefen.love.emoji.love.sticker.models.GoodMessagesCatModel;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

public class RecipientsSubCatActivity extends BaseActivity implements EmojiClickListener {
    RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    private GoodMessagesCatAdapter mGoodMessagesCatAdapter;
    Context mContext;
    /**
     * Mirrors the adapter's order. The cache path replaces this list, and the network path appends
     * to it.
     */
    ArrayList<GoodMessagesCatModel> tempDatas = new ArrayList<>();

   @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
       mContext=getApplicationContext();
       // The title comes from the "Tital" extra set by the calling screen.
       String tital = getIntent().getStringExtra("Tital");
       setToolbarData(tital, true);
       Init();
    }

    private void Init(){
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);
        recyclerviewEmojiCat.setHasFixedSize(true);

        setAdapter();
        String oldData = PreferenceHelper.getFromUserDefaults(getApplicationContext(), "RECIPIENTS_DATA");
        // The cache counts as missing when the stored value is null, empty or the literal text
        // "null", and any of these falls through to the network.
        if (oldData != null && !oldData.isEmpty() && !oldData.equals("null")){
            // The decoded cached list replaces the empty initial list before the shuffle.
            tempDatas = PreferenceHelper.GetData(oldData);

            Collections.shuffle(tempDatas);
            mGoodMessagesCatAdapter.addAll(tempDatas);
            mGoodMessagesCatAdapter.notifyDataSetChanged();

        }else{
            if (isInternetConnected()) {
                getIntentions();
            }else{
                // With no cache and no connection, the list stays empty and only this toast
                // appears.
                Toast.makeText(mContext, mContext.getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();
            }
        }

    }


    private void setAdapter() {
        gridLayoutManager = new GridLayoutManager(mContext,1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mGoodMessagesCatAdapter = new GoodMessagesCatAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mGoodMessagesCatAdapter);
        mGoodMessagesCatAdapter.setClickListener(RecipientsSubCatActivity.this);
    }


    @Override
    public void onEmojiClick(View view, int position) {
        String value = tempDatas.get(position).toString();
        Log.e("TAG", "onEmojiClick: "+value );

        Intent mIntent = new Intent(getApplicationContext(),GoodMessagesListActivity.class);
        mIntent.putExtra("Tital",tempDatas.get(position).getLabel().toString());
        mIntent.putExtra("listKey",tempDatas.get(position).getIntentionId().toString());
        startActivity(mIntent);
    }

    /**
     * Fetches all categories in one request. The reply reaches the adapter only through
     * GetIntentionsResponseHandler.
     */
    public void getIntentions(){

        String url = "http://api.cvd.io/TextMessages/intentions";

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", ";application/json");
        client.get(url, new GetIntentionsResponseHandler());

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public class GetIntentionsResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);

            try {
                JSONArray jsonArray = new JSONArray(res);
                // Throws on an empty response array
                jsonArray.getString(0);
                // Each array element is turned back into JSON text and mapped by Gson onto one
                // GoodMessagesCatModel, and each is appended to tempDatas.
                for (int i = 0; i < jsonArray.length(); i++) {


                    String value = jsonArray.get(i).toString();
                    GoodMessagesCatModel goodMessagesCatModel = new Gson().fromJson(value, GoodMessagesCatModel.class);

                    tempDatas.add(goodMessagesCatModel);
                }

                Log.e("TAG", "onSuccess:size "+tempDatas.size() );
                // The list is saved in its shuffled order, and a later cache load shuffles it
                // again.
                Collections.shuffle(tempDatas);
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
