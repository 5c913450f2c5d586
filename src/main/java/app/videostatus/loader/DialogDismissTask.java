/*
 * Runnable that dismisses the dialog held by a LoadingDialogHolder; any exception, including one
 * from a null dialog, is swallowed.
 */
package app.videostatus.loader;

public class DialogDismissTask implements Runnable {
      public final LoadingDialogHolder holder;

      public DialogDismissTask(LoadingDialogHolder holder) {
          this.holder = holder;
      }

      @Override
      public void run() {
          try {
              holder.dialog.dismiss();
          } catch (Exception e) {
          }
      }

  }
