/*
 * Reads the TrafficStats counters once in onCreate and shows them formatted, with no input. Any
 * counter the device doesn't report shows as 设备不支持.
 */
package com.quarevex.sjwnykqml.activity;

import android.net.TrafficStats;
import android.os.Bundle;
import android.text.format.Formatter;

/**
 * 流量监控: the data received and sent since boot, over mobile data, in all, and over Wi-Fi as
 * all less mobile.
 */
public class TrafficListenerActivity extends ToolActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("流量监控", null, null);
        // Counters run since boot, so the figures cover more than this app.
        long mobileRx = TrafficStats.getMobileRxBytes();
        long mobileTx = TrafficStats.getMobileTxBytes();
        long totalRx = TrafficStats.getTotalRxBytes();
        long totalTx = TrafficStats.getTotalTxBytes();
        tv_result.setText("移动数据接收：" + format(mobileRx) + "\n移动数据发送：" + format(mobileTx)
                + "\n总接收：" + format(totalRx) + "\n总发送：" + format(totalTx)
                + "\nWi-Fi接收：" + format(difference(totalRx, mobileRx)) + "\nWi-Fi发送：" + format(difference(totalTx, mobileTx)));
    }

    /**
     * Stays UNSUPPORTED if either side is. Otherwise, e.g. 500 MB total less 200 MB mobile gives
     * 300 MB.
     */
    private static long difference(long total, long mobile) {
        return total == TrafficStats.UNSUPPORTED || mobile == TrafficStats.UNSUPPORTED ? TrafficStats.UNSUPPORTED : total - mobile;
    }

    private String format(long bytes) {
        // Formats bytes as a size string for the device's locale.
        return bytes == TrafficStats.UNSUPPORTED ? "设备不支持" : Formatter.formatFileSize(this, bytes);
    }
}
