/*
 * Groups the Gson-mapped bodies of two content calls, each with its own Success and Error class.
 * Each Success reads a "data" object into its nested Data. For the list call, Data holds the
 * contents and the dispatch time; for the viewed call, it holds the single content. The Error
 * classes add nothing to BaseErrorResponse.
 */
package com.alveren.savingsandinvestments.comms.responses.content;

import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.investment.Content;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Responses of the content API: the list of contents for a card (with the time the server
 * dispatched it), and a content after it was marked as viewed (with its updated counts).
 */
public class ContentApiResponse {

    public static class GetDashboardContents {

        public static class Success extends BaseSuccessResponse {
            @SerializedName("data")
            private Data data;

            public Data getData() {
                return data;
            }

            public static class Data {
                @SerializedName("contents")
                private List<Content> contents;

                /**
                 * Kept as the raw string the server sends; nothing here parses it into a time.
                 */
                @SerializedName("dispatched_at")
                private String dispatchedAt;

                /**
                 * Null when the JSON has no "contents" key, since Gson leaves an absent field
                 * unset.
                 */
                public List<Content> getContents() {
                    return contents;
                }

                public String getDispatchedAt() {
                    return dispatchedAt;
                }
            }
        }

        public static class Error extends BaseErrorResponse {
        }
    }

    public static class PostViewedContent {

        public static class Success extends BaseSuccessResponse {
            @SerializedName("data")
            private Data data;

            public Data getData() {
                return data;
            }

            public static class Data {
                /**
                 * Same Content model as the list uses, so the viewed copy can replace the listed
                 * one.
                 */
                @SerializedName("content")
                private Content content;

                public Content getContent() {
                    return content;
                }
            }
        }

        public static class Error extends BaseErrorResponse {
        }
    }
}
