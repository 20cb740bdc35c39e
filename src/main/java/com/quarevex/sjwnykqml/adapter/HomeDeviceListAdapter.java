/*
 * Binds one row per device type name, setting the name and, for four known names, a matching icon.
 * Tapping the row or its add button creates a SeeVideoDialog whose confirm action refreshes the
 * list and opens SelectActivity for that type. Each row has a toggle, tv_open, whose selected
 * state controls rl_empty and a "last used" slot that shows the newest history entry of the same
 * type from SharePreferenceUtils, or a placeholder when none exists; tapping that entry opens
 * SelectActivity with its type.
 */
package com.quarevex.sjwnykqml.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.activity.SelectActivity;
import com.quarevex.sjwnykqml.base.recyclerviewbase.BaseQuickAdapter;
import com.quarevex.sjwnykqml.base.recyclerviewbase.BaseViewHolder;
import com.quarevex.sjwnykqml.bean.DeviceInfo;
import com.quarevex.sjwnykqml.dialog.SeeVideoDialog;
import com.quarevex.sjwnykqml.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeDeviceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HomeDeviceListAdapter(List<String> data) {
        super(R.layout.listitem_home_device, data);
    }

    /**
     * 获取上次使用设备
     */
    public DeviceInfo getLastUsed(String typeName) {
        // Returns null when the history is null or empty, or when no entry matches the type name.
        ArrayList<DeviceInfo> histories = SharePreferenceUtils.getHistories(mContext);
        if (histories == null || histories.isEmpty()) {
            return null;
        }
        // Reversing makes the loop return the match nearest the end of the stored list; e.g.
        // stored [TV-a, AC-b, TV-c] gives TV-c for type TV.
        Collections.reverse(histories);
        for (int i = 0; i < histories.size(); i++) {
            if (histories.get(i).getTypeName().equals(typeName)) {
                return histories.get(i);
            }
        }
        return null;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        // Only these four exact names set an icon; any other name leaves img_icon as it was.
        if ("空调".equals(item)) {
            helper.setImageResource(R.id.img_icon, R.drawable.home_air);
        } else if ("电视".equals(item)) {
            helper.setImageResource(R.id.img_icon, R.drawable.home_tv);
        } else if ("机顶盒".equals(item)) {
            helper.setImageResource(R.id.img_icon, R.drawable.home_set_top_box);
        } else if ("投影仪".equals(item)) {
            helper.setImageResource(R.id.img_icon, R.drawable.home_pro_jector);
        }

        // A new listener is attached on every bind, so it always carries this row's current type
        // name.
        helper.getView(R.id.rl_device).setOnClickListener(new MyClickListener(mContext, item));
        helper.getView(R.id.img_add).setOnClickListener(new MyClickListener(mContext, item));

        TextView tv_open = helper.getView(R.id.tv_open);
        // The expanded state lives only in the view's selected flag, so a rebind, such as after
        // clickSure's notifyDataSetChanged, refreshes the last-used slot for rows already
        // expanded.
        if (tv_open.isSelected()) {
            DeviceInfo lastUsed = getLastUsed(item);
            if (lastUsed == null) {
                ImageView imageView = helper.getView(R.id.img_devices);
                imageView.setImageResource(R.drawable.ic_home_empty);
                // The no-op listener replaces any launch listener left from an earlier bind, so
                // the placeholder does nothing when tapped.
                imageView.setOnClickListener(view -> {
                });
                TextView textView = helper.getView(R.id.tv_devices);
                textView.setText("暂无上次使用设备");
            } else {
                ImageView imageView = helper.getView(R.id.img_devices);
                if ("空调".equals(lastUsed.getTypeName())) {
                    imageView.setImageResource(R.drawable.home_air);
                } else if ("电视".equals(lastUsed.getTypeName())) {
                    imageView.setImageResource(R.drawable.home_tv);
                } else if ("机顶盒".equals(lastUsed.getTypeName())) {
                    imageView.setImageResource(R.drawable.home_set_top_box);
                } else if ("投影仪".equals(lastUsed.getTypeName())) {
                    imageView.setImageResource(R.drawable.home_pro_jector);
                }
                TextView textView = helper.getView(R.id.tv_devices);
                textView.setText(lastUsed.getBrandName());
                // mContext must be an Activity, or this cast throws on tap.
                imageView.setOnClickListener(view -> SelectActivity.launch((Activity) mContext, lastUsed.getTypeName()));
            }
        }

        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is flipped first, and the label, rl_empty visibility and the
                // refresh below all read the new value.
                tv_open.setSelected(!tv_open.isSelected());
                tv_open.setText(tv_open.isSelected() ? "收起" : "展开");

                helper.getView(R.id.rl_empty).setVisibility(tv_open.isSelected() ? View.VISIBLE : View.GONE);
                // Same last-used refresh as at bind time, run only when the tap expands the row.
                if (tv_open.isSelected()) {
                    DeviceInfo lastUsed = getLastUsed(item);
                    if (lastUsed == null) {
                        ImageView imageView = helper.getView(R.id.img_devices);
                        imageView.setImageResource(R.drawable.ic_home_empty);
                        imageView.setOnClickListener(view -> {
                        });
                        TextView textView = helper.getView(R.id.tv_devices);
                        textView.setText("暂无上次使用设备");
                    } else {
                        ImageView imageView = helper.getView(R.id.img_devices);
                        if ("空调".equals(lastUsed.getTypeName())) {
                            imageView.setImageResource(R.drawable.home_air);
                        } else if ("电视".equals(lastUsed.getTypeName())) {
                            imageView.setImageResource(R.drawable.home_tv);
                        } else if ("机顶盒".equals(lastUsed.getTypeName())) {
                            imageView.setImageResource(R.drawable.home_set_top_box);
                        } else if ("投影仪".equals(lastUsed.getTypeName())) {
                            imageView.setImageResource(R.drawable.home_pro_jector);
                        }
                        TextView textView = helper.getView(R.id.tv_devices);
                        textView.setText(lastUsed.getBrandName());
                        imageView.setOnClickListener(view -> SelectActivity.launch((Activity) mContext, lastUsed.getTypeName()));
                    }
                }
            }
        });
    }


    /**
     * Click handler shared by the row and its add button, tied to one device type name.
     */
    public class MyClickListener implements View.OnClickListener {
        private Context context;
        private String name;

        public MyClickListener(Context context, String name) {
            this.context = context;
            this.name = name;
        }

        @Override
        public void onClick(View view) {
            // Only clickSure acts: it rebinds all rows and then opens SelectActivity for this
            // type; clickCancel does nothing.
            new SeeVideoDialog(context, new SeeVideoDialog.TipListener() {
                @Override
                public void clickSure() {
                    notifyDataSetChanged();
                    // The context must be an Activity, or this cast throws.
                    SelectActivity.launch((Activity) context, name);
                }

                @Override
                public void clickCancel() {

                }
            });
        }
    }
}
