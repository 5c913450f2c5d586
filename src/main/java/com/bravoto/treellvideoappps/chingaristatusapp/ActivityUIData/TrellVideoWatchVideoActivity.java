/*
 * Shows a grid of status videos for one list at a time, with tiles that either open a separate
 * language screen or swap the grid to another category in place. The video lists are static fields
 * of TrellVideoSplashActivity, and load flags in TrellVideoAppController guard them. When a flag
 * is unset, a VideoListLoader is started and the follow-up step runs in its onLoaded callback.
 * setupVideoList wires a layout manager, scroll and retry listeners and a fresh adapter, then
 * hands off to showVideos. showVideos fills the shared videoList, shuffles it, and shows either
 * the grid or the offline layout. onCreate assigns activity, the views and the ads that every
 * other method reads.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.bravoto.treellvideoappps.R;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import app.common.base.shared.helper.PrefsHelper;
import app.video.callbacks.WatchBannerAdListener;
import app.video.callbacks.WatchInterstitialListener;
import app.videolist.adapters.HomeVideoAdapter;
import app.videostatus.loader.EndlessScrollListener;
import app.videostatus.loader.VideoListLoader;
import app.video.status.videos.model.VideoItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Acts as the one click handler for all 22 tiles registered in onCreate (12 language images and 10
 * category layouts), which onClick tells apart by view id.
 */
