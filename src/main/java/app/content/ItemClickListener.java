/*
 * Click handler for one adapter row that remembers the row's position, shows a cancelable spinner
 * dialog, then creates and loads an interstitial ad whose listener opens the reader. Each click
 * overwrites the adapter's shared progressDialog and interstitialAd fields, which
 * InterstitialListener reads back.
 */
package app.content;

import android.app.ProgressDialog;
import android.view.View;

import com.bravoto.treellvideoappps.R;

public class ItemClickListener implements View.OnClickListener {


    public final ContentAdapter adapter;
    public final int position;
    public ItemClickListener(ContentAdapter contentAdapter, int position) {
        adapter = contentAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.progressDialog=new ProgressDialog(adapter.context);
        adapter.progressDialog.setCancelable(true);
        adapter.progressDialog.setMessage("Ads Load..");
        adapter.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        adapter.progressDialog.show();

        adapter.interstitialAd = new com.facebook.ads.InterstitialAd(adapter.context,adapter.context.getResources().getString(R.string.fb_inertial_1));
        adapter.interstitialAd.setAdListener(new InterstitialListener(this));
        adapter.interstitialAd.loadAd();

    }
}
