/*
 * Shows the home screen: a vertical list of four fixed device names, today's date in three forms,
 * and a history row. The date header is filled once in onCreateView from the current clock, giving
 * the Gregorian date, the lunar date via Lauar and the weekday via StringUtils. Both the history
 * row and goSelectActivity build a SeeVideoDialog whose confirm callback does the navigation, to
 * BlankActivity and SelectActivity respectively, while cancel does nothing.
 */
package com.quarevex.sjwnykqml.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.activity.BlankActivity;
import com.quarevex.sjwnykqml.activity.SelectActivity;
import com.quarevex.sjwnykqml.adapter.HomeDeviceListAdapter;
import com.quarevex.sjwnykqml.dialog.SeeVideoDialog;
import com.quarevex.sjwnykqml.utils.Lauar;
import com.quarevex.sjwnykqml.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public RecyclerView rv_device;
    /**
     * Fixed labels handed directly to HomeDeviceListAdapter; their order is the row order.
     */
    public ArrayList<String> devices = new ArrayList<>(Arrays.asList("空调", "电视", "机顶盒", "投影仪"));
    public HomeDeviceListAdapter homeDeviceListAdapter;


    /**
     * The type string is captured by the listener and reaches SelectActivity only when the
     * dialog's confirm callback fires.
     */
    private void goSelectActivity(String type) {
        new SeeVideoDialog(getActivity(), new SeeVideoDialog.TipListener() {
            @Override
            public void clickSure() {
                SelectActivity.launch(getActivity(), type);
            }

            @Override
            public void clickCancel() {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates against the container without attaching, so layout params come from the parent
        // while the fragment manager does the attaching.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        rv_device = view.findViewById(R.id.rv_device);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_device.setLayoutManager(manager);
        homeDeviceListAdapter = new HomeDeviceListAdapter(devices);
        rv_device.setAdapter(homeDeviceListAdapter);
        // The fragment itself handles the click and dispatches by view id in onClick.
        view.findViewById(R.id.rl_history).setOnClickListener(this);
        initDate(view);
        return view;
    }

    private void initDate(View view) {
        TextView tv_date1 = view.findViewById(R.id.tv_date1);
        TextView tv_date2 = view.findViewById(R.id.tv_date2);
        TextView tv_date3 = view.findViewById(R.id.tv_date3);

        Date date = new Date();
        // The pattern pads month and day to two digits, so the third day of March is written as
        // 03-03 after the year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        tv_date1.setText(dateFormat.format(date));

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the +1 below turns January's 0 into "1" before Lauar
        // receives the parts as strings.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String lunarDate = Lauar.getLunar(year+"", (month+1)+"", day+"");
        tv_date2.setText(lunarDate);

        // Uses the same Date instance as the first label, so the Gregorian date and the weekday
        // agree.
        String weekDate = StringUtils.getWeekOfDate(date);
        tv_date3.setText(weekDate);
    }

    @Override
    public void onClick(View view) {
        // Only rl_history is registered with this listener, so any other id falls through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.rl_history:
                new SeeVideoDialog(getActivity(), new SeeVideoDialog.TipListener() {
                    @Override
                    public void clickSure() {
                        BlankActivity.launch(getActivity());
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                break;
        }
    }

}
