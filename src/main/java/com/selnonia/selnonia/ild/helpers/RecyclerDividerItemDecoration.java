/*
 * Passes the context and the orientation straight to the library's divider decoration, adding no
 * behavior of its own.
 */
package com.selnonia.selnonia.ild.helpers;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The divider drawn between list rows.
 */
public class RecyclerDividerItemDecoration extends DividerItemDecoration {

    public RecyclerDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
