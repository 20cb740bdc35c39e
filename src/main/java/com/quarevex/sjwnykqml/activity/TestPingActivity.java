/*
 * Runs ping on a background thread for the typed host. ping resolves the host once, then calls
 * isReachable TRIES times with a TIMEOUT_MS limit each. It lists each try's time or 超时, then an
 * average over the tries that answered.
 */
package com.quarevex.sjwnykqml.activity;

import android.os.Bundle;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Ping测试: the round-trip time of four tries to a host and their average.
 */
public class TestPingActivity extends ToolActivity {
    private static final int TRIES = 4;
    private static final int TIMEOUT_MS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("Ping测试", "请输入域名或IP地址", "开始");
    }

    @Override
    protected void onAction(String host) {
        if (host.isEmpty()) {
            tv_result.setText("请输入域名或IP地址");
            return;
        }
        // Resolving and probing block, so both run off the main thread.
        runInBackground(() -> ping(host));
    }

    private static String ping(String host) throws IOException {
        InetAddress address;
        try {
            // Accepts a host name or a literal IP address.
            address = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            // An unresolvable host ends the test with a message. Other IOExceptions from
            // isReachable reach runInBackground.
            return "无法解析主机：" + host;
        }
        StringBuilder result = new StringBuilder("Ping " + address.getHostAddress());
        long total = 0;
        int replies = 0;
        for (int i = 1; i <= TRIES; i++) {
            long start = System.nanoTime();
            boolean reachable = address.isReachable(TIMEOUT_MS);
            // Measured for failed tries too, but only replies are added below.
            long ms = (System.nanoTime() - start) / 1000000;
            result.append("\n第").append(i).append("次：").append(reachable ? ms + " ms" : "超时");
            if (reachable) {
                total += ms;
                replies++;
            }
        }
        // The average counts replies only and uses integer division, e.g. 12 + 15 + 13 over 3
        // gives 13. The zero check keeps it from dividing by zero.
        return result.append(replies == 0 ? "\n主机无法到达" : "\n平均：" + total / replies + " ms").toString();
    }
}
