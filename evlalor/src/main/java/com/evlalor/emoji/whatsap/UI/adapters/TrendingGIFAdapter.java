/*
 * Lists trending GIFs, each row showing a downsampled preview through Utils.LoadImage and offering
 * a send area. Tapping send calls downloadImage. When Utils.appInstalledOrNot passes, it shares a
 * copy already stored under a folder named after the package on external storage, or else
 * downloads it there while a ProgressHUD shows and shares it on completion. The
 * ThinDownloadManager is created once and shared by later downloads, and mProgressHUD always holds
 * the newest dialog. As in the other adapters, a null entry from addLoadingView or
 * removeLoadingView stands for a loading row.
 */
package com.evlalor.emoji.whatsap.UI.adapters;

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
import com.evlalor.emoji.whatsap.R;
import com.evlalor.emoji.whatsap.extra.Utils;
import com.evlalor.emoji.whatsap.models.TrendingGIFModel;
import com.evlalor.emoji.whatsap.widgets.ProgressHUD;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;

public class TrendingGIFAdapter extends RecyclerView.Adapter {
    ArrayList<TrendingGIFModel.Data> dataViews = new ArrayList<>();
    Context mContext;
    /**
     * Threads of the ThinDownloadManager that the first downloadImage call builds.
     */
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    /**
     * Built lazily by the first downloadImage call that passes the app check, then reused for
     * every later request.
     */
    private ThinDownloadManager downloadManager;
    private EmojiClickListener clickListener;
    /**
     * Replaced on each new download, so callbacks of an earlier request dismiss whichever dialog
     * is newest.
     */
    public ProgressHUD mProgressHUD;

    public TrendingGIFAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public TrendingGIFAdapter(ArrayList<TrendingGIFModel.Data> dataViews) {
        this.dataViews = dataViews;
    }

    /**
     * A null argument is caught and printed after the clear, and the refresh still happens.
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
     * The null placeholder is appended on a later pass of the calling thread's message queue, not
     * during this call.
     */
    public void addLoadingView() {
//Add loading item

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                dataViews.add(null);
                notifyItemInserted(dataViews.size() - 1);
            }
        });
    }

    /**
     * Drops the last entry and reports its old index; run it after the posted add, and never on an
     * empty list.
     */
    public void removeLoadingView() {

        //Remove loading item
        dataViews.remove(dataViews.size() - 1);
        notifyItemRemoved(dataViews.size());

    }

       @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trending_gif, parent, false);
        return new StaggeredHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final TrendingGIFModel.Data dataView = dataViews.get(position);
        if (dataView != null && h instanceof StaggeredHolder) {
            final StaggeredHolder holder = (StaggeredHolder) h;
            // The preview uses the fixed-height downsampled rendition; images and that rendition
            // must be non-null or binding throws.
            Utils.LoadImage(mContext,dataView.getImages().getFixed_height_downsampled().getUrl(),holder.iv_gif,holder.progress);


            // Set on every bind, so a recycled holder's old listener is replaced, and the new one
            // captures this bind's position and item.
            holder.lin_sendgif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG", "onClick:>>> " + position + dataView.getImages().getFixed_height_downsampled().getUrl());
                // The item's id names the file, so each GIF is stored and reused under one file.
                downloadImage(mContext,1,dataView.getImages().getFixed_height_downsampled().getUrl(),dataView.getId().toString());

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return dataViews == null ? 0 : dataViews.size();
    }


    /**
     * Nothing happens when Utils.appInstalledOrNot is false. The target path is external storage,
     * then the package name, then the id plus .gif; an id abc in package com.evlalor.emoji.whatsap
     * ends in com.evlalor.emoji.whatsap/abc.gif. An existing file works as a cache and is shared
     * at once, with no download.
     */
    public void downloadImage(final Context mContext, int number, String convertedImageUrl, String fileBaseName) {
        if (Utils.appInstalledOrNot(mContext)) {
        if (downloadManager == null) downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
         final  String fileName = fileBaseName + ".gif";
        File file = new File(Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/" + fileName);
        if (!file.exists()) {

            mProgressHUD = ProgressHUD.show(mContext, "Please Wait...", true, false, null);
            if (mProgressHUD != null)
                mProgressHUD.show();

            Uri downloadUri = Uri.parse(convertedImageUrl);

            // Creates the package folder so the download destination has a parent directory; the
            // mkdirs result is not checked.
            File extstore = new File(Environment.getExternalStorageDirectory(), mContext.getPackageName());
            if (!extstore.exists()) {
                extstore.mkdirs();
            }
            // Same path as file above, as a URI, so a finished download is found by the existence
            // check next time.
            Uri destinationUri = Uri.parse(Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/" + fileName);
            DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                    .addCustomHeader("Auth-Token", "YourTokenApiKey")
                    .setRetryPolicy(new DefaultRetryPolicy())
                    .setDestinationURI(destinationUri)
                    .setPriority(DownloadRequest.Priority.HIGH)
                    .setDownloadListener(new DownloadStatusListener() {
                        @Override
                        public void onDownloadComplete(int id) {
                            // Checking isShowing skips a dialog that is already closed.
                            if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                mProgressHUD.dismiss();
                            }

                            // Only a completed download is shared, from the path it was saved to.
                            Utils.shareGif(mContext,Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/" + fileName);
                        }

                        @Override
                        public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                            Log.e("TAG", "onDownloadComplete: 12354");
                            // On failure the dialog is closed and nothing is shared or shown to
                            // the user by this code.
                            if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                mProgressHUD.dismiss();


                            }

                        }

                        @Override
                        public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
                            Log.e("TAG", "onDownloadComplete: 98746");
                            if (mProgressHUD != null && mProgressHUD.isShowing()) {
                                mProgressHUD.dismiss();


                            }

                        }
                    });
            // Queued on the shared manager. The callbacks keep using the mContext and fileName
            // captured here.
            downloadManager.add(downloadRequest);
        } else {
            // Cached path: the stored GIF is shared without a dialog or network call.
            Utils.shareGif(mContext,Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/" + fileName);

        }
    }

}


    // stores and recycles views as they are scrolled off screen
    public class StaggeredHolder extends RecyclerView.ViewHolder {

        ImageView iv_gif;
        LinearLayout lout_main, lin_sendgif;
        SpinKitView progress;


        /**
         * No row click listener is set here; only lin_sendgif reacts, and onBindViewHolder wires
         * it.
         */
        public StaggeredHolder(View itemView) {
            super(itemView);
            iv_gif = itemView.findViewById(R.id.iv_gif);
            lout_main = itemView.findViewById(R.id.lout_main);
            lin_sendgif = itemView.findViewById(R.id.lin_sendgif);
            progress = itemView.findViewById(R.id.spin_kit);

        }
    }
}
