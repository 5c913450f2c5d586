/*
 * Shows one content entry chosen by the launching intent, with two native ads loaded around it.
 * onCreate starts both ad loads and then checks connectivity. If the device is offline it raises a
 * dialog, but it still goes on to fill the three text views from ContentData and the intent
 * extras. The ad objects are kept in fields so that onDestroy can release them when the screen
 * goes away.
 */
package com.bravoto.treellvideoappps.Content;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.bravoto.treellvideoappps.R;

import androidx.appcompat.app.AlertDialog;

import app.content.ContentData;
import app.content.ReaderNativeAdListener;
import app.content.FinishDialogListener;
import app.content.WirelessSettingsListener;
import app.content.ReaderBannerAdListener;

public class TrellVideoContentReader extends AppCompatActivity
{
    // Widgets
    public TextView descriptionView;
    public TextView titleView;
    public TextView subtitleView;
    public LinearLayout bottomAdView;

    // Vars
    public ContentData contentData;
    public Bundle intentExtras;

    // Facebook Native Ad
    public NativeAd topNativeAd;
    public NativeAdLayout topAdLayout;

    // Facebook Native Ad
    public NativeAd bottomNativeAd;
    public NativeAdLayout bottomAdLayout;

    // Widgets
    public LinearLayout topAdView;

    @Override
    public void onDestroy()
    {
        // The null checks cover a screen destroyed before onCreate created the ads, and both ads
        // are released before super.onDestroy() runs.
        if (topNativeAd != null)
        {
            topNativeAd.destroy();
        }
        if (bottomNativeAd != null)
        {
            bottomNativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelhelovideoactivity_content_reader);


        // Facebook Top Native Ad
        topNativeAd = new NativeAd(this, getString(R.string.Fb_Native));
        // Both ads load with the same placement string and differ only in the listener class,
        // which is built with this activity.
        topNativeAd.setAdListener(new ReaderNativeAdListener(TrellVideoContentReader.this));
        topNativeAd.loadAd();

        // Facebook Bottom Native Ad
        bottomNativeAd = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        bottomNativeAd.setAdListener(new ReaderBannerAdListener(TrellVideoContentReader.this));
        bottomNativeAd.loadAd();

        // Here we check if there is no network connectivity or not
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        boolean isConnected = false;
        // Connected means the active network is up and the Wi-Fi or mobile network is also up. A
        // device online only through another type, such as Ethernet, passes the first test but
        // fails the second, so isConnected stays false and the dialog shows.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting())
        {
            NetworkInfo wifiNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()))
            {
                isConnected = true;
            }
        }
        // The dialog does not stop onCreate, so the text views below are filled whichever button
        // is later pressed.
        if (!isConnected)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(TrellVideoContentReader.this);
            builder.setTitle("No Internet Connection");
            builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
            builder.setPositiveButton("Ok", new FinishDialogListener(TrellVideoContentReader.this));
            builder.setNegativeButton("Setting", new WirelessSettingsListener(TrellVideoContentReader.this));
            builder.create().show();
        }

        descriptionView = findViewById(R.id.id_descr);
        titleView = findViewById(R.id.id_reader_title);
        subtitleView = findViewById(R.id.id_title2);

        intentExtras = getIntent().getExtras();
        contentData = new ContentData();

        // getExtras() must not be null. A missing "index" reads as 0, so the first item shows, and
        // any index must lie within contentData.items. Missing titles read as null, which the
        // TextViews show as empty text.
        descriptionView.setText(contentData.items.get(intentExtras.getInt("index")).content);
        titleView.setText(intentExtras.getString("title"));
        subtitleView.setText(intentExtras.getString("title2"));
    }
}
