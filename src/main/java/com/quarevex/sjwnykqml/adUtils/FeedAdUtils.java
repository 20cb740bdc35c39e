package com.quarevex.sjwnykqml.adUtils;

import android.app.Activity;
import android.widget.FrameLayout;

import com.hhjz.adlib.adUtils.AdSdk;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

/**
 * Fills a container with a feed ad from the ad SDK.
 */
public class FeedAdUtils {
    private Activity mActivity;

    public FeedAdUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Asks the ad SDK for the feed ad of the slot to fill the container; the SDK reports the
     * outcome to the listener. The name labels the slot in the SDK's reports.
     */
    public void showAD(FrameLayout container, int slot, String name, ADSDKListener listener) {
        AdSdk.loadFeedAd(mActivity, container, slot, name, listener);
    }
}
