/*
 * Turns errors raised by network calls into one short toast, acting as the ResponseErrorListener
 * for the RxErrorHandler library. Each throwable is logged under the "Catch-Error" tag, then
 * matched by exception type to a fixed English message. HTTP errors get a status-specific message
 * from getHttpErrorMessage. A NoLoginException also opens the login screen over the current top
 * activity.
 */
package com.up.thumbs.yc.app.base;

import android.app.Activity;
import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.integration.AppManager;
import com.valnelio.code.base.d.ToastUtil;
import com.up.thumbs.yc.app.api.exception.CreditAppException;
import com.up.thumbs.yc.app.api.exception.NoLoginException;
import com.up.thumbs.yc.model.main.activity.LoginActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;
import timber.log.Timber;

public class ResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);

        // Each branch assigns message exactly once, so the toast below always runs.
        // CreditAppException and NoLoginException pass through their own message text, which may
        // be null.
        String message;
        //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
        if (t instanceof UnknownHostException) {
            message = "internet unavailable";
        } else if (t instanceof SocketTimeoutException) {
            message = "request network timeout";
        } else if (t instanceof HttpException) {
            message = getHttpErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            message = "data parsing error";
        } else if (t instanceof ConnectException) {
            message = "connect failed";
        } else if (t instanceof CreditAppException) {
            message = t.getMessage();
        } else if (t instanceof NoLoginException) {
            message = t.getMessage();
            // The login screen is started from whichever activity the AppManager reports as on
            // top; if none is tracked, only the toast is shown.
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                LoginActivity.start(activity);
            }
        } else {
            message = "unKnown Error";
        }
        // Every error, including one that redirects to login, ends in exactly one short toast.
        ToastUtil.showShortToast(message);
    }

    /**
     * Starts from the response's own status message and overrides it only for 500, 404, 403 and
     * 307. Any other code, for example 401, keeps the server-supplied text.
     */
    private String getHttpErrorMessage(HttpException e) {
        String s = e.message();
        if (e.code() == 500) {
            s = "server error";
        } else if (e.code() == 404) {
            s = "request address does not exist";
        } else if (e.code() == 403) {
            s = "request rejected by server";
        } else if (e.code() == 307) {
            s = "request redirected to another page";
        }
        return s;
    }
}
