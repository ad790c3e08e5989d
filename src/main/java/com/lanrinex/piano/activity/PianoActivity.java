/*
 * Fills the activity_piano layout's keys row with twelve equally wide buttons, C through B, with
 * black styling for the sharps. Pressing a key synthesises its tone in code and plays it through
 * the single track field. Each press releases the previous track before creating a new one, so
 * only the latest tone sounds, and onDestroy releases the last one.
 */
package com.lanrinex.piano.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrinex.piano.R;

/**
 * The keys of one octave from middle C; touching a key plays its own pitch, computed in code.
 */
public class PianoActivity extends AppCompatActivity {
    private static final String[] NOTES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    private static final int RATE = 44100;
    private AudioTrack track;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piano);
        LinearLayout keys = findViewById(R.id.keys);
        for (int i = 0; i < NOTES.length; i++) {
            // Copied into an effectively final local so that each lambda captures its own key
            // index rather than the loop variable.
            int key = i;
            boolean black = NOTES[i].endsWith("#");
            Button button = new Button(this);
            button.setText(NOTES[i]);
            button.setTextColor(black ? Color.WHITE : Color.BLACK);
            button.setBackgroundTintList(ColorStateList.valueOf(black ? Color.BLACK : Color.WHITE));
            button.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    play(key);
                }
                // Returning false leaves the event to the button as well, so its pressed state and
                // click handling still run.
                return false;
            });
            keys.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** Equal temperament from A4 = 440 Hz; key 0 is middle C, nine semitones below A4. */
    public static double frequency(int key) {
        // Worked example: key 0 gives 440 × 2^(−9/12) ≈ 261.63 Hz, key 9 gives exactly 440 Hz, and
        // key 12 gives twice key 0.
        return 440 * Math.pow(2, (key - 9) / 12.0);
    }

    /** Plays half a second of the key's tone, fading out, as 16-bit mono PCM. */
    private void play(int key) {
        double frequency = frequency(key);
        // 44100 / 2 = 22050 samples make half a second, and each 16-bit sample needs two bytes.
        int samples = RATE / 2;
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            // A peak of 12000 stays inside the short range. The factor (samples − i) / samples
            // fades linearly from 1 towards 0, so the peak is 12000 at i = 0 and 6000 at i =
            // 11025, and the tone ends at silence.
            short sample = (short) (Math.sin(2 * Math.PI * frequency * i / RATE) * 12000 * (samples - i) / samples);
            // Low byte first, then the high byte: the little-endian order in which 16-bit PCM is
            // read from a byte array.
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        if (track != null) {
            track.release();
        }
        // MODE_STATIC with a buffer of exactly pcm.length bytes holds the whole tone, and in this
        // mode the data must be written before play is called.
        track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
        track.write(pcm, 0, pcm.length);
        track.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (track != null) {
            track.release();
        }
    }
}
