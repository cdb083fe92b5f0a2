/*
 * Binds ChatRoomActivity's view fields from the inflated layout and releases them again. The
 * constructor runs the base binding first, then looks up each view by id, and ButterKnife's
 * findRequired helpers throw if a view is missing or of the wrong type.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class ChatRoomActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private ChatRoomActivity target;

  @UiThread
  public ChatRoomActivity_ViewBinding(ChatRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'viewBottom'");
    target.imageViewReminder = Utils.findRequiredViewAsType(source, R.id.iv_reminder, "field 'imageViewReminder'", ImageView.class);
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity's null checks on smartRefreshLayout stop late
    // calls from failing.
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.viewBottom = null;
    target.imageViewReminder = null;
    target.tvReminder = null;

    super.unbind();
  }
}
