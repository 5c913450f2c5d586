/*
 * Mutable state for a loading dialog: activity, dialog, message view, pixel size, title, and a
 * cancelable flag defaulting to true; only the activity is set at construction.
 */
package app.videostatus.loader;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class LoadingDialogHolder {
      public Dialog dialog;
      public Activity activity;
      public TextView messageView;
      public int widthPx ;
      public int heightPx ;
      public String title ;
      public boolean cancelable = true;

      public LoadingDialogHolder(Activity activity) {
          this.activity = activity;
      }
  }
