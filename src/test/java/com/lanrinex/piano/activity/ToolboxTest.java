/*
 * Robolectric tests of MainActivity's toolbox and the tools it opens. Each test starts a fresh
 * MainActivity, taps a button through open and then inspects the started screen's content view,
 * relying on the child order each activity builds, such as button then canvas in PaintActivity and
 * save button then editor in MemoActivity. The tests cover the loaded typeface, the ButterKnife
 * unbinder, ruler spacing, hand-held text, drawing, system info, the memo's persistence and the
 * piano's pitches; the pitches are measured from the PCM that the AudioTrack shadow receives.
 */
package com.lanrinex.piano.activity;

import static com.lanrinex.piano.Screens.content;
import static com.lanrinex.piano.Screens.loadedUrl;
import static com.lanrinex.piano.Screens.next;
import static com.lanrinex.piano.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanrinex.piano.HomeActivity;
import com.lanrinex.piano.MainActivity;
import com.lanrinex.piano.R;
import com.lanrinex.piano.util.MiLanTingTypefaceManager;
import com.lanrinex.piano.webview.ShowMovieActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {
    private MainActivity toolbox;

    @Before
    public void openToolbox() {
        // The first test expects the typeface to be available once this setup has run.
        toolbox = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps a toolbox button and returns the screen it started; next fails if that screen's class
     * differs from the one given.
     */
    private <T extends android.app.Activity> T open(int button, Class<T> screen) {
        tap(toolbox, button);
        return next(toolbox, screen);
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time and meta state are 0; only the action and the coordinates matter to the views
        // under test.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    @Test
    public void everyButtonOpensItsToolAndTheFontIsLoaded() {
        assertNotNull(MiLanTingTypefaceManager.getInstance().getTypeface());
        open(R.id.bt_piano, PianoActivity.class);
        // ShowMovieActivity loads the url extra it was started with, while HotListActivity takes
        // its page from a string resource.
        assertEquals("http://movies.example/tiao/vgo.php?jigxsc.11tz=", loadedUrl(open(R.id.bt_movie, ShowMovieActivity.class)));
        assertEquals("http://hot.example/list", loadedUrl(open(R.id.bt_hot_list, HotListActivity.class)));
    }

    @Test
    public void unbindingTwiceIsRefused() {
        // After unbinding, the memo button has no click listener, and a second unbind on the same
        // Unbinder must throw IllegalStateException.
        Unbinder unbinder = ButterKnife.bind(toolbox);
        unbinder.unbind();
        assertFalse(toolbox.findViewById(R.id.bt_memo).hasOnClickListeners());
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void rulerMarksAreOneMillimetreApart() {
        List<Float> marks = new ArrayList<>();
        // Overriding only drawLine records the start y of each tick mark in drawing order.
        content(open(R.id.bt_ruler, RulerActivity.class)).draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                marks.add(startY);
            }
        });
        // At xhdpi the display has 320 dpi, so one millimetre is 320 / 25.4 ≈ 12.6 px. Both the
        // first gap and the gap up to the centimetre tick must be that size.
        assertEquals(320 / 25.4f, marks.get(1) - marks.get(0), 0.01f);
        assertEquals(320 / 25.4f, marks.get(10) - marks.get(9), 0.01f);
    }

    @Test
    public void handHeldTextRefusesAnEmptyTextAndShowsATypedOneLarge() {
        FullScreenTextActivity screen = open(R.id.bt_hand_text, FullScreenTextActivity.class);
        ViewGroup form = (ViewGroup) content(screen);
        EditText input = (EditText) form.getChildAt(0);
        // Clicking with the field empty must only set an error and keep the form as the content.
        form.getChildAt(1).performClick();
        assertNotNull(input.getError());
        assertEquals(form, content(screen));

        input.setText("生日快乐");
        form.getChildAt(1).performClick();
        TextView big = (TextView) ((ScrollView) content(screen)).getChildAt(0);
        assertEquals("生日快乐", big.getText().toString());
        // getTextSize returns pixels, so the check only asks for more than 90 rather than exactly
        // 96.
        assertTrue(big.getTextSize() > 90);
        assertEquals(MiLanTingTypefaceManager.getInstance().getTypeface(), big.getTypeface());
    }

    @Test
    public void aDragLeavesAStrokeAndClearRemovesIt() {
        ViewGroup layout = (ViewGroup) content(open(R.id.bt_paint, PaintActivity.class));
        PaintActivity.PaintView canvas = (PaintActivity.PaintView) layout.getChildAt(1);
        // DOWN followed by one MOVE gives a path with a segment, and child 0, the clear button,
        // must empty it again.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 120, 90));
        assertFalse(canvas.path.isEmpty());
        layout.getChildAt(0).performClick();
        assertTrue(canvas.path.isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void systemInfoShowsTheDevice() {
        // ShadowBuild sets Build.MODEL for this test only. 360 × 640 dp at xhdpi, a scale of 2,
        // gives 720 × 1280 pixels.
        ShadowBuild.setModel("Test Phone");
        String info = ((TextView) content(open(R.id.bt_system_info, SystemInfoActivity.class))).getText().toString();
        assertTrue(info, info.contains("Test Phone"));
        assertTrue(info, info.contains("720 × 1280 像素"));
    }

    @Test
    public void aSavedNoteIsThereOnReopening() {
        ViewGroup memo = (ViewGroup) content(open(R.id.bt_memo, MemoActivity.class));
        ((EditText) memo.getChildAt(1)).setText("周五练琴");
        // Child 0 is the save button. Opening the memo again creates a new activity, which must
        // read the note back from preferences.
        memo.getChildAt(0).performClick();
        memo = (ViewGroup) content(open(R.id.bt_memo, MemoActivity.class));
        assertEquals("周五练琴", ((EditText) memo.getChildAt(1)).getText().toString());
    }

    @Test
    public void keysFromHomePlayTheirOwnPitch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.iv_yz);
        // The layout's root view holds the keys directly, so its twelve children are the keys,
        // with A at index 9.
        ViewGroup keys = (ViewGroup) content(next(home, PianoActivity.class));
        assertEquals(12, keys.getChildCount());
        assertEquals("A", ((TextView) keys.getChildAt(9)).getText().toString());
        List<Integer> cycles = new ArrayList<>();
        // The listener counts rising zero crossings in each buffer written; key 0's tone is
        // written first and key 9's second.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, pcm, format) -> cycles.add(rises(pcm));
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            // DOWN reaches each key's touch listener, which builds and writes its tone
            // synchronously, so both buffers are recorded before the listener is removed.
            keys.getChildAt(0).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
            keys.getChildAt(9).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        } finally {
            // The listener is registered statically on the shadow, so it is removed even if a play
            // throws, keeping it out of other tests.
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
        // Both tones last the same half second, so the ratio of their cycle counts is their
        // frequency ratio 2^(9/12) ≈ 1.68. For example, about 130 rises for C against about 220
        // for A gives roughly 1.69, inside the 0.02 tolerance.
        assertEquals(Math.pow(2, 9 / 12.0), cycles.get(1) / (double) cycles.get(0), 0.02);
    }

    /** Counts the 16-bit little-endian samples where the wave rises through zero: one per cycle. */
    private static int rises(byte[] pcm) {
        int rises = 0;
        // Each step compares the previous sample, bytes i−2 and i−1, with the current one, bytes i
        // and i+1. Starting at 2 means sample 0 is only ever the previous sample.
        for (int i = 2; i + 1 < pcm.length; i += 2) {
            // Masking the low byte with 0xff stops its sign from spreading into the high bits, so
            // the high byte alone carries the sample's sign.
            if ((short) ((pcm[i - 1] << 8) | (pcm[i - 2] & 0xff)) < 0 && (short) ((pcm[i + 1] << 8) | (pcm[i] & 0xff)) >= 0) {
                rises++;
            }
        }
        return rises;
    }

    @Test
    public void pitchesFollowEqualTemperamentFromA440() {
        // Key 9 must be exactly A4, key 0 middle C to within 0.01 Hz, and key 12 exactly one
        // octave above key 0.
        assertEquals(440, PianoActivity.frequency(9), 1e-9);
        assertEquals(261.63, PianoActivity.frequency(0), 0.01);
        assertEquals(2 * PianoActivity.frequency(0), PianoActivity.frequency(12), 1e-9);
    }
}
