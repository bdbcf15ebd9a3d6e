/*
 * Describes one poll both as a JSON payload that Gson maps through its serialized names and as a
 * row in the Room table polls, keyed by id. Options and results arrive as separate lists.
 * getOptionAndResult joins them by matching each result's option text to an option's title, then
 * writes the parsed score into that option's point. The completed value is stored as an int and
 * exposed as a Boolean through getIsAnsweredPoll.
 */
package com.alveren.core.models.poll;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Entity(tableName = "polls")
public class Poll {
    /**
     * Primary key of the polls table; inserting a poll with an existing id replaces the earlier
     * row under PollDao's REPLACE strategy.
     */
    @Expose
    @NonNull
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("slot")
    private String slot;

    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    /**
     * Room cannot store a List column by itself, so both lists depend on type converters such as
     * the Gson-based ones in this document, which keep them as JSON text.
     */
    @Expose
    @SerializedName("options")
    private List<PollOption> options;

    @Expose
    @SerializedName("result")
    private List<PollResult> results;

    /**
     * Raw completion value; only 1 counts as answered.
     */
    @Expose
    @SerializedName("completed")
    private int isPollCompleted;

    public Poll(
            @NonNull String id,
            String slot,
            String image,
            String question,
            String startDate,
            String endDate,
            List<PollOption> options,
            List<PollResult> results,
            int isPollCompleted) {
        this.id = id;
        this.slot = slot;
        this.image = image;
        this.question = question;
        this.startDate = startDate;
        this.endDate = endDate;
        this.options = options;
        this.results = results;
        this.isPollCompleted = isPollCompleted;
    }

    /**
     * Changes and returns the same options list, not a copy. A score that is not numeric makes
     * Double.valueOf throw, and an option with no matching result gets a null point. Example:
     * results (Yes, "3") and (No, "1") with options Yes, No, Maybe give points 3.0, 1.0 and null.
     */
    public List<PollOption> getOptionAndResult() {
        List<PollOption> options = getOptions();
        List<PollResult> result = getResults();

        Map<String,Double> hashMap = new HashMap<>();
        // Builds a title-to-score lookup; if two results carry the same option text, the later one
        // overwrites the earlier.
        for (int i=0; i<result.size(); i++){
            hashMap.put(result.get(i).getOption(),Double.valueOf(result.get(i).getScore()));
        }
        // Matching uses String equals through the HashMap, so it is exact and case-sensitive.
        for(int i=0; i<getOptions().size(); i++){
            options.get(i).setPoint(hashMap.get(options.get(i).getTitle()));
        }
        return options;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public List<PollOption> getOptions() {
        return options;
    }

    public List<PollResult> getResults() {
        return results;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Any value other than 1, for example 0 or 2, gives false.
     */
    public Boolean getIsAnsweredPoll() {
        return isPollCompleted == 1;
    }

    public int getIsPollCompleted() {
        return isPollCompleted;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getSlot() {
        return slot;
    }

    public String getImage() {
        return image;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setOptions(List<PollOption> options) {
        this.options = options;
    }

    public void setResults(List<PollResult> results) {
        this.results = results;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setIsPollCompleted(int isPollCompleted) {
        this.isPollCompleted = isPollCompleted;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        // Leaves out id, slot, image, results and completion, so two different polls can print the
        // same text.
        return "Poll{" +
                "question='" + question + '\'' +
                ", options=" + options +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
