/*
 * Shows a two-column grid of devices whose source depends on the "type" argument: type 0 loads
 * every device from DataUtils, and any other value loads the histories stored through
 * SharePreferenceUtils. Tapping a cell builds a SeeVideoDialog, and only its confirm callback
 * opens SelectActivity with that cell's type name; cancel does nothing. If no arguments bundle was
 * supplied, the list stays null and the empty placeholder view is attached instead.
 */
package com.quarevex.sjwnykqml.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.activity.SelectActivity;
import com.quarevex.sjwnykqml.adapter.DeviceListAdapter;
import com.quarevex.sjwnykqml.base.recyclerviewbase.BaseQuickAdapter;
import com.quarevex.sjwnykqml.bean.DeviceInfo;
import com.quarevex.sjwnykqml.dialog.SeeVideoDialog;
import com.quarevex.sjwnykqml.utils.DataUtils;
import com.quarevex.sjwnykqml.utils.SharePreferenceUtils;

import java.util.ArrayList;

public class DeviceListFragment extends Fragment {
    public RecyclerView recyclerView;
    public DeviceListAdapter adapter;
    /**
     * Stays null when the fragment has no arguments bundle; otherwise it is filled once in
     * onCreateView.
     */
    public ArrayList<DeviceInfo> deviceInfos;
    public View emptyView;
    /**
     * Defaults to 0, so it matches the online-list branch when no argument overrides it.
     */
    public int type=0;

    // type    0:在线列表   1:历史记录
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_child, null);
        emptyView = inflater.inflate(R.layout.layout_empty_view, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            // For example, getInt("type") returning 1 takes the list from the saved histories,
            // while a bundle without the key yields 0 and the full device list.
            deviceInfos = type == 0 ? DataUtils.getAllDeviceInfo() : SharePreferenceUtils.getHistories(getActivity());
        }
        adapter = new DeviceListAdapter(deviceInfos);
        recyclerView.setAdapter(adapter);
        // The empty view is attached only in the null case; a non-null but empty list gets no
        // placeholder through this branch.
        if (deviceInfos == null) {
            adapter.setEmptyView(emptyView);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new SeeVideoDialog(getActivity(), new SeeVideoDialog.TipListener() {
                    @Override
                    public void clickSure() {
                        // The position is captured when the cell is tapped, but deviceInfos is
                        // read at confirm time, so the list must still hold that index when the
                        // dialog is confirmed.
                        SelectActivity.launch(getActivity(), deviceInfos.get(position).getTypeName());
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            }
        });
        return view;
    }
}
