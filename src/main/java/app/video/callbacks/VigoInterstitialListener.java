/*
 * Logs each interstitial lifecycle event under the start activity's logTag. After any interstitial
 * is dismissed, it starts loading the next one on the activity's interstitialAd.
 */
package app.video.callbacks;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVigo_StartActivity;

public class VigoInterstitialListener implements InterstitialAdListener {

    public final TrellVideoVigo_StartActivity activity;

    public VigoInterstitialListener(TrellVideoVigo_StartActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(activity.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(activity.logTag, "Interstitial ad dismissed.");
        // Reloading happens only here, after an ad was shown and closed. The same interstitialAd
        // object is reused for each load.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(
                activity.logTag,
                "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(activity.logTag, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(activity.logTag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(activity.logTag, "Interstitial ad impression logged!");
    }
}
