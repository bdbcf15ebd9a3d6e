/*
 * Gson-mapped body of a poll answer. Its "data" result list is copied onto the answered poll
 * before that poll is saved.
 */
package com.alveren.android.poll.responses;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.poll.PollResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostPollAnswerSuccessResponse implements SuccessResponse {
    @Expose
    @SerializedName("data")
    private List<PollResult> pollResults;

    @Expose
    @SerializedName("status")
    private String status;

    public List<PollResult> getPollResults() {
        return pollResults;
    }

    public String getStatus() {
        return status;
    }
}
