package com.alveren.expensetracking.data.models;

/**
 * One row of a category chooser (SelectorAdapter, the budget category chooser). The icon is
 * 1-based: adapters show the category icon at index icon - 1. The selected flag holds the row's
 * highlight in multi-select mode.
 */
public class SelectorModel {
    private int icon;
    private String name;
    private String description;
    private boolean selected;

    public SelectorModel(int icon, String name, String description) {
        this.icon = icon;
        this.name = name;
        this.description = description;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
