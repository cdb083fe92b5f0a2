// Stand-in for MVPArms (com.jess.arms): EventBusManager over AndroidEventBus.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /** Posts the event to the subscribers of the tag. */
    public void post(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
