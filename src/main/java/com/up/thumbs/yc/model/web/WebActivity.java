/*
 * Hosts a WebView for a URL passed in the launching intent, exposes this activity to page script
 * as "android", and can run a 30-second countdown that completes a task after the page first
 * finishes loading. openUrl and openCountDownUrl fill the extras that initData reads. initData
 * builds the WebView, wires the chrome and page clients, copies persisted cookies in and loads the
 * URL. WebViewChromeClient posts message 5 when progress reaches 100 and setWebTitle posts message
 * 1, so both updates reach the UI through WebActivityHandler. pageUrl is refreshed on every page
 * start and decides which bridge calls may hand out user data or open screens.
 */
package com.up.thumbs.yc.model.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.valnelio.code.base.d.DialogStyler;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.UrlConstants;
import com.up.thumbs.yc.app.utils.CompleteTaskStarter;
import com.up.thumbs.yc.app.utils.ListUtils;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.app.utils.WindAdCallbacks;
import com.up.thumbs.yc.model.mine.activity.MyFriendActivity;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;

public class WebActivity extends AppBaseActivity{

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.web_view)
    LinearLayout webViewLayout;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    private ValueCallback<Uri> uriCallback;
    private ValueCallback<Uri[]> uriArrayCallback;
    private WebView webView;
    private String title;
    private String url;
    private final static FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * True from the first load-complete message until the countdown finishes; onBackPressed reads
     * it to decide whether leaving needs confirmation.
     */
    private boolean countingDown;
    // The page in the main frame; the bridge hands user data and launches only to the app's own pages.
    private volatile String pageUrl;

    /**
     * 页面加载完毕，开始倒计时
     */
    static class WebActivityHandler extends Handler {
        /**
         * Held weakly so queued messages don't keep a finished activity reachable; handleMessage
         * drops messages once it is cleared.
         */
        WeakReference<WebActivity> activityRef;

        WebActivityHandler(WebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Makes only the first load completion start the countdown; later navigations that reach
         * 100% progress just hide the progress bar.
         */
        private boolean firstLoad = true;

        private void startCountDown(WebActivity activity) {
            // Only activities launched through openCountDownUrl have this flag set, so plain pages
            // never count down.
            if (!activity.countDownEnabled) {
                return;
            }
            // intervalRange(1, 30, 0, 1s) emits 1 through 30, one per second, starting at once,
            // then completes right after 30. The Disposable is kept so onDestroy can stop it.
            activity.countDownSubscription = Flowable
                    .intervalRange(1, 30, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        // The bound views are set to null on unbind; this check stops UI updates
                        // after that.
                        if (activity.tvCountDown == null) {
                            return;
                        }
                        // At t=0 the value is 1, so the label shows 29; at t=29s the value is 30
                        // and the label shows 0.
                        long secondsLeft = 30 - aLong;
                        activity.tvCountDown.setVisibility(View.VISIBLE);
                        activity.tvCountDown.setText(secondsLeft + "");
                    })
                    .doOnComplete(() -> {
                        if (activity.tvCountDown == null) {
                            return;
                        }
                        // Clearing the flag lets back exit without a prompt. taskId is -1 when the
                        // intent carried none.
                        activity.countingDown = false;
                        activity.tvCountDown.setVisibility(View.GONE);
                        CompleteTaskStarter.startCompleteTask(activity, activity.taskId);
                    })
                    .subscribe();
        }

        @Override
        public void handleMessage(Message msg) {
            WebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // what 1 carries a title string from setWebTitle; what 5 arrives from
            // WebViewChromeClient 300 ms after progress hits 100.
            switch (msg.what) {
                case 1: //Web标题
                    String title = (String) msg.obj;
                    activity.setTitleText(title);
                    break;
                case 5:
                    if (activity.progressbar != null) {
                        activity.progressbar.setVisibility(View.GONE);
                    }
                    if (firstLoad) {
                        activity.countingDown = true;
                        startCountDown(activity);
                        firstLoad = false;
                    }
                    break;
            }
        }
    }

    private void initChromeClient() {
        // The client gets the title view, progress bar and this activity's handler so it can fill
        // in the title and signal load completion.
        WebViewChromeClient chromeClient = new WebViewChromeClient(getTitleView(), progressbar, handler) {
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Kept until onActivityResult passes the picked files to handleFileResult, which
                // answers and clears it. Returning true tells WebView the request is being
                // handled.
                uriArrayCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // 999 is the request code that onActivityResult and handleFileResult match on.
                startActivityForResult(Intent.createChooser(intent, "File Browser"), 999);
                return true;
            }
        };
        webView.setWebChromeClient(chromeClient);
    }

    /**
     * Copies cookies from the OkHttp persistent store into WebView's CookieManager so pages share
     * the app's session. Returns early when nothing is stored or the URL is empty, and must run
     * before loadUrl, as initData does.
     */
    private void syncCookies() {
        // 将持久化的 cookie 同步到 WebView
        try {
            List<Cookie> cookies = new SharedPrefsCookiePersistor(this).loadAll();
            if (ListUtils.isEmpty(cookies)) {
                return;
            }
            if (!TextUtils.isEmpty(url)) {
                CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // Session cookies are cleared before the stored ones are written: the older calls
                // below Lollipop, the callback-less async call from Lollipop on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.removeSessionCookie();
                    cookieManager.removeExpiredCookie();
                } else {
                    if (webView != null) {
                        // Third-party cookie acceptance is set per WebView; initData creates it
                        // before calling here.
                        cookieManager.setAcceptThirdPartyCookies(webView, true);
                    }
                    cookieManager.removeSessionCookies(null);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (cookies != null && cookies.size() > 0) {
                        for (int i = 0; i < cookies.size(); i++) {
                            Cookie cookie = cookies.get(i);
                            // Only name=value is written, keyed by the cookie's domain; path,
                            // expiry and secure flags of the stored cookie are not passed on.
                            cookieManager.setCookie(cookie.domain(), cookie.name() + "=" + cookie.value());
                        }
                    }
                    CookieSyncManager.getInstance().sync();
                } else {
                    if (cookies != null && cookies.size() > 0) {
                        for (int i = 0; i < cookies.size(); i++) {
                            Cookie cookie = cookies.get(i);
                            cookieManager.setCookie(cookie.domain(), cookie.name() + "=" + cookie.value(), null);
                        }
                    }
                    // Writes the cookies to storage; sync() plays this role below Lollipop.
                    cookieManager.flush();
                }
            }
        } catch (Exception e) {
            // Failures are only logged, and the page then loads without the copied cookies.
            e.printStackTrace();
        }
    }

    /**
     * Page script calls this on a WebView background thread, so the title goes through the handler
     * to reach the UI thread.
     */
    @JavascriptInterface
    public void setWebTitle(String title) {
        // 获取 web 页面的标题，然后更新 app 导航栏标题
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = title;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public String getUserInfo() {
        // 为 web 页面提供用户数据，字符串格式
        return isAppPage() ? UserSession.getInstance().getLoginInfoJson(this) : null;
    }

    private boolean isAppPage() {
        // Compares only the host of the current page with the host of UrlConstants.inviteRulesUrl;
        // scheme, port and path don't matter. Returns false while pageUrl is null.
        return pageUrl != null && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(UrlConstants.inviteRulesUrl).getHost());
    }

    @JavascriptInterface
    public void startNewWebActivity(String url) {
        // Opens the URL in a new WebActivity without a countdown, and only from a page on the
        // app's host.
        if (isAppPage()) {
            openUrl(this, url);
        }
    }

    @JavascriptInterface
    public void goBack() {
        finish();
    }

    @JavascriptInterface
    public void goWebBrowser(String url) {
        if (!isAppPage()) {
            return;
        }
        // The URL goes to whatever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public static void openUrl(@NonNull Context context, final String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_url", url);
        // An empty title leaves the title view blank, so WebViewChromeClient.onReceivedTitle,
        // which only fills an empty title, shows the page's own title.
        intent.putExtra("extra_title", "");
        context.startActivity(intent);
    }

    public static void openCountDownUrl(@NonNull Context context, final String url, int taskId) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", "");
        // These two extras are read by initData into countDownEnabled and taskId.
        intent.putExtra("EXTRA_COUNT_DOWN", true);
        intent.putExtra("EXTRA_TASK_ID", taskId);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void setTopRightBtn(boolean display, String text, int type) {
        // type - 1 跳转到我的好友页面，2 跳转到升级页
        runOnUiThread(() -> {
            if (tvTitleRight == null) {
                return;
            }
            tvTitleRight.setVisibility(display ? View.VISIBLE : View.GONE);
            if (display) {
                tvTitleRight.setText(" " + text + "  ");
                // The type is kept as the view's tag and read back on click; goActivity checks
                // isAppPage again at click time, against the page shown then.
                tvTitleRight.setTag(type);
                tvTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int type = (int) v.getTag();
                        goActivity(type);
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void goActivity(int type) {
        // Values other than 1 and 2 do nothing.
        if (!isAppPage()) {
            return;
        }
        switch (type) {
            case 1:
                MyFriendActivity.start(this);
                break;
            case 2:
                LevelUpActivity.start(this);
                break;
        }
    }

    @JavascriptInterface
    public void eventTrack(int noticeType) {
        // Values other than 1 and 2 are ignored.
        switch (noticeType) {
            case 1:
                WindAdCallbacks.onAdStart(this);
                break;
            case 2:
                WindAdCallbacks.onAdClose(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            // Returns when no file request is pending.
            if (uriCallback == null && uriArrayCallback == null) return;
            Uri result = null;
            // A cancelled or empty pick leaves result null; null is still delivered so the page's
            // pending request gets an answer.
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            // onShowFileChooser only sets the array callback, so this branch handles the picks it
            // starts.
            if (uriArrayCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uriCallback != null) {
                uriCallback.onReceiveValue(result);
                uriCallback.onReceiveValue(result);
                uriCallback = null;
            }
        }
    }

    private boolean countDownEnabled;
    /**
     * -1 when the intent carried no task id.
     */
    private int taskId;

    @Override
    public void onBackPressed() {
        // web 页面有返回功能就先处理web的返回, 否则就直接finish

        if (!countDownEnabled) {
            // Without a countdown, back first walks the WebView's history and only finishes at its
            // start.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return;
        }

        // Before the first load completes and after the countdown ends countingDown is false, so
        // back finishes at once.
        if (countingDown) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("Task is not finished, do you want to quit?")
                    .setPositiveButton("sure", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("cancel", null)
                    .create();
            dialog.show();
            DialogStyler.styleDialog(dialog);
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Passing this during field initialization is only stored in a weak reference.
     */
    private final WebActivityHandler handler = new WebActivityHandler(this);

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    private Disposable countDownSubscription;

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //参数获取
        url = getIntent().getStringExtra("extra_url");
        title = getIntent().getStringExtra("extra_title");
        // Defaults to true when the extra is absent; passed on to WebPageClient.
        boolean isNeedClick = getIntent().getBooleanExtra("extra_is_add_click", true);
        countDownEnabled = getIntent().getBooleanExtra("EXTRA_COUNT_DOWN", false);
        taskId = getIntent().getIntExtra("EXTRA_TASK_ID", -1);
        setTitleText(title);
        // The WebView is built in code and added to the layout container so onDestroy can detach
        // and destroy it.
        webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(Color.TRANSPARENT);
        webViewLayout.addView(webView);
        WebSettings setting = webView.getSettings();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); //HTTPS 页面不加载 HTTP 内容
        }
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setDisplayZoomControls(false);
        setting.setBuiltInZoomControls(false);
        setting.setTextZoom(100);
        final String cacheDirPath = getDir("cache", Context.MODE_PRIVATE).getPath();
        // 1024 * 1024 * 10 = 10,485,760 bytes of app cache, kept in the private directory from
        // getDir above.
        setting.setAppCacheMaxSize(1024 * 1024 * 10);
        setting.setAppCacheEnabled(true);
        setting.setAppCachePath(cacheDirPath);
        setting.setAllowFileAccess(true);
        setting.setSavePassword(false);
        setting.setLoadsImagesAutomatically(true);
        initChromeClient();
        WebPageClient webPageClient = new WebPageClient(isNeedClick) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Tracks every page start, so the bridge checks follow redirects and link clicks
                // rather than only the first URL.
                pageUrl = url;
            }
        };
        webPageClient.setTitle(title);
        webView.setWebViewClient(webPageClient);
        webView.requestFocus();
        // Every @JavascriptInterface method of this activity becomes callable from page script as
        // window.android.
        webView.addJavascriptInterface(this, "android");
        syncCookies();
        // Set before loadUrl so the host checks already hold for the first page, before
        // onPageStarted fires.
        pageUrl = url;
        webView.loadUrl(url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {

        if (requestCode != 999 || uriArrayCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uriArrayCallback.onReceiveValue(results);
        // Cleared so a later result with no pending request returns early in onActivityResult.
        uriArrayCallback = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued title and load-complete messages so none reach the handler after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (countDownSubscription != null && !countDownSubscription.isDisposed()) {
            countDownSubscription.dispose();
        }
        if (webView != null) {
            webView.clearCache(true);
            // Lollipop and later detach the WebView before destroying it; older versions destroy
            // first, then detach.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                if (webViewLayout != null)
                    webViewLayout.removeView(webView);
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (webViewLayout != null)
                    webViewLayout.removeView(webView);
            }
            webView = null;
        }
    }

}
