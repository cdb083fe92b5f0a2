/*
 * Maps membership levels 1 to 5 to drawable resource IDs and display names, and adds two small
 * boolean helpers. Every level mapper returns the bronze result for any value outside 1 to 5,
 * including 0 and negatives, so callers always receive a valid resource ID or name.
 */
package com.up.thumbs.yc.app.base;

import com.up.thumbs.yc.R;

public class LevelUtils {

    /**
     * bronze(1),
     * silver(2),
     * gold(3),
     * platinum(4),
     * diamond(5),
     */
    public static int getLevelIcon(int level) {
        // Level 1 and any unmatched value both give the bronze icon, so an unexpected level is
        // shown as bronze rather than failing.
        if (level == 1) {
            return R.drawable.ic_level_bronze;
        } else if (level == 2) {
            return R.drawable.ic_level_silver;
        } else if (level == 3) {
            return R.drawable.ic_level_gold;
        } else if (level == 4) {
            return R.drawable.ic_level_platinum;
        } else if (level == 5) {
            return R.drawable.ic_level_diamond;
        } else {
            return R.drawable.ic_level_bronze;
        }
    }

    /**
     * Returns the negation of its argument; for example, true gives false.
     */
    public static boolean invert(boolean selected) {
        return !selected;
    }

    public static int getVipIcon(int level) {
        if (level == 1) {
            return R.drawable.pic_v_bronze;
        } else if (level == 2) {
            return R.drawable.pic_v_silver;
        } else if (level == 3) {
            return R.drawable.pic_v_gold;
        } else if (level == 4) {
            return R.drawable.pic_v_platinum;
        } else if (level == 5) {
            return R.drawable.pic_v_diamond;
        } else {
            return R.drawable.pic_v_bronze;
        }
    }

    /**
     * Chooses between the liked and not-liked chat message icons; false gives the not-liked one.
     */
    public static int getLikeIcon(boolean liked) {
        if (liked) {
            return R.drawable.ic_chatmessage_like;
        } else {
            return R.drawable.ic_chatmessage_un;
        }
    }

    /**
     * Uses the same 1 to 5 order as the icon mappers, so the icon and the name shown for a level
     * always agree; out-of-range values read "Bronze".
     */
    public static String getLevelName(int level) {
        if (level == 1) {
            return "Bronze";
        } else if (level == 2) {
            return "Silver";
        } else if (level == 3) {
            return "Gold";
        } else if (level == 4) {
            return "Platinum";
        } else if (level == 5) {
            return "Diamond";
        } else {
            return "Bronze";
        }
    }
}
