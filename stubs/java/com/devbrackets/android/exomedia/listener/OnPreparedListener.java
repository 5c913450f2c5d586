// Stand-in for ExoMedia's OnPreparedListener: told when the video is ready and playing has started.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
