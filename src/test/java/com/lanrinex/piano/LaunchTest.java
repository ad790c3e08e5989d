/*
 * Robolectric tests of the launch flow. A first start of SplashActivity shows a dialog with a
 * guide page and agree and cancel buttons; agreeing stores user_private_agree and opens
 * HomeActivity, and a later start skips the dialog. The tests also follow the dialog's links and
 * the home drawer's entries through Screens.next, which checks the started activity's class and
 * builds that activity from the intent. Preferences written earlier in a test are still there for
 * its later launches.
 */
package com.lanrinex.piano;

import static com.lanrinex.piano.Screens.loadedUrl;
import static com.lanrinex.piano.Screens.next;
import static com.lanrinex.piano.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lanrinex.piano.activity.PianoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String AGREEMENT = "file:///android_asset/user_agreement.html";
    private static final String POLICY = "file:///android_asset/privacy_policy.html";

    private SplashActivity launch() {
        // setup runs create, start and resume, so the dialog or the redirect has already happened
        // when the test looks.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstLaunchAsksForAgreementAndAgreeingGoesHomeForGood() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("file:///android_asset/guide_hink.html", shadowOf((WebView) dialog.findViewById(R.id.webView1)).getLastLoadedUrl());
        // The cancel button is only checked for having a background; it is never clicked.
        assertNotNull(dialog.findViewById(R.id.clause_cancel).getBackground());

        dialog.findViewById(R.id.clause_submit).performClick();
        // The flag is read from the "user" preferences file; mode 0 is private mode.
        assertTrue(splash.getSharedPreferences("user", 0).getBoolean("user_private_agree", false));
        assertTrue(splash.isFinishing());
        next(splash, HomeActivity.class);

        // This second launch in the same test sees the stored flag, so it finishes at once and
        // starts HomeActivity with no dialog.
        SplashActivity again = launch();
        assertTrue(again.isFinishing());
        next(again, HomeActivity.class);
    }

    @Test
    public void theDialogsLinksOpenTheAgreementAndThePolicy() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each link click is checked right away with next, which takes the splash's latest started
        // intent. The agreement link must lead to the agreement asset and the policy link to the
        // policy asset.
        dialog.findViewById(R.id.tv_user_agree).performClick();
        assertEquals(AGREEMENT, loadedUrl(next(splash, PrivacyAppActivity.class)));
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(POLICY, loadedUrl(next(splash, PrivacyAppActivity.class)));
    }

    @Test
    public void homeOpensItsDrawerAndEveryScreenItLists() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawlayout);
        tap(home, R.id.iv_setting);
        // The drawer opens with an animation: letting a second of looper time pass, then calling
        // computeScroll and idling again, lets the slide finish so that isDrawerOpen reports true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        tap(home, R.id.layout_xy);
        assertEquals(AGREEMENT, loadedUrl(next(home, PrivacyAppActivity.class)));
        tap(home, R.id.layout_yinsi);
        assertEquals(POLICY, loadedUrl(next(home, PrivacyAppActivity.class)));
        tap(home, R.id.layout_about);
        // The expected text is the app name, a newline and the version label with the build's
        // versionName.
        assertEquals("钢琴\n版本 1.0", ((TextView) Screens.content(next(home, AboutActivity.class))).getText().toString());
        tap(home, R.id.iv_yz);
        next(home, PianoActivity.class);
        tap(home, R.id.iv_jx);
        next(home, OssVideosActivity.class);
    }
}
