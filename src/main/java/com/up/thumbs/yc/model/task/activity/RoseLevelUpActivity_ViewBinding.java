/*
 * Assigns the level-up screen's list and toolbar from the source view and clears them again in
 * unbind before the base binding's unbind. No listeners are registered here, because item taps go
 * through the adapter that the activity installs.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class RoseLevelUpActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private RoseLevelUpActivity target;

  @UiThread
  public RoseLevelUpActivity_ViewBinding(RoseLevelUpActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required. The toolbar must exist, because initData reads and changes its
    // layout params.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RoseLevelUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is set to null first, a repeated unbind throws instead of running again.
    this.target = null;

    target.recyclerview = null;
    target.toolbar = null;

    super.unbind();
  }
}
