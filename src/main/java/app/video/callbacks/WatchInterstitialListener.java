/*
 * Listens to the watch activity's interstitial and acts only on dismissal, when it loads the next
 * ad. Every other event is ignored.
 */
package app.video.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoWatchVideoActivity;

public class WatchInterstitialListener implements InterstitialAdListener {

    public final TrellVideoWatchVideoActivity activity;

    public WatchInterstitialListener(TrellVideoWatchVideoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Errors are ignored, so a failed load is never retried here. Reloading happens only after
        // an ad was shown and then dismissed.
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
