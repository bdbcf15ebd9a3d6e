/*
 * Holds one course as parsed from JSON by Gson, with each field bound to its snake_case key by
 * @SerializedName. The getters and setters only read and write the fields and do no checks. A key
 * missing from the JSON leaves a string field null and an int field zero. The course adapter reads
 * the type, title and cover image for each row.
 */
package com.alveren.moneybrain.moneybrain.models;

import com.google.gson.annotations.SerializedName;

public class MoneyBrainCourse {

    /**
     * Kept as the raw string from the JSON; nothing here parses it into items.
     */
    @SerializedName("content_list")
    private String contentList;
    @SerializedName("id")
    private int courseId;
    @SerializedName("title")
    private String courseTitle;
    /**
     * The course adapter compares this to "Workshop" and "Masterclass" to choose a row layout, and
     * shows it as the row label.
     */
    @SerializedName("type")
    private String courseType;
    /**
     * Passed straight to Glide as the image source for both row layouts.
     */
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("details")
    private String details;
    @SerializedName("highlights")
    private String highlights;
    /**
     * Zero when the JSON has no instructor_id.
     */
    @SerializedName("instructor_id")
    private int instructorId;
    /**
     * A separate image field from cover_image; the adapter loads only the cover image.
     */
    @SerializedName("list_image")
    private String listImage;
    @SerializedName("summary")
    private String summary;


    public String getContentList() {
        return contentList;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDetails() {
        return details;
    }

    public String getHighlights() {
        return highlights;
    }

    public int getInstructorId() {
        return instructorId;
    }

    public String getListImage() {
        return listImage;
    }

    public String getSummary() {
        return summary;
    }

    public void setContentList(String contentList) {
        this.contentList = contentList;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public void setInstructorId(int instructorId) {
        this.instructorId = instructorId;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
