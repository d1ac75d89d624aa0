/*
 * Finds the fragment's recycler and fast-scroller views by id in the given root and assigns them
 * to its fields; unbind reverses this. findRequiredViewAsType throws if a view is missing or has
 * another type, so the layout must contain both ids.
 */
package com.selnonia.selnonia.ild.ui.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.helpers.RecyclerViewFastScroller;

public class ContactsFragment_ViewBinding implements Unbinder
{
    private ContactsFragment target;

    public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
        this.target = target;
        target.recyclerData = Utils.findRequiredViewAsType(source, R.id.recyclerData, "field 'recyclerData'", RecyclerView.class);
        target.recyclerFastScroller = Utils.findRequiredViewAsType(source, R.id.recyclerFastScroller, "field 'recyclerFastScroller'", RecyclerViewFastScroller.class);
    }

    public void unbind() {
        ContactsFragment target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerData = null;
        target.recyclerFastScroller = null;
    }
}
