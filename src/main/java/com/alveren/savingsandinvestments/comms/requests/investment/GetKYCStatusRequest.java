/*
 * Requests the user's document status with a GET and declares nested types for the reply. Success
 * wraps a Data object from the JSON "data" key, which holds the document list and a status string.
 * hasOutstandingKyc turns that string into a yes or no answer for callers.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request to get the KYC status and the list of KYC documents.
 */
public class GetKYCStatusRequest extends GetRequest {

    public GetKYCStatusRequest(String url, String sessionToken) {
        super(url, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return Error.class;
    }

    @Override
    public String getRequestTag() {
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
            /**
             * The status text is compared with equals, so the server's value must match these
             * constants exactly, including case.
             */
            public static final String NO_OUTSTANDING_KYC = "No Outstanding KYC";
            public static final String OUTSTANDING_KYC_LISTED = "Outstanding KYC listed";

            @SerializedName("documents")
            public List<KYCDocumentInfo> documents;

            @SerializedName("documents_status")
            public String documentsStatus;

            /**
             * A null status gives false; otherwise the result is true unless the status equals
             * NO_OUTSTANDING_KYC exactly. For example, "Outstanding KYC listed" gives true and "No
             * Outstanding KYC" gives false. Any other string, such as "no outstanding kyc" in
             * lower case, also gives true.
             */
            public boolean hasOutstandingKyc() {
                if(documentsStatus == null) {
                    return false;
                }

                return OUTSTANDING_KYC_LISTED.equals(documentsStatus)
                        || ! NO_OUTSTANDING_KYC.equals(documentsStatus);
            }

            public List<KYCDocumentInfo> getDocuments() {
                return documents;
            }

            public String getDocumentsStatus() {
                return documentsStatus;
            }
        }
    }
}
