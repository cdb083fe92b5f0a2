/*
 * Binds PublishedChatActivity's editor field to the layout and sends taps on both the close image
 * and the submit button to the same onViewClicked handler, which tells them apart by view id. The
 * constructor sets up the field and both listeners. unbind clears them and throws if the bindings
 * are already gone.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;
import com.up.thumbs.yc.view.LinesEditView;

public class PublishedChatActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PublishedChatActivity target;

  /**
   * Kept, like the submit button below, so unbind can remove the listeners it set.
   */
  private View imageCloseView;

  private View btnSubmitView;

  @UiThread
  public PublishedChatActivity_ViewBinding(final PublishedChatActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with this id or it is not a LinesEditView.
    target.editView = Utils.findRequiredViewAsType(source, R.id.editView, "field 'editView'", LinesEditView.class);
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onViewClicked'");
    imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view along so the handler can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishedChatActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editView = null;

    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
