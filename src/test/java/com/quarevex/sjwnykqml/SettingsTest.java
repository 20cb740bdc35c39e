/*
 * Robolectric tests for the settings tab, reached each time through a newly built MainActivity so
 * that switch states are reread from stored preferences. They check that the switches persist,
 * that feedback goes out as a mail intent only when text was entered, and that the two agreement
 * rows open their pages. Clicks go through tap, which drains the main looper so that the work each
 * click posts has already run when the test checks the result.
 */
package com.quarevex.sjwnykqml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quarevex.sjwnykqml.activity.SuggestionActivity;
import com.quarevex.sjwnykqml.activity.WebViewActivity;
import com.quarevex.sjwnykqml.fragment.MineFragmentOld;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings page: its switches, the feedback screen and the agreement pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs after each test and drains tasks still queued on the main looper, so none of them
     * carries into the next test.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new activity each call means the returned page shows the stored switch states, not the
     * ones held by an earlier page.
     */
    private static MineFragmentOld settingsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        return (MineFragmentOld) main.fragments[2];
    }

    private static void tap(MineFragmentOld page, int id) {
        page.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesFlipAndKeepTheirState() {
        MineFragmentOld page = settingsPage();
        // No child views are added to frameLayout on this page.
        assertEquals(0, page.frameLayout.getChildCount());
        // Switches start on, so one tap turns push off, one tap turns voice off, and two taps
        // leave vibration on.
        tap(page, R.id.rl_push);
        tap(page, R.id.img_voiceSwitch);
        tap(page, R.id.img_vibratorSwitch);
        tap(page, R.id.img_vibratorSwitch);
        page = settingsPage();
        assertFalse(page.img_switch.isSelected());
        assertFalse(page.mVoiceSwitch.isSelected());
        assertTrue(page.mVibratorSwitch.isSelected());
    }

    @Test
    public void feedbackGoesToAMailAppOnlyWithText() {
        tap(settingsPage(), R.id.rl_suggestion);
        Intent intent = HomeTest.nextStarted();
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_start).performClick();
        // Empty input only shows a toast and starts nothing.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(HomeTest.nextStarted());
        activity.et_input.setText("遥控没反应");
        activity.findViewById(R.id.btn_start).performClick();
        intent = HomeTest.nextStarted();
        // The feedback becomes an ACTION_SENDTO intent with a mailto: data URI built from the
        // service_email resource and the text as EXTRA_TEXT, and the screen then closes.
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:" + activity.getString(R.string.service_email), intent.getDataString());
        assertEquals("遥控没反应", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementRowsOpenTheirPages() {
        int[] rows = {R.id.rl_userService, R.id.rl_secret};
        // Each entry pairs the expected page title with the asset file name, in the same order as
        // rows.
        String[] pages = {"用户协议:agreement.html", "隐私政策:privacy.html"};
        MineFragmentOld page = settingsPage();
        for (int i = 0; i < rows.length; i++) {
            tap(page, rows[i]);
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, HomeTest.nextStarted()).setup().get();
            String loaded = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            // The asset-folder URL prefix is removed so that only the file name is compared.
            assertEquals(pages[i], ((TextView) web.findViewById(R.id.tv_title)).getText() + ":" + loaded.replace("file:///android_asset/", ""));
        }
    }
}
