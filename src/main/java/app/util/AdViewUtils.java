package app.util;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAdBase;

import java.util.ArrayList;

/**
 * Steps shared by the native ad listeners: fill the ad texts, then set up the call-to-action and
 * the views that respond to clicks.
 */
public class AdViewUtils {

    /**
     * Sets the title and social context from the ad and tells whether it has a call to action.
     */
    public static boolean bindAdTexts(NativeAdBase ad, TextView title, TextView socialContext) {
        title.setText(ad.getAdvertiserName());
        socialContext.setText(ad.getAdSocialContext());
        return ad.hasCallToAction();
    }

    /**
     * Same as bindAdTexts, and also sets the body text.
     */
    public static boolean bindAdTextsWithBody(NativeAdBase ad, TextView title, TextView body, TextView socialContext) {
        body.setText(ad.getAdBodyText());
        return bindAdTexts(ad, title, socialContext);
    }

    /**
     * Sets the call-to-action's visibility and text and the sponsored label; the returned list
     * holds the title and can take more views.
     */
    public static ArrayList<View> buildClickableViews(Button callToAction, int visibility, NativeAdBase ad, TextView sponsoredLabel, TextView title) {
        callToAction.setVisibility(visibility);
        callToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        return clickableViews;
    }
}
