/*
 * Stand-in for the ad SDK's listener interface (the SDK is an ad service and is not part of this
 * project): the outcome of an ad request.
 */
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void error(int code, String eMsg);

    void success();

    void skip();

    void show();
}
