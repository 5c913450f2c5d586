/*
 * Dialog button handler that closes the given reader activity by calling finish on it, whichever
 * button index was pressed.
 */
package app.content;

import android.content.DialogInterface;

import com.bravoto.treellvideoappps.Content.TrellVideoContentReader;

public class FinishDialogListener implements DialogInterface.OnClickListener {
  public final TrellVideoContentReader reader;

  public FinishDialogListener(TrellVideoContentReader reader) {
      this.reader =reader;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
      reader.finish();
  }
}
