/*
 * Formats money amounts as plain two-decimal strings.
 */
package com.up.thumbs.yc.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts as text with two decimals, rounded half up, e.g. 2.345 -> "2.35".
 */
public class MoneyUtils {
    public static String round2(double amount) {
        // BigDecimal.valueOf rounds the double's shortest decimal text, so 1.005 gives "1.01"; NaN
        // or infinity throws NumberFormatException.
        return round2(BigDecimal.valueOf(amount));
    }

    public static String round2(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
