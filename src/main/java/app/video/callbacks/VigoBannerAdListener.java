package app.video.callbacks;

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
import com.bravoto.treellvideoappps.R;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVigo_StartActivity;

import java.util.ArrayList;

/**
 * Fills native_ad_containerbanner with the start activity's second native ad; this layout has no
 * media view.
 */
public class VigoBannerAdListener implements NativeAdListener {

    public final TrellVideoVigo_StartActivity activity;

    public VigoBannerAdListener(TrellVideoVigo_StartActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks for any ad other than the current one
        if (activity.secondNativeAd == null || activity.secondNativeAd != ad) {
            return;
        }
        // Unregister last ad
        activity.secondNativeAd.unregisterView();

        // Add the banner Ad view to its container

        activity.secondNativeAdLayout = activity.findViewById(R.id.native_ad_containerbanner);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so the inflated LinearLayout is returned for the cast and added
        // to the emptied container below.
        activity.secondAdView = (LinearLayout) inflater.inflate(R.layout.treelnative_banner_ad_unitmitron, activity.secondNativeAdLayout, false);
        activity.secondNativeAdLayout.removeAllViews();
        activity.secondNativeAdLayout.addView(activity.secondAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity.secondAdView.findViewById(R.id.ad_choices_container);
        // Looked up inside this banner's own view, so the first native ad keeps its options view.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.secondNativeAd, activity.secondNativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Retrieve the Ad components from the inflated layout.

        AdIconView nativeAdIcon = activity.secondAdView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = activity.secondAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.secondAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.secondAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.secondAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.secondNativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.secondNativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.secondNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.secondNativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.secondNativeAd.getSponsoredTranslation());

        // set the list of clickable views.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        activity.secondNativeAd.registerViewForInteraction(activity.secondAdView, nativeAdIcon, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
