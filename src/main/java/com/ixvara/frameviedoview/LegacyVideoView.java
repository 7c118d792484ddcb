/*
 * A VideoView that, once prepared, starts playback, hides the placeholder and passes the player to
 * any listener; reset stops playback.
 */
package com.ixvara.frameviedoview;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

/**
 * The video view below API 14: a VideoView.
 */
public class LegacyVideoView extends VideoView implements VideoViewImpl {

    private FrameVideoViewListener listener;

    public LegacyVideoView(Context context) {
        super(context);
    }

    @Override
    public void init(final View placeholderView, Uri videoUri) {
        // Set before setVideoURI so it is in place when preparation begins; the listener field is
        // read at that moment, so a listener set after init still counts.
        setOnPreparedListener(mp -> {
            start();
            placeholderView.setVisibility(View.GONE);
            if (listener != null) {
                listener.mediaPlayerPrepared(mp);
            }
        });
        setVideoURI(videoUri);
    }

    @Override
    public void reset() {
        stopPlayback();
    }

    @Override
    public void setFrameVideoViewListener(FrameVideoViewListener listener) {
        this.listener = listener;
    }
}
