package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quarevex.sjwnykqml.R;

import java.util.concurrent.Callable;

/**
 * Base of the tool screens: a title, an input with its button when the tool takes one, and the
 * result text. Work that waits on the network or a device runs off the main thread.
 */
public abstract class ToolActivity extends Activity {
    public static final String RUNNING = "检测中…";
    public EditText et_input;
    public TextView tv_result;

    /**
     * Shows the tool's layout; with a button, the input and the button are shown too, and a tap
     * hands the trimmed input to onAction.
     */
    protected void setUpTool(String title, String hint, String button) {
        setContentView(R.layout.activity_tool);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        et_input = findViewById(R.id.et_input);
        tv_result = findViewById(R.id.tv_result);
        if (button != null) {
            Button btn_start = findViewById(R.id.btn_start);
            btn_start.setText(button);
            btn_start.setVisibility(View.VISIBLE);
            btn_start.setOnClickListener(view -> onAction(et_input.getText().toString().trim()));
            et_input.setHint(hint);
            et_input.setVisibility(View.VISIBLE);
        }
    }

    protected void onAction(String input) {
    }

    /**
     * Runs the work on a new thread and shows the text it returns, or its failure.
     */
    protected void runInBackground(Callable<String> work) {
        tv_result.setText(RUNNING);
        new Thread(() -> {
            String result;
            try {
                result = work.call();
            } catch (Exception e) {
                result = "检测失败：" + e.getMessage();
            }
            String text = result;
            runOnUiThread(() -> tv_result.setText(text));
        }).start();
    }
}
