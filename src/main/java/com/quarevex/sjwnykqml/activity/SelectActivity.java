/*
 * Loads the brand list for the device type passed in the "type" extra and hands it to
 * ContactAdapter. The adapter also gets this activity. sendData then saves the picked brand with
 * the type's icon through SharePreferenceUtils and finishes. mType is the state shared by the
 * title, the brand list and the saved device.
 */
package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.adapter.ContactAdapter;
import com.quarevex.sjwnykqml.bean.DeviceInfo;
import com.quarevex.sjwnykqml.utils.DataUtils;
import com.quarevex.sjwnykqml.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Brand picker for one device type: the type's brands in sections by pinyin initial. A picked
 * brand becomes the newest history device and the screen closes.
 */
public class SelectActivity extends Activity {
    public String mType;
    public ContactAdapter adapter;

    public static void launch(Activity activity, String type) {
        activity.startActivity(new Intent(activity, SelectActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        // mType must be set before getBrandArray and sendData run.
        mType = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title)).setText(mType);
        // Brands keep the order of the string array resource.
        ArrayList<String> brands = new ArrayList<>(Arrays.asList(getResources().getStringArray(getBrandArray(mType))));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactAdapter(this, this, brands, mType);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Maps a type name to its brand array; any name other than the three listed, 空调 included, gets
     * the air conditioner brands.
     */
    private static int getBrandArray(String type) {
        switch (type) {
            case "电视":
                return R.array.brand_tv;
            case "机顶盒":
                return R.array.brand_box;
            case "投影仪":
                return R.array.brand_projector;
            default:
                return R.array.brand_air;
        }
    }

    /**
     * Stores the brand of this screen's type as the newest history device and closes the screen.
     */
    public void sendData(String brand) {
        // Stays 0 when no device in DataUtils has this type name.
        int resourceId = 0;
        for (DeviceInfo deviceInfo : DataUtils.getAllDeviceInfo()) {
            // No break, so if several devices share the type, the last one's icon wins.
            if (deviceInfo.getTypeName().equals(mType)) {
                resourceId = deviceInfo.getResourceId();
            }
        }
        // Saved before finish, so the history holds the device when the previous screen resumes.
        SharePreferenceUtils.addHistory(this, new DeviceInfo(mType, brand, resourceId));
        finish();
    }
}
