/*
 * Hosts the app's three tab fragments in one container and keeps the tab views' selected state in
 * step with the fragment shown. The tabs array and the fragments array share indexes: 0 is home, 1
 * tools, 2 mine. A tap finds the tapped view's index and passes it to showFragment, which hides
 * the current fragment and shows or adds the new one in one transaction. getmBatteryInfo reads the
 * sticky battery broadcast into a BatteryInfo.
 */
package com.quarevex.sjwnykqml;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.quarevex.sjwnykqml.bean.BatteryInfo;
import com.quarevex.sjwnykqml.fragment.FunsFragment;
import com.quarevex.sjwnykqml.fragment.HomeFragment;
import com.quarevex.sjwnykqml.fragment.MineFragmentOld;

/**
 * The launcher screen: three bottom tabs, 首页, 工具 and 我的. Each tab's fragment is added once,
 * then shown or hidden.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Created once with the activity, so switching tabs reuses the same instances and keeps their
     * state.
     */
    public Fragment[] fragments = {new HomeFragment(), new FunsFragment(), new MineFragmentOld()};
    public View[] tabs;
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are made anew below, so none is restored from a saved state.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        tabs = new View[]{findViewById(R.id.tab_home), findViewById(R.id.tab_tools), findViewById(R.id.tab_mine)};
        // Each tab reports to onClick, which matches it by identity against the array.
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        // The first tab is shown at start.
        showFragment(0);
    }

    @Override
    public void onClick(View view) {
        // A view that isn't one of the tabs matches nothing and changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showFragment(i);
            }
        }
    }

    private void showFragment(int index) {
        Fragment fragment = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            // Hiding rather than removing keeps the old fragment's views alive for the next
            // switch.
            transaction.hide(mCurrentFragment);
        }
        // Only the first visit to a tab adds its fragment, so no fragment is added twice.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        // commitNow runs the transaction at once, so isAdded is already true on the next call.
        transaction.commitNow();
        mCurrentFragment = fragment;
        // Exactly one tab is selected: the one whose index matches.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    /**
     * The battery state from the sticky ACTION_BATTERY_CHANGED broadcast.
     */
    public BatteryInfo getmBatteryInfo() {
        // A null receiver registers nothing and only returns the sticky intent, or null when there
        // is none.
        Intent intent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        BatteryInfo batteryInfo = new BatteryInfo();
        // With no intent every field keeps its zero default.
        if (intent != null) {
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Scaled to percent, e.g. level 45 of scale 50 gives 45 * 100 / 50 = 90.
            batteryInfo.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale;
            batteryInfo.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            batteryInfo.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
            batteryInfo.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            batteryInfo.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        }
        return batteryInfo;
    }
}
