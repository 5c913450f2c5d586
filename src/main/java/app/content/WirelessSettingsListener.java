/*
 * Dialog button handler that starts the system wireless settings screen through the
 * Settings.ACTION_WIRELESS_SETTINGS intent from the given reader activity; the reader itself is
 * not finished.
 */
package app.content;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.bravoto.treellvideoappps.Content.TrellVideoContentReader;

public class WirelessSettingsListener implements DialogInterface.OnClickListener {
  public final TrellVideoContentReader reader;

  public WirelessSettingsListener(TrellVideoContentReader reader) {
    this.reader =reader;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    reader.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
  }
}
