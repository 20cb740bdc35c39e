/*
 * Builds a tools screen of two grids plus a feed-ad slot; ButterKnife binds the three views in
 * onCreateView, and the stored Unbinder releases them in onDestroy. Each grid's click listener
 * maps the tapped position to a screen. Most positions start an activity through goActivity,
 * positions 5 to 9 start TestAppSpeedActivity with that number passed along, and 11 and 12 open
 * PhoneDetailsActivity with battery info taken from the host activity. Ad results are only logged
 * on error.
 */
package com.quarevex.sjwnykqml.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.quarevex.sjwnykqml.MainActivity;
import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.activity.PhoneDetailsActivity;
import com.quarevex.sjwnykqml.activity.QueryPhoneActivity;
import com.quarevex.sjwnykqml.activity.TestAppSpeedActivity;
import com.quarevex.sjwnykqml.activity.TestNoiceActivity;
import com.quarevex.sjwnykqml.activity.TestPingActivity;
import com.quarevex.sjwnykqml.activity.TrafficListenerActivity;
import com.quarevex.sjwnykqml.activity.WifiConnectDeviceTestActivity;
import com.quarevex.sjwnykqml.activity.WifiRepairActivity;
import com.quarevex.sjwnykqml.activity.WifiTestActivity;
import com.quarevex.sjwnykqml.adUtils.FeedAdUtils;
import com.quarevex.sjwnykqml.adapter.Functions1Adapter;
import com.quarevex.sjwnykqml.adapter.Functions2Adapter;

public class FunsFragment extends Fragment{

    public Functions1Adapter adapter;
    public Functions2Adapter adapter2;
    /**
     * Set by ButterKnife.bind in onCreateView and consumed in onDestroy, so onDestroy relies on
     * the view having been created.
     */
    public Unbinder unbinder;
    @BindView(R.id.gv_funs)
    public GridView gv_funs;
    @BindView(R.id.gv_funs2)
    public GridView gv_funs2;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;

    /**
     * Builds an explicit Intent from the raw class against the hosting activity, so getActivity()
     * must be non-null at click time.
     */
    private void goActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lucky , null);
        // Must run before the grids are used below, since it assigns gv_funs, gv_funs2 and
        // frameLayout through FunsFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        adapter = new Functions1Adapter(getActivity());
        gv_funs.setAdapter(adapter);
        gv_funs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the adapter index of the tapped cell in the first grid, so the
                // item order in Functions1Adapter decides which screen each case opens.
                switch (position) {
                    case 0:
                        goActivity(TrafficListenerActivity.class);

                        break;
                    case 1:
                        goActivity(WifiConnectDeviceTestActivity.class); // wifi连接设备测试
                        break;
                    case 2:
                        goActivity(WifiRepairActivity.class); // wifi 修复
                        break;
                    case 3:
                        goActivity(TestNoiceActivity.class); // 噪音检测
                        break;
                    case 4:
                        goActivity(QueryPhoneActivity.class); // 号码归属地
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // The raw position (5 through 9) is forwarded, so TestAppSpeedActivity
                        // receives the same number that chose this branch.
                        TestAppSpeedActivity.launcher(getActivity(), position);
                        break;
                    case 10:
                        goActivity(TestPingActivity.class);
                        break;
                    case 11:
                        // Casts the host to MainActivity to read its battery info; hosting this
                        // fragment in any other activity throws ClassCastException here.
                        PhoneDetailsActivity.launcher(getActivity(), ((MainActivity)getActivity()).getmBatteryInfo());
                        break;
                    case 12: // 设备信息
                        PhoneDetailsActivity.launcher(getActivity(), ((MainActivity)getActivity()).getmBatteryInfo());
                        break;
                }
            }
        });
        adapter2 = new Functions2Adapter(getActivity());

        gv_funs2.setAdapter(adapter2);
        // Worked through the offset below: position 0 becomes 6 and opens TestAppSpeedActivity
        // with 6, position 4 becomes 10 and opens TestPingActivity, and position 7 becomes 13 and
        // opens TrafficListenerActivity.
        gv_funs2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // items of the second grid continue the numbering of the first
                switch (position + 6) {
                    case 0:
                        goActivity(WifiTestActivity.class); // wifi 测试
                        break;
                    case 1:
                        goActivity(WifiConnectDeviceTestActivity.class); // wifi连接设备测试
                        break;
                    case 2:
                        goActivity(WifiRepairActivity.class); // wifi 修复
                        break;
                    case 3:
                        goActivity(TestNoiceActivity.class); // 噪音检测
                        break;
                    case 4:
                        goActivity(QueryPhoneActivity.class); // 号码归属地
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // Passes the shifted value, so a tap on the second grid's position 2 sends
                        // 8, the same number the first grid sends from its position 8.
                        TestAppSpeedActivity.launcher(getActivity(), position + 6);
                        break;
                    case 10:
                        goActivity(TestPingActivity.class);
                        break;
                        case 11:
                          PhoneDetailsActivity.launcher(getActivity(), ((MainActivity)getActivity()).getmBatteryInfo());
                        break;
                        case 12:
                          PhoneDetailsActivity.launcher(getActivity(), ((MainActivity)getActivity()).getmBatteryInfo());
                        break;
                    case 13:
                        goActivity(TrafficListenerActivity.class);
                        break;

                }
            }
        });
        // A new ad helper is created each time the view is built, with frameLayout as the
        // container; the second argument and the label are passed through as they stand.
        FeedAdUtils feedAdUtils = new FeedAdUtils(getActivity());
        feedAdUtils.showAD(frameLayout, 2, "工具页信息流", new ADSDKListener() {
            @Override
            public void error(int code, String eMsg) {
                // Only failures are logged; the success, skip and show callbacks leave the screen
                // unchanged.
                Log.d("TAG", "showFeedADError: "+code+" "+eMsg);
            }

            @Override
            public void success() {
            }

            @Override
            public void skip() {
            }

            @Override
            public void show() {

            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);

    }

    @Override
    public void onDestroy() {
       super.onDestroy();
       // Runs after super.onDestroy and nulls the bound view fields; calling unbind a second time
       // on the same binding throws IllegalStateException.
       unbinder.unbind();
    }
}
