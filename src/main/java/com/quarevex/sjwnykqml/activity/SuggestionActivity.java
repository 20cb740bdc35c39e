/*
 * Checks the typed text, then starts a mail app through an Intent and closes. Nothing is sent from
 * the app itself.
 */
package com.quarevex.sjwnykqml.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.quarevex.sjwnykqml.R;

/**
 * 意见反馈: hands the user's text to a mail app, addressed to the feedback address.
 */
public class SuggestionActivity extends ToolActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("意见反馈", "请输入您的意见或建议", "提交");
    }

    @Override
    protected void onAction(String text) {
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a mailto: URI limits the choice to mail apps. The subject is fixed
        // and the body is the typed text.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.service_email)))
                .putExtra(Intent.EXTRA_SUBJECT, "意见反馈").putExtra(Intent.EXTRA_TEXT, text));
        // Closes right after handing off, so going back from the mail app skips this screen.
        finish();
    }
}
