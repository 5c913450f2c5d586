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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.bravoto.treellvideoappps.Content.TrellVideoContentReader;
import com.bravoto.treellvideoappps.R;

import java.util.List;

import app.util.AdViewUtils;

/**
 * Fills the reader's top native-ad slot once topNativeAd finishes loading; error, click and
 * impression callbacks do nothing.
 */
public class ReaderNativeAdListener implements NativeAdListener {
  public final TrellVideoContentReader reader;

  public ReaderNativeAdListener(TrellVideoContentReader reader) {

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

    if (reader.topNativeAd == null || reader.topNativeAd != ad) {
      // Only handle the ad that is currently requested
      return;
    }
    // Drops any earlier registration before the ad is bound to the newly inflated views.
    reader.topNativeAd.unregisterView();
    // Add the Ad view into the ad container.
    reader.topAdLayout = reader.findViewById(R.id.native_ad_container);
    LayoutInflater inflater = LayoutInflater.from(reader);
    // Inflate the Ad view.
    reader.topAdView = (LinearLayout) inflater.inflate(R.layout.treelhelovideonativeads, reader.topAdLayout, false);
    // Each accepted load replaces the inflated layout in native_ad_container.
    reader.topAdLayout.removeAllViews();
    reader.topAdLayout.addView(reader.topAdView);

    // Add the AdOptionsView
    LinearLayout adChoicesContainer = reader.topAdView.findViewById(R.id.ad_choices_container);
    // ad_choices_container is looked up inside this ad's own view, so the bottom ad keeps its own.
    AdOptionsView adOptionsView = new AdOptionsView(reader, reader.topNativeAd, reader.topAdLayout);
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    // Look up the native ad views.
    AdIconView nativeAdIcon = reader.topAdView.findViewById(R.id.native_ad_icon);
    TextView nativeAdTitle = reader.topAdView.findViewById(R.id.native_ad_title);
    // The media view is kept out of the clickable list and is passed to registerViewForInteraction
    // on its own.
    MediaView nativeAdMedia = reader.topAdView.findViewById(R.id.native_ad_media);
    TextView nativeAdSocialContext = reader.topAdView.findViewById(R.id.native_ad_social_context);
    TextView nativeAdBody = reader.topAdView.findViewById(R.id.native_ad_body);
    TextView sponsoredLabel = reader.topAdView.findViewById(R.id.native_ad_sponsored_label);
    Button nativeAdCallToAction = reader.topAdView.findViewById(R.id.native_ad_call_to_action);

    int callToActionVisibility;
    // This also sets the body text. The call-to-action is INVISIBLE when the ad has none and
    // VISIBLE otherwise, and only buildClickableViews reads it.
    if (!AdViewUtils.bindAdTextsWithBody(reader.topNativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext)) {
      callToActionVisibility = View.INVISIBLE;
    }else {
      callToActionVisibility = View.VISIBLE;
    }
    // Create a list of clickable views
    List<View> clickableViews = AdViewUtils.buildClickableViews(nativeAdCallToAction, callToActionVisibility, reader.topNativeAd, sponsoredLabel, nativeAdTitle);


    // It is appended after the list is built, so the call-to-action is always clickable whatever
    // visibility was passed.
    clickableViews.add(nativeAdCallToAction);

    // Register the views to listen for clicks.
    reader.topNativeAd.registerViewForInteraction(
            reader.topAdView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews);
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
