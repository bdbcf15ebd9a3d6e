/*
 * Groups the two Gson shapes for one call. SuccessResponse adds to the inherited status a "data"
 * object that holds referral_code, share_text and a "content" object with title and body.
 * ErrorResponse adds nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.response;

import com.google.gson.annotations.SerializedName;

public class GetReferralRewardContentResponse {

    public class SuccessResponse extends BaseSuccessResponse{

        @SerializedName("data")
        private Data data;

        public Data getData() {
            return data;
        }

        public class Data {

            @SerializedName("referral_code")
            private String referralCode;

            @SerializedName("content")
            private ContentData contentData;

            @SerializedName("share_text")
            private String shareText;

            public ContentData getContentData() {
                return contentData;
            }

            public String getReferralCode() {
                return referralCode;
            }

            public String getShareText() {
                return shareText;
            }

         }

        /**
         * ContentData is nested in SuccessResponse rather than in Data, although its JSON sits
         * inside "data"; Gson reaches it through the declared type of Data's contentData field.
         */
        public class ContentData {

            @SerializedName("title")
            private String title;

            @SerializedName("body")
            private String body;

            public String getBody() {
                return body;
            }

            public String getTitle() {
                return title;
            }
        }
    }


    public class ErrorResponse extends BaseErrorResponse {

    }

}
