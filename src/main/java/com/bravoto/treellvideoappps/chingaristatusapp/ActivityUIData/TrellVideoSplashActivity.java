/*
 * Runs as the entry screen. It initialises the ad network, makes sure one shared Retrofit client
 * exists in ApiClient, and builds apiService from it. When online, it enqueues the full-screen
 * video request with VideoListCallback. The many static lists are app-wide state that outlives
 * this activity. The start button appears only once the storage permission check grants, each
 * click rechecks the network before opening the home screen, and showNoInternetDialog is the
 * offline path for both the launch check and the button.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.bravoto.treellvideoappps.R;
import com.bravoto.treellvideoappps.TrellVideoHomeActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import app.common.base.shared.helper.PrefsHelper;
import app.videostatus.loader.ApiClient;
import app.video.status.videos.model.LanguageVideo;
import app.video.status.videos.model.VideoItem;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry screen that sets up ads and the shared Retrofit client and requests the full-screen video
 * list. It asks for storage permissions before showing the start button.
 */
public class TrellVideoSplashActivity extends AppCompatActivity {
    /**
     * This field is static and so shared across the process, but the Retrofit client below is
     * built from ApiClient.baseUrl, not from it.
     */
    public static String baseUrl = "https://videostatus.example/";

    /**
     * apiService is rebuilt from the shared client on every onCreate, and because it is static the
     * latest service survives this activity.
     */
    public static app.videostatus.loader.VideoApiService apiService;
    /**
     * The per-category lists are held statically, so any screen in the process reads the same
     * instances, and this class only creates them empty.
     */
    public static ArrayList<VideoItem> birthdayCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> cuteCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> emotionalCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> funnyCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> gujaratiCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> heartBrokenCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> hindiCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> loveCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> romanticCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> sadCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> trendingCategoryVideos = new ArrayList<>();
    public static ArrayList<VideoItem> weddingCategoryVideos = new ArrayList<>();
    public static String apiPath = "/alex_doe/api2.php";


    /**
     * These are the per-language counterparts of the category lists, also static and also starting
     * empty.
     */
    public static ArrayList<LanguageVideo> bengaliLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> englishLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> gujaratiLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> hindiLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> kannadaLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> kashmiriLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> malayalamLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> marathiLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> punjabiLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> sindhiLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> tamilLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> teluguLanguageVideos = new ArrayList<>();
    public static ArrayList<LanguageVideo> urduLanguageVideos = new ArrayList<>();


    /**
     * This list is static like the ones above, and the request in onCreate asks for the
     * Full_Screen_Video_Status category.
     */
    public static ArrayList<VideoItem> fullScreenVideos = new ArrayList<>();


    // apiPaths
    public static String verticalVideoApiPath = "/alex_doe/video/Vertical%20Video%20Status/api.php";
    public static String languageApiPath = "/alex_doe/video/Language/api.php";
    // vars
    public Activity activity;
    public Button startButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelactivity_splash);
        activity = TrellVideoSplashActivity.this;

        // facebook initialisation
        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        // The client is built only when absent, so a relaunched splash reuses the existing client
        // along with its base URL and Gson converter.
        if (ApiClient.retrofit == null) {
            ApiClient.retrofit =
                    new Retrofit.Builder()
                            .baseUrl(ApiClient.baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
        }

        apiService = ApiClient.retrofit.create(app.videostatus.loader.VideoApiService.class);
        // A builder with no detections set means this replaces the VM policy with one that checks
        // nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        // The category request is sent only when isNetworkAvailable returns true. Otherwise the
        // dialog shows and nothing is requested, even if the start button is pressed later.
        if (PrefsHelper.isNetworkAvailable(getApplicationContext())) {

            // The call runs asynchronously, and onCreate goes on to set up the button without
            // waiting for VideoListCallback.
            apiService.postFormWithCategory(apiPath, "Full_Screen_Video_Status", "string")
                    .enqueue(new app.video.callbacks.VideoListCallback(this));


        } else {
            showNoInternetDialog();
        }

        startButton = findViewById(R.id.btnGetStart);
        // Hidden until onGranted() below runs, though the pulse animation starts now anyway.
        // TrellVideoAppController.appContext must already be set for loadAnimation.
        startButton.setVisibility(View.GONE);
        Animation pulse = AnimationUtils.loadAnimation(TrellVideoAppController.appContext, R.anim.bounce_click_continue);
        startButton.startAnimation(pulse);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrefsHelper.isNetworkAvailable(getApplicationContext())) {
                    showNoInternetDialog();
                } else {
                // Whether or not UserData holds "mobile" or "name", every branch opens
                // TrellVideoHomeActivity and finishes the splash, so the back key cannot return
                // here.
                if (!PrefsHelper.getPrefs("UserData")
                        .contains("mobile")) {
                    PrefsHelper.openActivity(activity, TrellVideoHomeActivity.class);
                    finish();
                } else if (PrefsHelper.getPrefs("UserData")
                        .contains("name")) {
                    // if the name of the user exists here then our next activity
                    // must be HomeActivity
                    PrefsHelper.openActivity(activity, TrellVideoHomeActivity.class);
                    finish();
                } else {
                    PrefsHelper.openActivity(activity, TrellVideoHomeActivity.class);
                    finish();
                }}
            }
        });


        // Both storage permissions are checked in one request, and the library shows its rationale
        // and settings dialogs with the titles set below.
        String[] permissions = {
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        Permissions.Options customDialogParams = new Permissions.Options();
        customDialogParams.setSettingsDialogTitle("Warning!");
        customDialogParams.setRationaleDialogTitle("Info");

        // Only onGranted is overridden, so the start button becomes visible only once both
        // permissions are granted.
        Permissions.check(activity, permissions, "storage permissions are required because...", customDialogParams,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        startButton.setVisibility(View.VISIBLE);
                    }
                });

    }

    // Shows the no-internet dialog
    public void showNoInternetDialog()
    {
        // The dialog is not cancelable, so back presses and outside taps leave it open. Only the
        // OK button dismisses it, and that closes just the dialog, not the activity.
        final Dialog dialog = new Dialog(activity, R.style.PopupDialog);
        dialog.setContentView(R.layout.treellayout_dialog_no_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        Button okButton = (Button) dialog.findViewById(R.id.btnOk);
        TextView descriptionText = (TextView) dialog.findViewById(R.id.tvDescription);
        // The message is set after show(), but the views already exist once setContentView has
        // run, so the text still appears.
        descriptionText.setText("No internet connection available.");

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
