/*
 * Builds one block of text in onCreate from Build, the display metrics and the BatteryInfo passed
 * in the "battery" extra, and takes no input. Status and health codes become words through name.
 */
package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.quarevex.sjwnykqml.bean.BatteryInfo;

/**
 * 手机详情: the phone's brand, model, Android version and screen size, and the battery state it
 * was handed.
 */
public class PhoneDetailsActivity extends ToolActivity {
    // Indexed by BatteryManager's status and health constants.
    private static final String[] STATUS = {"未知", "未知", "充电中", "放电中", "未充电", "已充满"};
    /**
     * Same rule as STATUS: a constant's value is its index, so health 2 shows as 良好.
     */
    private static final String[] HEALTH = {"未知", "未知", "良好", "过热", "损坏", "过压", "故障", "过冷"};

    public static void launcher(Activity activity, BatteryInfo batteryInfo) {
        // The key "battery" must match the one read in onCreate.
        activity.startActivity(new Intent(activity, PhoneDetailsActivity.class).putExtra("battery", batteryInfo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("手机详情", null, null);
        BatteryInfo battery = (BatteryInfo) getIntent().getSerializableExtra("battery");
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Temperature is in tenths of a degree and is divided as a float, so 315 shows as 31.5℃.
        tv_result.setText("品牌：" + Build.BRAND + "\n型号：" + Build.MODEL + "\nAndroid版本：" + Build.VERSION.RELEASE
                + "\n屏幕：" + metrics.widthPixels + "×" + metrics.heightPixels
                + "\n电量：" + battery.level + "%\n状态：" + name(STATUS, battery.status) + "\n健康：" + name(HEALTH, battery.health)
                + "\n温度：" + battery.temperature / 10f + "℃\n电压：" + battery.voltage + " mV");
    }

    private static String name(String[] names, int value) {
        // Codes outside the array, negative or too large, show as 未知 instead of throwing.
        return value >= 0 && value < names.length ? names[value] : "未知";
    }
}
