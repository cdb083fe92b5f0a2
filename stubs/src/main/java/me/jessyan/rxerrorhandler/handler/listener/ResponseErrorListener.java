// Stand-in for rxerrorhandler (me.jessyan.rxerrorhandler): receives every error of a request.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
