package com.quarevex.sjwnykqml.activity;

import android.os.Bundle;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 蹭网检测: the devices sharing the network, from the kernel's ARP table.
 */
public class WifiConnectDeviceTestActivity extends ToolActivity {
    public static String arpPath = "/proc/net/arp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("蹭网检测", null, null);
        String path = arpPath;
        runInBackground(() -> readDevices(path));
    }

    /**
     * The IP and MAC of each complete entry (flag 0x2) and their count. The table's columns are
     * IP address, HW type, Flags, HW address, Mask and Device, under a header line.
     */
    private static String readDevices(String path) throws IOException {
        StringBuilder devices = new StringBuilder();
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && (Integer.decode(columns[2]) & 0x2) != 0) {
                    count++;
                    devices.append("\n").append(columns[0]).append("  ").append(columns[3]);
                }
            }
        }
        return "共发现" + count + "台设备" + devices;
    }
}
