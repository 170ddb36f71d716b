/*
 * Shows one chosen message with a two-column grid of images matched to it. onCreate reads the
 * "PrototypeId", "Text" and "tital" extras that GoodMessagesListActivity sets, then Init shows the
 * text, attaches the adapter, requests the matching images and loads a banner ad. The response
 * handler parses the first element of the returned JSON array into a GoodMsgDetailsModel and
 * appends its images to tempDatas, which is also the list handed to the adapter. Tapping the text
 * shares it. Tapping an image opens SendDataActivity with that image's link and the message text.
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

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evlalor.emoji.whatsap.Advertize.LoadAds;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseActivity;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiClickListener;
import com.evlalor.emoji.whatsap.UI.adapters.GoodMsgDetailsAdapter;
import com.evlalor.emoji.whatsap.extra.Utils;
import com.evlalor.emoji.whatsap.models.GoodMsgDetailsModel;
import com.evlalor.emoji.whatsap.widgets.CustomTextView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;

public class GoodMsgDetailsActivity extends BaseActivity implements EmojiClickListener {

    RecyclerView recyclerviewEmojiCat;
    private GridLayoutManager gridLayoutManager;
    Context mContext;
    private GoodMsgDetailsAdapter mGoodMsgDetailsAdapter;
    /**
     * Both defaults are overwritten in onCreate by the intent extras.
     */
    String PrototypeId = "D7BEC7";
    String TextMsg = "Text";
    CustomTextView tv_txt_msg;
    String tital = "";
    /**
     * Holds the received images; onEmojiClick looks up tapped positions here.
     */
    ArrayList<GoodMsgDetailsModel.Images> tempDatas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_msg_deatsils);
        mContext = getApplicationContext();
        PrototypeId = getIntent().getStringExtra("PrototypeId");
        TextMsg = getIntent().getStringExtra("Text");
        tital = getIntent().getStringExtra("tital");

        setToolbarData(tital, true);
        Init();
    }

    private void Init() {
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);
        // Declares that adapter changes do not change the RecyclerView's own size.
        recyclerviewEmojiCat.setHasFixedSize(true);
        tv_txt_msg = findViewById(R.id.tv_txt_msg);
        tv_txt_msg.setText(TextMsg);
        setAdapter();
        // setAdapter runs first so the adapter exists when the asynchronous response is delivered.
        getMatchingImages();

        tv_txt_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares only the message text, not an image.
                Utils.ShareText(getApplicationContext(),TextMsg);
            }
        });

        final LoadAds ll = new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);

    }

    private void setAdapter() {
        // A span count of 2 lays the images out in two columns.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mGoodMsgDetailsAdapter = new GoodMsgDetailsAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mGoodMsgDetailsAdapter);
        mGoodMsgDetailsAdapter.setClickListener(this);
    }


    @Override
    public void onEmojiClick(View view, int position) {
        String value = tempDatas.get(position).getImageLink().toString();
        Log.e("TAG", "onEmojiClick: " + value);
        Intent mIntent = new Intent(getApplicationContext(), SendDataActivity.class);
        mIntent.putExtra("text", TextMsg);
        mIntent.putExtra("path", tempDatas.get(position).getImageLink());
        startActivity(mIntent);
    }

    public void getMatchingImages() {
        Log.e("TAG", "getMatchingImages: " + PrototypeId);
        // The prototype id and a maxrank of 8 form the request URL.
        String url = "http://api.cvd.io/popular/humourapp/matchingimages/prototypeids/" + PrototypeId + "?maxrank=8";
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetMatchingImagesResponseHandler());
        // client.get returns before the response arrives, so the dialog is shown while the request
        // is in flight and is hidden by the handler.
        showDialog();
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


    public class GetMatchingImagesResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFinish() {
            super.onFinish();
            // onFinish follows both success and failure, so the dialog is hidden whichever way the
            // request ends.
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            Log.e("TAG", "onSuccess res " + res);
            try {
                // The response must be a JSON array whose first element holds the serialized
                // model; an empty array throws at getString(0).
                JSONArray array = new JSONArray(res);
                String valueString = array.getString(0);

                Log.e("TAG", "onSuccess  valueString " + valueString);
                GoodMsgDetailsModel goodMsgDetailsModel = new Gson().fromJson(valueString, GoodMsgDetailsModel.class);
                // Appends to any images already held, and the whole list is then handed to the
                // adapter.
                tempDatas.addAll(goodMsgDetailsModel.getImages());
                mGoodMsgDetailsAdapter.addAll(tempDatas);
                mGoodMsgDetailsAdapter.notifyDataSetChanged();
                hideDialog();
            } catch (Exception e) {
                e.printStackTrace();
                hideDialog();
                Toast.makeText(mContext, "something want to wrong please try again later"
                        , Toast.LENGTH_SHORT).show();
            }

        }


        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A failed request only hides the dialog and leaves the grid empty.
            hideDialog();
        }
    }


}
