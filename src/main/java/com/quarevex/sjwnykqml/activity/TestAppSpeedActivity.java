package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Placeholder screen, filled by the tools and settings issues.
 */
public class TestAppSpeedActivity extends Activity {

    public static void launcher(Activity activity, int position) {
        activity.startActivity(new Intent(activity, TestAppSpeedActivity.class).putExtra("position", position));
    }
}
