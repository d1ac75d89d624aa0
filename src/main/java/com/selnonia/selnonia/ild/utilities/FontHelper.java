/*
 * Walks a view tree depth first and gives each TextView, including buttons and edit fields because
 * they extend it, the one shared sans-serif typeface. It keeps the view's own style, such as bold
 * or italic, and a view with no typeface gets normal style. Nested groups are handled by
 * recursion.
 */
package com.selnonia.selnonia.ild.utilities;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives every TextView under a group the app's typeface, a system font family.
 */
public class FontHelper {

    private static final Typeface TYPEFACE = Typeface.create("sans-serif", Typeface.NORMAL);

    public void applyFont(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                Typeface current = textView.getTypeface();
                textView.setTypeface(TYPEFACE, current == null ? Typeface.NORMAL : current.getStyle());
            } else if (child instanceof ViewGroup) {
                applyFont((ViewGroup) child);
            }
        }
    }
}
