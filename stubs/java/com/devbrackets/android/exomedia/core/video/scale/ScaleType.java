// Stand-in for ExoMedia's ScaleType: how the video fits its view (only the value the app uses).
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType {
    FIT_XY
}
