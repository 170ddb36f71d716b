/*
 * Ad listener whose callbacks all do nothing. Load, open, leave-app and close events are ignored,
 * and a failed load returns at once for every error code, so attaching it leaves ad behaviour
 * unchanged.
 */
package com.ixlefen.love.emoji.love.sticker.Advertize;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
	    private Context mContext;

	    /**
	     * Creates a new instance of {@code ToastAdListener}.
	     *
	     * @param context the application's context.
	     */
	    public ToastAdListener(Context context) {
	        mContext = context;
	    }

	    @Override
	    public void onAdLoaded() {
	    }

	    @Override
	    public void onAdFailedToLoad(int errorCode) {
	        switch (errorCode) {
	            default:
	                return;
	        }
	    }

	    @Override
	    public void onAdOpened() {
	    }

	    @Override
	    public void onAdLeftApplication() {
	    }

	    @Override
	    public void onAdClosed() {
	    }
	}
