/*
 * Builds a vertical column with one text view per letter item; tapping a letter scrolls the
 * attached list so that item's position sits at the top. setRecyclerView must run before any
 * letter is tapped, and the list needs a LinearLayoutManager.
 */
package com.selnonia.selnonia.ild.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnonia.selnonia.ild.data.models.AlphabetItem;

import java.util.List;

/**
 * A column of section letters beside a list; touching a letter scrolls the list to its section.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    private RecyclerView recyclerView;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setUpAlphabet(List<AlphabetItem> alphabetItems) {
        // Clears earlier letters, so calling again with a new alphabet replaces the column rather
        // than appending to it.
        removeAllViews();
        for (AlphabetItem item : alphabetItems) {
            TextView letter = new TextView(getContext());
            letter.setText(item.getWord());
            letter.setGravity(Gravity.CENTER);
            letter.setOnClickListener(view -> scrollTo(item.getPosition()));
            addView(letter);
        }
    }

    /**
     * An offset of 0 places the section's first row flush with the top of the list.
     */
    private void scrollTo(int position) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
