/*
 * Shows only text: a null button means setUpTool never makes the input or the button visible.
 */
package com.quarevex.sjwnykqml.activity;

import android.os.Bundle;

import com.quarevex.sjwnykqml.R;

/**
 * 联系我们: the contact address.
 */
public class ContactUsActivity extends ToolActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("联系我们", null, null);
        tv_result.setText("联系邮箱：" + getString(R.string.service_email));
    }
}
