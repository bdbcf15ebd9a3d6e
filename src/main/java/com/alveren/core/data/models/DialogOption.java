/*
 * Holds one popup row. Only the checked state can change after construction; the id, title and
 * description are fixed.
 */
package com.alveren.core.data.models;

/**
 * One row of RadioCheckedPopupDialog: an id, a title, a description and the checked state.
 */
public class DialogOption {

    private String id;
    private String text;
    private String description;
    private boolean selected;

    public DialogOption(String id, String text, String description, boolean selected) {
        this.id = id;
        this.text = text;
        this.description = description;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The single mutable field, so the list can check and uncheck rows in place.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
