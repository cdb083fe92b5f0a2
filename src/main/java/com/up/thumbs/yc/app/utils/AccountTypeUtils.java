/*
 * Maps a withdraw account type code to its display name; any other code, such as 0 or 3, yields
 * the empty string.
 */
package com.up.thumbs.yc.app.utils;

/**
 * Withdraw account types: 1 UPI, 2 bank card.
 */
public class AccountTypeUtils {
    public static String getTypeName(int type) {
        switch (type) {
            case 1:
                return "UPI";
            case 2:
                return "Bank Card";
            default:
                return "";
        }
    }
}
