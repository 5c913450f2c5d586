/*
 * Lists the ContentData items in a one-column grid and loads a native ad for the screen. onCreate
 * also stores itself in the static activityContext. That field keeps pointing at the latest
 * created instance, even after it is destroyed, until another onCreate replaces it. onDestroy
 * releases the ad.
 */
package com.bravoto.treellvideoappps.Content;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.bravoto.treellvideoappps.R;

import app.content.ContentAdapter;
import app.content.ContentData;
import app.content.MainBannerAdListener;

public class TrellVideoMainMainActivity extends AppCompatActivity {

    // Widgets
    public RecyclerView recyclerView;
    public LinearLayout bannerAdView;

    // Vars
    public ContentData contentData;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Facebook Native Ad
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    // Context of the running instance
    public static Context activityContext;

    @Override
    public void onDestroy()
    {
        // nativeAd is null only if onCreate never reached the ad setup.
        if (nativeAd != null)
        {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelvideohelocvmatesssactivity_main);

        activityContext = TrellVideoMainMainActivity.this;

        // Facebook Native Ad
        nativeAd = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        nativeAd.setAdListener(new MainBannerAdListener(TrellVideoMainMainActivity.this));
        nativeAd.loadAd();

        recyclerView = findViewById(R.id.id_list);
        contentData = new ContentData();

        // A span count of 1 makes the grid a single column, and ContentAdapter receives the items
        // list together with this activity.
        recyclerView.setLayoutManager(new GridLayoutManager(TrellVideoMainMainActivity.this, 1));
        recyclerView.setAdapter(new ContentAdapter(contentData.items, TrellVideoMainMainActivity.this));
    }
}
