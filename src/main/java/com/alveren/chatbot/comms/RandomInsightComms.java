/*
 * Defines the GET request for fetching random insights and the Gson-mapped shapes its replies are
 * read into. The request names the classes a reply should be parsed into, Success for a good reply
 * and Error for a failed one. Every instance reports the same tag and the shared timeout.
 */
package com.alveren.chatbot.comms;

import com.alveren.chatbot.data.models.InsightItem;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RandomInsightComms {
    public static class RandomInsightsRequest extends GetRequest {
        public RandomInsightsRequest(String url, String token) {
            super(url, token);
        }

        @Override
        public Class getErrorResponse() {
            return RandomInsightsResponse.Error.class;
        }

        @Override
        public String getRequestTag() {
            // The tag is the fully qualified nested class name, so every insights request carries
            // the same tag whatever its URL or token.
            return this.getClass().getName();
        }

        @Override
        public int getRequestTimeoutInSeconds() {
            return TIMEOUT_SECONDS;
        }

        @Override
        public Class getSuccessResponse() {
            return RandomInsightsResponse.Success.class;
        }
    }

    public class RandomInsightsResponse {
        public class Success implements SuccessResponse {
            /**
             * The JSON "data" array fills this list. Gson leaves it null when the key is absent,
             * and getData hands back that same list or null unchanged.
             */
            @SerializedName("data")
            private ArrayList<InsightItem> insightItems;

            @SerializedName("status")
            private String status;

            public List<InsightItem> getData() {
                return insightItems;
            }

            public String getStatus() {
                return status;
            }

        }

        public class Error extends BaseErrorResponse {
        }
    }
}
