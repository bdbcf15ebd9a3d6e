/*
 * Pairs an option's text with its score, both kept as strings read from the JSON keys option and
 * score.
 */
package com.alveren.core.models.poll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollResult {
    @Expose
    @SerializedName("option")
    private String option;

    /**
     * Kept as text. It must parse as a double, for example "12.5", when Poll.getOptionAndResult
     * joins it onto an option.
     */
    @Expose
    @SerializedName("score")
    private String score;

    public PollResult(String option, String score) {
        this.option = option;
        this.score = score;
    }

    public String getOption() {
        return option;
    }

    public String getScore() {
        return score;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "PollResult{" +
                "option='" + option + '\'' +
                ", score='" + score + '\'' +
                '}';
    }
}
