/*
 * Contract for a selectable survey option: text, value, int id and a selected flag.
 */
package com.alveren.surveyengine.models;

import java.util.concurrent.atomic.AtomicInteger;

public interface ISurveyOption {

    /**
     * Interface fields are implicitly static and final, so all implementations share this one
     * counter.
     */
    AtomicInteger atomicInteger = new AtomicInteger(0);

    String getText();

    void setText(String text);

    String getValue();

    void setValue(String value);

    int getId();

    void setId(int id);

    boolean isSelected();

    void setSelected(boolean selected);
}
