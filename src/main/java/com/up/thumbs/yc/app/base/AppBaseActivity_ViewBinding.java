/*
 * Butter Knife view binding for AppBaseActivity. The constructor finds the title, back image and
 * toolbar by id with optional lookups, so a missing view leaves its field null. unbind nulls the
 * fields again and drops the target.
 */
package com.up.thumbs.yc.app.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;

public class AppBaseActivity_ViewBinding implements Unbinder {
  private AppBaseActivity target;

  @UiThread
  public AppBaseActivity_ViewBinding(AppBaseActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.imageBack = Utils.findOptionalViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseActivity target = this.target;
    // The first unbind clears target, so a second call throws; each binding can be released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.imageBack = null;
    target.toolbar = null;
  }
}
