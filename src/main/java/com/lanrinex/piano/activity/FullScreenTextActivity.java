/*
 * Shows a form with an input and a button. A non-blank entry replaces the whole content with a
 * scrolling view of that text, in 96 sp letters and the typeface held by MiLanTingTypefaceManager,
 * and the window is made fullscreen. The typeface only exists once that manager's init has run
 * earlier.
 */
package com.lanrinex.piano.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrinex.piano.util.MiLanTingTypefaceManager;

/**
 * Hand-held text: the typed text is shown over the whole screen in large letters.
 */
public class FullScreenTextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setHint("输入要显示的文字");
        Button show = new Button(this);
        show.setText("全屏显示");
        show.setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, so it is refused like no input,
            // and the text shown is the trimmed one.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                // On empty input the form stays as the content and only the field's error marker
                // appears.
                input.setError("请先输入文字");
            } else {
                show(text);
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        layout.addView(show);
        setContentView(layout);
    }

    /** Large MiLanTing letters over the whole screen, scrolling when longer than the screen. */
    private void show(String text) {
        TextView big = new TextView(this);
        big.setText(text);
        big.setTextSize(96);
        big.setGravity(Gravity.CENTER);
        big.setTypeface(MiLanTingTypefaceManager.getInstance().getTypeface());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(big);
        // The fullscreen flag is added only when the big text is shown, so the form keeps the
        // status bar. Nothing here clears the flag or restores the form.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(scroll);
    }
}
