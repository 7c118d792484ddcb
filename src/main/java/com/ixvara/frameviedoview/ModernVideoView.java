/*
 * Plays a video on a TextureView through a MediaPlayer it owns. init releases any earlier player,
 * sets the data source and prepares asynchronously; once prepared, the player starts, the
 * placeholder is hidden and any listener gets the player. The surface may exist before or after
 * init, so the player is attached by whichever of init and onSurfaceTextureAvailable runs second.
 * reset releases the player and clears the field that both of them check.
 */
package com.ixvara.frameviedoview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;

/**
 * The video view from API 14 on: a TextureView that plays the video through a MediaPlayer.
 */
public class ModernVideoView extends TextureView implements VideoViewImpl, TextureView.SurfaceTextureListener {

    private MediaPlayer mediaPlayer;
    private FrameVideoViewListener listener;

    public ModernVideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public void init(final View placeholderView, Uri videoUri) {
        // Releases the player of any earlier init so that only one player is held at a time.
        reset();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), videoUri);
        } catch (IOException e) {
            // The video can't be opened: the placeholder stays shown.
            reset();
            return;
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            placeholderView.setVisibility(View.GONE);
            if (listener != null) {
                listener.mediaPlayerPrepared(mp);
            }
        });
        if (isAvailable()) {
            // Skipped when the texture is not ready yet; onSurfaceTextureAvailable attaches the
            // surface later.
            mediaPlayer.setSurface(new Surface(getSurfaceTexture()));
        }
        mediaPlayer.prepareAsync();
    }

    @Override
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setFrameVideoViewListener(FrameVideoViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Null before init, after reset, or when the data source failed to open.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
