/*
 * Takes an index extra, picks a title and an asset page from two arrays that share indexes, and
 * loads the page into a WebView.
 */
package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarevex.sjwnykqml.R;

/**
 * Shows one of the app's pages from its assets: 0 = 用户协议, 1 = 隐私政策.
 */
public class WebViewActivity extends Activity {
    /**
     * TITLES and PAGES share indexes and must stay the same length.
     */
    private static final String[] TITLES = {"用户协议", "隐私政策"};
    private static final String[] PAGES = {"agreement.html", "privacy.html"};

    public static void goWebView(Activity activity, int index) {
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("index", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // With no extra the user agreement, index 0, is shown.
        int index = getIntent().getIntExtra("index", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(TITLES[index]);
        ((WebView) findViewById(R.id.webView)).loadUrl("file:///android_asset/" + PAGES[index]);
    }
}
