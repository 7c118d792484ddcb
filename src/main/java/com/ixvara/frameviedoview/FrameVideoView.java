package com.ixvara.frameviedoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameVideoView which extends FrameLayout and might be used in place of standard FrameLayout
 * which displays a video with a placeholder view.
 */
public class FrameVideoView extends FrameLayout {

    private View placeholderView;
    private VideoViewImpl videoView;

    /**
     * Creates a FrameVideoView with the given context and default configuration.
     *
     * @param context the context
     */
    public FrameVideoView(final Context context) {
        this(context, null);
    }

    /**
     * Creates a FrameVideoView with the given context and the given set of attributes.
     *
     * @param context the context
     * @param attrs   the attribute to apply to a view
     */
    public FrameVideoView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a FrameVideoView with the given context and the given set of attributes.
     *
     * @param context  the context
     * @param attrs    the attribute to apply to a view
     * @param defStyle the default style to apply to a view
     */
    public FrameVideoView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        placeholderView = createPlaceholderView(context);
        videoView = createVideoView(context);

        // Added after createVideoView has added the video view, so the placeholder is the top
        // child and draws over the video. Reversing these two steps would hide the placeholder
        // behind the video.
        addView(placeholderView);
    }

    /**
     * Creates a videoView
     *
     * @param context The context to use.
     */
    private VideoViewImpl createVideoView(final Context context) {

        // ModernVideoView is used from API 14 on, LegacyVideoView below it. Either one adds itself
        // as a child here, under the placeholder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ModernVideoView modernVideoView = new ModernVideoView(context);
            addView(modernVideoView);
            return modernVideoView;
        } else {
            LegacyVideoView legacyVideoView = new LegacyVideoView(context);
            addView(legacyVideoView);
            return legacyVideoView;
        }
    }

    /**
     * Setups the FrameVideoView with the placeholder resource and no video.
     *
     * @param backgroundResourceId The background resource to be used as the placeholder.
     */
    public void setup(final int backgroundResourceId) {
        setVideo(null, backgroundResourceId);
    }

    /**
     * Sets the video with the <code>videoUri</code> and the placeholder resource to the
     * resource id <code>backgroundResourceId</code>.
     *
     * @param videoUri             The Uri of the video to be used.
     * @param backgroundResourceId The background resource to be used as the placeholder.
     */
    @SuppressLint("NewApi")
    public void setVideo(final Uri videoUri, final int backgroundResourceId) {
        // Applied before the branch, so the placeholder background changes whether or not a video
        // is given.
        placeholderView.setBackgroundResource(backgroundResourceId);

        // A null Uri, which setup(int) always passes, resets the video and shows the placeholder.
        if(videoUri == null){
            videoView.reset();
            placeholderView.setVisibility(View.VISIBLE);
        }else{
            videoView.init(placeholderView, videoUri);
        }
    }

    /**
     * Creates a standard placeholder view with the black background.
     *
     * @param context The context to use.
     */
    private View createPlaceholderView(final Context context) {

        final View view = new View(context);

        view.setBackgroundColor(Color.BLACK);
        // FILL_PARENT in both directions makes the placeholder cover the whole frame, and with it
        // the video view beneath.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

        return view;
    }

    /**
     * Returns the placeholder view.
     */
    public View getPlaceholderView() {
        return placeholderView;
    }

    /**
     * Forwards to whichever video implementation was picked at construction.
     */
    public void setFrameVideoViewListener(FrameVideoViewListener videoViewListener) {
        videoView.setFrameVideoViewListener(videoViewListener);
    }
}
