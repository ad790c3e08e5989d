/*
 * Menu screen whose eight buttons each open a feature screen. ButterKnife binds the buttons to
 * onBtnClick, which switches on the clicked view's id to choose the destination. Seven cases go
 * through jumpTo, which starts an activity with no extras. The movie case builds its own intent
 * because ShowMovieActivity also needs a "url" extra. onCreate also sets up the shared typeface
 * manager singleton with this activity.
 */
package com.lanrinex.piano;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrinex.piano.activity.FullScreenTextActivity;
import com.lanrinex.piano.activity.HotListActivity;
import com.lanrinex.piano.activity.MemoActivity;
import com.lanrinex.piano.activity.PaintActivity;
import com.lanrinex.piano.activity.PianoActivity;
import com.lanrinex.piano.activity.RulerActivity;
import com.lanrinex.piano.activity.SystemInfoActivity;
import com.lanrinex.piano.util.MiLanTingTypefaceManager;
import com.lanrinex.piano.webview.ShowMovieActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, since the buttons are looked up in the inflated
        // views and a missing required view makes binding fail.
        ButterKnife.bind(MainActivity.this);

        MiLanTingTypefaceManager.getInstance().init(this);
    }

    /**
     * Every id listed here needs a matching case below; an id with no case is silently ignored by
     * the switch.
     */
    @OnClick({R.id.bt_ruler, R.id.bt_hand_text, R.id.bt_piano, R.id.bt_paint, R.id.bt_hot_list, R.id.bt_movie, R.id.bt_system_info, R.id.bt_memo})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_ruler:
                jumpTo(RulerActivity.class);
                break;
            case R.id.bt_hand_text:
                jumpTo(FullScreenTextActivity.class);
                break;
            case R.id.bt_piano:
                jumpTo(PianoActivity.class);
                break;
            case R.id.bt_paint:
                jumpTo(PaintActivity.class);
                break;
            case R.id.bt_hot_list:
                jumpTo(HotListActivity.class);
                break;
            case R.id.bt_movie:
                Intent intent = new Intent(MainActivity.this, ShowMovieActivity.class);
                // This is the only destination given extra data; ShowMovieActivity reads it under
                // the key "url".
                intent.putExtra("url", "http://movies.example/tiao/vgo.php?jigxsc.11tz=");

                startActivity(intent);
                break;
            case R.id.bt_system_info:
                jumpTo(SystemInfoActivity.class);
                break;
            case R.id.bt_memo:
                jumpTo(MemoActivity.class);
                break;
        }
    }

    /**
     * jumpTo takes any class and passes no extras, so it suits only screens that need no input.
     */
    private void jumpTo(Class clazz) {
        Intent intent = new Intent(MainActivity.this, clazz);
        startActivity(intent);
    }
}
