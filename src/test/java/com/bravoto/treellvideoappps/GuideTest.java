/*
 * Walks every guide category from its tip list to each tip's text screen. Three categories are
 * reached by clicking the home button with that text; category 2 has no button, so the test sets
 * the static selectedCategory and builds the intent itself. Expected texts are string resources
 * looked up by name as a prefix plus the row number, e.g. "h3" for the third tip title of Guide 1
 * and "hh3" for that tip's text.
 */
package com.bravoto.treellvideoappps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bravoto.treellvideoappps.chingaristatusapp.guide.TrellVideo_GuideTipsActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.guide.TrellVideo_MainActivitynew;
import com.bravoto.treellvideoappps.chingaristatusapp.guide.TrellVideo_MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Guide: categories -> tip list -> tip text. */
public class GuideTest extends AppTestBase {

    /** The tip list's rows, tapped through btn1 to btn6. */
    static final int[] TIP_ROWS = {R.id.text, R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5};

    @Test
    public void eachCategoryListsItsTipsAndEachTipOpensItsText() {
        TrellVideo_MainHomeActivity categories = Robolectric.buildActivity(TrellVideo_MainHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Button text, then the string-name prefixes of that group's tip titles and tip texts; no
        // button selects category 2, whose group of four hides the last two rows.
        String[][] groups = {{"Guide 1", "h", "hh"}, {"Guide 2", "e", "ee"}, {"Guide 7", "g", "gg"}, {null, "t", "tt"}};
        for (String[] group : groups) {
            Intent started = group[0] == null ? new Intent(categories, TrellVideo_MainActivitynew.class) : NavigationTest.clickAndNext(categories, group[0]);
            if (group[0] == null) {
                // This must be set before open builds the list screen, because that screen takes
                // its category from this static field.
                TrellVideo_MainHomeActivity.selectedCategory = 2;
            }
            TrellVideo_MainActivitynew list = open(TrellVideo_MainActivitynew.class, started);
            for (int i = 0; i < TIP_ROWS.length; i++) {
                TextView row = list.findViewById(TIP_ROWS[i]);
                // Category 2 has only four tips, so rows at i = 4 and 5 must be GONE and are not
                // tapped.
                if (group[1].equals("t") && i >= 4) {
                    assertEquals(View.GONE, row.getVisibility());
                    continue;
                }
                assertEquals(string(list, group[1] + (i + 1)), row.getText().toString());
                // performClick returns true only when the row has a click listener, so a row
                // without one fails here.
                assertTrue(row.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                TrellVideo_GuideTipsActivity tip = open(TrellVideo_GuideTipsActivity.class, shadowOf(list).getNextStartedActivity());
                assertEquals(string(tip, group[2] + (i + 1)), ((TextView) tip.findViewById(R.id.txt)).getText().toString());
            }
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Intent started) {
        // Checking the target class first makes a wrong navigation fail with both class names
        // instead of a later cast or lookup error.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static String string(Activity activity, String name) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws, so a missing
        // string resource fails the test.
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }
}
