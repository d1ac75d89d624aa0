package com.selnonia.selnonia.ild.ui.adapter;

/**
 * Told when the user taps a row of a list.
 */
public interface GeneralAdapterView<T> {
    void onItemSelected(T item);
}
