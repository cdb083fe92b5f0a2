/*
 * Wraps a centered Dialog that shows the dialog_loading layout with a RotateLoading spinner;
 * touching outside the dialog does not close it. show starts the spinner before the dialog
 * appears, and dismiss stops it before the dialog closes. Callers must pass an Activity context,
 * because show and dismiss cast the context to Activity.
 */
package com.valnelio.code.base.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.valnelio.code.R;

public class LoadingDialog {

    private Context    context;
    private Dialog     dialog;
    private View       contentView;
    private RotateLoading loadingView;

    public LoadingDialog(Context context) {
        // Theme id 0 makes Dialog use the default dialog theme of the context.
        this(context, 0);
    }

    public boolean isShowing() {
        if (context == null) {
            return false;
        }
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (context == null) {
            return;
        }
        // A destroyed Activity can no longer host the dialog, so dismissal is skipped. Any
        // exception thrown while dismissing is printed rather than thrown.
        if (((Activity) context).isDestroyed()) {
            return;
        }
        try {
            if (dialog != null && dialog.isShowing()) {
                if (loadingView.isStart()) {
                    loadingView.stop();
                }
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show() {
        if (context == null) {
            return;
        }
        // Skipped once the Activity is finishing. It only acts while the dialog is hidden, so
        // repeated calls neither restart the spinner nor show the dialog twice.
        if (((Activity) context).isFinishing()) {
            return;
        }
        try {
            if (dialog != null && !dialog.isShowing()) {
                if (!loadingView.isStart()) {
                    loadingView.start();
                }
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("InflateParams")
    public LoadingDialog(Context context, int themeId) {
        dialog = new Dialog(context, themeId);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        loadingView = contentView.findViewById(R.id.rotateloading);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
    }

}
