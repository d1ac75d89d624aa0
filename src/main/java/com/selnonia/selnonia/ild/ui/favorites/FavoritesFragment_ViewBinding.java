/*
 * Binds and releases the fragment's RecyclerView field with Butter Knife.
 */
package com.selnonia.selnonia.ild.ui.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnonia.selnonia.ild.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView. The
    // message names the field.
    target.recyclerData = Utils.findRequiredViewAsType(source, R.id.recyclerData, "field 'recyclerData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerData = null;
  }
}
