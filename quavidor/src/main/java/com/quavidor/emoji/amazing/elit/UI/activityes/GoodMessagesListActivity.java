/*
 * Fetches one category's messages from the server and lists them in a single-column list. onCreate
 * reads the category key and title from the Intent, then Init loads a banner ad, builds the
 * adapter and starts the request. GetGoodMsgResponseHandler parses the reply, fills tempDatas,
 * shuffles it and hands the same order to the adapter. A tap opens GoodMsgDetailsActivity for the
 * message at that position. The loading dialog is shown before the request and hidden by every
 * callback path.
 */
package com.quavidor.emoji.amazing.elit.UI.activityes;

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

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.quavidor.emoji.amazing.elit.Advertize.LoadAds;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiClickListener;
import com.quavidor.emoji.amazing.elit.UI.adapters.GoodMsgListAdapter;
import com.quavidor.emoji.amazing.elit.models.GoodMsgListModel;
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

/**
 * this class for Good Messages List list Data.
 */
public class GoodMessagesListActivity extends BaseActivity  implements EmojiClickListener {

    Context mContext;
    /**
     * onCreate replaces this with the "listKey" extra, which is null when the extra is absent.
     * getGoodMsg concatenates it into the request path, so a null key becomes the text "null"
     * there.
     */
    String  listKey="9B2C8B";
    String tital="";
    /**
     * Must stay in the same order as the adapter's list, because onEmojiClick resolves the tapped
     * position against this list and not against the adapter.
     */
    ArrayList<GoodMsgListModel.Texts> tempDatas =new ArrayList<>();
    RecyclerView recyclerviewEmojiCat;

    private GoodMsgListAdapter mGoodMsgListAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catemoji_list);
        mContext = getApplicationContext();
        listKey=getIntent().getStringExtra("listKey");
        tital=getIntent().getStringExtra("Tital");
        setToolbarData(tital, true);
        Init();
    }

    private void Init() {
        recyclerviewEmojiCat= findViewById(R.id.recycler_emojicat);

        LoadAds ll = new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);
        // The adapter must exist before the request starts, since the response handler writes
        // straight into mGoodMsgListAdapter.
        setAdapter();
        getGoodMsg();

    }




    /**
     * set the adapter for Good Messages List
     */
    private void setAdapter() {
        // A span count of 1 makes the grid a plain one-column list.
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mGoodMsgListAdapter = new GoodMsgListAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mGoodMsgListAdapter);
        mGoodMsgListAdapter.setClickListener(GoodMessagesListActivity.this);

    }


    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(getApplicationContext(), GoodMsgDetailsActivity.class);
        // The keys "PrototypeId", "Text" and the lowercase "tital" must match the ones
        // GoodMsgDetailsActivity reads in its onCreate.
        mIntent.putExtra("PrototypeId", tempDatas.get(position).getText().getPrototypeId());
        mIntent.putExtra("Text",tempDatas.get(position).getText().getContent().toString());
        mIntent.putExtra("tital",tital);
        startActivity(mIntent);
    }

    /**
     * This function can use for getting Good Messages Data
     */

    public void getGoodMsg() {
         showDialog();
         String url = "http://api.cvd.io/popular/humourapp/populartexts/intention/"+listKey+"?maxrank=12";
         Log.e("TAG", "getGoodMsg: "+url );
        AsyncHttpClient client = new AsyncHttpClient();
        // 1000 * 120 = 120000 ms, so a request may wait up to two minutes before it fails.
        client.setTimeout(1000 * 120);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetGoodMsgResponseHandler());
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
     * Writes sBody to a file named sFileName under a "Notes" folder on external storage, creating
     * the folder first. An IOException is only printed, and the "Saved" toast is shown only when
     * the write succeeds.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody){
        try
        {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists())
            {
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            // FileWriter without the append flag replaces any existing file of the same name.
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
     * This is The Class for Handle Good Messages List Response.
     */

    public class GetGoodMsgResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // The bytes are decoded with the platform default charset.
            String res = new String(responseBody);
            Log.e("TAG", "onSuccess:>> " + res);

            try {
                JSONArray jsonArray = new JSONArray(res);
               // The reply is a JSON array whose first element is itself a JSON string holding the
               // model. An empty array throws JSONException here, which leads to the error toast.
               String valueString = jsonArray.getString(0);

                    GoodMsgListModel goodMsgListModel = new Gson().fromJson(valueString, GoodMsgListModel.class);
                Log.e("TAG", "onSuccess: "+goodMsgListModel.getTexts().size() );
                tempDatas.addAll(goodMsgListModel.getTexts());
                // The shuffle runs before the adapter copy, so the shown order and the click
                // lookup order match.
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
          // A failed request only hides the dialog, so the list stays empty and the user sees no
          // message.
          hideDialog();
        }


    }
}
