/*
 * Checks navigation between screens: the hub's three buttons, the start screen's two buttons and
 * the interstitial log lines they produce, and the select screen's layout. It also checks that
 * both the back key and the toolbar's up button finish the watch, language and downloaded screens
 * with the slide-right animations. find locates a view by its visible text, and clickAndNext
 * clicks it, idles the main looper and returns the started intent; GuideTest uses clickAndNext
 * too.
 */
package com.bravoto.treellvideoappps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.bravoto.treellvideoappps.Content.TrellVideoMainMainActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoDownloadedVideoActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoLanguageVideoActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSelectActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVigo_StartActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoWatchVideoActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;
import com.bravoto.treellvideoappps.chingaristatusapp.guide.TrellVideo_MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import app.video.status.videos.model.LanguageVideo;

/** The hub, the start screen, the select screen, and back with slide-out. */
public class NavigationTest extends AppTestBase {

    @Test
    public void hubButtonsOpenStartContentGuideAndSelect() {
        TrellVideoHomeActivity hub = Robolectric.buildActivity(TrellVideoHomeActivity.class).setup().get();
        // Each clickAndNext takes the next recorded intent off the queue, so each check sees only
        // the intent from its own button.
        assertEquals(TrellVideoVigo_StartActivity.class.getName(), clickAndNext(hub, "Start").getComponent().getClassName());
        assertEquals(TrellVideoMainMainActivity.class.getName(), clickAndNext(hub, "Guide").getComponent().getClassName());
        assertEquals(TrellVideoSelectActivity.class.getName(), clickAndNext(hub, "Select").getComponent().getClassName());
    }

    @Test
    public void startOpensWatchAndShareOpensGuideEachShowingTheLoadedInterstitial() {
        TrellVideoVigo_StartActivity start = Robolectric.buildActivity(TrellVideoVigo_StartActivity.class).setup().get();
        // Idling first lets the work posted during setup run before the buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TrellVideoWatchVideoActivity.class.getName(), clickAndNext(start, "Start").getComponent().getClassName());
        assertEquals(TrellVideo_MainHomeActivity.class.getName(), clickAndNext(start, "Share").getComponent().getClassName());
        long shown = ShadowLog.getLogsForTag(start.logTag).stream().filter(log -> log.msg.equals("Interstitial ad displayed.")).count();
        // Two log lines, one for each click, under the activity's own logTag.
        assertEquals(2, shown);
    }

    @Test
    public void selectScreenShowsItsLayout() {
        TrellVideoSelectActivity select = Robolectric.buildActivity(TrellVideoSelectActivity.class).setup().get();
        assertEquals(View.VISIBLE, find(select, "Select").getVisibility());
    }

    @Test
    public void backAndToolbarBackFinishWithSlideOutRight() {
        // The splash has loaded the full-screen list before the watch screen can be reached.
        TrellVideoAppController.fullScreenVideosLoaded = true;
        Class<?>[] screens = {TrellVideoWatchVideoActivity.class, TrellVideoLanguageVideoActivity.class, TrellVideoDownloadedVideoActivity.class};
        for (Class<?> screen : screens) {
            // Each screen is opened twice, because a finished activity cannot be reused for the
            // toolbar check.
            Activity byBackKey = open(screen);
            byBackKey.onBackPressed();
            assertSlidOutRight(byBackKey);

            Activity byToolbar = open(screen);
            Toolbar toolbar = byToolbar.findViewById(R.id.toolbar);
            // Every ImageButton child of the toolbar is clicked, and the up button is found among
            // them.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertSlidOutRight(byToolbar);
        }
    }

    private static Activity open(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (screen == TrellVideoLanguageVideoActivity.class) {
            // The language screen needs both extras, here with an empty list, while the other
            // screens open with a bare intent.
            intent.putExtra("language", "Hindi").putExtra("list", new ArrayList<LanguageVideo>());
        }
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    private static void assertSlidOutRight(Activity activity) {
        String screen = activity.getClass().getSimpleName();
        assertTrue(screen, activity.isFinishing());
        // These are the enter and exit animations recorded by overridePendingTransition when the
        // screen finished.
        assertEquals(screen, R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(screen, R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    /** The one view showing this text on the screen. */
    static View find(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches text that contains the string, ignoring case, so the count is
        // checked to catch a second match such as a longer label.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, views.size());
        return views.get(0);
    }

    /** Clicks the view showing this text, as a user would, and returns the screen it started. */
    static Intent clickAndNext(Activity activity, String text) {
        assertTrue(find(activity, text).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // This returns null when the click started nothing, and callers that read the component
        // then fail with NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }
}
