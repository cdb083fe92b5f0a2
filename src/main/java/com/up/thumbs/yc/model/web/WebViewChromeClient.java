/*
 * Bridges WebView page events to the host screen: it drives a progress bar while loading, signals
 * load completion to a Handler, and shows the page title when the screen has none. When progress
 * reaches 100 it posts message 5 with a 300 ms delay rather than hiding the bar itself, so the
 * handler owner decides what completion means. The title is always stored as the title view's tag,
 * but shown as text only if the view's text is empty.
 */
package com.up.thumbs.yc.model.web;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WebViewChromeClient extends WebChromeClient {
    private Handler handler;
    private ProgressBar progressBar;
    private TextView titleView;

    public WebViewChromeClient(TextView titleView, ProgressBar progressBar, Handler handler) {
        super();
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.handler = handler;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Any progress below 100 shows the bar again if it was hidden, so later navigations
        // display it too.
        progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            Message msg = new Message();
            msg.what = 5;
            // The 300 ms delay lets the bar show full before the handler hides it; a fresh Message
            // is sent each time progress reaches 100.
            handler.sendMessageDelayed(msg, 300);
        } else {
            if (View.GONE == progressBar.getVisibility()) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        titleView.setTag(title);
        // A title the screen already set keeps priority over the page's title.
        if (TextUtils.isEmpty(titleView.getText())) {
            titleView.setText(title);
        }
    }

}
