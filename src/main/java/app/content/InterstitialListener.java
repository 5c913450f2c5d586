/*
 * Receives the interstitial ad callbacks for one row click and, on load success or load failure
 * alike, dismisses the progress dialog and opens TrellVideoContentReader with the clicked row's
 * position, title and subtitle. All state is reached through the ItemClickListener it was built
 * with: the adapter's progressDialog, context, items and interstitialAd fields, which
 * ItemClickListener set before loading. The displayed, dismissed, clicked and impression callbacks
 * only log.
 */
package app.content;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.bravoto.treellvideoappps.Content.TrellVideoContentReader;
import com.bravoto.treellvideoappps.Content.TrellVideoMainMainActivity;

public class InterstitialListener implements InterstitialAdListener {
    public final ItemClickListener itemClickListener;

    public InterstitialListener(ItemClickListener itemClickListener) {

        this.itemClickListener =itemClickListener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        itemClickListener.adapter.progressDialog.dismiss();
        Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());

        // The reader gets the row as index, title and title2 extras, title2 being the item's
        // subtitle; for the row at position 3, index is 3 and title is items.get(3).title.
        Intent intent = new Intent(itemClickListener.adapter.context, TrellVideoContentReader.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index",itemClickListener.position);
        bundle.putString("title", itemClickListener.adapter.items.get(itemClickListener.position).title);
        bundle.putString("title2",itemClickListener.adapter.items.get(itemClickListener.position).subtitle);
        intent.putExtras(bundle);
        // Started through the main activity's static activityContext, not through the adapter context.
        TrellVideoMainMainActivity.activityContext.startActivity(intent);

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The spinner shown by ItemClickListener is closed on both the success and the error path
        // before navigation.
        itemClickListener.adapter.progressDialog.dismiss();
        // Interstitial ad is loaded and ready to be displayed
        Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");

        Intent intent = new Intent(itemClickListener.adapter.context, TrellVideoContentReader.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index",itemClickListener.position);
        bundle.putString("title", itemClickListener.adapter.items.get(itemClickListener.position).title);
        bundle.putString("title2",itemClickListener.adapter.items.get(itemClickListener.position).subtitle);
        intent.putExtras(bundle);
        // The reader is started before show() is called, and on this path only.
        TrellVideoMainMainActivity.activityContext.startActivity(intent);

        // show() runs only while the SDK reports the ad as loaded; otherwise the reader is already
        // open and nothing more happens.
        if (itemClickListener.adapter.interstitialAd.isAdLoaded()) {

            itemClickListener.adapter.interstitialAd.show();

        }

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
    }
}
