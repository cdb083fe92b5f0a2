// Stand-in for MVPArms (com.jess.arms): members injector of BaseLazyLoadFragment.
package com.jess.arms.base;

public final class BaseLazyLoadFragment_MembersInjector {
    /** The lazy fragment has no member of its own to inject. */
    public static void injectMUnused(BaseLazyLoadFragment<?> instance, Unused unused) {
    }
}
