package com.quarevex.sjwnykqml.activity;

import android.os.Bundle;

import phonelocation.PhoneLocationService;

/**
 * 手机归属地: the province, city and carrier of a Chinese mobile number.
 */
public class QueryPhoneActivity extends ToolActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("手机归属地", "请输入手机号码", "查询");
    }

    @Override
    protected void onAction(String number) {
        if (!number.matches("1\\d{10}")) {
            tv_result.setText("请输入正确的11位手机号码");
            return;
        }
        runInBackground(() -> {
            String[] location = PhoneLocationService.query(number);
            return "号码：" + number + "\n归属地：" + location[0] + " " + location[1] + "\n运营商：" + location[2];
        });
    }
}
