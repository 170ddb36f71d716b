/*
 * Shows a single-column list of text messages for one category key taken from the intent, fetched
 * over HTTP, and opens a detail screen for a tapped message. onCreate reads the "listKey" and
 * "Tital" extras, then Init loads a banner ad, builds the adapter and starts the request.
 * GetGoodMsgResponseHandler parses the reply into tempDatas, shuffles it and hands the same list
 * to the adapter, so click positions from the adapter index tempDatas directly. A progress dialog
 * is shown before the request, and the handler hides it however the request ends.
 */
package com.ixlefen.love.emoji.love.sticker.UI.activityes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiClickListener;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.GoodMsgListAdapter;
import com.ixlefen.love.emoji.love.sticker.models.GoodMsgListModel;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

public class GoodMessagesListActivity extends BaseActivity implements EmojiClickListener{
    RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    private GoodMsgListAdapter mGoodMsgListAdapter;
    Context mContext;
    /**
     * onCreate replaces both values with intent extras, so the initial key only survives until
     * then; getStringExtra returns null when an extra is absent.
     */
    String listKey ="9B2C8B",tital="";
    /**
     * Holds the messages in the same shuffled order given to the adapter, which lets onEmojiClick
     * use the adapter position as an index here.
     */
    ArrayList<GoodMsgListModel.Texts> tempDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
        mContext=getApplicationContext();
        listKey = getIntent().getStringExtra("listKey");
        tital = getIntent().getStringExtra("Tital");
        setToolbarData(tital, true);
        // Init has to run after setContentView because it looks up its views by id.
        Init();
    }

    /**
     * setAdapter must come before getGoodMsg, because the response handler adds items to
     * mGoodMsgListAdapter.
     */
    private void Init(){
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);

        LoadAds ll =new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);

        setAdapter();
        getGoodMsg();

    }


    private void setAdapter() {
        // A span count of 1 makes the grid behave as a plain vertical list.
        gridLayoutManager = new GridLayoutManager(mContext,1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mGoodMsgListAdapter = new GoodMsgListAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mGoodMsgListAdapter);
        // Item taps come back to this activity through onEmojiClick.
        mGoodMsgListAdapter.setClickListener(GoodMessagesListActivity.this);
    }


    /**
     * Sends the tapped message's prototype id, its text and this screen's title to
     * GoodMsgDetailsActivity, which uses the id to fetch matching images.
     */
    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(getApplicationContext(),GoodMsgDetailsActivity.class);
        mIntent.putExtra("PrototypeId",tempDatas.get(position).getText().getPrototypeId());
        mIntent.putExtra("Text",tempDatas.get(position).getText().getContent().toString());
        mIntent.putExtra("tital",tital);
        startActivity(mIntent);
    }

    /**
     * Builds the request from listKey, so the list shown depends only on that extra. The dialog
     * goes up first, and onFinish in the handler closes it for success and failure alike.
     */
    public void getGoodMsg(){
            showDialog();
        String url = "http://api.cvd.io/popular/humourapp/populartexts/intention/"+listKey+"?maxrank=12";
        Log.e("TAG", "getGoodMsg: "+url );
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is in milliseconds, so 120000 allows two minutes.
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetGoodMsgResponseHandler());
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

    /**
     * Writes sBody to sFileName in a "Notes" folder on external storage, creating the folder when
     * missing. It shows a toast on success, and an IOException is only printed.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody) {
        try
        {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists())
            {
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            try (FileWriter writer = new FileWriter(gpxfile)) {
                writer.append(sBody);
                writer.flush();
            }
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        }
        catch(IOException e)
        {
            e.printStackTrace();

        }
    }

    /**
     * AsyncHttpClient calls onSuccess or onFailure, then onFinish in both cases.
     */
    public class GetGoodMsgResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            Log.e("TAG", "onSuccess:>> "+res );

            try {
                // The body must be a JSON array whose first element holds the whole message set.
                // An empty array makes getString(0) throw, which the catch below turns into a
                // toast.
                JSONArray jsonArray = new JSONArray(res);
              String valueString = jsonArray.getString(0);

                // The first element is taken as JSON text and mapped by Gson onto
                // GoodMsgListModel.
                GoodMsgListModel goodMsgListModel = new Gson().fromJson(valueString, GoodMsgListModel.class);

                Log.e("TAG", "onSuccess: "+goodMsgListModel.getTexts().size() );
                tempDatas.addAll(goodMsgListModel.getTexts());
                // The shuffle happens before addAll, so the adapter and tempDatas share one order.
                Collections.shuffle(tempDatas);
                mGoodMsgListAdapter.addAll(tempDatas);
                mGoodMsgListAdapter.notifyDataSetChanged();

                hideDialog();
            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "something want to wrong please try again later", Toast.LENGTH_SHORT).show();
                hideDialog();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A failed request only closes the dialog, and the user sees no message.
            hideDialog();
        }
    }
}
