/*
 * Shows one chosen message and fetches the images that match it into a two-column grid. onCreate
 * reads the prototype id, message text and title from the Intent, and Init shows the text, builds
 * the adapter, starts the request and loads a banner ad. GetMatchingImagesResponseHandler parses
 * the reply into tempDatas and passes the same list to the adapter. Tapping the text shares it.
 * Tapping an image opens SendDataActivity with that image link and the text.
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

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.quavidor.emoji.amazing.elit.Advertize.LoadAds;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiClickListener;
import com.quavidor.emoji.amazing.elit.UI.adapters.GoodMsgDetailsAdapter;
import com.quavidor.emoji.amazing.elit.extra.Utils;
import com.quavidor.emoji.amazing.elit.models.GoodMsgDetailsModel;
import com.quavidor.emoji.amazing.elit.widgets.CustomTextView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * this class for a Good Message with its matching images.
 */
public class GoodMsgDetailsActivity extends BaseActivity  implements EmojiClickListener {

    Context mContext;
    /**
     * onCreate overwrites both with the Intent extras, which are null when the extras are absent.
     * A null PrototypeId is concatenated as "null" into the request path.
     */
    String  PrototypeId="D7BEC7",TextMsg="Text";
    String tital="";
    /**
     * Kept in the adapter's order, because onEmojiClick looks up the tapped position here.
     */
    ArrayList<GoodMsgDetailsModel.Images> tempDatas =new ArrayList<>();
    RecyclerView recyclerviewEmojiCat;
    CustomTextView tv_txt_msg;

    private GoodMsgDetailsAdapter mGoodMsgDetailsAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_msg_deatsils);
        mContext = getApplicationContext();
        PrototypeId=getIntent().getStringExtra("PrototypeId");
        TextMsg=getIntent().getStringExtra("Text");
        tital=getIntent().getStringExtra("tital");
        setToolbarData(tital, true);
        Init();
    }

    private void Init() {
        recyclerviewEmojiCat= findViewById(R.id.recycler_emojicat);
        recyclerviewEmojiCat.setHasFixedSize(true);
        tv_txt_msg= findViewById(R.id.tv_txt_msg);
        tv_txt_msg.setText(TextMsg);

        // setAdapter must run before getMatchingImages, because the response handler writes into
        // mGoodMsgDetailsAdapter.
        setAdapter();

        getMatchingImages();

        tv_txt_msg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shares the current TextMsg, the same text passed on to SendDataActivity.
                Utils.ShareText(getApplicationContext(),TextMsg);

            }
        });

        LoadAds ll = new LoadAds(getApplicationContext());
        AdView adView = findViewById(R.id.adView);
        ll.LoadBanner(adView);
    }




    /**
     * set the adapter for the matching images
     */
    private void setAdapter() {
        // A span count of 2 lays the images out in two columns.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerviewEmojiCat.setLayoutManager(gridLayoutManager);
        mGoodMsgDetailsAdapter = new GoodMsgDetailsAdapter(getApplicationContext());
        recyclerviewEmojiCat.setAdapter(mGoodMsgDetailsAdapter);
        mGoodMsgDetailsAdapter.setClickListener(GoodMsgDetailsActivity.this);

    }


    @Override
    public void onEmojiClick(View view, int position) {

        String value = tempDatas.get(position).getImageLink().toString();
        Log.e("TAG", "onEmojiClick: "+value );
         Intent mIntent = new Intent(getApplicationContext(), SendDataActivity.class);
         // The "text" and "path" keys must match what SendDataActivity reads in its onCreate.
         mIntent.putExtra("text",TextMsg);
         mIntent.putExtra("path", tempDatas.get(position).getImageLink());
         startActivity(mIntent);

    }

    /**
     * This function can use for getting the images matching the message
     */

    public void getMatchingImages() {
        Log.e("TAG", "getMatchingImages: "+PrototypeId );
        String url = "http://api.cvd.io/popular/humourapp/matchingimages/prototypeids/"+PrototypeId+"?maxrank=8";
        AsyncHttpClient client = new AsyncHttpClient();
        // 120000 ms, so a request can take up to two minutes before onFailure runs.
        client.setTimeout(1000 * 120);
        client.addHeader("Accept", "application/json; charset=utf-8");
        client.get(url, new GetMatchingImagesResponseHandler());
        // The dialog is shown after the request is queued, but the response callbacks run later,
        // so every callback's hideDialog still follows this call.
        showDialog();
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
     * This is The Class for Handle matching images Response.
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
                JSONArray jsonArray = new JSONArray(res);
               // The first array element is a JSON string that holds the model. An empty array
               // throws here.
               String valueString = jsonArray.getString(0);
                Log.e("TAG", "onSuccess  valueString " + valueString);
                    GoodMsgDetailsModel goodMsgDetailsModel = new Gson().fromJson(valueString, GoodMsgDetailsModel.class);
                // No shuffle here, so the images keep the server's order in both tempDatas and the
                // adapter.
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
          // A failure only hides the dialog, and the grid stays empty.
          hideDialog();
        }


    }
}
