/*
 * Defines the POST that creates an item, tagged with the outer class name. The Request itself
 * carries no body fields, so NetWorthController.addNetWorthItem must add asset_type, amount and
 * description before calling.
 */
package com.alveren.networth.comms.requests.networth;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.networth.comms.models.networth.NetWorthItem;
import com.google.gson.annotations.SerializedName;

public class PostNetWorthItemComm {

    public static class Request extends PostRequest {

        public Request(String url, String accessToken) {
            super(url, accessToken);
        }

        @Override
        public String getRequestTag() {
            return PostNetWorthItemComm.class.getName();
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public Class getSuccessResponse() {
            return Response.Success
                    .class;
        }
    }

    public static class Response {

        public static class Success implements SuccessResponse {

            @SerializedName("status")
            private String status;

            /**
             * The created item is parsed from data into a NetWorthItem. This is where an id from
             * the server appears, since the NetWorthItem constructor never sets one.
             */
            @SerializedName("data")
            private NetWorthItem addedNetWorthItem;

            public NetWorthItem getAddedNetWorthItem() {
                return addedNetWorthItem;
            }
        }

        public static class Error extends BaseErrorResponse {

        }

    }
}
