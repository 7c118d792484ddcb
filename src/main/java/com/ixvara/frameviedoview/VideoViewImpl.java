package com.ixvara.frameviedoview;

import android.net.Uri;
import android.view.View;

/**
 * The video view that FrameVideoView drives: init plays the video and hides the placeholder once
 * the video is prepared, reset stops it.
 */
public interface VideoViewImpl {

    /**
     * If the video never prepares, the placeholder stays shown.
     */
    void init(View placeholderView, Uri videoUri);

    /**
     * Releases or stops the current video. Calling init again is needed to play.
     */
    void reset();

    void setFrameVideoViewListener(FrameVideoViewListener listener);
}
