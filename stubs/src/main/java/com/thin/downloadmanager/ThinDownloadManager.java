/*
 * Stand-in for ThinDownloadManager (the library is not served here): a small working replacement.
 * add() downloads the request's URI over HTTP into its destination file on a worker thread, and
 * reports progress, completion or failure to the request's listener on the main thread.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each add runs on a pool of daemon threads, where download streams the URI into a ".part" file
 * beside the destination and renames it over the target on success. A request is tried retries + 1
 * times, so the default retry policy gives two attempts. The post method hands every listener call
 * to the main looper and drops it when no listener is set.
 */
public class ThinDownloadManager {
    private static final AtomicInteger ids = new AtomicInteger();
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ThinDownloadManager(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize, runnable -> {
            Thread thread = new Thread(runnable, "download");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Queues the request and returns its id, which the listener's callbacks carry. */
    public int add(DownloadRequest request) {
        int id = ids.incrementAndGet();
        executor.execute(() -> {
            String error = null;
            for (int attempt = 0; attempt <= request.retryPolicy.retries; attempt++) {
                try {
                    download(id, request);
                    post(request, () -> request.listener.onDownloadComplete(id));
                    return;
                } catch (IOException e) {
                    error = e.toString();
                }
            }
            String message = error;
            post(request, () -> request.listener.onDownloadFailed(id, -1, message));
        });
        return id;
    }

    private void download(int id, DownloadRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + status);
        }
        long total = connection.getContentLengthLong();
        File target = new File(request.destination.getPath());
        File part = new File(target.getPath() + ".part");
        target.getParentFile().mkdirs();
        try (InputStream in = connection.getInputStream(); OutputStream out = Files.newOutputStream(part.toPath())) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                long downloaded = done;
                int percent = total > 0 ? (int) (100 * done / total) : -1;
                post(request, () -> request.listener.onProgress(id, total, downloaded, percent));
            }
        }
        Files.move(part.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private void post(DownloadRequest request, Runnable callback) {
        if (request.listener != null) {
            mainHandler.post(callback);
        }
    }
}
