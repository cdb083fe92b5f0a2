// Stand-in for MVPArms (com.jess.arms): EventBusManager over AndroidEventBus.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class h {
    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    /** Posts the event to the subscribers of the tag. */
    public void a(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }

    public void a(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void b(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
