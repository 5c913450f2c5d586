/*
 * Counts down a watch period on the play activity it reaches through the callback. Each tick shows
 * mm:ss and the remaining whole seconds. When the countdown finishes, it adds to the stored point,
 * tempPoint and videoCount values, shows the new points and hides the countdown container.
 */
package app.video.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVideoPlayActivity;

import app.common.base.shared.helper.PrefsHelper;

import java.util.concurrent.TimeUnit;

public class VideoPlayTimer extends CountDownTimer {

    public final TrellVideoVideoPlayActivity.VideoPlayCallback playCallback;

    public VideoPlayTimer(TrellVideoVideoPlayActivity.VideoPlayCallback playCallback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.playCallback = playCallback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Minutes and leftover seconds are worked out separately. For example, 125000 ms gives 2
        // minutes and 125 - 120 = 5 seconds, shown as "02:05".
        playCallback.activity.timeCountTextView.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

        // Progress is the remaining whole seconds, truncated, so 125999 ms gives 125.
        playCallback.activity.progressBar.setProgress((int) (millisUntilFinished / 1000));
        // The flag becomes true only once the first tick has run.
        playCallback.activity.timerStarted = true;
    }

    @Override
    public void onFinish() {
        playCallback.activity.timeCountTextView.setText("Done!");
        playCallback.activity.progressBar.setProgress(0);
        // Counters are stored as strings, and "0" is the default when a key is absent. A stored
        // value that isn't numeric makes parseInt throw NumberFormatException.
        int tempPoint = Integer.parseInt(PrefsHelper.getPrefs("UserData").getString("tempPoint", "0"));
        int newTempPoint = tempPoint + 10;
        int videoCount = Integer.parseInt(PrefsHelper.getPrefs("UserData").getString("videoCount", "0"));
        int newVideoCount = videoCount + 1;
        int point = Integer.parseInt(PrefsHelper.getPoint());
        int newPoint = point + 10;
        // point and tempPoint each gain 10 and videoCount gains 1, in three separate saves.
        PrefsHelper.saveValue("point", String.valueOf(newPoint));
        PrefsHelper.saveValue("tempPoint", String.valueOf(newTempPoint));
        PrefsHelper.saveValue("videoCount", String.valueOf(newVideoCount));
        // The label shows the value read back through getPoint after the save.
        playCallback.activity.pointsTextView.setText(PrefsHelper.getPoint());
        playCallback.activity.timeCountContainer.setVisibility(View.GONE);
    }
}
