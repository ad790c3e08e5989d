package com.lanrinex.piano;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the user agreement for "type" 1 and the privacy policy for "type" 2, each an HTML asset with its title.
 */
public class PrivacyAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        boolean privacy = getIntent().getIntExtra("type", 1) == 2;
        setTitle(privacy ? "隐私政策" : "用户协议");
        webView.loadUrl(privacy ? "file:///android_asset/privacy_policy.html" : "file:///android_asset/user_agreement.html");
    }
}
