/*
 * Sends a PUT to the given URL and reads the comment-and-like record under "data" into the nested
 * CommentData. It uses the inherited TIMEOUT_SECONDS and the fully qualified class name as its
 * tag. Its reply types are nested here, so they are distinct from the identically shaped ones in
 * PostAddACommentLikeToFriendActivityRequest.
 */
package com.alveren.android.comms.request.community;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PutRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PutEditACommentLikeToFriendActivityRequest extends PutRequest<PutEditACommentLikeToFriendActivityRequest.SuccessResponse, PutEditACommentLikeToFriendActivityRequest.ErrorResponse> {

    public PutEditACommentLikeToFriendActivityRequest(String requestUrl, String authenticationToken) {
        super(requestUrl, authenticationToken);
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Replaces the base timeout with the inherited TIMEOUT_SECONDS constant.
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    /**
     * This class has no getStatus override, so status comes only from BaseSuccessResponse.
     */
    public static class SuccessResponse extends BaseSuccessResponse {

        /**
         * Stays null when the reply has no "data" key.
         */
        @Expose
        @SerializedName("data")
        private CommentData data;

        public CommentData getData() {
            return data;
        }

        public void setData(CommentData data) {
            this.data = data;
        }
    }

    public static class ErrorResponse extends BaseErrorResponse{

    }


    /**
     * This is a static nested type with the same seven keys as the POST variant. It is still a
     * separate type, so code handling both replies cannot share one CommentData reference.
     */
    public static class CommentData {

        @Expose
        @SerializedName("activity_id")
        private String activityId;
        @Expose
        @SerializedName("comment")
        private String comment;
        /**
         * The JSON key "id" is stored in commentId, so the field name differs from the key.
         */
        @Expose
        @SerializedName("id")
        private String commentId;
        /**
         * Both timestamps are raw strings, and no date parsing happens in this class.
         */
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        /**
         * The like value is kept as the String sent, not converted to a boolean or number.
         */
        @Expose
        @SerializedName("like")
        private String like;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        @Expose
        @SerializedName("user_id")
        private String userId;

        public String getActivityId() {
            return activityId;
        }

        public String getComment() {
            return comment;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getLike() {
            return like;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
