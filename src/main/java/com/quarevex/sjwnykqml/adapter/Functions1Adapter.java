/*
 * Supplies a grid of six fixed feature tiles, each showing the title and drawable at the same
 * index of titles and imageViews.
 */
package com.quarevex.sjwnykqml.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevex.sjwnykqml.R;

public class Functions1Adapter extends BaseAdapter {

    public Context context;

    /**
     * titles and imageViews are parallel arrays; getCount uses titles.length, so imageViews must
     * be at least as long or getView throws on indexing it.
     */
    public String[] titles = {"流量监控", "蹭网检测", "网络诊断", "噪音检测", "手机归属地", "购物测速"};

    public int[] imageViews = {
            R.drawable.ic_list_icon_14,
            R.drawable.ic_list_icon_2,
            R.drawable.ic_list_icon_3,
            R.drawable.ic_list_icon_4,
            R.drawable.ic_list_icon_5,
            R.drawable.ic_list_icon_6
    };

    public Functions1Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {

        return titles.length;
    }

    @Override
    public Object getItem(int i) {
        // No item objects or distinct ids are supplied; the grid is driven only by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new griditem_fun view is inflated on every call and the passed-in view is never
        // reused.
        View v = LayoutInflater.from(context).inflate(R.layout.griditem_fun, null);

        ImageView imageView = v.findViewById(R.id.imageView);
        TextView textView = v.findViewById(R.id.textView);
        textView.setText(titles[position]);
        imageView.setImageResource(imageViews[position]);
        return v;
    }
}
