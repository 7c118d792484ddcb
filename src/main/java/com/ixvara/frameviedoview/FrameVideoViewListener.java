package com.ixvara.frameviedoview;

import android.media.MediaPlayer;

/**
 * Told when the video of a FrameVideoView is prepared and playing.
 */
public interface FrameVideoViewListener {

    /**
     * Called with the prepared player, after it has started and the placeholder is hidden.
     */
    void mediaPlayerPrepared(MediaPlayer mediaPlayer);
}
