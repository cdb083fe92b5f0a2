// Stand-in for MVPArms (com.jess.arms): Preconditions.
package com.jess.arms.c;

public final class e_2 {
    public static <T> T a(T reference, String template, Object... args) {
        if (reference == null) throw new NullPointerException(String.format(template, args));
        return reference;
    }

    public static void a(boolean expression, String template, Object... args) {
        if (!expression) throw new IllegalStateException(String.format(template, args));
    }
}
