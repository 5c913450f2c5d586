/*
 * Tests the content guide list and its reader screen. The first test checks the list's row titles
 * against ContentData. It then taps row 1, checks that the "Ads Load.." progress dialog shows and
 * closes after the looper idles, and checks the reader intent's index and titles and the text the
 * reader shows for that item. The second test goes offline before tapping, then checks both
 * buttons of the reader's alert, on two readers built from the same intent.
 */
package com.bravoto.treellvideoappps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoto.treellvideoappps.Content.TrellVideoContentReader;
import com.bravoto.treellvideoappps.Content.TrellVideoMainMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.content.ContentData;

/** Content guide: list -> interstitial -> reader; offline alert in the reader. */
public class ContentGuideTest extends AppTestBase {

    @Test
    public void tappingARowShowsAdDialogThenOpensReaderWithThatItem() {
        // Idling runs the work posted during setup, so the rows are laid out before they are
        // counted.
        TrellVideoMainMainActivity list = Robolectric.buildActivity(TrellVideoMainMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ContentData data = new ContentData();
        RecyclerView rows = list.findViewById(R.id.id_list);
        // The adapter reports all 11 items, but only the rows that fit on screen exist as
        // children, so the loop compares just those against ContentData.
        assertEquals(11, rows.getAdapter().getItemCount());
        assertTrue("rows laid out on screen", rows.getChildCount() > 1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(data.items.get(i).title, ((TextView) rows.getChildAt(i).findViewById(R.id.id_title)).getText().toString());
        }

        // Child 1 is adapter position 1 only because the list has not scrolled, which is why index
        // 1 and "Introduction" are expected.
        assertTrue(rows.getChildAt(1).performClick());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ads Load..", shadowOf(dialog).getMessage().toString());
        // The click's follow-up work is posted, so the dialog closes and the reader is started
        // only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(TrellVideoContentReader.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("index", -1));
        assertEquals("Introduction", started.getStringExtra("title"));
        assertEquals("", started.getStringExtra("title2"));

        // Robolectric only records started intents, so the reader is built by hand from the
        // captured one.
        TrellVideoContentReader reader = Robolectric.buildActivity(TrellVideoContentReader.class, started).setup().get();
        assertEquals(data.items.get(1).content, ((TextView) reader.findViewById(R.id.id_descr)).getText().toString());
        assertEquals("Introduction", ((TextView) reader.findViewById(R.id.id_reader_title)).getText().toString());
        // Online (Robolectric's default network), the reader raises no alert.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineReaderAlertOkFinishesAndSettingOpensWirelessSettings() {
        TrellVideoMainMainActivity list = Robolectric.buildActivity(TrellVideoMainMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        goOffline();
        ((RecyclerView) list.findViewById(R.id.id_list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(list).getNextStartedActivity();

        // Each alert button leaves the reader in a different state, so each button gets a fresh
        // reader from the same intent: Setting starts wireless settings and keeps it open, while
        // Ok finishes it.
        TrellVideoContentReader settingsReader = Robolectric.buildActivity(TrellVideoContentReader.class, started).setup().get();
        Button setting = alertButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Setting", setting.getText().toString());
        setting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(settingsReader).getNextStartedActivity().getAction());
        assertFalse(settingsReader.isFinishing());

        TrellVideoContentReader okReader = Robolectric.buildActivity(TrellVideoContentReader.class, started).setup().get();
        Button ok = alertButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ok", ok.getText().toString());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(okReader.isFinishing());
    }

    private static Button alertButton(int which) {
        // Reads the latest dialog, so it must be called right after the reader that raised the
        // alert is set up.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        return alert.getButton(which);
    }
}
