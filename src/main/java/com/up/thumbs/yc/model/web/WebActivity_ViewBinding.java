/*
 * Fills WebActivity's bound view fields from the inflated layout and clears them again on unbind.
 * findRequiredViewAsType fails at bind time if a view id is missing or has another type, so the
 * activity may assume these fields are set until unbind. The superclass binding runs first on bind
 * and last on unbind, wrapping this class's own fields.
 */
package com.up.thumbs.yc.model.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class WebActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webViewLayout'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.webViewLayout = null;
    target.tvTitleRight = null;
    target.tvCountDown = null;

    super.unbind();
  }
}
