// Stand-in for MVPArms (com.jess.arms): members injector of BaseLazyLoadFragment.
package com.jess.arms.base;

public final class e_2 {
    /** The lazy fragment has no member of its own to inject. */
    public static void a(BaseLazyLoadFragment<?> instance, Unused unused) {
    }
}
