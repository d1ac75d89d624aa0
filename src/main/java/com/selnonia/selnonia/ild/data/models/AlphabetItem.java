package com.selnonia.selnonia.ild.data.models;

/**
 * A section letter of the contact list and the position where the section starts.
 */
public class AlphabetItem {

    private final int position;
    private final String word;
    private final boolean isActive;

    public AlphabetItem(int position, String word, boolean isActive) {
        this.position = position;
        this.word = word;
        this.isActive = isActive;
    }

    public int getPosition() {
        return position;
    }

    public String getWord() {
        return word;
    }
}
