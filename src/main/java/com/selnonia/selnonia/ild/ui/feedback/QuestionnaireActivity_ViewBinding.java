/*
 * Connects QuestionnaireActivity's radio groups, spinner and Next button to its layout views. The
 * spinner is found once and stored twice: cast to Spinner for the field, and kept as a plain view
 * so its item-selected listener can be cleared later. Next gets a debounced click listener that
 * forwards to onClickNext. unbind nulls the fields and detaches both listeners, and it can run
 * only once.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnonia.selnonia.ild.R;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
  private QuestionnaireActivity target;

  private View view2131296777;

  private View view2131296370;

  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
    // The decor view is used as the search root, so the binding needs the layout to have been set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
    this.target = target;

    View view;
    target.rdgRate = Utils.findRequiredViewAsType(source, R.id.rdgRate, "field 'rdgRate'", RadioGroup.class);
    target.rdgDropped = Utils.findRequiredViewAsType(source, R.id.rdgDropped, "field 'rdgDropped'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.spnState, "field 'spnState' and method 'onItemSelected'");
    // castView fails with the quoted field name if the view with this id is not a Spinner.
    target.spnState = Utils.castView(view, R.id.spnState, "field 'spnState'", Spinner.class);
    view2131296777 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position,
          long id) {
        // Only the position is forwarded; the parent, item view and row id are dropped.
        target.onItemSelected(position);
      }

      // When the selection is cleared nothing is forwarded, so the last saved state stays in
      // place.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClickNext'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdgRate = null;
    target.rdgDropped = null;
    target.spnState = null;

    ((AdapterView<?>) view2131296777).setOnItemSelectedListener(null);
    view2131296777 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
