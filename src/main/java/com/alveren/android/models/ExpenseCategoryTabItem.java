/*
 * Holds one tab entry: a category name, an int icon value and a selection flag that starts false.
 * The constructor sets only the name and the icon.
 */
package com.alveren.android.models;

public class ExpenseCategoryTabItem {
    private int categoryIcon;
    private String categoryName;
    /**
     * Backs both isSelected and setSelected. It stays false until setSelected(true) is called.
     */
    private boolean setSelected;

    public ExpenseCategoryTabItem(String categoryName, int categoryIcon){
        this.categoryName = categoryName;
        this.categoryIcon = categoryIcon;
    }

    public int getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelected() {
        return setSelected;
    }

    public void setCategoryIcon(int categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelected(boolean setSelected) {
        this.setSelected = setSelected;
    }
}
