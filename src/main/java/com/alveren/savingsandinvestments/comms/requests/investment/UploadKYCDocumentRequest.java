/*
 * Posts a document upload and declares the types around it. Params groups the fields a caller
 * supplies for one document. The nested Success class reads the server's upload status and
 * document list from the JSON "data" object.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request to upload a KYC document.
 */
public class UploadKYCDocumentRequest extends PostRequest {

    public UploadKYCDocumentRequest(String url, String sessionToken) {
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

    /**
     * No field carries SerializedName, so if Gson serializes this holder its keys are the Java
     * field names, such as base64Encoding.
     */
    public static class Params {

        public String investmentId;
        public String extension;
        public String kycType;
        public String base64Encoding;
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
            @SerializedName("upload_status")
            public String uploadStatus;

            @SerializedName("documents")
            public List<Object> documents;

            public List<Object> getDocuments() {
                return documents;
            }

            public String getUploadStatus() {
                return uploadStatus;
            }
        }
    }
}
