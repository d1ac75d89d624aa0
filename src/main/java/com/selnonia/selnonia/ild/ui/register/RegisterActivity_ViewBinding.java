/*
 * Binds RegisterActivity's views and listeners. The constructor finds each required view by id
 * under a source view, assigns it to the activity's field, and attaches touch and click listeners
 * that forward to onTouchScreen, onClickSave and onClickCancelTimer. unbind reverses this by
 * nulling the fields and detaching the listeners, and works only once.
 */
package com.selnonia.selnonia.ild.ui.register;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnonia.selnonia.ild.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View view7f0900f5;

  private View view7f09007a;

  private View view7f09006c;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view has a different type, so layout and
    // fields must agree.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtConfirmPhone = Utils.findRequiredViewAsType(source, R.id.edtConfirmPhone, "field 'edtConfirmPhone'", EditText.class);
    // This view is both a field and a touch source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.globalConstraint, "field 'constraintLayout' and method 'onTouchScreen'");
    target.constraintLayout = Utils.castView(view, R.id.globalConstraint, "field 'constraintLayout'", ConstraintLayout.class);
    view7f0900f5 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchScreen(touchedView, event);
      }
    });
    target.timerViewRL = Utils.findRequiredViewAsType(source, R.id.timerViewRL, "field 'timerViewRL'", RelativeLayout.class);
    target.countDownTimerTV = Utils.findRequiredViewAsType(source, R.id.countDownTimerTV, "field 'countDownTimerTV'", TextView.class);
    target.reEnterMobileTV = Utils.findRequiredViewAsType(source, R.id.reEnterMobileTV, "field 'reEnterMobileTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSave'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    view7f09007a = view;
    // The debouncing listener ignores a click arriving before a previous click has been handled,
    // so a fast double tap calls onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSave();
      }
    });
    // btnCancel has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClickCancelTimer'");
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancelTimer();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here because the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtConfirmPhone = null;
    target.constraintLayout = null;
    target.timerViewRL = null;
    target.countDownTimerTV = null;
    target.reEnterMobileTV = null;
    target.btnSubmit = null;

    // Removing listeners lets the views stop holding references back to the activity.
    view7f0900f5.setOnTouchListener(null);
    view7f0900f5 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
  }
}
