package com.quarevex.sjwnykqml.utils;

import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.bean.DeviceInfo;

import java.util.ArrayList;

/**
 * The device types that the app controls.
 */
public class DataUtils {

    /**
     * The four device types, each with its home icon and no brand.
     */
    public static ArrayList<DeviceInfo> getAllDeviceInfo() {
        ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
        deviceInfos.add(new DeviceInfo("空调", "", R.drawable.home_air));
        deviceInfos.add(new DeviceInfo("电视", "", R.drawable.home_tv));
        deviceInfos.add(new DeviceInfo("机顶盒", "", R.drawable.home_set_top_box));
        deviceInfos.add(new DeviceInfo("投影仪", "", R.drawable.home_pro_jector));
        return deviceInfos;
    }
}
