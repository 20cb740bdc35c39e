/*
 * Supplies a second grid of six fixed feature tiles, each showing the title and drawable at the
 * same index of titles and imageViews.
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

public class Functions2Adapter extends BaseAdapter {

    public Context context;

    /**
     * titles and imageViews are parallel arrays; getCount uses titles.length, so imageViews must
     * be at least as long or getView throws on indexing it.
     */
    public String[] titles = {"视频测速", "游戏测速", "直播测速", "资讯测速", "Ping测试", "手机详情"};

    public int[] imageViews = {
            R.drawable.ic_list_icon_7,
            R.drawable.ic_list_icon_8,
            R.drawable.ic_list_icon_9,
            R.drawable.ic_list_icon_10,
            R.drawable.ic_list_icon_11,
            R.drawable.ic_list_icon_13
    };

    public Functions2Adapter(Context context) {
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
