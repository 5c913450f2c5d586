/*
 * Boots the app's launcher activity in Robolectric against a live video server and reports what a
 * user would see instead of asserting anything. It sets the static base URL, resolves the launcher
 * from the manifest, then polls until the full-screen list flag flips or 20 seconds pass. It
 * answers any recorded permission request with grants, then walks the visible view tree printing
 * every text. Under native graphics it also saves a PNG of the window.
 */
package com.bravoto.treellvideoappps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSplashActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

/**
 * The start, not a test: Robolectric as the host opens the manifest's launcher activity against the
 * video server named by -Dvideo.server, waits for the first list, grants the storage permissions
 * as a user would and prints what the screen shows. Run by start.sh; plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // baseUrl is static and read when requests are built, so it has to be set before the
        // activity is created; without the property it falls back to port 8089 on loopback.
        TrellVideoSplashActivity.baseUrl = System.getProperty("video.server", "http://127.0.0.1:8089/");
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class comes from the launch intent, so the run follows whatever the
        // manifest marks as launcher; asSubclass throws ClassCastException if that class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // A 20 second deadline: if the server never answers, the loop still ends and the printed
        // count is whatever arrived, possibly 0.
        long end = System.currentTimeMillis() + 20000;
        while (!TrellVideoAppController.fullScreenVideosLoaded && System.currentTimeMillis() < end) {
            // Idling runs the callbacks posted to the main thread, and the 50 ms sleep gives the
            // network thread time to answer between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("Full-screen list loaded: " + TrellVideoSplashActivity.fullScreenVideos.size() + " videos");

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Null when no permission request was recorded, in which case the grant step is skipped.
        if (request != null) {
            // Granting on the application shadow makes later permission checks agree with the
            // result handed to onRequestPermissionsResult.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            // One GRANTED entry per requested permission keeps both arrays the same length
            // whatever the count.
            int[] granted = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());

        View decor = activity.getWindow().getDecorView();
        // Drawing needs real layout sizes, which only native graphics mode provides; createBitmap
        // throws on a zero width, hence the second check.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && decor.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and try-with-resources closes the
            // stream even if compress throws.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/start.png");
        }
    }

    static void print(View view) {
        // INVISIBLE and GONE views are skipped along with all their children, so a hidden button's
        // label is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button and EditText extend TextView, so their text is printed too, under their own
        // simple class names.
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
