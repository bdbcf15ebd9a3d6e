/*
 * Builds the POST that submits a survey's answers; the caller sets the JSON body and the url
 * holding the survey id. A successful reply's "data" counts how many answers succeeded out of a
 * total and describes any reward through a type, an action path, an action text and a message. The
 * request extends the raw PostRequest, and no timeout is set here, unlike the image requests.
 */
package com.alveren.surveyengine.comms.requests;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.google.gson.annotations.SerializedName;

public class PostSubmitSurvey extends PostRequest {

    /**
     * The body is not set here; it has to be attached before the request is sent.
     */
    public PostSubmitSurvey(String url, String accessToken) {
        super(url, accessToken);
    }

    @Override
    public Class getErrorResponse() {
        return Response.Error.class;
    }

    @Override
    public Class getSuccessResponse() {
        return Response.Success.class;
    }

    @Override
    public String getRequestTag() {
        // Uses the runtime class, giving
        // "com.alveren.surveyengine.comms.requests.PostSubmitSurvey" here.
        return getClass().getName();
    }

    public class Response {

        public class Success implements SuccessResponse {

            @SerializedName("data")
            private Data data;

            public Data getData() {
                return data;
            }

            public class Data {

                /**
                 * Maps "answer_successes"; with 3 of 5 answers accepted, getSuccesses returns 3
                 * and getTotal returns 5.
                 */
                @SerializedName("answer_successes")
                private int successes;

                /**
                 * Both counts stay 0 when their keys are missing from the reply.
                 */
                @SerializedName("total")
                private int total;

                @SerializedName("reward_type")
                private String rewardType;

                @SerializedName("reward_action_path")
                private String rewardActionPath;

                /**
                 * The JSON key "reward_action_text" is read into actionText, which getActionText
                 * returns.
                 */
                @SerializedName("reward_action_text")
                private String actionText;

                /**
                 * The reward strings are null when the reply has no reward.
                 */
                @SerializedName("reward_message")
                private String rewardMessage;

                public int getSuccesses() {
                    return successes;
                }

                public int getTotal() {
                    return total;
                }

                public String getRewardType() {
                    return rewardType;
                }

                public String getRewardActionPath() {
                    return rewardActionPath;
                }

                public String getActionText() {
                    return actionText;
                }

                public String getRewardMessage() {
                    return rewardMessage;
                }
            }

        }

        /**
         * Adds nothing to BaseErrorResponse.
         */
        public class Error extends BaseErrorResponse {
        }
    }


}
