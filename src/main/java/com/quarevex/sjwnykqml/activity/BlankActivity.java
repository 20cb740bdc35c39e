/*
 * Hosts a ViewPager whose pages come from HomeFragmentAdapter on the activity's fragment manager;
 * launch starts it with no extras.
 */
package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.adapter.HomeFragmentAdapter;

/**
 * Device history screen: pages 全部设备 and 历史设备, opened on 历史设备.
 */
public class BlankActivity extends FragmentActivity {
    public ViewPager viewPager;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, BlankActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager()));
        // Set after the adapter, since a ViewPager with no adapter ignores the call. Before the
        // first layout the jump is made without a scroll animation.
        viewPager.setCurrentItem(1);
    }
}
