/*
 * Gson maps this success reply for starting a Paystack payment: the "data" object holds a public
 * key and an "authorization" object with an access code, an authorization URL and a reference, all
 * read through getters.
 */
package com.alveren.savingsandinvestments.comms.responses.investment;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class InitializePaystackSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private Data data;
    @SerializedName("status")
    private String status;

    public Data getData() {
        return data;
    }

    /**
     * Data and Auth are inner rather than static classes, so in plain Java code an instance can
     * only be created through an outer response object.
     */
    public class Data{
        @SerializedName("authorization")
        private Auth authorization;
        @SerializedName("publicKey")
        private String publicKey;

        public Auth getAuthorization() {
            return authorization;
        }

        public String getPublicKey() {
            return publicKey;
        }
    }

    public class Auth{
        @SerializedName("access_code")
        private String accessCode;
        @SerializedName("authorization_url")
        private String authUrl;
        @SerializedName("reference")
        private String reference;

        public String getAccessCode() {
            return accessCode;
        }

        public String getAuthUrl() {
            return authUrl;
        }

        public String getReference() {
            return reference;
        }
    }
}
