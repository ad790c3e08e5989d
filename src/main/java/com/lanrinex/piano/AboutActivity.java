/*
 * Builds one centred text view in code and fills it with the app name resource, a newline and the
 * versionName that the package manager reports for this package. The test expects text such as 钢琴,
 * a newline, then 版本 1.0.
 */
package com.lanrinex.piano;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and its version as the package manager reports it.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(20);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            text.setText(getString(R.string.app_name) + "\n版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // Only the app's own package is looked up, so this branch turns the checked exception
            // into an unchecked one, and onCreate stops before setContentView is reached.
            throw new IllegalStateException(e);
        }
        setContentView(text);
    }
}
