/*
 * BaseQuickAdapter for ExampleTestInfo items with a caller-chosen row layout; convert sets no view
 * contents, so rows show as inflated.
 */
package com.quarevex.sjwnykqml.adapter;

import com.quarevex.sjwnykqml.base.recyclerviewbase.BaseQuickAdapter;
import com.quarevex.sjwnykqml.base.recyclerviewbase.BaseViewHolder;
import com.quarevex.sjwnykqml.bean.ExampleTestInfo;

import java.util.List;

public class ExampleTestAdapter extends BaseQuickAdapter<ExampleTestInfo, BaseViewHolder> {


    public ExampleTestAdapter(int layoutResId, List<ExampleTestInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ExampleTestInfo item) {

    }
}
