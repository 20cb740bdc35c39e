/*
 * Reads the connection info once in onCreate and shows it, so the values don't update while the
 * screen stays open.
 */
package com.quarevex.sjwnykqml.activity;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

/**
 * Wi-Fi测试: the current Wi-Fi connection's SSID, signal and link speed.
 */
public class WifiTestActivity extends ToolActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("Wi-Fi测试", null, null);
        WifiInfo info = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        tv_result.setText("SSID：" + info.getSSID() + "\n信号强度：" + info.getRssi() + " dBm\n连接速度：" + info.getLinkSpeed() + " Mbps");
    }
}
