/*
 * Starts CompleteTaskIntentService with the task id under the "id" extra key that the service
 * reads; an id of -1 makes the service do nothing.
 */
package com.up.thumbs.yc.app.utils;

import android.content.Context;
import android.content.Intent;

import com.up.thumbs.yc.app.service.CompleteTaskIntentService;

public class CompleteTaskStarter {
    public static void startCompleteTask(Context context, int id) {
        Intent intent = new Intent(context, CompleteTaskIntentService.class);
        intent.putExtra("id", id);
        context.startService(intent);
    }
}
