/*
 * Shows a vertical list of daily ideas fetched over HTTP and opens SendDataActivity for the tapped
 * one. onCreateView inflates the layout and calls Initialize, which attaches the adapter before
 * any request, so the response handler always has an adapter to fill. getDailyIdeas shows a dialog
 * and starts an asynchronous GET. GetDailyIdeasResponseHandler parses the JSON array into
 * tempDatas, shuffles it and hands it to the adapter, and its onFinish closes the dialog whatever
 * the outcome. tempDatas is shared by that handler and onEmojiClick, so list positions map to the
 * shuffled order.
 */
package com.evlalor.emoji.whatsap.UI.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evlalor.emoji.whatsap.MyAppApplication;
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.UI.BaseFragment;
import com.evlalor.emoji.whatsap.UI.activityes.SendDataActivity;
import com.evlalor.emoji.whatsap.UI.adapters.DailyIdeasAdapter;
import com.evlalor.emoji.whatsap.UI.adapters.EmojiClickListener;
import com.evlalor.emoji.whatsap.models.DailyIdeasModel;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressLint("ValidFragment")
public class DailyIdesFragment extends BaseFragment implements EmojiClickListener {
    private View rootView;
    private Context mContext;
    /**
     * Holds the parsed ideas in displayed order; the response handler writes it and onEmojiClick
     * reads it, so it stays empty until a request succeeds.
     */
    ArrayList<DailyIdeasModel> tempDatas = new ArrayList<>();
    DailyIdeasAdapter dailyIdeasAdapter;
    RecyclerView recycler_daily_ideas;

    /**
     * Factory that stores title under the key from R.string.title; the key is read from the
     * application context, so the application must already be running.
     */
    public static DailyIdesFragment setTital(String title) {
        DailyIdesFragment frag = new DailyIdesFragment();
        Bundle args = new Bundle();
        args.putString(MyAppApplication.getContext().getString(R.string.title), title);
        frag.setArguments(args);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_daily_ideas, container, false);
        // Kept for onEmojiClick, which builds its intent from this context.
        mContext = getActivity();
        Initialize();
        return rootView;
    }

    private void Initialize() {
        recycler_daily_ideas = rootView.findViewById(R.id.recycler_daily_ideas);
        // The list's own size doesn't depend on its items, so RecyclerView can skip relaying out
        // the whole view when the data changes.
        recycler_daily_ideas.setHasFixedSize(true);
        // Set up before the connectivity check, so the list exists even offline and the handler
        // can fill it later.
        setAdapter();

        if (isInternetConnected()) {
            getDailyIdeas();
        } else {
            // When offline, no request is made and no dialog is shown, so the list stays empty
            // until the view is created again.
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    private void setAdapter() {
        recycler_daily_ideas.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        dailyIdeasAdapter = new DailyIdeasAdapter(getActivity());
        recycler_daily_ideas.setAdapter(dailyIdeasAdapter);
        // Taps reach onEmojiClick with the adapter position.
        dailyIdeasAdapter.setClickListener(this);
    }

    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(mContext, SendDataActivity.class);
        // position indexes tempDatas, which was shuffled before being handed to the adapter, so
        // both hold the same order.
        mIntent.putExtra("text", tempDatas.get(position).getContent().toString());
        mIntent.putExtra("path", tempDatas.get(position).getImageLink().toString());
        startActivity(mIntent);
    }

    public void getDailyIdeas() {
        // The dialog opened here is closed by the handler's onFinish, which the library calls
        // after success and after failure alike.
        showDialog();
        String url = "https://api.cvd.io/popular/humourapp/IdeasOfTheDay/ByIntention?nbcards=30&deviceid=YOUR_DEVICE_ID&version=1";
        AsyncHttpClient client = new AsyncHttpClient();
        // 1000 * 120 = 120000 ms, i.e. two minutes.
        client.setTimeout(1000 * 120);
        client.addHeader("Accept", "application/json");
        // The request runs asynchronously; its results arrive through the handler below.
        client.get(url, new GetDailyIdeasResponseHandler());
    }

    public class GetDailyIdeasResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFinish() {
            super.onFinish();
            hideDialog();
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);
            try {
                JSONArray jsonArray = new JSONArray(res);
                // Throws JSONException on an empty array, so an empty response skips the refill
                // and leaves the previous ideas on screen.
                jsonArray.getString(0);
                // Refilled, so a view made again on the same instance shows each idea once.
                tempDatas.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.get(i).toString();
                    // Each element is turned back into text and mapped by Gson; a malformed
                    // element throws a RuntimeException that is caught below, stopping before the
                    // adapter is updated.
                    DailyIdeasModel dailyIdeasModel = new Gson().fromJson(value, DailyIdeasModel.class);
                    tempDatas.add(dailyIdeasModel);
                }
                Log.e("TAG", "onSuccess:size " + tempDatas.size());
                // Shuffled before it reaches the adapter, so each load shows a new order while
                // tempDatas and the list stay aligned.
                Collections.shuffle(tempDatas);

                dailyIdeasAdapter.addAll(tempDatas);
                dailyIdeasAdapter.notifyDataSetChanged();
                hideDialog();

            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
                hideDialog();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Nothing is shown to the user; the dialog is closed here and again in onFinish.
            hideDialog();
        }
    }

    /**
     * Writes sBody as the whole content of sFileName in a Notes folder under external storage,
     * replacing any existing file, then shows a Saved toast; on IOException it only prints the
     * stack trace.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody) {

        try {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists()) {
                // mkdirs also creates any missing parent folders.
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            // try-with-resources closes the writer even when append throws.
            try (FileWriter writer = new FileWriter(gpxfile)) {
                writer.append(sBody);
                writer.flush();
            }
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();

        }

    }
}
