/*
 * A screen that shows a single tip, picked by two static indexes set on earlier screens. The
 * category comes from TrellVideo_MainHomeActivity.selectedCategory and the position from
 * TrellVideo_MainActivitynew.selectedIndex. Both are read once in onCreate, so the two values must
 * be set before this activity starts. It also loads two native ads, each with its own listener
 * class that receives this activity, and destroys them in onDestroy.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.guide;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.bravoto.treellvideoappps.R;

public class TrellVideo_GuideTipsActivity extends AppCompatActivity {

    /**
     * The groups are indexed by category number 0 to 15. Groups 0, 1 and 6 have six entries and
     * the rest have four, which matches the sizes of the same-numbered groups in
     * TrellVideo_MainActivitynew. selectedIndex must be below the length of the group: an index of
     * 4 or 5 in a four-entry group throws ArrayIndexOutOfBoundsException.
     */
    public static int[] tipIdsGroup0 = {
            R.string.hh1,
            R.string.hh2,
            R.string.hh3,
            R.string.hh4,
            R.string.hh5,
            R.string.hh6
    };

    public static int[] tipIdsGroup1 = {
            R.string.ee1,
            R.string.ee2,
            R.string.ee3,
            R.string.ee4,
            R.string.ee5,
            R.string.ee6
    };

    public static int[] tipIdsGroup2 = {
            R.string.tt1,
            R.string.tt2,
            R.string.tt3,
            R.string.tt4
    };

    public static int[] tipIdsGroup3 = {
            R.string.tte1,
            R.string.tte2,
            R.string.tte3,
            R.string.tte4
    };

    public static int[] tipIdsGroup4 = {
            R.string.pp1,
            R.string.pp2,
            R.string.pp3,
            R.string.pp4
    };

    public static int[] tipIdsGroup5 = {
            R.string.mm1,
            R.string.mm2,
            R.string.mm3,
            R.string.mm4
    };

    public static int[] tipIdsGroup6 = {
            R.string.gg1,
            R.string.gg2,
            R.string.gg3,
            R.string.gg4,
            R.string.gg5,
            R.string.gg6
    };

    public static int[] tipIdsGroup7 = {
            R.string.bb1,
            R.string.bb2,
            R.string.bb3,
            R.string.bb4
    };

    public static int[] tipIdsGroup8 = {
            R.string.kk1,
            R.string.kk2,
            R.string.kk3,
            R.string.kk4
    };

    public static int[] tipIdsGroup9 = {
            R.string.bhh1,
            R.string.bhh2,
            R.string.bhh3,
            R.string.bhh4
    };

    public static int[] tipIdsGroup10 = {
            R.string.maa1,
            R.string.maa2,
            R.string.maa3,
            R.string.maa4
    };

    public static int[] tipIdsGroup11 = {
            R.string.uu1,
            R.string.uu2,
            R.string.uu3,
            R.string.uu4
    };

    public static int[] tipIdsGroup12 = {
            R.string.hha1,
            R.string.hha2,
            R.string.hha3,
            R.string.hha4
    };

    public static int[] tipIdsGroup13 = {
            R.string.rr1,
            R.string.rr2,
            R.string.rr3,
            R.string.rr4
    };

    public static int[] tipIdsGroup14 = {
            R.string.oo1,
            R.string.oo2,
            R.string.oo3,
            R.string.oo4
    };

    public static int[] tipIdsGroup15 = {
            R.string.aa1,
            R.string.aa2,
            R.string.aa3,
            R.string.aa4
    };
    public TextView tipTextView;

    /**
     * Both are created in onCreate and released in onDestroy.
     */
    public NativeAd nativeAd1,nativeAd2;


    public NativeAdLayout nativeAdLayout1,nativeAdLayout2;

    public LinearLayout adView1,adView2;
    /**
     * The same object as this activity, set in onCreate.
     */
    public Context context;

    @Override
    public void onDestroy() {
        // Both ads are destroyed before super.onDestroy so the SDK objects do not outlive the
        // activity.
        if (nativeAd1 != null) {
            nativeAd1.destroy();
        }
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelvideoheloactivity_tipsmitron);

        context = TrellVideo_GuideTipsActivity.this;

        // Both ads use the same placement id from R.string.Fb_Native. loadAd returns at once, and
        // the result arrives later through each ad's own listener.
        nativeAd1 = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        nativeAd1.setAdListener(new GuideTipsFirstAdListener(this));
        nativeAd1.loadAd();

        nativeAd2 = new NativeAd(this, getResources().getString(R.string.Fb_Native));
        nativeAd2.setAdListener(new GuideTipsSecondAdListener(this));
        nativeAd2.loadAd();


        tipTextView = findViewById(R.id.txt);

        // Read once, so a later change to the static value does not update a screen that is
        // already open.
        int currentCategory = TrellVideo_MainHomeActivity.selectedCategory;

        // For example, category 6 with selectedIndex 5 shows R.string.gg6. A category outside 0 to
        // 15 matches no branch, and the text view keeps whatever text the layout gave it.
        if (currentCategory == 0)
            tipTextView.setText(tipIdsGroup0[TrellVideo_MainActivitynew.selectedIndex]);
        else if (currentCategory == 1)
            tipTextView.setText(tipIdsGroup1[TrellVideo_MainActivitynew.selectedIndex]);

        else if (currentCategory == 2)
            tipTextView.setText(tipIdsGroup2[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 3)
            tipTextView.setText(tipIdsGroup3[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 4)
            tipTextView.setText(tipIdsGroup4[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 5)
            tipTextView.setText(tipIdsGroup5[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 6)
            tipTextView.setText(tipIdsGroup6[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 7)
            tipTextView.setText(tipIdsGroup7[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 8)
            tipTextView.setText(tipIdsGroup8[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 9)
            tipTextView.setText(tipIdsGroup9[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 10)
            tipTextView.setText(tipIdsGroup10[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 11)
            tipTextView.setText(tipIdsGroup11[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 12)
            tipTextView.setText(tipIdsGroup12[TrellVideo_MainActivitynew.selectedIndex]);


        else if (currentCategory == 13)
            tipTextView.setText(tipIdsGroup13[TrellVideo_MainActivitynew.selectedIndex]);



        else if (currentCategory == 14)
            tipTextView.setText(tipIdsGroup14[TrellVideo_MainActivitynew.selectedIndex]);



        else if (currentCategory == 15)
            tipTextView.setText(tipIdsGroup15[TrellVideo_MainActivitynew.selectedIndex]);


    }

}
