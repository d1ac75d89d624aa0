/*
 * Connects the title and description fields of Feature2Fragment to views found in an inflated
 * layout, and clears them again on unbind.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnonia.selnonia.ild.R;

public class Feature2Fragment_ViewBinding implements Unbinder {
  private Feature2Fragment target;

  public Feature2Fragment_ViewBinding(Feature2Fragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from the source view or is not a TextView, so both ids
    // must exist in the layout.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    Feature2Fragment target = this.target;
    // Unbinding twice is an error: the first call clears target, and the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDescription = null;
  }
}
