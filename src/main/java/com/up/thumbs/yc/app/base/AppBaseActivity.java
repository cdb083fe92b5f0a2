/*
 * Abstract base screen for the app's MVP activities. onCreate first sends a logged-out user to
 * login when a subclass asks for it. It then styles the status bar and decides from four
 * overridable hooks whether the root view fits system windows. Toolbar, title and back views are
 * optional Butter Knife bindings, so every setter checks for null and does nothing on layouts
 * without them. The injected LoadingDialog backs showLoading and hideLoading, which the base
 * fragments also reach through their host activity.
 */
package com.up.thumbs.yc.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.valnelio.code.base.c.StatusBarStyle;
import com.valnelio.code.base.d.ToastUtil;
import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.model.main.activity.LoginActivity;

import javax.inject.Inject;

public abstract class AppBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IView {

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Nullable
    @BindView(R.id.toolbar_title)
    TextView titleView;

    @Nullable
    @BindView(R.id.imageBack)
    ImageView imageBack;

    /**
     * Set through ActivityMembersInjector.injectLoader and may stay null, so both loading methods
     * check it first.
     */
    @Nullable
    @Inject
    LoadingDialog loader;


    /**
     * Passed to applyStatusBar in onCreate; override it to choose the other StatusBarStyle icon
     * call.
     */
    protected boolean useWhiteStatusBarIcon() {
        return true;
    }

    /** A screen that needs a logged-in user sends a logged-out one to the login screen. */
    protected boolean needLogin() {
        return false;
    }

    /** false: the layout goes under the status bar and the screen makes room itself. */
    protected boolean fitsStatusBar() {
        return true;
    }

    protected boolean useTransparentStatusBar() {
        return false;
    }

    protected boolean useDefaultStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Returning right after finish skips the status bar and layout work for a screen that is
        // closing.
        if (needLogin() && !UserSession.getInstance().isLoggedIn(this)) {
            LoginActivity.start(this);
            finish();
            return;
        }
        applyStatusBar(useWhiteStatusBarIcon());
        // The first child of the content frame is the content view; it is null when none has been
        // set, hence the check.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (root != null) {
            // Fits only when all three hooks agree. With the defaults (true, true, false) the root
            // is inset below the status bar. A subclass that returns true from
            // useTransparentStatusBar, or false from either other hook, gets false and draws under
            // it.
            root.setFitsSystemWindows(fitsStatusBar() && useDefaultStatusBar() && !useTransparentStatusBar());
        }
    }

    public void setBackImage(int back)
    {
        if(imageBack!=null)
        {
            imageBack.setImageResource(back);
        }
    }

    public void setToolbarColor(int resColor)
    {
        if(toolbar!=null)
        {
            // getColor takes a color resource id, not a color value, so the argument must be an
            // R.color id.
            toolbar.setBackgroundColor(getResources().getColor(resColor));
        }
    }



    public void setTitleText(String title)
    {
        if(titleView!=null)
        {
            titleView.setText(title);
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so repeated calls do nothing extra.
        if(loader!=null&&loader.isShowing())
        {
            loader.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if(loader!=null)
            loader.show();
    }

    @Override
    public void setTitle(int title) {
        if(titleView!=null)
        {
            titleView.setText(title);
        }
    }



    @Override
    public void setTitleColor(int color) {
        if(titleView!=null)
        {
            titleView.setTextColor(getResources().getColor(color));
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void close() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Nullable
    public LoadingDialog getLoader() {
        return loader;
    }

    @Nullable
    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Both branches make the status bar transparent; the flag only picks which StatusBarStyle icon
     * method follows, and onCreate passes in useWhiteStatusBarIcon().
     */
    public void applyStatusBar(boolean useWhiteIcon) {
        if (useWhiteIcon) {
            StatusBarStyle.setStatusBarTransparent(this);
            StatusBarStyle.setDarkStatusBarIcon(this);
        } else {
            StatusBarStyle.setStatusBarTransparent(this);
            StatusBarStyle.setLightStatusBarIcon(this);
        }
    }
    public void showToast(@NonNull String message) {
        ToastUtil.showShortToast(message);
    }
}
