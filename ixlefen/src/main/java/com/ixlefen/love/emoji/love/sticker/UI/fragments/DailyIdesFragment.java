/*
 * Shows a vertical list of daily ideas fetched over HTTP, and opens a send screen for the idea
 * tapped. onCreateView inflates the layout and wires the adapter, then starts the request only
 * when BaseFragment reports a connection. GetDailyIdeasResponseHandler parses each array element
 * with Gson into tempDatas, shuffles the list and hands it to the adapter, and a progress dialog
 * stays up until the request ends. tempDatas is shared state: the handler fills it, and
 * onEmojiClick reads the tapped idea back from it by position.
 */
package com.ixlefen.love.emoji.love.sticker.UI.fragments;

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

import com.ixlefen.love.emoji.love.sticker.MyAppApplication;
import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.UI.BaseFragment;
import com.ixlefen.love.emoji.love.sticker.UI.activityes.SendDataActivity;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.DailyIdeasAdapter;
import com.ixlefen.love.emoji.love.sticker.UI.adapters.EmojiClickListener;
import com.ixlefen.love.emoji.love.sticker.models.DailyIdeasModel;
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

public class DailyIdesFragment extends BaseFragment implements EmojiClickListener {

    private View rootView;
    private Context mContext;
    RecyclerView recycler_daily_ideas;
    DailyIdeasAdapter dailyIdeasAdapter;
    ArrayList<DailyIdeasModel> tempDatas = new ArrayList<>();


    /**
     * Creates a new instance and stores title in its arguments under the key read from the
     * R.string.title resource, fetched through the application context rather than an Activity.
     */
    public static DailyIdesFragment setTital(String title) {
        DailyIdesFragment selectionFragment = new DailyIdesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MyAppApplication.getContext().getString(R.string.title), title);
        selectionFragment.setArguments(bundle);
        return selectionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_daily_ideas, container, false);
        mContext = getActivity();
        Initialize();
        return rootView;
    }

    /**
     * setAdapter must run before the fetch so the adapter exists when the async handler fills it;
     * when offline, a toast shows and the list stays empty.
     */
    private void Initialize() {
        recycler_daily_ideas = rootView.findViewById(R.id.recycler_daily_ideas);
        recycler_daily_ideas.setHasFixedSize(true);

        setAdapter();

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
        // Position indexes tempDatas in its shuffled order, which is the order handed to the
        // adapter, so a row maps to the same idea; a null content or image link makes toString
        // throw.
        mIntent.putExtra("text", tempDatas.get(position).getContent().toString());
        mIntent.putExtra("path", tempDatas.get(position).getImageLink().toString());
        startActivity(mIntent);
    }


    /**
     * The dialog opened here is closed on success, on a parse error, on failure, and again in
     * onFinish, which the library runs after either outcome; the 120000 ms timeout allows two
     * minutes.
     */
    public void getDailyIdeas() {
        showDialog();
        String url = "http://api.cvd.io/popular/humourapp/IdeasOfTheDay/ByIntention?nbcards=30&deviceid=YOUR_DEVICE_ID&version=1";

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.addHeader("Accept", "application/json");
        client.get(url, new GetDailyIdeasResponseHandler());
    }

    public class GetDailyIdeasResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Decodes with the platform default charset; an org.json error or a Gson runtime error
            // jumps to the catch, so one malformed element leaves the adapter untouched for that
            // response.
            String res = new String(responseBody);
            try {

                JSONArray jsonArray = new JSONArray(res);

                // throws if the response array is empty
                jsonArray.getString(0);
                // Refilled, so a view made again on the same instance shows each idea once.
                tempDatas.clear();

                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element goes back to JSON text and is parsed on its own, e.g. an array
                    // of three objects gives three models in server order before the shuffle.
                    String value = jsonArray.get(i).toString();

                    DailyIdeasModel dailyIdeasModel = new Gson()
                            .fromJson(value, DailyIdeasModel.class);
                    tempDatas.add(dailyIdeasModel);

                }

                Log.e("TAG", "onSuccess:size "+tempDatas.size() );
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

        @Override
        public void onFinish() {
            super.onFinish();
            hideDialog();
        }
    }



    /**
     * Writes sBody to a file named sFileName in a Notes folder on external storage, creating the
     * folder if it is absent; FileWriter replaces any file of that name, and try-with-resources
     * closes it. If the folder can't be made or the write fails, the IOException is printed and
     * the Saved toast is skipped.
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
