/*
 * Robolectric tests for the tools tab: each of the twelve grid entries must start its screen, and
 * each tool screen must show the expected text for inputs set up through Robolectric shadows, a
 * temporary file, or a local HTTP server. Tools that work in the background first show
 * ToolActivity.RUNNING, and result polls until that text changes. Input-driven tools are run
 * through act, which fills et_input and presses btn_start. The battery test sends a sticky
 * broadcast before the details screen opens, so the screen can read it when it starts.
 */
package com.quarevex.sjwnykqml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.GridView;

import com.quarevex.sjwnykqml.activity.PhoneDetailsActivity;
import com.quarevex.sjwnykqml.activity.QueryPhoneActivity;
import com.quarevex.sjwnykqml.activity.TestAppSpeedActivity;
import com.quarevex.sjwnykqml.activity.TestNoiceActivity;
import com.quarevex.sjwnykqml.activity.TestPingActivity;
import com.quarevex.sjwnykqml.activity.ToolActivity;
import com.quarevex.sjwnykqml.activity.TrafficListenerActivity;
import com.quarevex.sjwnykqml.activity.WifiConnectDeviceTestActivity;
import com.quarevex.sjwnykqml.activity.WifiRepairActivity;
import com.quarevex.sjwnykqml.activity.WifiTestActivity;
import com.quarevex.sjwnykqml.fragment.FunsFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The tools page: each grid item starts its screen, and each tool computes its result.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Runs the full create, start and resume sequence, so the tool's first result or request is
     * already under way when the activity is returned.
     */
    private static <T extends ToolActivity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Waits for a tool's background work, and returns the result it shows.
     */
    private static String result(ToolActivity activity) throws InterruptedException {
        // Polls at most 200 times with a 50 ms pause, about ten seconds in all, and idles the main
        // looper on each pass so that posted results reach tv_result. If the limit is reached, the
        // text still shown is returned.
        for (int i = 0; i < 200 && ToolActivity.RUNNING.equals(activity.tv_result.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.tv_result.getText().toString();
    }

    private static String act(ToolActivity activity, String input) throws InterruptedException {
        activity.et_input.setText(input);
        activity.findViewById(R.id.btn_start).performClick();
        return result(activity);
    }

    @Test
    public void eachGridItemStartsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_tools).performClick();
        FunsFragment tools = (FunsFragment) main.fragments[1];
        // Entries 0 to 5 belong to the first grid and entries 6 to 11 to the second; five
        // consecutive entries open the same speed-test screen.
        Class<?>[] screens = {TrafficListenerActivity.class, WifiConnectDeviceTestActivity.class, WifiRepairActivity.class,
                TestNoiceActivity.class, QueryPhoneActivity.class, TestAppSpeedActivity.class, TestAppSpeedActivity.class,
                TestAppSpeedActivity.class, TestAppSpeedActivity.class, TestAppSpeedActivity.class, TestPingActivity.class,
                PhoneDetailsActivity.class};
        for (int position = 0; position < screens.length; position++) {
            GridView grid = position < 6 ? tools.gv_funs : tools.gv_funs2;
            // The overall index is mapped onto a grid and an item, so entry 7 becomes item 1 of
            // the second grid.
            grid.performItemClick(null, position % 6, 0);
            Intent intent = HomeTest.nextStarted();
            assertEquals(screens[position].getName(), intent.getComponent().getClassName());
            if (screens[position] == TestAppSpeedActivity.class) {
                // The speed-test screens are told apart only by their overall index, passed as the
                // "position" extra.
                assertEquals(position, intent.getIntExtra("position", -1));
            }
        }
    }

    @Test
    public void trafficShowsMobileTotalAndWifiBytes() {
        ShadowTrafficStats.setMobileRxBytes(1000);
        // An UNSUPPORTED counter is shown as 设备不支持 rather than as a number.
        ShadowTrafficStats.setMobileTxBytes((int) android.net.TrafficStats.UNSUPPORTED);
        ShadowTrafficStats.setTotalRxBytes(3000);
        ShadowTrafficStats.setTotalTxBytes(500);
        String text = start(TrafficListenerActivity.class).tv_result.getText().toString();
        // The kilobyte steps are 1000 bytes, so 1000 gives 1.00 kB and 500 stays 500 B. Wi-Fi
        // receive, 2.00 kB, matches the total of 3000 minus the mobile 1000, and Wi-Fi send is
        // unsupported like mobile send.
        assertEquals("移动数据接收：1.00 kB\n移动数据发送：设备不支持\n总接收：3.00 kB\n总发送：500 B\nWi-Fi接收：2.00 kB\nWi-Fi发送：设备不支持", text);
    }

    @Test
    public void arpTableGivesTheCompleteEntries() throws Exception {
        File arp = File.createTempFile("arp", null);
        // A header line and three entries; the entry with flags 0x0 and an all-zero hardware
        // address is left out of the expected count of 2.
        Files.write(arp.toPath(), Arrays.asList("IP address       HW type     Flags       HW address            Mask     Device",
                "192.0.2.1        0x1         0x2         aa:bb:cc:00:00:01     *        wlan0",
                "192.0.2.7        0x1         0x0         00:00:00:00:00:00     *        wlan0",
                "192.0.2.9        0x1         0x6         aa:bb:cc:00:00:09     *        wlan0"));
        // The screen reads the table from this static path, so the test can point it at the
        // temporary file.
        WifiConnectDeviceTestActivity.arpPath = arp.getPath();
        assertEquals("共发现2台设备\n192.0.2.1  aa:bb:cc:00:00:01\n192.0.2.9  aa:bb:cc:00:00:09",
                result(start(WifiConnectDeviceTestActivity.class)));
        WifiConnectDeviceTestActivity.arpPath = arp.getPath() + ".missing";
        // An unreadable path shows a message beginning with 检测失败.
        assertTrue(result(start(WifiConnectDeviceTestActivity.class)).startsWith("检测失败"));
    }

    @Test
    public void diagnosisMarksEachCheck() {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // A connected mobile network with Wi-Fi switched off and 0% signal gives three lines, each
        // marked 正常 or 异常.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        ShadowWifiManager.setSignalLevelInPercent(0f);
        wifi.setWifiEnabled(false);
        assertEquals("Wi-Fi开关：已关闭  异常\n网络连接：已连接（移动数据）  正常\nWi-Fi信号：0/4  异常\n",
                start(WifiRepairActivity.class).tv_result.getText().toString());

        // Full signal is shown as 4/4; the RSSI, SSID and link speed are for the Wi-Fi detail
        // screen checked below.
        ShadowWifiManager.setSignalLevelInPercent(1f);
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-50);
        shadowOf(info).setSSID("home");
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifi).setConnectionInfo(info);
        wifi.setWifiEnabled(true);
        // With no active network, the connection line shows 未连接 and is marked 异常.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("Wi-Fi开关：已开启  正常\n网络连接：未连接  异常\nWi-Fi信号：4/4  正常\n",
                start(WifiRepairActivity.class).tv_result.getText().toString());
        // The SSID is shown with its quotes, and RSSI and speed are shown with their units.
        assertEquals("SSID：\"home\"\n信号强度：-50 dBm\n连接速度：72 Mbps", start(WifiTestActivity.class).tv_result.getText().toString());
    }

    @Test
    public void noiseLevelFromTheMicrophoneOrARefusal() throws Exception {
        TestNoiceActivity refused = start(TestNoiceActivity.class);
        // Starting the screen requests RECORD_AUDIO first.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(refused).getLastRequestedPermission().requestedPermissions[0]);
        // A denied result for request code 1 replaces the measurement with the refusal text.
        refused.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未获得录音权限，无法检测噪音", refused.tv_result.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // Every sample read has the constant amplitude 1000.
                Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 1000);
                return sizeInShorts;
            }
        });
        // 60.0 dB matches 20 × log10(1000) for that constant signal.
        assertEquals("当前噪音：60.0 dB", result(start(TestNoiceActivity.class)));
    }

    @Test
    public void phoneNumberLocation() throws Exception {
        QueryPhoneActivity activity = start(QueryPhoneActivity.class);
        // The location and carrier come from the number itself; a number the tool does not
        // recognise gives 未知 for both.
        assertEquals("号码：13800138000\n归属地：北京市\n运营商：中国移动", act(activity, "13800138000"));
        assertEquals("号码：10012345678\n归属地：未知\n运营商：未知", act(activity, "10012345678"));
        // Eleven characters that include a letter are rejected with the prompt.
        assertEquals("请输入正确的11位手机号码", act(activity, "1380013800a"));
    }

    @Test
    public void speedTestTimesARequest() throws Exception {
        // Port 0 lets the system choose a free loopback port, which is read back below for the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Answers 204 with no body, since -1 means no response body, so the timing covers only
            // the request and headers.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestAppSpeedActivity.class).putExtra("position", 7);
            TestAppSpeedActivity activity = Robolectric.buildActivity(TestAppSpeedActivity.class, intent).setup().get();
            // Position 7 selects the game title and its preset address in the input.
            assertEquals("游戏测速", ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("https://www.4399.com", activity.et_input.getText().toString());
            // The output holds the elapsed milliseconds and the HTTP status code.
            assertTrue(act(activity, "http://127.0.0.1:" + server.getAddress().getPort() + "/").matches("响应时间：\\d+ ms（HTTP 204）"));
            assertEquals("请输入网址", act(activity, ""));
            // Text that is not a URL produces a 检测失败 message rather than an exception.
            assertTrue(act(activity, "not a url").startsWith("检测失败"));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }

    @Test
    public void pingLoopbackAndAnEmptyHost() throws Exception {
        TestPingActivity activity = start(TestPingActivity.class);
        // Four numbered timings followed by their average.
        assertTrue(act(activity, "127.0.0.1").matches("Ping 127.0.0.1(\n第\\d次：\\d+ ms){4}\n平均：\\d+ ms"));
        assertEquals("请输入域名或IP地址", act(activity, ""));
    }

    @Test
    public void batteryBroadcastReachesTheDetailsScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sent before the details screen exists; a sticky broadcast stays available, so the screen
        // can read it when it starts.
        main.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100));
        // Item 5 of the second grid is overall entry 11, the details screen.
        main.findViewById(R.id.tab_tools).performClick();
        ((FunsFragment) ((MainActivity) main).fragments[1]).gv_funs2.performItemClick(null, 5, 0);
        PhoneDetailsActivity details = Robolectric.buildActivity(PhoneDetailsActivity.class, HomeTest.nextStarted()).setup().get();
        // Level 40 of scale 50 gives 80%, and temperature 315 in tenths of a degree gives 31.5℃.
        assertTrue(details.tv_result.getText().toString().endsWith("\n电量：80%\n状态：充电中\n健康：良好\n温度：31.5℃\n电压：4100 mV"));
    }
}
