/*
 * Connects CommentsActivity's fields and handlers to views in its layout. The constructor looks up
 * each required view by id and fails with the quoted field or method name if the view is missing.
 * Send and Skip get debounced click listeners, and the root layout gets a touch listener that
 * forwards to onTouchScreen. The views that carry listeners are kept in fields so that unbind can
 * detach them.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnonia.selnonia.ild.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  private View view2131296374;

  private View view2131296377;

  private View view2131296501;

  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // This constructor uses the window's decor view as the search root, so it only finds the
    // fields after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onClickSend'");
    view2131296374 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap on Send does not call onClickSend twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "method 'onClickSkip'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.globalConstraint, "method 'onTouchScreen'");
    view2131296501 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchScreen(touchedView, event);
      }
    });
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;
    target.edtComment = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296501.setOnTouchListener(null);
    view2131296501 = null;
  }
}
