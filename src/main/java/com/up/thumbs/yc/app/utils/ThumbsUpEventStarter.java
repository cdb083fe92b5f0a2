/*
 * Starts ThumbsUpEventService with the bean under the "bean" extra key that the service reads. Any
 * exception thrown while building the intent or starting the service is printed and swallowed, so
 * callers never see a failure.
 */
package com.up.thumbs.yc.app.utils;

import android.content.Context;
import android.content.Intent;

import com.up.thumbs.yc.app.service.ThumbsUpEventService;
import com.up.thumbs.yc.entity.ThumbsupEventBean;

public class ThumbsUpEventStarter {

    public static void startThumbsUpEventService(Context context, ThumbsupEventBean bean) {
        try {
            Intent intent = new Intent(context, ThumbsUpEventService.class);
            intent.putExtra("bean", bean);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
