/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. Every feed ad
 * request is answered with an error, so the container stays empty.
 */
package com.hhjz.adlib.adUtils;

import android.app.Activity;
import android.view.ViewGroup;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public class AdSdk {
    public static final int ERROR_NO_AD = -1;

    public static void loadFeedAd(Activity activity, ViewGroup container, int slot, String name, ADSDKListener listener) {
        listener.error(ERROR_NO_AD, "no ad for slot " + slot + " (" + name + ")");
    }
}
