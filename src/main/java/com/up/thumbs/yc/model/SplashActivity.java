/*
 * Shows a splash layout, asks for the thumbs-up event service to start, and after a one-second
 * timer opens either the main screen or the login screen, then closes itself. initView supplies
 * the layout, initData starts the service and the timer, and onDestroy disposes the timer.
 */
package com.up.thumbs.yc.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.utils.ThumbsUpEventStarter;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.ThumbsupEventBean;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppBaseActivity {

    private Disposable timer;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requested before the timer starts, so it goes out even if the splash closes during the
        // wait; the event bean is built with 4.
        ThumbsUpEventStarter.startThumbsUpEventService(this, new ThumbsupEventBean(4));
        // After one second open the main screen when logged in, otherwise the login screen
        timer = Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The login check runs when the timer fires, not when the splash opens.
                if(UserSession.getInstance().isLoggedIn(SplashActivity.this)){
                    MainActivity.start(SplashActivity.this);
                }else {
                    LoginActivity.start(SplashActivity.this);
                }
                // Removes the splash from the back stack, so pressing Back on the next screen does
                // not return here.
                finish();
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        // The user left before the second passed: open nothing.
        timer.dispose();
        super.onDestroy();
    }
}
