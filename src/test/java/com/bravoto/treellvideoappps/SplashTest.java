/*
 * Drives the splash screen under Robolectric against the mock server that AppTestBase provides.
 * Online, it checks that the screen posts the full-screen category request and stores the parsed
 * items in the static list on the splash class. It then checks that the start button appears only
 * after the permission result comes back granted, and that tapping it opens the home screen and
 * finishes the splash. Offline, a dialog with its message is shown and no request reaches the
 * server.
 */
package com.bravoto.treellvideoappps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSplashActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

public class SplashTest extends AppTestBase {

    @Test
    public void splashLoadsListAsksPermissionsAndStartOpensHub() throws Exception {
        TrellVideoSplashActivity activity = Robolectric.buildActivity(TrellVideoSplashActivity.class).setup().get();
        // setup() only starts the load, and the flag flips later from the network callback, so the
        // main looper is idled until then before the request and list are read.
        idleUntil(() -> TrellVideoAppController.fullScreenVideosLoaded);

        RecordedRequest request = server.takeRequest();
        assertEquals(TrellVideoSplashActivity.apiPath, request.getPath());
        // The body is form-encoded, so the category is matched as a substring rather than parsed.
        assertTrue(request.getBody().readUtf8().contains("category_name=Full_Screen_Video_Status"));
        assertEquals(2, TrellVideoSplashActivity.fullScreenVideos.size());
        // The expected URL is built from server.url so it matches whichever port the mock server
        // bound.
        assertEquals(server.url("/v/Full_Screen_City_Lights.mp4").toString(), TrellVideoSplashActivity.fullScreenVideos.get(0).videoUrl);

        assertEquals(View.GONE, activity.startButton.getVisibility());
        // Robolectric only records permission requests, so the result is fed back by hand with two
        // GRANTED codes; until this call the start button stays GONE.
        ShadowActivity.PermissionsRequest permissions = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, activity.startButton.getVisibility());

        activity.startButton.performClick();
        assertEquals(TrellVideoHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows the splash called finish after starting the home screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineSplashShowsNoInternetDialogAndRequestsNothing() throws Exception {
        goOffline();
        Robolectric.buildActivity(TrellVideoSplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection available.", ((TextView) dialog.findViewById(R.id.tvDescription)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(!dialog.isShowing());
        // A request count of zero shows the connectivity check runs before any network call is
        // made.
        assertEquals(0, server.getRequestCount());
    }
}
