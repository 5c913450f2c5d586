package com.bravoto.treellvideoappps.chingaristatusapp.guide;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial events of the guide's category screen; only dismissal is handled.
 */
public class HomeInterstitialAdListener implements InterstitialAdListener {

    public final TrellVideo_MainHomeActivity activity;

    public HomeInterstitialAdListener(TrellVideo_MainHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Loads a new ad after each dismissal so one can be ready for the next tap.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
