/*
 * Shows trending GIFs as thumbnails loaded from each entry's fixed-height downsampled URL, and
 * lets the user send one through a button in its cell. That button calls downloadImage. It stores
 * the GIF as the item id plus .gif in a folder named after the package on external storage, then
 * passes the path to Utils.shareGif. A file that already exists is shared at once without
 * downloading. A progress HUD covers the download, and one ThinDownloadManager is made on first
 * use and reused after that.
 */
package com.quavidor.emoji.amazing.elit.UI.adapters;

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

import com.github.ybq.android.spinkit.SpinKitView;
import com.quavidor.emoji.amazing.elit.R;
import com.quavidor.emoji.amazing.elit.extra.Utils;
import com.quavidor.emoji.amazing.elit.models.TrendingGIFModel;
import com.quavidor.emoji.amazing.elit.widgets.ProgressHUD;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;

public class TrendingGIFAdapter extends RecyclerView.Adapter {
    /**
     * Number of download threads in the ThinDownloadManager made by downloadImage.
     */
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;


    Context mContext;
    /**
     * Either starts empty or is the caller's list from the second constructor, which addAll then
     * clears and refills in place.
     */
    ArrayList<TrendingGIFModel.Data> dataViews = new ArrayList<>();
    private ThinDownloadManager downloadManager;
    /**
     * Holds only the HUD of the latest download. A second download started before the first ends
     * replaces it, and the first download's callbacks then act on the newer HUD.
     */
    public ProgressHUD mProgressHUD;
    private EmojiClickListener clickListener;

    public TrendingGIFAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * mContext stays null with this constructor until onCreateViewHolder sets it.
     */
    public TrendingGIFAdapter(ArrayList<TrendingGIFModel.Data> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * A null argument is caught and printed, leaving the list empty, and the refresh still runs.
     */
    public void addAll(ArrayList<TrendingGIFModel.Data> files) {
        try {
            dataViews.clear();
            dataViews.addAll(files);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public TrendingGIFModel.Data getItemAtPosition(int position) {
        return dataViews.get(position);
    }

    public void addLoadingView() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    /**
     * The list must be non-empty. The removed slot's index equals the new size: 10 entries leave
     * 9, and index 9 is notified.
     */
    public void removeLoadingView() {
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Needed with the list constructor, because both image loading and downloadImage use
        // mContext.
        if (mContext == null) mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trending_gif, parent, false);
        return new StaggeredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final TrendingGIFModel.Data dataView = dataViews.get(position);
        if (dataView != null && holder instanceof StaggeredHolder) {
            final StaggeredHolder staggeredHolder = (StaggeredHolder) holder;
            Utils.LoadImage(mContext, dataView.getImages().getFixed_height_downsampled().getUrl(), staggeredHolder.iv_gif, staggeredHolder.progress);
            // The listener is set again on every bind, so a recycled cell always sends the entry
            // it currently shows; the listener captures the entry instead of reading the position
            // at tap time.
            staggeredHolder.lin_sendgif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick:>>> "+position+dataView.getImages().getFixed_height_downsampled().getUrl());
                    // The entry's id names the stored file, so sending the same GIF twice
                    // downloads it once and then shares the saved copy.
                    downloadImage(mContext,1, dataView.getImages().getFixed_height_downsampled().getUrl(), dataView.getId().toString());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }

    /**
     * The holder has no click handling of its own; only the send button reacts, through the
     * listener set in onBindViewHolder.
     */
    public class StaggeredHolder extends RecyclerView.ViewHolder {
        ImageView iv_gif;
        LinearLayout lout_main;
        SpinKitView progress;
        LinearLayout lin_sendgif;

        public StaggeredHolder(View itemView) {
            super(itemView);
            iv_gif = itemView.findViewById(R.id.iv_gif);
            lout_main = itemView.findViewById(R.id.lout_main);
            progress = itemView.findViewById(R.id.spin_kit);
            lin_sendgif = itemView.findViewById(R.id.lin_sendgif);
        }

    }


    // Downloads the GIF into external storage if not cached yet, then shares it
    public void downloadImage(final Context mContext,final int type, String convertedImageUrl,final String fileBaseName) {
        // When Utils.appInstalledOrNot returns false, nothing happens, not even the HUD.
        if (Utils.appInstalledOrNot(mContext)) {
            // One manager is made on the first call and serves every later download.
            if (downloadManager == null) downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);

            final String fileName = fileBaseName + ".gif";
            // For an id of 42, the path is the external storage root, then the package name, then
            // 42.gif.
            File file = new File(Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/" + fileName);
            if (!file.exists()) {
                mProgressHUD = ProgressHUD.show(mContext, "Please Wait...", true, false, null);
                if (mProgressHUD != null)
                    mProgressHUD.show();
                Uri downloadUri = Uri.parse(convertedImageUrl);
                // The folder must exist before the download writes into it; mkdirs also creates
                // any missing parents.
                File root = new File(Environment.getExternalStorageDirectory(), mContext.getPackageName());
                if (!root.exists()) {
                    root.mkdirs();
                }
                Uri destinationUri = Uri.parse(Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/" + fileName);

                // The request adds a fixed custom header, uses the library's default retry policy
                // and high priority, and writes to the same path that was checked above.
                DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                        .addCustomHeader("Auth-Token", "YourTokenApiKey")
                        .setRetryPolicy(new DefaultRetryPolicy())
                        .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                        .setDownloadListener(new DownloadStatusListener() {
                            @Override
                            public void onDownloadComplete(int id) {
                                if (mProgressHUD != null && mProgressHUD.isShowing())
                                    mProgressHUD.dismiss();

                                // Sharing starts only when the download succeeds, and it uses the
                                // same path string rebuilt from fileName.
                                Utils.shareGif(mContext, Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/" + fileName);
                            }

                            @Override
                            public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                                Log.e("TAG", "onDownloadComplete: " + "12354");
                                if (mProgressHUD != null && mProgressHUD.isShowing())
                                    mProgressHUD.dismiss();

                            }

                            @Override
                            public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
                                // The HUD is also dismissed at the first progress report, so it
                                // can close before the download finishes.
                                Log.e("TAG", "onDownloadComplete: " + "98746");
                                if (mProgressHUD != null && mProgressHUD.isShowing())
                                    mProgressHUD.dismiss();


                            }
                        });

                // Queues the request on the manager's worker threads, so this method returns
                // before the download ends.
                downloadManager.add(downloadRequest);
            } else {
                Utils.shareGif(mContext, Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/" + fileName);

            }
        }

    }
}
