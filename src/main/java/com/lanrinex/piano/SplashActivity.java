/*
 * Decides at launch whether to show the terms dialog, based on the boolean "user_private_agree" in
 * the private "user" preferences, which reads false when absent. When the flag is set, the screen
 * goes straight to HomeActivity. Otherwise showClauseDialog shows a non-cancelable dialog holding
 * a local HTML page, two links that open PrivacyAppActivity, and agree and disagree buttons.
 * Agreeing stores the flag and moves on; disagreeing ends the process and leaves the flag unset,
 * so the dialog comes back on the next launch.
 */
package com.lanrinex.piano;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    private FrameLayout mSplashContainer;

    private LinearLayout mSplashHalfSizeLayout;
    private FrameLayout mSplashContainerHalfSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        mSplashHalfSizeLayout = findViewById(R.id.splash_half_size_layout);
        mSplashContainerHalfSize = findViewById(R.id.splash_container_half_size);

        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // On first launch the key is missing, so the default false leads to the dialog.
        boolean agree = preferences.getBoolean("user_private_agree", false);
        if (!agree) {
            showClauseDialog();
        } else {
            goToHomeActivity();
        }
    }


    private void showClauseDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_clause, null);
        // show() runs before the window attributes are read, so getWindow() already returns the
        // dialog's live window when it is sized below.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();

        android.view.WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
        DisplayMetrics info = getResources().getDisplayMetrics();

        // Integer arithmetic, e.g. a width of 1080 px gives 1080*4/5 = 864. The height is a fixed
        // 1300 px whatever the density.
        params.width = info.widthPixels * 4/5;
        params.height = 1300;
        // Not cancelable, so back presses and outside taps cannot dismiss it; the user has to
        // press one of the two buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);

        WebView webView1 = view.findViewById(R.id.webView1);
        webView1.loadUrl("file:///android_asset/guide_hink.html");

        TextView userAgree = view.findViewById(R.id.tv_user_agree);
        TextView privacyPolicy = view.findViewById(R.id.tv_privacy_policy);

        userAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, PrivacyAppActivity.class);
                // The user-agreement link sends type 1 and the privacy-policy link sends type 2;
                // this extra is the only difference between the two launches.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, PrivacyAppActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        ImageView submit = view.findViewById(R.id.clause_submit);
        submit.setBackgroundResource(R.drawable.agree);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("user_private_agree", true);
                // commit writes synchronously, so the flag is stored before HomeActivity starts
                // and the next launch skips the dialog.
                edit.commit();
                goToHomeActivity();

            }
        });

        ImageView cancel = view.findViewById(R.id.clause_cancel);
        cancel.setBackgroundResource(R.drawable.disagree);
        // Exits without writing the flag, so the dialog appears again on the next launch.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 仅关闭APP
                System.exit(0);
            }
        });
        dialog.show();
    }

    // 跳转HomeActivity

    public void goToHomeActivity() {
        // finish removes the splash screen from the back stack, so pressing back in HomeActivity
        // does not return here.
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        finish();
    }


}
