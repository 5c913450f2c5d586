package app.content;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.bravoto.treellvideoappps.R;

import java.util.List;

import app.util.AdViewUtils;

/**
 * Fills the main activity's native banner slot when nativeAd loads; the error, click and
 * impression callbacks do nothing.
 */
public class MainBannerAdListener implements com.facebook.ads.NativeAdListener {
  public final com.bravoto.treellvideoappps.Content.TrellVideoMainMainActivity activity;

  public MainBannerAdListener(com.bravoto.treellvideoappps.Content.TrellVideoMainMainActivity activity) {

    this.activity =activity;
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    // Native ad finished downloading all assets
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Native ad failed to load
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // Native ad is loaded and ready to be displayed

    if (activity.nativeAd == null || activity.nativeAd != ad) {
      // Only handle the ad that is currently requested
      return;
    }
    // Clears an earlier registration before the ad is bound to the freshly inflated views.
    activity.nativeAd.unregisterView();

    activity.nativeAdLayout = activity.findViewById(R.id.native_ad_containerbanner);
    LayoutInflater inflater = LayoutInflater.from(activity);
    activity.bannerAdView = (LinearLayout) inflater.inflate(R.layout.treelnative_banner_ad_unitmitron, activity.nativeAdLayout, false);
    // Each accepted load replaces the inflated banner in native_ad_containerbanner.
    activity.nativeAdLayout.removeAllViews();
    activity.nativeAdLayout.addView(activity.bannerAdView);

    LinearLayout adChoicesContainer = activity.bannerAdView.findViewById(R.id.ad_choices_container);
    // ad_choices_container is resolved inside the banner and emptied before the options view goes
    // in at index 0.
    AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    // Look up the native ad views.
    AdIconView nativeAdIcon =  activity.bannerAdView.findViewById(R.id.native_icon_view);
    TextView nativeAdTitle =  activity.bannerAdView.findViewById(R.id.native_ad_title);
    TextView nativeAdSocialContext =  activity.bannerAdView.findViewById(R.id.native_ad_social_context);
    TextView sponsoredLabel =  activity.bannerAdView.findViewById(R.id.native_ad_sponsored_label);
    Button nativeAdCallToAction =  activity.bannerAdView.findViewById(R.id.native_ad_call_to_action);

    int callToActionVisibility;
    // The call-to-action is INVISIBLE when the ad has none and VISIBLE otherwise; only
    // buildClickableViews uses it.
    if (!AdViewUtils.bindAdTexts(activity.nativeAd, nativeAdTitle, nativeAdSocialContext)) {
      callToActionVisibility = View.INVISIBLE;
    }else {
      callToActionVisibility = View.VISIBLE;
    }
    List<View> clickableViews =   AdViewUtils.buildClickableViews(nativeAdCallToAction, callToActionVisibility, activity.nativeAd, sponsoredLabel, nativeAdTitle);

    // It is always appended, so the call-to-action stays clickable in either state.
    clickableViews.add(nativeAdCallToAction);

    // Register the views to listen for clicks.
    activity.nativeAd.registerViewForInteraction(
            activity.bannerAdView, nativeAdIcon,clickableViews );
  }

  @Override
  public void onAdClicked(Ad ad) {
    // Native ad clicked
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Native ad impression
  }
}
