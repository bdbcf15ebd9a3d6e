/*
 * Declares two GET requests for wallet data, one for product types and one for operators, and the
 * Gson-mapped responses they parse into. Both success bodies hold a status string and a list under
 * "data", read through getters, while failure bodies reuse BaseErrorResponse. The requests extend
 * the raw GetRequest type, so the Class values they return are what decides which response type
 * the networking layer builds.
 */
package com.alveren.android.comms;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.wallet.comms.data.ProductOperator;
import com.alveren.wallet.comms.data.WalletProductType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletProductComms {

    /**
     * Because GetRequest is used raw, the compiler does not tie the returned classes to any type
     * parameters, so they must be kept pointing at Response_GetProductType's classes by hand.
     */
    public static class Request_GetProductType extends GetRequest {
        public Request_GetProductType(String url, String token) {
            super(url, token);
        }

        @Override
        public Class getSuccessResponse() {
            return Response_GetProductType.Success.class;
        }

        @Override
        public Class getErrorResponse() {
            return Response_GetProductType.Failure.class;
        }

        @Override
        public int getRequestTimeoutInSeconds() {
            return TIMEOUT_SECONDS;
        }

        @Override
        public String getRequestTag() {
            return getClass().getName();
        }
    }

    public static class Request_GetOperators extends GetRequest {
        public Request_GetOperators(String url, String token) {
            super(url, token);
        }

        public Class getSuccessResponse(){
            return WalletProductComms.Response_GetOperators.Success.class;
        }

        /**
         * Operator failures are parsed into the class named Error, not Failure as in the other
         * response groups.
         */
        @Override
        public Class getErrorResponse() {
            return WalletProductComms.Response_GetOperators.Error.class;
        }

        @Override
        public int getRequestTimeoutInSeconds() {
            return TIMEOUT_SECONDS;
        }

        @Override
        public String getRequestTag() {
            return getClass().getName();
        }

    }

    public class Response_GetProductType {

        public class Success implements SuccessResponse {

            @SerializedName("status")
            private String status;

            /**
             * The JSON key "data" is mapped onto a field named productType, and Gson leaves the
             * field null when the key is absent.
             */
            @SerializedName("data")
            private List<WalletProductType> productType;

            public List<WalletProductType> getProductType() {
                return productType;
            }

            public String getStatus() {
                return status;
            }
        }

        public class Failure extends BaseErrorResponse {

        }
    }

    public class Response_GetOperators {

        public class Success implements SuccessResponse {

            @SerializedName("status")
            private String status;

            @SerializedName("data")
            private List<ProductOperator> data;

            public List<ProductOperator> getData() {
                return data;
            }

            public String getStatus() {
                return status;
            }
        }

        public class Error extends BaseErrorResponse {

        }
    }


}