public class TrellVideoWatchVideoActivity extends AppCompatActivity
        implements View.OnClickListener {

    public LinearLayout bannerLayout;
    /**
     * Items currently bound to the grid. showVideos clears it for a fresh show, appends to it on
     * load-more and shuffles it each time, and each adapter setupVideoList builds is given this
     * same list.
     */
    public ArrayList<VideoItem> videoList = new ArrayList<>();
    public HomeVideoAdapter adapter;
    /**
     * Passed to the adapter when setupVideoList builds it. The initial value labels the
     * full-screen list shown from onCreate, and each category click overwrites it before that
     * category's list is set up.
     */
    public String categoryTitle = "Full Screen Video Status";
    /**
     * Created and set loading in onCreate; showInterstitialAd shows it only once it reports
     * loaded, and onDestroy releases it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Loaded in onCreate with a WatchBannerAdListener that is given this activity; released in
     * onDestroy.
     */
    public NativeBannerAd nativeBannerAd;
    public RelativeLayout adContainer;

    public RecyclerView recyclerView;
    public LinearLayout mainLayout, noInternetLayout, languageLayout, categoryLayout, goToTopLayout;
    public TextView retryText, noInternetText;
    /**
     * Set to this instance in onCreate and used as the Context in click handlers and loader
     * callbacks; it stays null until onCreate assigns it.
     */
    public Activity activity;
    public ImageView gujaratiImage, hindiImage, englishImage, punjabiImage, marathiImage, tamilImage, teluguImage, bengaliImage,
            kannadaImage, kashmiriImage, malayalamImage, sindhiImage;
    public LinearLayout trendingLayout, romanticLayout, cuteLayout, emotionalLayout, sadLayout, hindiLayout, heartBrokenLayout, funnyLayout,
            gujaratiLayout, weddingLayout;

    /**
     * Shared by every language click and loader callback; each one overwrites it with a new Intent
     * before starting the language screen.
     */
    public Intent intent;

    /**
     * Toolbar points label, set in onCreate and refreshed in onPostResume from
     * PrefsHelper.getPoints().
     */
    public TextView pointsText;

    /**
     * Sets the right-slide animation after super.onBackPressed(), so it applies to the transition
     * that call triggers.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

    }

    /**
     * Routes each tile click by view id. Language tiles open TrellVideoLanguageVideoActivity with
     * that language's list, while category tiles set categoryTitle and rebuild this screen's grid
     * through setupVideoList. Each branch checks the network first. When the matching loaded flag
     * is unset, it starts a VideoListLoader and repeats the same step in onLoaded. Ids not listed
     * fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imgGujarati:
                // An offline click stops here with a toast; no loader is started and the loaded
                // flag is not consulted.
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {

                    // Language tiles test languageVideosLoaded, while the category tiles below
                    // test statusVideosLoaded, so the two groups are loaded independently.
                    if (TrellVideoAppController.languageVideosLoaded) {

                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        // The static list goes in under the key "list" and the display name under
                        // "language"; these two extras are what the language screen is handed.
                        intent.putExtra("list", TrellVideoSplashActivity.gujaratiLanguageVideos);
                        intent.putExtra("language", "Gujarati");
                        startActivity(intent);

                        // The interstitial is requested after the language screen has been
                        // started; when the ad has not loaded yet, the navigation still happens
                        // with no ad.
                        showInterstitialAd();
                        // Sets the left-slide animation for the launch just started.
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        // The list field is read inside onLoaded, so it picks up whatever
                        // TrellVideoSplashActivity holds when the callback runs, not its value at
                        // click time.
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.gujaratiLanguageVideos);
                                intent.putExtra("language", "Gujarati");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        // Nothing navigates until onLoaded fires, so while the load is pending the
                        // click has no visible effect.
                        videoListLoader.loadLanguageVideos();
                    }
                }

                break;
            // This case and each language case below repeat the Gujarati flow; only the list field
            // and the language string differ.
            case R.id.imgHindi:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        intent.putExtra("list", TrellVideoSplashActivity.hindiLanguageVideos);
                        intent.putExtra("language", "Hindi");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.hindiLanguageVideos);
                                intent.putExtra("language", "Hindi");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            case R.id.imgEnglish:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {

                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        intent.putExtra("list", TrellVideoSplashActivity.englishLanguageVideos);
                        intent.putExtra("language", "English");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.englishLanguageVideos);
                                intent.putExtra("language", "English");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            case R.id.imgPunjabi:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        intent.putExtra("list", TrellVideoSplashActivity.punjabiLanguageVideos);
                        intent.putExtra("language", "Punjabi");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.punjabiLanguageVideos);
                                intent.putExtra("language", "Punjabi");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            case R.id.imgMarathi:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        intent.putExtra("list", TrellVideoSplashActivity.marathiLanguageVideos);
                        intent.putExtra("language", "Marathi");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.marathiLanguageVideos);
                                intent.putExtra("language", "Marathi");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            case R.id.imgTamil:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        intent.putExtra("list", TrellVideoSplashActivity.tamilLanguageVideos);
                        intent.putExtra("language", "Tamil");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.tamilLanguageVideos);
                                intent.putExtra("language", "Tamil");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            case R.id.imgTelugu:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        intent.putExtra("list", TrellVideoSplashActivity.teluguLanguageVideos);
                        intent.putExtra("language", "Telugu");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.teluguLanguageVideos);
                                intent.putExtra("language", "Telugu");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            case R.id.imgBengali:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        intent.putExtra("list", TrellVideoSplashActivity.bengaliLanguageVideos);
                        intent.putExtra("language", "Bengali");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.bengaliLanguageVideos);
                                intent.putExtra("language", "Bengali");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            // The language extra sent here is "Kanada" while the list is kannadaLanguageVideos;
            // the receiving screen gets that string as written.
            case R.id.imgKanada:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);

                        intent.putExtra("list", TrellVideoSplashActivity.kannadaLanguageVideos);
                        intent.putExtra("language", "Kanada");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);

                                intent.putExtra("list", TrellVideoSplashActivity.kannadaLanguageVideos);
                                intent.putExtra("language", "Kanada");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            case R.id.imgKashmiri:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        intent.putExtra("list", TrellVideoSplashActivity.kashmiriLanguageVideos);
                        intent.putExtra("language", "Kashmiri");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.kashmiriLanguageVideos);
                                intent.putExtra("language", "Kashmiri");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            case R.id.imgMalayala:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                        intent.putExtra("list", TrellVideoSplashActivity.malayalamLanguageVideos);
                        intent.putExtra("language", "Malayalam");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);
                                intent.putExtra("list", TrellVideoSplashActivity.malayalamLanguageVideos);
                                intent.putExtra("language", "Malayalam");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            case R.id.imgSindhi:
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.languageVideosLoaded) {
                        intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);

                        intent.putExtra("list", TrellVideoSplashActivity.sindhiLanguageVideos);
                        intent.putExtra("language", "Sindhi");
                        startActivity(intent);

                        showInterstitialAd();
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

                    } else {


                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {

                                intent = new Intent(activity, TrellVideoLanguageVideoActivity.class);

                                intent.putExtra("list", TrellVideoSplashActivity.sindhiLanguageVideos);
                                intent.putExtra("language", "Sindhi");
                                startActivity(intent);

                                showInterstitialAd();
                                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        });

                        videoListLoader.loadLanguageVideos();
                    }
                }
                break;
            // Category cases keep the user on this screen. Each sets categoryTitle, then rebuilds
            // the grid from that category's static list through setupVideoList.
            case R.id.llTrending:
                // The title is assigned before the network check, so even an offline click changes
                // the label that the next adapter built in setupVideoList receives.
                categoryTitle = "Trending Video Status";
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    // When status videos are already loaded, the grid is rebuilt at once;
                    // setupVideoList replaces the layout manager, listeners and adapter each time.
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.trendingCategoryVideos);
                    } else {
                        // As with the language tiles, the category list is read when onLoaded
                        // runs.
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.trendingCategoryVideos);
                            }
                        });

                        // Every category tile makes the same loadStatusVideos call; only the list
                        // read in onLoaded differs.
                        videoListLoader.loadStatusVideos();

                    }
                }
                break;
            // This case and each category case below repeat the trending flow with their own title
            // and list field.
            case R.id.llRomantic:
                categoryTitle = "Romantic Video Status";
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.romanticCategoryVideos);
                    } else {
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.romanticCategoryVideos);
                            }
                        });

                        videoListLoader.loadStatusVideos();

                    }
                }
                break;
            case R.id.llCute:
                categoryTitle = "Cute Video Status";
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.cuteCategoryVideos);
                    } else {
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.cuteCategoryVideos);
                            }
                        });

                        videoListLoader.loadStatusVideos();

                    }
                }
                break;
            case R.id.llEmotional:
                categoryTitle = "Emotional Video Status";
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.emotionalCategoryVideos);
                    } else {
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.emotionalCategoryVideos);
                            }
                        });

                        videoListLoader.loadStatusVideos();

                    }

                }
                break;
            case R.id.llSad:
                // The adapter for this category receives the title "Sad Full Screen".
                categoryTitle = "Sad Full Screen";

                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.sadCategoryVideos);
                    } else {
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.sadCategoryVideos);
                            }
                        });

                        videoListLoader.loadStatusVideos();

                    }

                }
                break;
            case R.id.llHindi:
                categoryTitle = "Hindi Video Status";

                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.hindiCategoryVideos);
                    } else {
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.hindiCategoryVideos);
                            }
                        });

                        videoListLoader.loadStatusVideos();

                    }

                }
                break;
            case R.id.llHeartBroken:
                categoryTitle = "Heart Broken Status";

                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.heartBrokenCategoryVideos);
                    } else {
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.heartBrokenCategoryVideos);
                            }
                        });

                        videoListLoader.loadStatusVideos();

                    }

                }
                break;
            case R.id.llFunny:
                categoryTitle = "Funny Video Status";

                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.funnyCategoryVideos);
                    } else {
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.funnyCategoryVideos);
                            }
                        });

                        videoListLoader.loadStatusVideos();

                    }

                }
                break;
            case R.id.llGujarati:
                categoryTitle = "Gujarati Video Status";

                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.gujaratiCategoryVideos);
                    } else {
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.gujaratiCategoryVideos);
                            }
                        });

                        videoListLoader.loadStatusVideos();

                    }

                }
                break;
            case R.id.llWedding:
                categoryTitle = "Wedding Video Status";

                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                    Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();

                } else {
                    if (TrellVideoAppController.statusVideosLoaded) {
                        setupVideoList(TrellVideoSplashActivity.weddingCategoryVideos);
                    } else {
                        VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                            @Override
                            public void onLoaded() {
                                setupVideoList(TrellVideoSplashActivity.weddingCategoryVideos);
                            }
                        });

                        videoListLoader.loadStatusVideos();

                    }

                }
                break;

        }
    }


    /**
     * Sets up the ads, toolbar, tiles and views, and sizes the tiles to the screen width. It then
     * shows the full-screen list: at once when already loaded, after a load when online, or with
     * the offline layout otherwise.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelvideoheloactivity_watch_video);
        // The interstitial starts loading here so that it may be ready by the first tile click;
        // showInterstitialAd skips it until then.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_inertial_1));
        interstitialAd.setAdListener(new WatchInterstitialListener(this));
        interstitialAd.loadAd();

        // Must come before the toolbar lookup below, which goes through activity.
        activity = TrellVideoWatchVideoActivity.this;
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.Fb_Native));
        nativeBannerAd.setAdListener(new WatchBannerAdListener(this));
        nativeBannerAd.loadAd();

        final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);

        // getSupportActionBar() returns this toolbar's bar only after setSupportActionBar, so the
        // two calls below depend on this line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow takes the same path as the system back button, including the
        // slide animation in onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // The title, download icon and points label are children of the toolbar, so they are
        // looked up on it rather than on the activity.
        TextView title = (TextView) toolbar.findViewById(R.id.tvTitle);
        ImageView imgDownloaded = (ImageView) toolbar.findViewById(R.id.imgDownloaded);
        pointsText = (TextView) toolbar.findViewById(R.id.tvPointToolbar);

        imgDownloaded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the downloaded-videos screen; this click does not do the network check
                // that the tiles do.
                PrefsHelper.openActivity(activity, TrellVideoDownloadedVideoActivity.class);
            }
        });

        title.setText(getString(R.string.videoStatus));
        // Shows the current points now; onPostResume repeats this so the value stays current after
        // returning from other screens.
        pointsText.setText(PrefsHelper.getPoints());

        languageLayout = (LinearLayout) findViewById(R.id.llLanguage);
        categoryLayout = (LinearLayout) findViewById(R.id.llCategory);
        gujaratiImage = (ImageView) findViewById(R.id.imgGujarati);
        hindiImage = (ImageView) findViewById(R.id.imgHindi);
        englishImage = (ImageView) findViewById(R.id.imgEnglish);
        punjabiImage = (ImageView) findViewById(R.id.imgPunjabi);
        marathiImage = (ImageView) findViewById(R.id.imgMarathi);
        tamilImage = (ImageView) findViewById(R.id.imgTamil);
        teluguImage = (ImageView) findViewById(R.id.imgTelugu);
        bengaliImage = (ImageView) findViewById(R.id.imgBengali);
        kannadaImage = (ImageView) findViewById(R.id.imgKanada);
        kashmiriImage = (ImageView) findViewById(R.id.imgKashmiri);
        malayalamImage = (ImageView) findViewById(R.id.imgMalayala);
        sindhiImage = (ImageView) findViewById(R.id.imgSindhi);
        trendingLayout = (LinearLayout) findViewById(R.id.llTrending);
        romanticLayout = (LinearLayout) findViewById(R.id.llRomantic);
        cuteLayout = (LinearLayout) findViewById(R.id.llCute);
        emotionalLayout = (LinearLayout) findViewById(R.id.llEmotional);
        sadLayout = (LinearLayout) findViewById(R.id.llSad);
        hindiLayout = (LinearLayout) findViewById(R.id.llHindi);
        heartBrokenLayout = (LinearLayout) findViewById(R.id.llHeartBroken);
        funnyLayout = (LinearLayout) findViewById(R.id.llFunny);
        gujaratiLayout = (LinearLayout) findViewById(R.id.llGujarati);
        weddingLayout = (LinearLayout) findViewById(R.id.llWedding);

        // Width of the default display in pixels, read once; the tile widths below are set from it
        // only here in onCreate.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // Gives each ImageView child of the language row a third of the width (for example, 1080
        // px gives 360 px); children of other types keep their layout width.
        for (int i = 0; i < languageLayout.getChildCount(); i++) {
            View v = languageLayout.getChildAt(i);
            if (v instanceof ImageView) {
                v.getLayoutParams().width = width / 3;
            }
        }

        // Each LinearLayout child of the category row gets a fifth of the width, using integer
        // division: 1080 px gives 216 px and 1000 px gives 200 px.
        for (int i = 0; i < categoryLayout.getChildCount(); i++) {
            View v = categoryLayout.getChildAt(i);
            if (v instanceof LinearLayout) {
                v.getLayoutParams().width = width / 5;
            }
        }


        // Every tile shares this activity's onClick, which dispatches on the view id.
        gujaratiImage.setOnClickListener(this);
        hindiImage.setOnClickListener(this);
        englishImage.setOnClickListener(this);
        punjabiImage.setOnClickListener(this);
        marathiImage.setOnClickListener(this);
        tamilImage.setOnClickListener(this);
        teluguImage.setOnClickListener(this);
        bengaliImage.setOnClickListener(this);
        kannadaImage.setOnClickListener(this);
        kashmiriImage.setOnClickListener(this);
        malayalamImage.setOnClickListener(this);
        sindhiImage.setOnClickListener(this);
        trendingLayout.setOnClickListener(this);
        romanticLayout.setOnClickListener(this);
        cuteLayout.setOnClickListener(this);
        emotionalLayout.setOnClickListener(this);
        sadLayout.setOnClickListener(this);
        hindiLayout.setOnClickListener(this);
        heartBrokenLayout.setOnClickListener(this);
        funnyLayout.setOnClickListener(this);
        gujaratiLayout.setOnClickListener(this);
        weddingLayout.setOnClickListener(this);

        // These views are looked up before the first setupVideoList below, which uses
        // recyclerView, goToTopLayout, retryText and the two layouts.
        recyclerView = (RecyclerView) findViewById(R.id.recyclarView);
        mainLayout = (LinearLayout) findViewById(R.id.ll_mainlinear);
        noInternetLayout = (LinearLayout) findViewById(R.id.ll_nointernet);
        retryText = (TextView) findViewById(R.id.retry);
        noInternetText = (TextView) findViewById(R.id.nointernettext);
        goToTopLayout = (LinearLayout) findViewById(R.id.ll_gototop);


        // The initial grid uses fullScreenVideos with the default categoryTitle.
        if (TrellVideoAppController.fullScreenVideosLoaded) {

            // A list that is already loaded is shown without waiting on a loader.
            setupVideoList(TrellVideoSplashActivity.fullScreenVideos);

        } else {

            // When the list is not yet loaded, the network decides between loading it now and
            // falling back to the offline layout.
            if (PrefsHelper.isNetworkAvailable(getApplicationContext())) {

                // setupVideoList runs only in onLoaded, so the grid has no adapter until the load
                // reports back.
                VideoListLoader videoListLoader = new VideoListLoader(activity, new VideoListLoader.VideoLoadListener() {
                    @Override
                    public void onLoaded() {

                        setupVideoList(TrellVideoSplashActivity.fullScreenVideos);

                    }
                });

                videoListLoader.loadFullScreenVideos();

            } else {

                // setupVideoList is still called offline so that the retry and scroll listeners
                // get attached. Its showVideos sees no network, leaves videoList untouched and
                // switches to the offline layout, which the next two lines also set.
                setupVideoList(TrellVideoSplashActivity.fullScreenVideos);
                mainLayout.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onDestroy() {
        // The null checks cover an onDestroy where these fields were never assigned. The ads are
        // released before super.onDestroy().
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Runs after every resume. pointsText is assigned in onCreate, which always precedes a resume.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        pointsText.setText(PrefsHelper.getPoints());
    }

    /**
     * Rebuilds the grid for one collection and replaces whatever an earlier call attached, so
     * switching category starts from a clean grid. It installs a new 8-span layout manager, a
     * go-to-top scroll listener, an endless-scroll listener that appends the same collection, and
     * a retry listener that keeps it. It then builds a new adapter over videoList and does a first
     * showVideos.
     */
    public void setupVideoList(Collection<? extends VideoItem> collection) {
        // A new manager for each call; the span lookup and both scroll listeners below refer to
        // this instance.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 8);
        // every seventh item takes the full row, the others half of it
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans all 8 columns and positions 1 to 6 pair up into three rows of 4
                // + 4. Position 7 is full width again, so each full row is followed by three
                // paired rows.
                if (position % 7 == 0) {
                    return 8;
                } else {
                    return 4;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // The listener an earlier call added goes first, so one go-to-top listener stays attached.
        // The setOnScrollListener calls below replace only the single legacy listener.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Visibility follows findFirstVisibleItemPosition() on every scroll event: visible for any nonzero value,
                // gone at zero.
                if (gridLayoutManager.findFirstVisibleItemPosition() != 0) {
                    goToTopLayout.setVisibility(View.VISIBLE);
                } else {
                    goToTopLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        // The page argument is not used; each load-more appends the whole collection again.
        recyclerView.setOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // Each page appends the collection once more (20 → 40 → 60), reshuffling every
                // time.
                showVideos(collection, true);
            }
        });

        goToTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Animated scroll; the onScrolled handler above hides the button once findFirstVisibleItemPosition() reaches
                // zero.
                recyclerView.smoothScrollToPosition(0);
            }
        });
        // This EndlessScrollListener replaces the one set just above through setOnScrollListener,
        // so this is the instance that stays attached.
        recyclerView.setOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                showVideos(collection, true);
            }
        });
        // The retry handler keeps this collection reference. A retry once the full-screen and
        // status flags are set shows exactly this collection again.
        retryText.setOnClickListener(new WatchRetryClickListener(this, collection));

        // Each call builds a new adapter with the current categoryTitle, which is why category
        // clicks set the title before calling this method.
        adapter = new HomeVideoAdapter(activity, videoList, categoryTitle);
        // A first show: when online, this clears videoList and attaches the adapter just built.
        showVideos(collection, false);
    }

    /**
     * Does nothing when the ad has not finished loading; no retry is made here, so the next
     * language click is the next chance.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Fills the grid from videos when online and switches to the offline layout otherwise. With
     * isLoadMore false it replaces the list and attaches the adapter; with true it appends and
     * notifies. The network is checked on each call, including each load-more.
     */
    public void showVideos(Collection<? extends VideoItem> videos, boolean isLoadMore) {

        if (PrefsHelper.isNetworkAvailable(getApplicationContext())) {

            // Every online call brings the grid back into view, which is what lets a retry leave
            // the offline layout.
            mainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);

            // Only a fresh show clears the list. Load-more keeps earlier items, so the list grows
            // by the collection's size with each page.
            if (!isLoadMore)
                videoList.clear();

            // Appends the items in the collection's own order before the shuffle below.
            videoList.addAll(videos);
            // The shuffle covers the whole list, so earlier items also change places on each
            // load-more, and each item appears once for every time the collection has been
            // appended.
            Collections.shuffle(videoList);

            // Load-more keeps the attached adapter and tells it the list changed. A first show
            // attaches the adapter instead.
            if (isLoadMore)
                adapter.notifyDataSetChanged();
            else
                recyclerView.setAdapter(adapter);

        } else {

            // Offline leaves videoList and the adapter untouched; only the visibility of the two
            // layouts changes.
            mainLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

}
