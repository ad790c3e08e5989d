/*
 * Reads the display metrics and ActivityManager memory info once in onCreate. It shows the brand
 * and model, Android release and API level, pixel size and dpi, and available and total memory in
 * one padded text view, which does not update while open.
 */
package com.lanrinex.piano.activity;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The device's model, Android version, screen and memory, read from the system at open.
 */
public class SystemInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        // Dividing by 1048576 (2^20) turns bytes into whole MB, rounding down; for example,
        // 3221225472 bytes show as 3072 MB.
        text.setText("型号：" + Build.BRAND + " " + Build.MODEL
                + "\nAndroid 版本：" + Build.VERSION.RELEASE + "（API " + Build.VERSION.SDK_INT + "）"
                + "\n屏幕：" + metrics.widthPixels + " × " + metrics.heightPixels + " 像素，" + metrics.densityDpi + " dpi"
                + "\n内存：可用 " + memory.availMem / 1048576 + " MB，共 " + memory.totalMem / 1048576 + " MB");
        setContentView(text);
    }
}
