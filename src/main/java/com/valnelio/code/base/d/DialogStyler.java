/*
 * Colours the positive button with the accent and the negative one grey. The null checks skip a
 * button the dialog lacks or has not yet created.
 */
package com.valnelio.code.base.d;

import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valnelio.code.R;

/**
 * Colours the buttons of a dialog; the buttons exist only once the dialog is shown.
 */
public class DialogStyler {

    public static void styleDialog(AlertDialog dialog) {
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (positive != null) {
            positive.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.colorAccent));
        }
        if (negative != null) {
            negative.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.color_8e8e8e));
        }
    }
}
