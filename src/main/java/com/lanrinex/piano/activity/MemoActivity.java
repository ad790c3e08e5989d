/*
 * Keeps one free-text note in the private preferences file "memo" under the key "note". onCreate
 * loads it into a tall editor, with an empty string if nothing was saved, and the button writes
 * the editor's text back.
 */
package com.lanrinex.piano.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One note, kept in the "memo" preferences and shown again on reopening.
 */
public class MemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("memo", MODE_PRIVATE);
        EditText note = new EditText(this);
        note.setGravity(Gravity.TOP);
        note.setHint("写点什么…");
        note.setText(preferences.getString("note", ""));
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so the screen reopened right after saving already sees the note. Text is
            // stored only when this button is pressed.
            preferences.edit().putString("note", note.getText().toString()).apply();
            Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(save);
        // A height of 0 with weight 1 makes the editor take all the height left under the button.
        layout.addView(note, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }
}
