/*
 * Holds helpers used by the screens: a Glide bitmap load with a spinner, shares to WhatsApp, and
 * reading asset text. Bitmap shares go ShareImageBitmapWP, then ShareImageBitmapWithTextWP, then
 * shareFileWP; GIF shares go shareGif, then shareFileWP. shareFileWP wraps the file in a
 * FileProvider URI and sends ACTION_SEND only to WhatsApp. This needs a provider declared with
 * authority "<package>.provider" whose paths cover the file.
 */
package com.ixlefen.love.emoji.love.sticker.extra;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image loading, sharing to WhatsApp and asset reading shared by the screens.
 */
public class Utils {
    /**
     * The package name used both to aim share intents and to check whether the app is installed.
     */
    private static final String WHATSAPP = "com.whatsapp";

    /**
     * Loads url as a bitmap, so the view ends up holding a BitmapDrawable that the share buttons
     * read back. The spinner shows while loading and hides when the load ends either way.
     */
    public static void LoadImage(Context context, String url, ImageView imageView, final SpinKitView progress) {
        progress.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        // Returning false leaves Glide's default failure handling in place, such
                        // as an error placeholder.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        // Returning false lets Glide go on to set the bitmap into the view.
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void ShareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void ShareImageBitmapWP(Context context, Bitmap bitmap) {
        // A null text means no EXTRA_TEXT is attached.
        ShareImageBitmapWithTextWP(context, bitmap, null);
    }

    /**
     * Saves the bitmap as <external storage>/<package>/share_image.png and sends it, with text
     * when it is not null, to WhatsApp.
     */
    public static void ShareImageBitmapWithTextWP(Context context, Bitmap bitmap, String text) {
        File dir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
        // If the folder cannot be created, opening the file below throws an IOException, so
        // nothing is shared.
        dir.mkdirs();
        // The same name is used on every call, so each share overwrites the previous image.
        File file = new File(dir, "share_image.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // When the write fails, the method returns without sharing and without telling the
            // user.
            return;
        }
        shareFileWP(context, file, "image/png", text);
    }

    /**
     * Sends the GIF at filePath to WhatsApp.
     */
    public static void shareGif(Context context, String filePath) {
        shareFileWP(context, new File(filePath), "image/gif", null);
    }

    private static void shareFileWP(Context context, File file, String type, String text) {
        // Throws IllegalArgumentException if the file lies outside the paths configured for this
        // provider authority.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        // Targeting one package skips the chooser; if WhatsApp is absent, startActivity throws
        // ActivityNotFoundException, which is caught below.
        intent.setPackage(WHATSAPP);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // The read grant lets WhatsApp open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when WhatsApp is installed on the device.
     */
    public static boolean appInstalledOrNot(Context context) {
        try {
            // Flags of 0 ask for basic package info only, which is enough to prove the package
            // exists.
            context.getPackageManager().getPackageInfo(WHATSAPP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reads an asset as UTF-8 text; null when it cannot be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 at end of stream; each pass copies only the count actually read.
            while ((read = is.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            is.close();
            // The bytes are decoded once at the end, so a multi-byte UTF-8 character split across
            // two 4096-byte chunks still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
