package com.lanrinex.piano.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a web page in a WebView, with JavaScript on and links kept in the view.
 */
public class ShowMovieActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url());
    }

    /** The page to show: the "url" extra this screen was started with. */
    protected String url() {
        return getIntent().getStringExtra("url");
    }
}
