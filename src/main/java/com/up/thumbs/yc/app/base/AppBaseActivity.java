package com.up.thumbs.yc.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.b;
import com.jess.arms.mvp.c;
import com.valnelio.code.base.c.StatusBarStyle;
import com.valnelio.code.base.d.ToastUtil;
import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.R;

import javax.inject.Inject;

public abstract class AppBaseActivity<P extends b> extends BaseActivity<P> implements c {

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Nullable
    @BindView(R.id.toolbar_title)
    TextView titleView;

    @Nullable
    @BindView(R.id.imageBack)
    ImageView image;

    @Nullable
    @Inject
    LoadingDialog loader;


    protected boolean useWhiteStatusBarIcon() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        applyStatusBar(useWhiteStatusBarIcon());
    }

    public void setBackImage(int back)
    {
        if(image!=null)
        {
            image.setImageResource(back);
        }
    }

    public void setToolbarColor(int resColor)
    {
        if(toolbar!=null)
        {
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
    public void g() {
        if(loader!=null&&loader.isShowing())
        {
            loader.dismiss();
        }
    }

    @Override
    public void k() {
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
    public void r() {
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
