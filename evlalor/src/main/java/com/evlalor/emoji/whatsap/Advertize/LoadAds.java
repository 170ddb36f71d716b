/*
 * Loads the banner and the full-screen (interstitial) ads, each with a ToastAdListener. The
 * interstitial is shown as soon as it has loaded.
 */
package com.evlalor.emoji.whatsap.Advertize;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LoadAds {
    // Google's published test unit for interstitials.
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private Context mContext;
    private InterstitialAd mInterstitialAd;

    public LoadAds(Context context) {
        mContext = context;
    }

    public void LoadBanner(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new ToastAdListener(mContext));
        adView.loadAd(adRequest);
    }

    public void LoadFullScreenAd() {
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);
        mInterstitialAd.setAdListener(new ToastAdListener(mContext) {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same full-screen ad, asked for from the emoji share button.
     */
    public void AdGoogleLoad() {
        LoadFullScreenAd();
    }
}
