/*
 * Holds one EditText filling the layout's width, aligned top-start and at least five lines tall.
 * Callers read what was typed through getContentText.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Multi-line text box.
 */
public class LinesEditView extends LinearLayout {

    private final EditText editText;

    public LinesEditView(Context context) {
        this(context, null);
    }

    public LinesEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(5);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getContentText() {
        // Gives the current text, an empty string when nothing has been typed.
        return editText.getText().toString();
    }
}
