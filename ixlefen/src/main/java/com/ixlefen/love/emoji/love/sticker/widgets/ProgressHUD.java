package com.ixlefen.love.emoji.love.sticker.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ixlefen.love.emoji.love.sticker.R;

/**
 * Progress dialog with a spinner and a message, inflated from R.layout.progress_hud.
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context);
    }

    /**
     * Builds the dialog, shows it and returns it. The spinner always turns, so indeterminate is
     * not read.
     */
    public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate, boolean cancelable, OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_hud);
        TextView tvMessage = dialog.findViewById(R.id.message);
        tvMessage.setText(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
