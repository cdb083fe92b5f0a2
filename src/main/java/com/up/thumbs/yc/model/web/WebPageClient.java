/*
 * Decides, for each link the page opens, whether the WebView itself navigates. Web links follow
 * the constructor flag, and every other scheme leaves the WebView for an ACTION_VIEW Intent.
 */
package com.up.thumbs.yc.model.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http(s) links in the page when links may be followed (isNeedClick); other schemes
 * (whatsapp:, tel:, intent apps) go to the app that handles them.
 */
public class WebPageClient extends WebViewClient {

    private final boolean isNeedClick;
    private String title;

    public WebPageClient(boolean isNeedClick) {
        this.isNeedClick = isNeedClick;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // false lets the WebView load the page itself, and true, when isNeedClick is false,
            // drops the navigation.
            return !isNeedClick;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // With no app for the scheme, the link is only logged, and true below still keeps the
            // WebView from trying it.
            e.printStackTrace();
        }
        return true;
    }
}
