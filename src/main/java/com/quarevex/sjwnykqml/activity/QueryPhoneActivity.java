/*
 * Checks the typed number on the main thread, then runs the libphonenumber lookups on a background
 * thread through runInBackground. The returned text becomes the result. Any exception from the
 * lookups is shown by runInBackground as a failure.
 */
package com.quarevex.sjwnykqml.activity;

import android.os.Bundle;

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;

/**
 * 手机归属地: the place and carrier of a Chinese mobile number, from libphonenumber's offline data.
 */
public class QueryPhoneActivity extends ToolActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("手机归属地", "请输入手机号码", "查询");
    }

    @Override
    protected void onAction(String number) {
        // Accepts exactly 11 digits starting with 1, e.g. 13800000000. Something like 12345 fails
        // and starts no thread.
        if (!number.matches("1\\d{10}")) {
            tv_result.setText("请输入正确的11位手机号码");
            return;
        }
        runInBackground(() -> {
            // Parsed with region CN, so the number is read without a country code.
            Phonenumber.PhoneNumber phone = PhoneNumberUtil.getInstance().parse(number, "CN");
            String place = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(phone, Locale.SIMPLIFIED_CHINESE);
            String carrier = PhoneNumberToCarrierMapper.getInstance().getNameForNumber(phone, Locale.SIMPLIFIED_CHINESE);
            return "号码：" + number + "\n归属地：" + orUnknown(place) + "\n运营商：" + orUnknown(carrier);
        });
    }

    private static String orUnknown(String text) {
        // An empty description means the offline data has no entry for the number.
        return text.isEmpty() ? "未知" : text;
    }
}
