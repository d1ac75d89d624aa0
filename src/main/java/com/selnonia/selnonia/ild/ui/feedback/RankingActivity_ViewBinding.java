/*
 * Connects RankingActivity's layout to its code by assigning the rating bar field and sending taps
 * on btnNext to onClickNext; unbind undoes both.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnonia.selnonia.ild.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View view7f090072;

  public RankingActivity_ViewBinding(RankingActivity target) {
    // Binds against the window's decor view, so both views must already be in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no RatingBar with this id, and the message names the field.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClickNext'");
    view7f090072 = view;
    // Uses a debounced listener, so quick repeated taps do not each reach onClickNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;

    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
