package com.selnonia.selnonia.ild.data.models;

import java.io.Serializable;

/**
 * The text of one feature slide; blank text makes the slide show its default text.
 */
public class Feature2 implements Serializable {

    private final String title;
    private final String description;

    public Feature2(String title, String description) {
        this.title = title == null ? "" : title;
        this.description = description == null ? "" : description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
