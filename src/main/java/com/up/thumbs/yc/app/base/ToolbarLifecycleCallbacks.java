/*
 * Activity lifecycle observer registered by GlobalConfiguration. It logs each callback through
 * Timber, sets up the toolbar once when an activity first starts, and dismisses an
 * AppBaseActivity's loading dialog when the activity is destroyed. The once-only rule relies on an
 * isInitToolbar boolean stored in the activity's own Intent.
 */
package com.up.thumbs.yc.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valnelio.code.base.view.LoadingDialog;
import com.up.thumbs.yc.R;

import java.util.Objects;

import timber.log.Timber;

/**
 * 全局观察 {@link Activity} 的生命周期, 并初始化界面的 Toolbar
 *
 */

public class ToolbarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i("%s - onActivityCreated", activity);


    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
        // Clears the marker set in onActivityStarted. Dismissing the loader here stops a dialog
        // from outliving its activity.
        activity.getIntent().removeExtra("isInitToolbar");
        if (activity instanceof AppBaseActivity) {
            LoadingDialog loader = ((AppBaseActivity) activity).getLoader();
            if (loader != null) {
                loader.dismiss();
            }

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i("%s - onActivityResumed", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i("%s - onActivityStarted", activity);

        // onActivityStarted runs on every return to the foreground; the marker limits toolbar
        // setup to the first start.
        if (activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            return;
        }
        activity.getIntent().putExtra("isInitToolbar", true);


        //Toolbar处理
        if (null != activity.findViewById(R.id.toolbar)) {
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).setSupportActionBar(activity.findViewById(R.id.toolbar));
                ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                Objects.requireNonNull(actionBar).setDisplayShowTitleEnabled(false);
            } else {
                // Below API 21 the platform Activity has no setActionBar(Toolbar), so such
                // activities get no toolbar setup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setActionBar(activity.findViewById(R.id.toolbar));
                    android.app.ActionBar actionBar = activity.getActionBar();
                    Objects.requireNonNull(actionBar).setDisplayShowTitleEnabled(false);
                }
            }
        }
         //Toolbar 返回按钮初始化
          if (null != activity.findViewById(R.id.toolbar_back)) {
              // The back view calls onBackPressed, so it acts like the system back button.
              activity.findViewById(R.id.toolbar_back).setOnClickListener(v -> activity.onBackPressed());
          }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i("%s - onActivityStopped", activity);
    }

}
