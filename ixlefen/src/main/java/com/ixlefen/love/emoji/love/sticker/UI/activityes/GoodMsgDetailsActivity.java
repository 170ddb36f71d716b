/*
 * Shows one chosen message above a two-column grid of images fetched for that message's prototype
 * id, and opens the share screen for a tapped image. onCreate reads the "PrototypeId", "Text" and
 * "tital" extras sent by GoodMessagesListActivity. Init then shows the text, builds the adapter,
 * starts the request and loads a banner ad. GetMatchingImagesResponseHandler fills tempDatas and
 * the adapter in one order. onEmojiClick forwards the text and the tapped image link to
 * SendDataActivity. Tapping the message text passes it to Utils.ShareText.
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

import com.ixlefen.love.emoji.love.sticker.Advertize.LoadAds;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiClickListener;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.GoodMsgDetailsAdapter;
import com.ixlefen.love.emoji.love.sticker.extra.Utils;
import com.ixlefen.love.emoji.love.sticker.models.GoodMsgDetailsModel;
import com.ixlefen.love.emoji.love.sticker.widgets.CustomTextView;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;

public class GoodMsgDetailsActivity extends BaseActivity implements EmojiClickListener {
    RecyclerView recyclerviewEmojiCat;
    CustomTextView tv_txt_msg;
    private GridLayoutManager gridLayoutManager;
    private GoodMsgDetailsAdapter mGoodMsgDetailsAdapter;
    Context mContext;
    /**
     * onCreate overwrites all three with intent extras, and each becomes null if its extra is
     * missing.
     */
    String PrototypeId = "D7BEC7",TextMsg = "Text",tital="";
    /**
     * Filled in the same order the adapter receives, with no shuffle here, so a clicked position
     * maps straight to its image.
     */
    ArrayList<GoodMsgDetailsModel.Images> tempDatas = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_msg_deatsils);
        mContext=getApplicationContext();
        PrototypeId = getIntent().getStringExtra("PrototypeId");
        TextMsg = getIntent().getStringExtra("Text");
        tital=getIntent().getStringExtra("tital");
        setToolbarData(tital, true);
        Init();

    }

    private void Init() {
        recyclerviewEmojiCat = findViewById(R.id.recycler_emojicat);
        // Tells RecyclerView that adapter changes do not resize the view itself, which lets it
        // skip a full relayout when items arrive.
        recyclerviewEmojiCat.setHasFixedSize(true);


        tv_txt_msg = findViewById(R.id.tv_txt_msg);
        tv_txt_msg.setText(TextMsg);

        // The adapter is created before getMatchingImages, because the response handler writes into
        // it.
        setAdapter();
        getMatchingImages();

        tv_txt_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.ShareText(getApplicationContext(),TextMsg);
            }
        });

        LoadAds ll =new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);


    }

    private void setAdapter() {
        // Two columns put the images side by side.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mGoodMsgDetailsAdapter = new GoodMsgDetailsAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mGoodMsgDetailsAdapter);
        mGoodMsgDetailsAdapter.setClickListener(GoodMsgDetailsActivity.this);
    }

    @Override
    public void onEmojiClick(View view, int position) {
        // This value is only logged, and calling toString on a null link would throw before the
        // next screen opens.
        String value = tempDatas.get(position).getImageLink().toString();
        Log.e("TAG", "onEmojiClick: "+value );

        Intent mIntent = new Intent(getApplicationContext(),SendDataActivity.class);
        mIntent.putExtra("text",TextMsg);
        mIntent.putExtra("path",tempDatas.get(position).getImageLink());
        startActivity(mIntent);
    }

    /**
     * Requests images matched to PrototypeId. The dialog is shown after the call is queued, and
     * the handler's onFinish closes it.
     */
    public void getMatchingImages() {
        Log.e("TAG", "getMatchingImages: " + PrototypeId);
        String url = "http://api.cvd.io/popular/humourapp/matchingimages/prototypeids/" + PrototypeId + "?maxrank=8";

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetMatchingImagesResponseHandler());
        showDialog();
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
     * Same shape as the list screen's handler, but it catches any Exception. A Gson mapping error,
     * or a missing images list making addAll throw NullPointerException, also ends in the toast.
     */
    public class GetMatchingImagesResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            Log.e("TAG", "onSuccess res " + res);

            try {
                // The reply is a JSON array, and only its first element is mapped onto
                // GoodMsgDetailsModel. An empty array throws and reaches the catch.
                JSONArray jsonArray = new JSONArray(res);
                String valueString = jsonArray.getString(0);
                Log.e("TAG", "onSuccess  valueString " + valueString);
                GoodMsgDetailsModel goodMsgDetailsModel = new Gson().fromJson(valueString, GoodMsgDetailsModel.class);
                tempDatas.addAll(goodMsgDetailsModel.getImages());
                mGoodMsgDetailsAdapter.addAll(tempDatas);
                mGoodMsgDetailsAdapter.notifyDataSetChanged();
                hideDialog();

            } catch (Exception e) {
                e.printStackTrace();
                hideDialog();
                Toast.makeText(mContext, "something want to wrong please try again later", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // On failure the dialog closes and no message is shown.
            hideDialog();
        }
    }
}
