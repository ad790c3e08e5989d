// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, which no registry here serves: a view with
// its own controls that hands playback on to Android's VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private String url;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Controls are built in code here instead of being inflated from the library's layout.
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = control(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.LEFT);
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        startButton = control(android.R.drawable.ic_media_play, Gravity.BOTTOM | Gravity.LEFT);
        fullscreenButton = control(android.R.drawable.ic_menu_zoom, Gravity.BOTTOM | Gravity.RIGHT);
    }

    private ImageView control(int icon, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Keeps the address and title; cacheWithPlay has no meaning for VideoView. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        videoView.setVideoPath(url);
        videoView.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        GSYVideoManager.instance().setPlaying(videoView);
    }

    public void onVideoPause() {
        videoView.pause();
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    public void onVideoResume() {
        videoView.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    /** Moves the player over the whole window. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = (Activity) context;
        if (actionBar && activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** This stand-in has no swipe gestures to turn on or off. */
    public void setIsTouchWiget(boolean touch) {
    }

    /** This stand-in has no fullscreen animation. */
    public void setShowFullAnimation(boolean show) {
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
