/*
 * Immutable carrier of one event id, set in the constructor and never changed.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class ThumbsupEventBean implements IVO {
    private static final long serialVersionUID = 6203715526312640553L;
    private int eventId;

    public ThumbsupEventBean(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }
}
