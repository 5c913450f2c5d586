/*
 * Robolectric tests, run on the AppTestBase set-up, of ad slots, start-up preferences and the
 * points shown. The first test opens the screens, checks that each ad slot holds a single unit of
 * the expected kind, reloads every public native ad field and checks again. The second test reads
 * the "UserData" file that app start filled, then calls onCreate again to confirm that stored
 * values are kept. The third test checks that the watch toolbar shows the stored points on
 * creation and again after a pause and resume.
 */
package com.bravoto.treellvideoappps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravoto.treellvideoappps.Content.TrellVideoContentReader;
import com.bravoto.treellvideoappps.Content.TrellVideoMainMainActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVigo_StartActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoWatchVideoActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;
import com.bravoto.treellvideoappps.chingaristatusapp.guide.TrellVideo_GuideTipsActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.guide.TrellVideo_MainActivitynew;
import com.bravoto.treellvideoappps.chingaristatusapp.guide.TrellVideo_MainHomeActivity;

import com.facebook.ads.NativeAdBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import app.common.base.shared.helper.PrefsHelper;

/** Ad slots filled on every screen; preference defaults and the points shown. */
public class AdsAndPrefsTest extends AppTestBase {

    @Test
    public void everyScreenFillsItsAdSlots() throws Exception {
        // The splash has loaded the full-screen list before the watch screen can be reached.
        TrellVideoAppController.fullScreenVideosLoaded = true;
        Activity start = open(TrellVideoVigo_StartActivity.class);
        Activity categories = open(TrellVideo_MainHomeActivity.class);
        Activity tipList = open(TrellVideo_MainActivitynew.class);
        Activity tip = open(TrellVideo_GuideTipsActivity.class);
        Activity contentList = open(TrellVideoMainMainActivity.class);
        // This is the only screen opened with an intent extra: "index" 0.
        Activity reader = Robolectric.buildActivity(TrellVideoContentReader.class,
                new Intent(RuntimeEnvironment.getApplication(), TrellVideoContentReader.class).putExtra("index", 0)).setup().get();
        Activity watch = open(TrellVideoWatchVideoActivity.class);
        // Runs any work queued on the main thread during set-up before the first checks.
        shadowOf(Looper.getMainLooper()).idle();

        // A second load of each native ad replaces its unit rather than stacking another under it.
        for (int load = 1; load <= 2; load++) {
            // Native units carry a media view, banner units an icon view, the watch banner its own AdChoices box.
            for (Activity screen : new Activity[]{start, categories, tipList, tip, reader}) {
                // contentList is left out here and checked only for its banner slot; watch has
                // neither of these slots.
                assertUnit(screen, R.id.native_ad_container, R.id.native_ad_media);
            }
            for (Activity screen : new Activity[]{start, categories, tipList, tip, contentList, reader}) {
                assertUnit(screen, R.id.native_ad_containerbanner, R.id.native_icon_view);
            }
            assertUnit(watch, R.id.relativeLayoutFBADMOB, R.id.ad_choices_container);
            for (Activity screen : new Activity[]{start, categories, tipList, tip, contentList, reader, watch}) {
                // getFields returns only public fields, inherited ones included, so only public ad
                // fields are reloaded. Each of those fields must be non-null after set-up, or the
                // cast-and-call throws NullPointerException.
                for (Field field : screen.getClass().getFields()) {
                    if (NativeAdBase.class.isAssignableFrom(field.getType())) {
                        ((NativeAdBase) field.get(screen)).loadAd();
                    }
                }
            }
            // Checks run at the top of each pass, so the second pass sees the units shown after
            // one reload.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void appStartWritesDefaultsAndKeepsStoredValues() {
        // Mode 0 is MODE_PRIVATE, and "UserData" matches PrefsHelper's default prefsName.
        // Robolectric has already run the application's onCreate before this line.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserData", 0);
        assertEquals("10", prefs.getString("spin", null));
        assertEquals("10", prefs.getString("scratch", null));
        assertEquals("5", prefs.getString("scratchBySpin", null));
        assertEquals("0", prefs.getString("tempPoint", null));
        assertEquals("YOUR_PLACEMENT_ID", prefs.getString("nativeAd", null));
        assertEquals("YOUR_PLACEMENT_ID", prefs.getString("interstitialAd", null));
        assertEquals("YOUR_PLACEMENT_ID", prefs.getString("nativeBannerAd", null));

        // apply updates the in-memory values at once, so the reads after onCreate see them without
        // waiting for the disk write.
        prefs.edit().putString("spin", "3").putString("tempPoint", "40").apply();
        // A second start must not reset values that are already stored: "spin" stays "3" instead
        // of going back to "10".
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("3", prefs.getString("spin", null));
        assertEquals("40", prefs.getString("tempPoint", null));
    }

    @Test
    public void watchToolbarShowsStoredPoints() {
        TrellVideoAppController.fullScreenVideosLoaded = true;
        // Points are stored as strings, so "70" is also the exact text expected on the toolbar.
        PrefsHelper.saveValue("point", "70");
        ActivityController<TrellVideoWatchVideoActivity> controller = Robolectric.buildActivity(TrellVideoWatchVideoActivity.class).setup();
        TextView points = controller.get().findViewById(R.id.tvPointToolbar);
        assertEquals("70", points.getText().toString());

        // Points earned on another screen show on return.
        controller.pause();
        // Written while the screen is paused; the check below passes only if the text is re-read
        // on resume and not just set in onCreate.
        PrefsHelper.saveValue("point", "80");
        controller.resume();
        assertEquals("80", points.getText().toString());
    }

    private static Activity open(Class<? extends Activity> screen) {
        // setup() takes the screen through create, start, resume and visible before returning it.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void assertUnit(Activity screen, int slotId, int unitViewId) {
        ViewGroup slot = screen.findViewById(slotId);
        // Prefixes failure messages, for example "TrellVideo_GuideTipsActivity
        // native_ad_container".
        String name = screen.getClass().getSimpleName() + " " + screen.getResources().getResourceEntryName(slotId);
        // Exactly one child shows that a reload replaced the unit instead of adding a second one.
        // The findViewById below searches only inside that child.
        assertEquals(name, 1, slot.getChildCount());
        assertNotNull(name, slot.getChildAt(0).findViewById(unitViewId));
    }
}
