package com.quarevex.sjwnykqml.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks the user to watch a video before a feature opens, and shows itself when constructed.
 * Confirm calls clickSure, cancel calls clickCancel, and both close it. No video plays here: the
 * video ad service is not part of this app.
 */
public class SeeVideoDialog extends AlertDialog {

    public interface TipListener {
        void clickSure();

        void clickCancel();
    }

    public SeeVideoDialog(Context context, TipListener listener) {
        super(context);
        setTitle("提示");
        setMessage("观看一段视频即可使用该功能");
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.clickSure());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.clickCancel());
        show();
    }
}
