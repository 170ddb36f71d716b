/*
 * An AdListener whose callbacks run no code: load, open, leave and close events are accepted and
 * ignored, and a failed load returns at once for any error code.
 */
package com.quavidor.emoji.amazing.elit.Advertize;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {

  /** The application context. */
  private Context mContext;

  /**
   * Creates an AdListener for the specified context.
   *
   * @param context The application context.
   */
  public ToastAdListener(Context context) {
    super();

    mContext = context;
  }

  @Override
  public void onAdLoaded() {
    // Code to be executed when an ad finishes loading.
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    // Code to be executed when an ad request fails.
    switch (errorCode) {
      // The switch has only a default branch, so every errorCode value ends in an immediate
      // return.
      default:
        return;
    }
  }

  @Override
  public void onAdOpened() {
    // Code to be executed when an ad opens an overlay that
    // covers the screen.
  }

  @Override
  public void onAdLeftApplication() {
    // Code to be executed when the user has left the app.
  }

  @Override
  public void onAdClosed() {
    // Code to be executed when the user is about to return
    // to the app after tapping on an ad.
  }

}
