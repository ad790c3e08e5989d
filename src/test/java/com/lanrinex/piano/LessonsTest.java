/*
 * Tests the lessons screen reached from home. On opening, the player already plays the first
 * lesson's address and the title names 24 episodes, and the list holds 24 rows. Tapping the second
 * row switches the address, the start button toggles pause and play, fullscreen moves the player
 * into the window's content view at full size, and back stops playback and finishes the screen.
 * The player's first child is read as a VideoView, whose Robolectric shadow records the path and
 * state.
 */
package com.lanrinex.piano;

import static com.lanrinex.piano.Screens.next;
import static com.lanrinex.piano.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * The percent-encoded folder shared by every lesson address; each asserted address is this
     * prefix followed by a file name.
     */
    private static final String LESSONS = "http://static.media.example/%E9%92%A2%E7%90%B4/%E6%95%99%E4%BD%A0%E5%B7%A7%E5%AD%A6%E9%92%A2%E7%90%B4/";

    @Test
    public void lessonsPlayFromTheListAndTheControls() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.iv_jx);
        OssVideosActivity lessons = next(home, OssVideosActivity.class);
        StandardGSYVideoPlayer player = lessons.findViewById(R.id.video_player);
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals(LESSONS + "01%E5%A7%BF%E5%8A%BF%E4%B8%8E%E6%96%AD%E5%A5%8F_batch.mp4", video.getVideoPath());
        // START right after opening means playback began without any tap.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("播放列表《共24集》", ((TextView) lessons.findViewById(R.id.video_title)).getText().toString());

        RecyclerView list = lessons.findViewById(R.id.recycle_list);
        assertEquals(24, list.getAdapter().getItemCount());
        // Position 1 is the second lesson, and the row view is itself the TextView that
        // FruitAdapter inflates.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2.钢琴入门之巧学钢琴：连奏", ((TextView) second).getText().toString());
        second.performClick();
        assertEquals(LESSONS + "02%E8%BF%9E%E5%A5%8F_batch.mp4", video.getVideoPath());

        // The same start button pauses while playing and resumes while paused; the shadow's state
        // shows each switch.
        player.getStartButton().performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        player.getStartButton().performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        player.getFullscreenButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View window = lessons.findViewById(android.R.id.content);
        // In fullscreen the player's parent is android.R.id.content itself, and its size matches
        // that view's width and height.
        assertEquals(window, player.getParent());
        assertEquals(window.getWidth(), player.getWidth());
        assertEquals(window.getHeight(), player.getHeight());

        // Back goes through onKeyDown, which here must stop the video and finish the activity.
        lessons.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertTrue(lessons.isFinishing());
    }
}
