/*
 * Builds styled text. create starts a fresh SpannableStringBuilder holding the given text, append
 * adds more text and records where the new text begins, and appendColor paints a foreground color
 * from that point to the current end. The most recently created builder is also kept in a static
 * field.
 */
package com.valnelio.code.base.spannable;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

public class SpannableUtils {

    private static Builder lastBuilder;

    private SpannableUtils() {
    }

    public static Builder create(CharSequence text) {
        lastBuilder = new Builder();
        lastBuilder.replaceText(text);
        return lastBuilder;
    }

    public static class Builder {

        private SpannableStringBuilder text;
        private int flags;
        /**
         * This is the start of the range the next color span covers. replaceText sets it to 0, and
         * append moves it to the old length: after create("Price: ").append("10") it is 7, so
         * appendColor colors only "10".
         */
        private int start;

        private void replaceText(CharSequence text) {
            // Null text leaves the builder empty with start at 0.
            if (text != null) {
                this.text.clear();
                start = 0;
                this.text.append(text);
            }
        }

        private Builder() {
            this.text = new SpannableStringBuilder();
            // Exclusive-exclusive spans do not grow when text is later inserted at either edge of
            // their range.
            flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        public Builder append(CharSequence text) {
            if (text != null) {
                start = this.text.length();
                this.text.append(text);
            }
            return this;
        }

        public SpannableStringBuilder getText() {
            return text;
        }

        public Builder appendColor(@ColorInt int color) {
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            text.setSpan(span, start, text.length(), flags);
            return applySpan(span);
        }

        private Builder applySpan(Object what) {
            text.setSpan(what, start, text.length(), flags);
            return this;
        }
    }
}
