/*
 * Holds a template's title, description and author name; it has no JSON keys and is built only
 * through its three-argument constructor.
 */
package com.alveren.savingsandinvestments.comms.models.visionboard;

public class VisionBoardTemplate {
    private String title;
    private String desc;
    private String madeBy;

    public VisionBoardTemplate(String title, String desc, String madeBy) {
        this.title = title;
        this.desc = desc;
        this.madeBy = madeBy;
    }

    public String getDesc() {
        return desc;
    }

    public String getMadeBy() {
        return madeBy;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMadeBy(String madeBy) {
        this.madeBy = madeBy;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
