package com.fennozo.model;

/**
 * One word card of a category, as stored in that category's table.
 */
public class Card {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
