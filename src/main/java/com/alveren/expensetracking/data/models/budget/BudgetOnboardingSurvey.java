/*
 * Holds one onboarding survey question as it arrives in JSON: its text, description, status,
 * timestamps, an allow_multiple flag and its option list. Alongside these it keeps client-side
 * fields that record the user's answer. Gson fills the annotated fields, and callers set the
 * selection fields through setters. None of the setters updates another field, so callers keep the
 * selection fields consistent with each other.
 */
package com.alveren.expensetracking.data.models.budget;

import com.alveren.core.comms.data.budgets.Option;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BudgetOnboardingSurvey {
    /**
     * Kept as a String, not a boolean, so callers must compare its text themselves.
     */
    @SerializedName("allow_multiple")
    private String allowMultiple;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    @SerializedName("status")
    private String status;
    @SerializedName("text")
    private String text;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("options")
    private ArrayList<Option> options;
    /**
     * This field has no SerializedName, so Gson matches it by its own field name.
     */
    private String selectedOptionText;
    /**
     * Holds a position as a String. It is separate from the int positionSelected, and setting one
     * does not change the other.
     */
    private String optionSelectedPosition;
    /**
     * Starts at -1, meaning no option has been chosen. The class declares no constructor, so Gson
     * can use the implicit no-argument one, and this initializer still applies to a deserialized
     * instance when the JSON omits the key.
     */
    private int positionSelected = -1;
    /**
     * Defaults to 0, unlike positionSelected, so a fresh instance reports index 0 here even before
     * any selection is made.
     */
    private int previouslySelectedPosition;

    public String getAllowMultiple() {
        return allowMultiple;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getOptionSelectedPosition() {
        return optionSelectedPosition;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    public int getPositionSelected() {
        return positionSelected;
    }

    public int getPreviouslySelectedPosition() {
        return previouslySelectedPosition;
    }

    public String getSelectedOptionText() {
        return selectedOptionText;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns false for both a null list and an empty list. For example, a JSON response without
     * an "options" key leaves the field null, so this returns false.
     */
    public boolean hasOption() {
        return options != null && !options.isEmpty();
    }

    public void setAllowMultiple(String allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptionSelectedPosition(String optionSelectedPosition) {
        this.optionSelectedPosition = optionSelectedPosition;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    public void setPreviouslySelectedPosition(int previouslySelectedPosition) {
        this.previouslySelectedPosition = previouslySelectedPosition;
    }

    public void setSelectedOptionText(String selectedOptionText) {
        this.selectedOptionText = selectedOptionText;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
