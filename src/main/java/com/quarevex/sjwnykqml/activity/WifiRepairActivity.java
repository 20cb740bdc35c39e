/*
 * Reads Wi-Fi and connectivity state once in onCreate and formats three lines through line. Each
 * line carries its verdict flag; the screen takes no input.
 */
package com.quarevex.sjwnykqml.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

/**
 * 网络诊断: Wi-Fi on or off, the connection and its transport, and the Wi-Fi signal level, each
 * marked 正常 or 异常.
 */
public class WifiRepairActivity extends ToolActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("网络诊断", null, null);
        // WIFI_SERVICE is taken from the application context.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        NetworkInfo network = getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // No active network and a network that isn't connected both count as 未连接.
        boolean connected = network != null && network.isConnected();
        String transport = "";
        if (connected) {
            // Types other than Wi-Fi and mobile show the system's own type name.
            transport = network.getType() == ConnectivityManager.TYPE_WIFI ? "（Wi-Fi）"
                    : network.getType() == ConnectivityManager.TYPE_MOBILE ? "（移动数据）" : "（" + network.getTypeName() + "）";
        }
        // With 5 levels the result is 0 to 4, hence the "/4" below. Level 2 or higher counts as
        // 正常.
        int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 5);
        tv_result.setText(line("Wi-Fi开关", wifiManager.isWifiEnabled() ? "已开启" : "已关闭", wifiManager.isWifiEnabled())
                + line("网络连接", connected ? "已连接" + transport : "未连接", connected)
                + line("Wi-Fi信号", level + "/4", level >= 2));
    }

    private static String line(String name, String value, boolean normal) {
        // E.g. line("Wi-Fi信号", "3/4", true) gives "Wi-Fi信号：3/4  正常" and a newline.
        return name + "：" + value + "  " + (normal ? "正常" : "异常") + "\n";
    }
}
