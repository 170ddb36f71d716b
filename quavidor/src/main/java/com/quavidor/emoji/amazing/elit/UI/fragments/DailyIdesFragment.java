/*
 * Fetches daily ideas over HTTP when the device is online, turns each JSON array element into a
 * DailyIdeasModel with Gson, shuffles them and lists them vertically. Initialize wires the adapter
 * before starting the request, so the response handler always has an adapter to fill. tempDatas is
 * both what the adapter receives and what taps index into; a tap opens SendDataActivity with that
 * idea's text and image link. A progress dialog from the base class stays up from the request
 * until the handler finishes.
 */
package com.quavidor.emoji.amazing.elit.UI.fragments;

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
import com.quavidor.emoji.amazing.elit.MyAppApplication;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.UI.BaseFragment;
import com.quavidor.emoji.amazing.elit.UI.activityes.SendDataActivity;
import com.quavidor.emoji.amazing.elit.UI.adapters.DailyIdeasAdapter;
import com.quavidor.emoji.amazing.elit.UI.adapters.EmojiClickListener;
import com.quavidor.emoji.amazing.elit.models.DailyIdeasModel;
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

public class DailyIdesFragment extends BaseFragment implements EmojiClickListener {

    private View rootView;

    RecyclerView recycler_daily_ideas;
    DailyIdeasAdapter dailyIdeasAdapter;
    /**
     * Ideas from the last parsed response, shuffled. Taps index into this list, so a position
     * matches the right idea only while the adapter shows items in the order handed to it.
     */
    ArrayList<DailyIdeasModel> tempDatas = new ArrayList<>();
    private Context mContext;


    /**
     * Empty public constructor, which the framework needs to recreate the fragment; setTital
     * creates one with a title.
     */
    public DailyIdesFragment() {
    }

    /**
     * The title goes into the arguments under the key from R.string.title, resolved through the
     * application context so no attached activity is needed.
     */
    public static DailyIdesFragment setTital(String title) {
        DailyIdesFragment mDailyIdesFragment = new DailyIdesFragment();
        Bundle args = new Bundle();
        args.putString(MyAppApplication.getContext().getString(R.string.title), title);
        mDailyIdesFragment.setArguments(args);
        return mDailyIdesFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_daily_ideas, container, false);
        mContext = getActivity();
        Initialize();

        return rootView;
    }

    private void Initialize() {

        recycler_daily_ideas = rootView.findViewById(R.id.recycler_daily_ideas);
        recycler_daily_ideas.setHasFixedSize(true);
        setAdapter();
        // When offline, only a toast is shown and the list stays empty; this code makes no later
        // attempt.
        if (isInternetConnected()) {

            getDailyIdeas();
        } else {

            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.not_connected), Toast.LENGTH_SHORT).show();

        }

    }

    private void setAdapter() {
        recycler_daily_ideas.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dailyIdeasAdapter = new DailyIdeasAdapter(getActivity());
        recycler_daily_ideas.setAdapter(dailyIdeasAdapter);
        dailyIdeasAdapter.setClickListener(this);
    }

    @Override
    public void onEmojiClick(View view, int position) {
        Intent mIntent = new Intent(mContext, SendDataActivity.class);
        // Content and image link travel as the "text" and "path" extras; a null field throws here,
        // before the activity starts.
        mIntent.putExtra("text",tempDatas.get(position).getContent().toString());
        mIntent.putExtra("path",tempDatas.get(position).getImageLink().toString());
        startActivity(mIntent);
    }

    public void getDailyIdeas() {
        // Hidden again in onFinish, which the library calls after either onSuccess or onFailure.
        showDialog();
        String apiUrl = "http://api.cvd.io/popular/humourapp/IdeasOfTheDay/ByIntention?nbcards=30&deviceid=YOUR_DEVICE_ID&version=1";
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json");
        client.get(apiUrl, new GetDailyIdeasResponseHandler());
    }


    //============== API PART  ===================================

    public class GetDailyIdeasResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFinish() {
            super.onFinish();
            hideDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String res = new String(responseBody);

            try {
                JSONArray jsonArray = new JSONArray(res);
                // Reads element 0 only to force a JSONException on an empty array, so an empty
                // response skips the clear and leaves the current list as it is.
                jsonArray.getString(0);
                // Refilled, so a view made again on the same instance shows each idea once.
                tempDatas.clear();


                for (int i = 0; i < jsonArray.length(); i++) {
                    String rowData = jsonArray.get(i).toString();
                    // Gson's JsonSyntaxException is a RuntimeException, so a malformed element
                    // jumps to the catch with tempDatas partly refilled and the adapter not
                    // updated.
                    DailyIdeasModel dailyIdeasModel = new Gson().fromJson(rowData, DailyIdeasModel.class);

                    tempDatas.add(dailyIdeasModel);
                }

                Log.e("TAG", "onSuccess:size " + tempDatas.size());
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
            hideDialog();
        }
    }


    /**
     * Writes sBody to sFileName inside a Notes folder on external storage, creating the folder if
     * missing and replacing any file of that name. The writer is closed even when the write fails.
     * On IOException only a stack trace is printed and the Saved toast is skipped.
     */
    public void generateNoteOnSD(Context context, String sFileName, String sBody) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(), "Notes");
            if (!root.exists()) {
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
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
