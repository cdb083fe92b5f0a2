/*
 * Shows a static withdraw result screen that needs no extras and only sets its title in initData.
 * The presenter is injected through the Dagger component. The submit button opens the main screen
 * on tab 0, and the banner opens the invite rules page. Both clicks go through one handler that
 * the binding class wires up.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.UrlConstants;
import com.up.thumbs.yc.model.di.component2.DaggerWithDrawSuccessComponent;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardViewContract;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.presenter.WithDrawSuccessPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

/**
 * 提现成功界面
 */
public class WithDrawSuccessActivity extends AppBaseActivity<WithDrawSuccessPresenter> implements RewardViewContract {
    /**
     * No extras are passed, because the screen shows nothing that depends on the caller.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, WithDrawSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Result");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_with_draw_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithDrawSuccessComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * Both ids share this handler, which dispatches on the clicked view's id, so any other id is
     * ignored.
     */
    @OnClick({R.id.btnSubmit, R.id.ivBanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Tab 0 is chosen explicitly here, whereas the purchase result screen calls
                // MainActivity.start with no tab.
                MainActivity.startWithTab(this, 0);
                break;
            case R.id.ivBanner:
                WebActivity.openUrl(this, UrlConstants.inviteRulesUrl);
                break;
        }
    }
}
