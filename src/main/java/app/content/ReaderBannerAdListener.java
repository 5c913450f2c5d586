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
import com.facebook.ads.NativeAdListener;
import com.bravoto.treellvideoappps.Content.TrellVideoContentReader;
import com.bravoto.treellvideoappps.R;

import java.util.List;

import app.util.AdViewUtils;

/**
 * Fills the reader's bottom native banner slot when bottomNativeAd loads; the other callbacks do
 * nothing.
 */
public class ReaderBannerAdListener implements NativeAdListener {
  public final TrellVideoContentReader reader;

  public ReaderBannerAdListener(TrellVideoContentReader reader) {

    this.reader =reader;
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

    if (reader.bottomNativeAd == null || reader.bottomNativeAd != ad) {
      // Only handle the ad that is currently requested
      return;
    }
    // Clears any previous registration so the ad can be bound to the views inflated below.
    reader.bottomNativeAd.unregisterView();

    reader.bottomAdLayout = reader.findViewById(R.id.native_ad_containerbanner);
    LayoutInflater inflater = LayoutInflater.from(reader);
    reader.bottomAdView = (LinearLayout) inflater.inflate(R.layout.treelnative_banner_ad_unitmitron, reader.bottomAdLayout, false);
    reader.bottomAdLayout.removeAllViews();
    reader.bottomAdLayout.addView(reader.bottomAdView);

    LinearLayout adChoicesContainer = reader.bottomAdView.findViewById(R.id.ad_choices_container);
    // Looked up inside this ad's own view, so the top ad keeps its options view.
    AdOptionsView adOptionsView = new AdOptionsView(reader, reader.bottomNativeAd, reader.bottomAdLayout);
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    // Look up the native ad views.
    AdIconView nativeAdIcon =  reader.bottomAdView.findViewById(R.id.native_icon_view);
    // No media view is looked up here, so registration passes only the icon and the clickable
    // list.
    TextView nativeAdTitle = reader.bottomAdView.findViewById(R.id.native_ad_title);
    TextView nativeAdSocialContext = reader.bottomAdView.findViewById(R.id.native_ad_social_context);
    TextView sponsoredLabel = reader.bottomAdView.findViewById(R.id.native_ad_sponsored_label);
    Button nativeAdCallToAction = reader. bottomAdView.findViewById(R.id.native_ad_call_to_action);

    int callToActionVisibility;
    // Unlike the top ad, no body text is set here; INVISIBLE when the ad has no call to action.
    if (!AdViewUtils.bindAdTexts(reader.bottomNativeAd, nativeAdTitle, nativeAdSocialContext)) {
      callToActionVisibility = View.INVISIBLE;
    }else {
      callToActionVisibility = View.VISIBLE;
    }
    List<View> clickableViews =   AdViewUtils.buildClickableViews(nativeAdCallToAction, callToActionVisibility, reader.bottomNativeAd, sponsoredLabel, nativeAdTitle);

  // It is appended after the list is built, so the call-to-action is always clickable.
  clickableViews.add(nativeAdCallToAction);

    // Register the views to listen for clicks.
    reader.bottomNativeAd.registerViewForInteraction(
     reader.bottomAdView, nativeAdIcon,clickableViews );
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
