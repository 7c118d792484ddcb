/*
 * Robolectric tests of FrameVideoView. Each test first tells ShadowMediaPlayer how its URI
 * behaves. play then registers a listener, sets the video and idles the main looper so the
 * asynchronous prepare callback runs. The first test checks that the video plays and the
 * placeholder hides, then shows again on setup. The second checks that a source which fails to
 * open leaves the placeholder shown and never calls the listener.
 */
package com.ixvara.frameviedoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FrameVideoViewTest {

    private final FrameVideoView view = new FrameVideoView(RuntimeEnvironment.getApplication());
    /**
     * Holds the player the listener receives; it stays null unless preparation completes.
     */
    private final MediaPlayer[] prepared = new MediaPlayer[1];

    private void play(Uri uri) {
        view.setFrameVideoViewListener(mediaPlayer -> prepared[0] = mediaPlayer);
        view.setVideo(uri, android.R.color.darker_gray);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsTheVideoBehindThePlaceholder() {
        Uri uri = Uri.parse("file:///sdcard/intro.mp4");
        // A duration of 1000 ms and a preparation delay of 0, so prepare completes when the looper
        // idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(view.getContext(), uri),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        play(uri);
        assertEquals(View.GONE, view.getPlaceholderView().getVisibility());
        assertTrue(prepared[0].isPlaying());

        view.setup(android.R.color.black);
        assertEquals(View.VISIBLE, view.getPlaceholderView().getVisibility());
    }

    @Test
    public void keepsThePlaceholderWhenTheVideoCannotOpen() {
        Uri uri = Uri.parse("file:///sdcard/missing.mp4");
        // Makes setDataSource throw for this URI.
        ShadowMediaPlayer.addException(DataSource.toDataSource(view.getContext(), uri), new IOException());
        play(uri);
        assertEquals(View.VISIBLE, view.getPlaceholderView().getVisibility());
        assertNull(prepared[0]);
    }
}
