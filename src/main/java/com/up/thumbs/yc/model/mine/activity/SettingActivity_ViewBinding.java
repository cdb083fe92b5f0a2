/*
 * Binds SettingActivity's recyclerview field to the R.id.recyclerview view and clears it again on
 * unbind.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

/**
 * 设置
 */
public class SettingActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private SettingActivity activity;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingActivity activity = this.activity;
    // Because the stored activity is set to null right after this check, a second unbind throws
    // instead of clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerview = null;

    super.unbind();
  }
}
