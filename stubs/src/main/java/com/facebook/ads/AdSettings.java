// Stand-in for Facebook Audience Network (com.facebook.ads.AdSettings): holds the child-directed flag.
package com.facebook.ads;

public class AdSettings {
    private static boolean childDirected;

    public static void setIsChildDirected(boolean isChildDirected) {
        childDirected = isChildDirected;
    }

    public static boolean isChildDirected() {
        return childDirected;
    }
}
