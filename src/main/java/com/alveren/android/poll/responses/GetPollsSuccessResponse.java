/*
 * Gson-mapped body of a poll-list fetch. The "data" array becomes the list of polls that
 * PollRepository inserts into the database. A missing key leaves its field null.
 */
package com.alveren.android.poll.responses;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.poll.Poll;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPollsSuccessResponse implements SuccessResponse {
    @Expose
    @SerializedName("data")
    private List<Poll> poll;

    @Expose
    @SerializedName("status")
    private String status;

    public List<Poll> getPolls() {
        return poll;
    }

    public String getStatus() {
        return status;
    }
}
