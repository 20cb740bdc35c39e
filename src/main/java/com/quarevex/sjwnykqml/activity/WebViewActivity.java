package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Placeholder screen, filled by the tools and settings issues.
 */
public class WebViewActivity extends Activity {

    public static void goWebView(Activity activity, int index) {
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("index", index));
    }
}
