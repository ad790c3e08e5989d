// Stand-in for GSYVideoPlayer's GSYVideoManager, which no registry here serves: it knows the player
// that plays now, so that releaseAllVideos can stop it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.widget.VideoView;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private VideoView playing;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** VideoView plays raw resources as android.resource:// addresses already, so nothing is switched on. */
    public void enableRawPlay(Context context) {
    }

    /** Called by the player that starts playing. */
    public void setPlaying(VideoView videoView) {
        playing = videoView;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.playing != null) {
            INSTANCE.playing.stopPlayback();
            INSTANCE.playing = null;
        }
    }
}
