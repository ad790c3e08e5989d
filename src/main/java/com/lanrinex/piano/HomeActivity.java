/*
 * Home screen that inflates activity_home and turns its images and drawer rows into navigation.
 * onCreate inflates the layout and then calls initView, which looks up every view once and
 * attaches all click listeners. Two images start PianoActivity and OssVideosActivity, and the
 * settings image opens the left drawer. The drawer's three rows start PrivacyAppActivity, with a
 * "type" extra of 2 or 1, or AboutActivity, and then close the drawer. The drawer listeners read
 * the drawerLayout field when clicked, so initView must assign it before any click arrives.
 */
package com.lanrinex.piano;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanrinex.piano.activity.PianoActivity;

public class HomeActivity extends AppCompatActivity {

    private LinearLayout layout_yinsi, layout_xy, layout_about;
    private ImageView iv_jx, iv_yz, iv_setting;
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // initView must run after setContentView, because findViewById only searches the inflated
        // layout and would return null before it.
        initView();
    }

    public void initView() {
        iv_jx = findViewById(R.id.iv_jx);
        iv_yz = findViewById(R.id.iv_yz);
        iv_setting = findViewById(R.id.iv_setting);
        drawerLayout = findViewById(R.id.drawlayout);
        layout_yinsi = findViewById(R.id.layout_yinsi);
        layout_xy = findViewById(R.id.layout_xy);
        layout_about = findViewById(R.id.layout_about);
        iv_yz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, PianoActivity.class);
                startActivity(intent);
            }
        });
        iv_jx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, OssVideosActivity.class);
                startActivity(intent);
            }
        });
        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is anchored on the left, matching the Gravity.LEFT used by every
                // closeDrawer call below.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        layout_yinsi.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.this, PrivacyAppActivity.class);
            // The same activity serves both policy rows, and only this "type" value differs: 2 for
            // this row and 1 for the next.
            intent.putExtra("type", 2);
            startActivity(intent);
            // The drawer is closed after the new activity starts, so it is already shut when the
            // user comes back to this screen.
            drawerLayout.closeDrawer(Gravity.LEFT);
        });
        layout_xy.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.this, PrivacyAppActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            drawerLayout.closeDrawer(Gravity.LEFT);
        });
        layout_about.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.this, AboutActivity.class);
            startActivity(intent);
            drawerLayout.closeDrawer(Gravity.LEFT);
        });
    }
}
