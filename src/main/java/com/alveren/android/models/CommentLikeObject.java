/*
 * Pairs a comment and a like value that Gson serializes under "comment" and "like".
 */
package com.alveren.android.models;

import com.google.gson.annotations.SerializedName;

public class CommentLikeObject {
    @SerializedName("comment")
   private String comment;
    @SerializedName("like")
    private String like;

    public CommentLikeObject(String comment, String like){
        this.comment = comment;
    }

    /**
     * Leaves comment null, and Gson omits null fields by default, so only like is serialized.
     */
    public CommentLikeObject(String like){
        this.like = like;
    }

    public String getComment() {
        return comment;
    }

    public String getLike() {
        return like;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setLike(String like) {
        this.like = like;
    }
}
