/*
 * Binds the props purchase screen to its layout. The constructor finds the list and the submit
 * button in the source view, assigns them to the activity's fields, and attaches a debounced click
 * listener that calls the activity's no-argument onViewClicked. unbind undoes this in reverse: it
 * clears the fields, detaches the listener, and then lets the base binding release its own views.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class PropsPurchaseActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PropsPurchaseActivity target;

  /**
   * Holds the button's view separately so that unbind can still detach the listener after
   * target.btnSubmit has been set to null.
   */
  private View viewBtnSubmit;

  @UiThread
  public PropsPurchaseActivity_ViewBinding(final PropsPurchaseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // both the field and the method, so a missing id is reported against both uses.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PropsPurchaseActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here at once instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btnSubmit = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
