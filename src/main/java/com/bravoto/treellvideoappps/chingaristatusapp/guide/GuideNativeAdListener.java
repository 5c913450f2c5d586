package com.bravoto.treellvideoappps.chingaristatusapp.guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.bravoto.treellvideoappps.R;

import java.util.List;

import app.util.AdViewUtils;

/**
 * Shared by the guide screens' native ad slots. Each subclass checks that the loaded ad is its
 * screen's current one and hands showNativeAd the slot to fill; the other callbacks do nothing.
 */
public abstract class GuideNativeAdListener implements NativeAdListener {

    public final Activity activity;

    public GuideNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Inflates the ad unit into the slot, binds the ad's texts and registers the title and the
     * call-to-action for clicks. Units without a media view (the banner unit) use
     * native_icon_view as their icon.
     */
    public LinearLayout showNativeAd(NativeAd nativeAd, NativeAdLayout adLayout, int unitLayout) {
        // Unregister last ad
        nativeAd.unregisterView();
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(unitLayout, adLayout, false);
        adLayout.removeAllViews();
        adLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        AdIconView nativeAdIcon = adView.findViewById(nativeAdMedia == null ? R.id.native_icon_view : R.id.native_ad_icon);

        boolean hasCallToAction = nativeAdBody == null
                ? AdViewUtils.bindAdTexts(nativeAd, nativeAdTitle, nativeAdSocialContext)
                : AdViewUtils.bindAdTextsWithBody(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
        List<View> clickableViews = AdViewUtils.buildClickableViews(nativeAdCallToAction,
                hasCallToAction ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        if (nativeAdMedia == null) {
            nativeAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
        } else {
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        }
        return adView;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
