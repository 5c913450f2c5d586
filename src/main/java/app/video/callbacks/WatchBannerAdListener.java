/*
 * Builds the watch activity's native banner when its ad finishes loading. Callbacks for any object
 * other than the current nativeBannerAd are dropped. Otherwise the container is emptied, a freshly
 * inflated banner layout is added, and the ad text, AdChoices badge and call-to-action are filled
 * in. The title and button are then registered as click targets. The activity's nativeBannerAd,
 * adContainer and bannerLayout fields are the shared state written here.
 */
package app.video.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.bravoto.treellvideoappps.R;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoWatchVideoActivity;

import java.util.ArrayList;

public class WatchBannerAdListener implements NativeAdListener {

    public final TrellVideoWatchVideoActivity activity;

    public WatchBannerAdListener(TrellVideoWatchVideoActivity activity) {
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
        // Native ad is loaded and ready to be displayed

        // Ignore callbacks for any ad other than the current one
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Unregister last ad
        activity.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.adContainer = activity.findViewById(R.id.relativeLayoutFBADMOB);
        try {
            // Any exception here is swallowed, so a failure clearing the container still lets the
            // banner be inflated and added.
            activity.adContainer.removeAllViews();
        } catch (Exception e) {

        }

        // Inflating with the container as parent but attachToRoot false returns the LinearLayout
        // itself for the cast. The addView below then attaches it exactly once.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.bannerLayout =
                (LinearLayout)
                        inflater.inflate(R.layout.treelnative_banner_ad_layout, activity.adContainer, false);
        activity.adContainer.addView(activity.bannerLayout);

        // Create native UI using the ad metadata.
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.nativeBannerAd, true);

        RelativeLayout adChoicesContainer = activity.bannerLayout.findViewById(R.id.ad_choices_container);
        // The container is looked up in the newly inflated layout, so it starts empty. Index 0
        // places the badge first.
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = activity.bannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = activity.bannerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.bannerLayout.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Views that respond to clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and button go in the list. The icon view is passed separately to the
        // registration call.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration comes after the text is set and binds the ad to the banner layout added
        // above.
        activity.nativeBannerAd.registerViewForInteraction(
                activity.bannerLayout, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
