/*
 * Base for fragments whose setup is deferred until first shown. The inherited lazy-load mechanism
 * calls lazyLoadData, which runs initViews and then lazyLoad, so subclasses build views before
 * loading data. Inflation, optional title bindings and forwarding of loading calls to an
 * AppBaseActivity host work as in the eager base fragment.
 */
package com.up.thumbs.yc.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.R;

public abstract class AppBaseLazyFragment<P extends IPresenter> extends BaseLazyLoadFragment<P> implements IView {


    @Nullable
    @BindView(R.id.toolbar_title)
    TextView titleView;

    @Nullable
    @BindView(R.id.flTitle)
    FrameLayout toolbarFrameLayout;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }
    @Override
    public void hideLoading() {
        if(getActivity() instanceof AppBaseActivity)
        {
            ((AppBaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void showLoading() {
        if(getActivity() instanceof  AppBaseActivity)
        {
            ((AppBaseActivity) getActivity()).showLoading();
        }
    }


    @Override
    public void killMyself() {

    }


    protected abstract int getLayoutId();

    /** Builds the views, when the fragment is first shown. */
    protected void initViews() {
    }

    /** Loads the data, when the fragment is first shown. */
    protected void lazyLoad() {
    }

    @Override
    protected void lazyLoadData() {
        // initViews runs first so the views exist by the time lazyLoad fills them with data.
        initViews();
        lazyLoad();
    }


}
