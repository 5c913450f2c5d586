package app.common.base.shared.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bravoto.treellvideoappps.R;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import app.videostatus.loader.ActivityCloseListener;
import app.videostatus.loader.DialogDismissTask;
import app.videostatus.loader.LoadingDialogHolder;

/**
 * Shared helpers: preferences (all values stored as strings), the network check, screen opening,
 * the toolbar set-up and the one loading dialog the video loaders show.
 */
public class PrefsHelper {

    /**
     * The preferences file saveValue writes to; initPreferences selects it.
     */
    public static String prefsName = "UserData";
    public static LoadingDialogHolder loadingDialog;

    public static void initPreferences(String name) {
        prefsName = name;
    }

    public static SharedPreferences getPrefs(String name) {
        return TrellVideoAppController.appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void saveValue(String key, String value) {
        getPrefs(prefsName).edit().putString(key, value).apply();
    }

    public static String getPoint() {
        return getPrefs(prefsName).getString("point", "0");
    }

    public static String getPoints() {
        return getPoint();
    }

    /**
     * The related list shows unless the stored "relatedVideos" preference says "false".
     */
    public static boolean shouldShowRelatedVideos(Context context) {
        return !"false".equals(context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("relatedVideos", "true"));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void openActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Sets the screen's toolbar as its action bar, with the title in tvTitle and a back arrow that
     * closes the screen; showTitle also shows the action bar's own title.
     */
    public static void setupToolbar(Activity activity, String title, boolean showTitle) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        AppCompatActivity compatActivity = (AppCompatActivity) activity;
        compatActivity.setSupportActionBar(toolbar);
        compatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        compatActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        compatActivity.getSupportActionBar().setDisplayShowTitleEnabled(showTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new ActivityCloseListener(activity));
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(title);
    }

    public static void showLoading(Activity activity) {
        loadingDialog = new LoadingDialogHolder(activity);
        loadingDialog.dialog = new Dialog(activity);
        loadingDialog.dialog.setContentView(new ProgressBar(activity));
        loadingDialog.dialog.setCancelable(loadingDialog.cancelable);
        loadingDialog.dialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.activity.runOnUiThread(new DialogDismissTask(loadingDialog));
        }
    }
}
