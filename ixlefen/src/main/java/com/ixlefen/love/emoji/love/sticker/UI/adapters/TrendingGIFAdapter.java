/*
 * Shows trending GIFs in a RecyclerView and lets each row send its GIF. Binding loads the item's
 * fixed-height downsampled URL into the row and wires the row's send button to downloadImage with
 * that URL and the item id. downloadImage reuses a file already saved under the app's folder in
 * external storage. Otherwise it shows a ProgressHUD, queues the download on a ThinDownloadManager
 * held by the adapter, and on completion passes the saved path to Utils.shareGif. Rows have no
 * whole-row click handling, and a trailing null entry serves as the loading row during paging.
 */
package com.ixlefen.love.emoji.love.sticker.UI.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlefen.love.emoji.love.sticker.R;
import com.ixlefen.love.emoji.love.sticker.extra.Utils;
import com.ixlefen.love.emoji.love.sticker.models.TrendingGIFModel;
import com.ixlefen.love.emoji.love.sticker.widgets.ProgressHUD;
import com.github.ybq.android.spinkit.SpinKitView;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;

public class TrendingGIFAdapter extends RecyclerView.Adapter {

    /**
     * With the list constructor this is the caller's list itself. A trailing null marks the
     * loading row.
     */
    ArrayList<TrendingGIFModel.Data> dataViews = new ArrayList<>();
    Context mContext;
    private EmojiClickListener clickListener;

    /**
     * Holds the HUD of the latest download started, so a newer tap replaces it. The callbacks read
     * this field when they fire, so they dismiss whichever HUD is current then.
     */
    public ProgressHUD mProgressHUD;
    /**
     * Made with 4 threads on the first downloadImage call and reused by every later one.
     */
    private ThinDownloadManager downloadManager;
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;

    public TrendingGIFAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * mContext stays null here until onCreateViewHolder fills it.
     */
    public TrendingGIFAdapter(ArrayList<TrendingGIFModel.Data> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * A null files argument throws after clear and is caught, so the adapter ends up empty but
     * notified.
     */
    public void addAll(ArrayList<TrendingGIFModel.Data> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public TrendingGIFModel.Data getItemAtPosition(int position) {
        return dataViews.get(position);
    }


    /**
     * The insert runs on a later Looper turn, so removeLoadingView must not be called before it
     * has happened.
     */
    public void addLoadingView() {
        //add loading item
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    //Remove loading item
    public void removeLoadingView() {

        // Requires a non-empty list; 21 entries drop to 20 and position 20 is reported removed.
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Kept for Utils.LoadImage and for the downloadImage call made by the send button.
        if (mContext == null) mContext = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_trending_gif, viewGroup, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        // Final so the click listener below can use it; a null loading row skips the binding.
        final TrendingGIFModel.Data dataView = dataViews.get(i);
        if (dataView != null && viewHolder instanceof StaggeredHolder) {

            final StaggeredHolder staggeredHolder = (StaggeredHolder) viewHolder;

            // Only the fixed-height downsampled rendition is used, for both the preview and the
            // file that gets sent. A null anywhere along getImages().getFixed_height_downsampled()
            // throws here.
            Utils.LoadImage(mContext, dataView.getImages().getFixed_height_downsampled().getUrl(), staggeredHolder.iv_gif, staggeredHolder.progress);

            // Set again on every bind because holders are recycled. The new listener replaces the
            // old one, so a tap sends the item now shown in that row.
            staggeredHolder.lin_sendgif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG", "onClick:>>> "+i+dataView.getImages().getFixed_height_downsampled().getUrl());
                    // The item id, converted with toString, becomes the file's base name; an id of
                    // abc is stored as abc.gif.
                    downloadImage(mContext, 1, dataView.getImages().getFixed_height_downsampled().getUrl(), dataView.getId().toString());
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    /**
     * No click handling here; only lin_sendgif reacts, through the listener set in
     * onBindViewHolder.
     */
    public class StaggeredHolder extends RecyclerView.ViewHolder {

        ImageView iv_gif;
        LinearLayout lout_main;
        LinearLayout lin_sendgif;
        SpinKitView progress;

        public StaggeredHolder(View itemView) {
            super(itemView);

            iv_gif = itemView.findViewById(R.id.iv_gif);
            lout_main = itemView.findViewById(R.id.lout_main);
            progress = itemView.findViewById(R.id.spin_kit);
            lin_sendgif = itemView.findViewById(R.id.lin_sendgif);
        }
    }

    // downloads the GIF into external storage unless it is already there, then shares it
    public void downloadImage(final Context context, int id, String url, String fileBaseName) {

        // When Utils.appInstalledOrNot returns false, nothing happens: no download and no share.
        if (Utils.appInstalledOrNot(context)) {
            if (downloadManager == null) downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);

            final String fileName = fileBaseName + ".gif";
            // The path is external storage, then the package name, then the base name with .gif.
            // The same string serves as both the existence check and the download target, so a
            // finished download is reused by the next tap on that item.
            String destinationPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName() + "/" + fileName;
            File file = new File(destinationPath);
            boolean fileExists = file.exists();

            if (!fileExists) {
                // The HUD is shown before the request is queued, so it covers the wait until the
                // first callback.
                mProgressHUD = ProgressHUD.show(context, "Please Wait...", true, false, null);
                if (mProgressHUD != null) {
                    mProgressHUD.show();
                }

                Uri downloadUri = Uri.parse(url);
                File root = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
                // The package folder must exist before the download is written into it; mkdirs
                // also creates any missing parents.
                if (!root.exists())
                    root.mkdirs();
                Uri destinationUri = Uri.parse(destinationPath);

                // A high-priority request with the library's default retry policy, writing to
                // destinationPath; its listener handles the HUD and the share.
                DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                        .addCustomHeader("Auth-Token", "YourTokenApiKey")
                        .setRetryPolicy(new DefaultRetryPolicy())
                        .setDestinationURI(destinationUri)
                        .setPriority(DownloadRequest.Priority.HIGH)
                        .setDownloadListener(new DownloadStatusListener() {
                            @Override
                            public void onDownloadComplete(int id) {

                                if (mProgressHUD != null) {
                                    if (mProgressHUD.isShowing()) {
                                        mProgressHUD.dismiss();
                                    }
                                }
                                // The share uses the same path that was just written, so the new
                                // file goes straight to Utils.shareGif.
                                Utils.shareGif(context, destinationPath);
                            }

                            @Override
                            public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                                // On failure the HUD is closed, nothing is shared and no message
                                // is shown to the user.
                                Log.e("TAG", "onDownloadComplete: 12354");
                                if (mProgressHUD != null) {
                                    if (mProgressHUD.isShowing()) {
                                        mProgressHUD.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
                                // The HUD is also closed on the first progress report, so it stays
                                // up only until data starts arriving; later reports find it no
                                // longer showing.
                                Log.e("TAG", "onDownloadComplete: 98746");
                                if (mProgressHUD != null) {
                                    if (mProgressHUD.isShowing()) {
                                        mProgressHUD.dismiss();
                                    }
                                }
                            }
                        });

                // Queued on the manager created above, so downloadImage returns at once and the
                // rest happens in the listener.
                downloadManager.add(downloadRequest);


            } else {

                // An existing file is shared right away, with no HUD and no network request.
                Utils.shareGif(context, destinationPath);
            }
        }


    }


}
