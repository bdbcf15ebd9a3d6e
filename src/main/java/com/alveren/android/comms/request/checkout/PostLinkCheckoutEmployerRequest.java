/*
 * Describes a POST call and the typed shapes of its reply. The constructor passes the URL and
 * token to PostRequest, and the two class getters name the nested success and error types the
 * reply is read into. On success, the JSON object under "data" becomes a Data record. That record
 * has nine string fields: a checkout business id, salary, a linked value, an expiry, a status, the
 * record and user ids, and two timestamps.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostLinkCheckoutEmployerRequest extends PostRequest<PostLinkCheckoutEmployerRequest.SuccessResponse, PostLinkCheckoutEmployerRequest.ErrorResponse> {


    public PostLinkCheckoutEmployerRequest(String requestUrl, String authenticationToken){
        super(requestUrl, authenticationToken);
    }

    @Override
    public String getRequestTag() {
        // The tag is the fully qualified class name, so every instance of this request shares one
        // tag, and it differs from the tags of the other request classes.
        return getClass().getName();
    }

    @Override
    public Class<PostLinkCheckoutEmployerRequest.SuccessResponse> getSuccessResponse() {
        // The return type ties this token to the first type argument of PostRequest, so it has to
        // name the same nested SuccessResponse class.
        return PostLinkCheckoutEmployerRequest.SuccessResponse.class;
    }

    @Override
    public Class<PostLinkCheckoutEmployerRequest.ErrorResponse> getErrorResponse() {
        return PostLinkCheckoutEmployerRequest.ErrorResponse.class;
    }


    /**
     * Only the "data" object is declared here. The status lives in the inherited field that
     * getStatus and setStatus read and write.
     */
    public static class SuccessResponse extends BaseSuccessResponse {

        /**
         * Filled from the JSON key "data". Nothing initialises the field, so it stays null when
         * the reply has no such key.
         */
        @Expose
        @SerializedName("data")
        private Data data;


        public Data getData() {
            return data;
        }

        /**
         * Returns the inherited status field unchanged.
         */
        @Override
        public String getStatus() {
            return status;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Both overrides only delegate to the base class, so the error code and message behave exactly
     * as they do in BaseErrorResponse.
     */
    public static class ErrorResponse extends BaseErrorResponse{

        @Override
        public String getErrorCode() {
            return super.getErrorCode();
        }

        @Override
        public String getErrorMessage() {
            return super.getErrorMessage();
        }
    }


    /**
     * Every value, salary, expires and linked included, is kept as the String sent in the reply.
     * Callers must parse any number, flag or date themselves, and a field whose key is missing
     * stays null.
     */
    public static class Data {

        @Expose
        @SerializedName("checkout_business_id")
        private String checkoutBusinessId;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("expires")
        private String expires;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("linked")
        private String linked;
        @Expose
        @SerializedName("salary")
        private String salary;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        @Expose
        @SerializedName("user_id")
        private String userId;

        public String getCheckoutBusinessId() {
            return checkoutBusinessId;
        }

        public void setCheckoutBusinessId(String checkoutBusinessId) {
            this.checkoutBusinessId = checkoutBusinessId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getExpires() {
            return expires;
        }

        public void setExpires(String expires) {
            this.expires = expires;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinked() {
            return linked;
        }

        public void setLinked(String linked) {
            this.linked = linked;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

}
