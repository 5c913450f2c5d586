// Stand-in for ExoMedia's VideoView: a FrameLayout that plays through a full-size android.widget.VideoView
// child; obfuscated members a() (is playing), b(boolean) (stop) and d(boolean) (a kept setting).
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Plays the URI in a full-size platform VideoView child; once prepared, it sets looping from any
 * nonzero repeatMode, starts playback, then tells the prepared listener.
 */
public class VideoView extends FrameLayout {
    public final android.widget.VideoView videoView;
    public OnPreparedListener onPreparedListener;
    public OnCompletionListener onCompletionListener;
    public ScaleType scaleType;
    public int repeatMode;
    public boolean measureBasedOnAspectRatio;
    public boolean dFlag;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new android.widget.VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            if (mp != null) {
                mp.setLooping(repeatMode != 0);
            }
            videoView.start();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
    }

    public boolean a() {
        return videoView.isPlaying();
    }

    public void b(boolean clear) {
        videoView.stopPlayback();
    }

    public void d(boolean value) {
        dFlag = value;
    }

    public void setVideoURI(Uri uri) {
        if (uri != null) {
            videoView.setVideoURI(uri);
        }
    }

    /**
     * Unlike ExoMedia, which applies the scale type to the video, this stub only stores it.
     */
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean enabled) {
        measureBasedOnAspectRatio = enabled;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public long getDuration() {
        return videoView.getDuration();
    }
}
