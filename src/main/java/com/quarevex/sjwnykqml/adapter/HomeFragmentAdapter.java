/*
 * Pages two DeviceListFragment instances with tab titles from titles. Each fragment is created on
 * first request with a "type" argument taken from ids at that position, then cached by position in
 * mFragmentHashMap and returned on later calls.
 */
package com.quarevex.sjwnykqml.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarevex.sjwnykqml.fragment.DeviceListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class HomeFragmentAdapter extends FragmentPagerAdapter {

    public ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(0,1));
    public ArrayList<String> titles = new ArrayList<>(Arrays.asList("全部设备","历史设备"));
    private HashMap<Integer, Fragment> mFragmentHashMap = new HashMap<>();
    /**
     * num is taken from ids when the adapter is built, so later changes to ids do not change
     * getCount.
     */
    private int num = ids.size();
    public HomeFragmentAdapter(FragmentManager fm) {
        super(fm);

    }
    private Fragment createFragment(int position) {
        Fragment fragment = mFragmentHashMap.get(position);
        // The bundle is built on every call but attached only when a new fragment is created, so a
        // cached fragment keeps its first arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("type", ids.get(position));
        if (fragment == null) {
            fragment = new DeviceListFragment();
            fragment.setArguments(bundle);
            mFragmentHashMap.put(position,fragment);

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return num;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Appending "" turns a null title into the text "null".
        return titles.get(position) + "";
    }
}
