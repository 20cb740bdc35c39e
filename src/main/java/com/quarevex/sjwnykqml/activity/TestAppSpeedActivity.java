/*
 * One screen serves five grid positions. The position extra, less FIRST_POSITION, picks the title
 * from speed_titles and the starting URL from speed_urls. The user may edit the URL. The button
 * times one HTTP request on a background thread.
 */
package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarevex.sjwnykqml.R;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The speed tests of the tools grid, positions 5 to 9 (购物, 视频, 游戏, 直播, 资讯): the time an
 * HTTP request to the category's site takes.
 */
public class TestAppSpeedActivity extends ToolActivity {
    /**
     * Grid position 5 maps to index 0 of both arrays, e.g. position 7 gives index 2.
     */
    private static final int FIRST_POSITION = 5;

    public static void launcher(Activity activity, int position) {
        activity.startActivity(new Intent(activity, TestAppSpeedActivity.class).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra the default position 5 gives index 0.
        int index = getIntent().getIntExtra("position", FIRST_POSITION) - FIRST_POSITION;
        setUpTool(getResources().getStringArray(R.array.speed_titles)[index], "请输入网址", "开始测速");
        et_input.setText(getResources().getStringArray(R.array.speed_urls)[index]);
    }

    @Override
    protected void onAction(String url) {
        if (url.isEmpty()) {
            tv_result.setText("请输入网址");
            return;
        }
        runInBackground(() -> {
            // Timing starts before the connection opens, so it includes connecting and waiting for
            // the response status.
            long start = System.nanoTime();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                // Nanoseconds to milliseconds, e.g. 253000000 ns shows as 253 ms.
                return "响应时间：" + (System.nanoTime() - start) / 1000000 + " ms（HTTP " + code + "）";
            } finally {
                // Runs even when getResponseCode throws. That exception then reaches
                // runInBackground and shows as a failure.
                connection.disconnect();
            }
        });
    }
}
