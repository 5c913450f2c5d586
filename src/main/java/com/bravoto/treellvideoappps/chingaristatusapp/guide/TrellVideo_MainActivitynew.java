/*
 * A list screen for one category. Each of its six rows pairs a text view with a button handler.
 * onCreate fills the rows from the static group arrays using
 * TrellVideo_MainHomeActivity.selectedCategory. Pressing a button stores the row index in the
 * static selectedIndex, starts TrellVideo_GuideTipsActivity, which reads that index in its own
 * onCreate, and then shows an interstitial if one has loaded. The interstitial is created in
 * onCreate, reloaded after each dismissal, and replaced by btn1 when it has not loaded. Two native
 * ads load alongside it, and all three are destroyed with the activity.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.bravoto.treellvideoappps.R;

public class TrellVideo_MainActivitynew extends AppCompatActivity {





    /**
     * Set in onCreate through loadInterstitialAd and replaced on each later call to it; the button
     * handlers dereference it without a null check.
     */
    public InterstitialAd interstitialAd;



    public NativeAd nativeAdTop,nativeAdBottom;


    public NativeAdLayout nativeAdLayout1,nativeAdLayout2;

    public LinearLayout adViewTop,adViewBottom;



    /**
     * Written by btn1 to btn6 with 0 to 5 and read by TrellVideo_GuideTipsActivity.onCreate.
     * Because it is static, the value crosses to the next activity without intent extras, and it
     * stays 0 until a button is pressed.
     */
    public static int selectedIndex;


    /**
     * The same object as this activity.
     */
    public Context context;


    /**
     * Group N here holds the rows for category N; row i opens entry i of the same-numbered group
     * in TrellVideo_GuideTipsActivity. Groups 0, 1 and 6 have six entries and the rest have four.
     */
    public static int[] tipIdsGroup0 = {
            R.string.h1,
            R.string.h2,
            R.string.h3,
            R.string.h4,
            R.string.h5,
            R.string.h6
    };

    public static int[] tipIdsGroup1 = {
            R.string.e1,
            R.string.e2,
            R.string.e3,
            R.string.e4,
            R.string.e5,
            R.string.e6
    };

    public static int[] tipIdsGroup2 = {
            R.string.t1,
            R.string.t2,
            R.string.t3,
            R.string.t4
    };

    public static int[] tipIdsGroup3 = {
            R.string.te1,
            R.string.te2,
            R.string.te3,
            R.string.te4
    };

    public static int[] tipIdsGroup4 = {
            R.string.p1,
            R.string.p2,
            R.string.p3,
            R.string.p4
    };

    public static int[] tipIdsGroup5 = {
            R.string.m1,
            R.string.m2,
            R.string.m3,
            R.string.m4
    };

    public static int[] tipIdsGroup6 = {
            R.string.g1,
            R.string.g2,
            R.string.g3,
            R.string.g4,
            R.string.g5,
            R.string.g6
    };

    public static int[] tipIdsGroup7 = {
            R.string.b1,
            R.string.b2,
            R.string.b3,
            R.string.b4
    };

    public static int[] tipIdsGroup8 = {
            R.string.k1,
            R.string.k2,
            R.string.k3,
            R.string.k4
    };

    public static int[] tipIdsGroup9 = {
            R.string.bh1,
            R.string.bh2,
            R.string.bh3,
            R.string.bh4
    };

    public static int[] tipIdsGroup10 = {
            R.string.ma1,
            R.string.ma2,
            R.string.ma3,
            R.string.ma4
    };

    public static int[] tipIdsGroup11 = {
            R.string.u1,
            R.string.u2,
            R.string.u3,
            R.string.u4
    };

    public static int[] tipIdsGroup12 = {
            R.string.ha1,
            R.string.ha2,
            R.string.ha3,
            R.string.ha4
    };

    public static int[] tipIdsGroup13 = {
            R.string.r1,
            R.string.r2,
            R.string.r3,
            R.string.r4
    };

    public static int[] tipIdsGroup14 = {
            R.string.o1,
            R.string.o2,
            R.string.o3,
            R.string.o4
    };

    public static int[] tipIdsGroup15 = {
            R.string.a1,
            R.string.a2,
            R.string.a3,
            R.string.a4
    };



    /**
     * One text view per button: textView1 pairs with btn1 and index 0, up to textView6 with btn6
     * and index 5. Groups of four entries hide textView5 and textView6.
     */
    public TextView textView1, textView2, textView3, textView4, textView5, textView6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.treelvideoheloactivity_mainnewmitron);



        // Runs first so that interstitialAd is non-null before any button handler or
        // showInterstitialAd can use it.
        loadInterstitialAd();

        context = TrellVideo_MainActivitynew.this;

        // Both native ads share the R.string.Fb_Native placement, and each has its own listener
        // class that receives this activity.
        nativeAdTop = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        nativeAdTop.setAdListener(new MainFirstAdListener(this));
        nativeAdTop.loadAd();

        nativeAdBottom = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        nativeAdBottom.setAdListener(new MainSecondAdListener(this));
        nativeAdBottom.loadAd();


        // The view ids are offset from the field names: text is row 1, and text1 to text5 are rows
        // 2 to 6.
        textView1 = findViewById(R.id.text);
        textView2 = findViewById(R.id.text1);
        textView3 = findViewById(R.id.text2);
        textView4 = findViewById(R.id.text3);
        textView5 = findViewById(R.id.text4);
        textView6 = findViewById(R.id.text5);

        // Read once; later changes to the static value do not refill rows that are already shown.
        int currentCategory = TrellVideo_MainHomeActivity.selectedCategory;

        // Six-entry groups fill every row; for example, category 0 puts R.string.h6 in textView6.
        if (currentCategory == 0) {
            textView1.setText(tipIdsGroup0[0]);
            textView2.setText(tipIdsGroup0[1]);
            textView3.setText(tipIdsGroup0[2]);
            textView4.setText(tipIdsGroup0[3]);
            textView5.setText(tipIdsGroup0[4]);
            textView6.setText(tipIdsGroup0[5]);
        } else if (currentCategory == 1) {
            textView1.setText(tipIdsGroup1[0]);
            textView2.setText(tipIdsGroup1[1]);
            textView3.setText(tipIdsGroup1[2]);
            textView4.setText(tipIdsGroup1[3]);
            textView5.setText(tipIdsGroup1[4]);
            textView6.setText(tipIdsGroup1[5]);


        } else if (currentCategory == 2) {
            // Four-entry groups fill four rows and set the last two to GONE, so they take no
            // layout space. A category outside 0 to 15 matches no branch, and all six rows keep
            // their layout text.
            textView1.setText(tipIdsGroup2[0]);
            textView2.setText(tipIdsGroup2[1]);
            textView3.setText(tipIdsGroup2[2]);
            textView4.setText(tipIdsGroup2[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);


        } else if (currentCategory == 3) {
            textView1.setText(tipIdsGroup3[0]);
            textView2.setText(tipIdsGroup3[1]);
            textView3.setText(tipIdsGroup3[2]);
            textView4.setText(tipIdsGroup3[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);


        } else if (currentCategory == 4) {
            textView1.setText(tipIdsGroup4[0]);
            textView2.setText(tipIdsGroup4[1]);
            textView3.setText(tipIdsGroup4[2]);
            textView4.setText(tipIdsGroup4[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);


        } else if (currentCategory == 5) {
            textView1.setText(tipIdsGroup5[0]);
            textView2.setText(tipIdsGroup5[1]);
            textView3.setText(tipIdsGroup5[2]);
            textView4.setText(tipIdsGroup5[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);


        } else if (currentCategory == 6) {
            textView1.setText(tipIdsGroup6[0]);
            textView2.setText(tipIdsGroup6[1]);
            textView3.setText(tipIdsGroup6[2]);
            textView4.setText(tipIdsGroup6[3]);
            textView5.setText(tipIdsGroup6[4]);
            textView6.setText(tipIdsGroup6[5]);


        } else if (currentCategory == 7) {
            textView1.setText(tipIdsGroup7[0]);
            textView2.setText(tipIdsGroup7[1]);
            textView3.setText(tipIdsGroup7[2]);
            textView4.setText(tipIdsGroup7[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);


        } else if (currentCategory == 8) {
            textView1.setText(tipIdsGroup8[0]);
            textView2.setText(tipIdsGroup8[1]);
            textView3.setText(tipIdsGroup8[2]);
            textView4.setText(tipIdsGroup8[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);


        } else if (currentCategory == 9) {
            textView1.setText(tipIdsGroup9[0]);
            textView2.setText(tipIdsGroup9[1]);
            textView3.setText(tipIdsGroup9[2]);
            textView4.setText(tipIdsGroup9[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
        } else if (currentCategory == 10) {
            textView1.setText(tipIdsGroup10[0]);
            textView2.setText(tipIdsGroup10[1]);
            textView3.setText(tipIdsGroup10[2]);
            textView4.setText(tipIdsGroup10[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
        } else if (currentCategory == 11) {
            textView1.setText(tipIdsGroup11[0]);
            textView2.setText(tipIdsGroup11[1]);
            textView3.setText(tipIdsGroup11[2]);
            textView4.setText(tipIdsGroup11[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);

        } else if (currentCategory == 12) {
            textView1.setText(tipIdsGroup12[0]);
            textView2.setText(tipIdsGroup12[1]);
            textView3.setText(tipIdsGroup12[2]);
            textView4.setText(tipIdsGroup12[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
        } else if (currentCategory == 13) {
            textView1.setText(tipIdsGroup13[0]);
            textView2.setText(tipIdsGroup13[1]);
            textView3.setText(tipIdsGroup13[2]);
            textView4.setText(tipIdsGroup13[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
        } else if (currentCategory == 14) {
            textView1.setText(tipIdsGroup14[0]);
            textView2.setText(tipIdsGroup14[1]);
            textView3.setText(tipIdsGroup14[2]);
            textView4.setText(tipIdsGroup14[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);


        } else if (currentCategory == 15) {
            textView1.setText(tipIdsGroup15[0]);
            textView2.setText(tipIdsGroup15[1]);
            textView3.setText(tipIdsGroup15[2]);
            textView4.setText(tipIdsGroup15[3]);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ads before the activity itself is torn down.
        if (interstitialAd != null) {
            // Null checks guard each release; the native ads follow, then super.onDestroy.
            interstitialAd.destroy();
        }
        if (nativeAdTop != null) {
            nativeAdTop.destroy();
        }
        if (nativeAdBottom != null) {
            nativeAdBottom.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each call destroys interstitialAd and replaces it with a new instance. The listener reads the
     * field when it fires, so it acts on the latest instance, not necessarily the one that raised
     * the event.
     */
    public void loadInterstitialAd() {
        // The old instance is destroyed before the field is overwritten, so its SDK resources are
        // released.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Uses the same R.string.fb_inertial_1 placement as TrellVideo_MainHomeActivity.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_inertial_1));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("adslog", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("adslog", "Interstitial ad dismissed.");
                // Reloading after dismissal lets a later button press show an ad again. onError
                // only logs, so after a failed load isAdLoaded stays false until btn1 replaces the
                // instance.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("adslog", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("adslog", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("adslog", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("adslog", "Interstitial ad impression logged!");
            }
        });

        // Loading is asynchronous, so isAdLoaded is false right after this call until onAdLoaded
        // fires.
        interstitialAd.loadAd();
    }

    /**
     * Does nothing when no ad has loaded; it relies on interstitialAd having been set in onCreate.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Each btn handler is public, takes a View and returns void, which is the signature
     * android:onClick handlers use.
     */
    public void btn1(View view) {
        // Set before startActivity so the new activity's onCreate sees this row's index.
        selectedIndex = 0;
        // Replaces the instance from onCreate only while it has not loaded, so a loaded ad is
        // still shown below.
        if (!interstitialAd.isAdLoaded()) {
            // The new instance cannot have loaded yet, so showInterstitialAd below shows nothing
            // on this press.
            loadInterstitialAd();
        }
        // The tips screen is started first, and the interstitial, if loaded, is shown after it.
        startActivity(new Intent(TrellVideo_MainActivitynew.this, TrellVideo_GuideTipsActivity.class));
        showInterstitialAd();
    }

    /**
     * Same sequence as btn1, but without replacing an unloaded interstitial; this one sets index
     * 1.
     */
    public void btn2(View view) {
        selectedIndex = 1;
        startActivity(new Intent(TrellVideo_MainActivitynew.this, TrellVideo_GuideTipsActivity.class));
        showInterstitialAd();
    }

    public void btn3(View view) {
        selectedIndex = 2;
        startActivity(new Intent(TrellVideo_MainActivitynew.this, TrellVideo_GuideTipsActivity.class));
        showInterstitialAd();
    }

    public void btn4(View view) {
        selectedIndex = 3;
        startActivity(new Intent(TrellVideo_MainActivitynew.this, TrellVideo_GuideTipsActivity.class));
        showInterstitialAd();
    }

    /**
     * Index 4 is valid only for the six-entry groups 0, 1 and 6.
     */
    public void btn5(View view) {
        selectedIndex = 4;
        startActivity(new Intent(TrellVideo_MainActivitynew.this, TrellVideo_GuideTipsActivity.class));
        showInterstitialAd();
    }

    /**
     * Index 5 is valid only for the six-entry groups 0, 1 and 6.
     */
    public void btn6(View view) {
        selectedIndex = 5;
        startActivity(new Intent(TrellVideo_MainActivitynew.this, TrellVideo_GuideTipsActivity.class));
        showInterstitialAd();
    }


}
