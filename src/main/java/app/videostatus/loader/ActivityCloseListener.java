/*
 * Closes the given activity when its view is clicked, then applies the right-side slide animation
 * pair to that exit transition.
 */
package app.videostatus.loader;

import android.app.Activity;
import android.view.View;

import com.bravoto.treellvideoappps.R;

public final class ActivityCloseListener implements View.OnClickListener {

  public final Activity activity;

  public ActivityCloseListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
  }
}
