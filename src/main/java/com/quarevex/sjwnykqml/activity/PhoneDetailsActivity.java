package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Placeholder screen, filled by the tools and settings issues.
 */
public class PhoneDetailsActivity extends Activity {

    public static void launcher(Activity activity, com.quarevex.sjwnykqml.bean.BatteryInfo batteryInfo) {
        activity.startActivity(new Intent(activity, PhoneDetailsActivity.class).putExtra("battery", batteryInfo));
    }
}
