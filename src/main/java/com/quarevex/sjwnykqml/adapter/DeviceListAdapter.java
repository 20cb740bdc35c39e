/*
 * Binds DeviceInfo items into listitem_device rows through BaseQuickAdapter; convert sets each
 * row's image from the item's resource id and its name text from the type name.
 */
package com.quarevex.sjwnykqml.adapter;

import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.base.recyclerviewbase.BaseQuickAdapter;
import com.quarevex.sjwnykqml.base.recyclerviewbase.BaseViewHolder;
import com.quarevex.sjwnykqml.bean.DeviceInfo;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {


    public DeviceListAdapter(List<DeviceInfo> data) {
        super(R.layout.listitem_device, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceInfo item) {
        helper.setImageResource(R.id.imageView,item.getResourceId());
        helper.setText(R.id.tv_name,item.getTypeName());
    }
}
