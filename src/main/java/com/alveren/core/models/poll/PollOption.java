/*
 * One choice in a poll, mapped to the JSON keys id, poll_id and name, plus a point value that
 * Poll.getOptionAndResult fills in from the matching result's score.
 */
package com.alveren.core.models.poll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollOption {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("poll_id")
    private String pollId;

    @Expose
    @SerializedName("name")
    private String title;

    private Double point;

    public PollOption(String id, String pollId, String title) {
        this.id = id;
        this.pollId = pollId;
        this.title = title;
    }

    public PollOption(String id, String pollId, String title, Double point) {
        this.id = id;
        this.pollId = pollId;
        this.title = title;
        this.point = point;
    }

    public String getId() {
        return id;
    }

    public String getPollId() {
        return pollId;
    }

    public String getTitle() {
        return title;
    }

    public Double getPoint() {
        return point;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPoint(Double point) {
        this.point = point;
    }
}
