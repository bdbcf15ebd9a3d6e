/*
 * Sends a DELETE for a document and declares its own nested Error and Success classes for decoding
 * the reply. Success binds the JSON "data" key to an empty Data class, so Gson drops any fields
 * the server returns there.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.DeleteRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Request to remove a KYC document.
 */
public class DeleteKYCDocumentRequest extends DeleteRequest {

    public DeleteKYCDocumentRequest(String investmentUrl, String sessionToken) {
        super(investmentUrl, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return Error.class;
    }

    @Override
    public String getRequestTag() {
        // Returns the runtime class name, so a subclass would get its own tag.
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return Success.class;
    }

    public class Error extends BaseErrorResponse {
    }

    public class Success extends BaseSuccessResponse {

        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }

        public class Data {
        }
    }
}
