/*
 * Describes the two announcement endpoints as request types, plus the Gson-mapped response shapes
 * they parse into. The GET request fetches the next announcement, whose success body carries a
 * status string and one Announcement under "data". The POST request reports an announcement by id
 * and expects an empty success body. Each request tells the networking layer which success and
 * failure classes to parse into, uses the inherited TIMEOUT_SECONDS value and tags itself with its
 * own class name.
 */
package com.alveren.android.comms;

import com.alveren.android.comms.data.announcer.Announcement;
import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;
import com.google.gson.annotations.SerializedName;

public class AnnouncementComms {

    /**
     * The type parameters tie this request to Response_GetNextAnnouncement's Success and Failure,
     * so the class objects returned below must match them.
     */
    public static class Request_GetNextAnnouncement extends GetRequest<Response_GetNextAnnouncement.Success, Response_GetNextAnnouncement.Failure> {
        public Request_GetNextAnnouncement(String url, String token) {
            super(url, token);
        }

        @Override
        public Class<Response_GetNextAnnouncement.Success> getSuccessResponse() {
            return Response_GetNextAnnouncement.Success.class;
        }

        @Override
        public Class<Response_GetNextAnnouncement.Failure> getErrorResponse() {
            return Response_GetNextAnnouncement.Failure.class;
        }

        @Override
        public int getRequestTimeoutInSeconds() {
            return TIMEOUT_SECONDS;
        }

        /**
         * The tag is the binary class name, e.g.
         * com.alveren.android.comms.AnnouncementComms$Request_GetNextAnnouncement, so every
         * instance of this type shares one tag.
         */
        @Override
        public String getRequestTag() {
            return getClass().getName();
        }
    }

    public static class Request_PostAnnouncementId extends PostRequest<Response_PostAnnouncementId.Success, Response_PostAnnouncementId.Failure> {
        public Request_PostAnnouncementId(String url, String token) {
            super(url, token);
        }

        @Override
        public Class<Response_PostAnnouncementId.Success> getSuccessResponse() {
            return Response_PostAnnouncementId.Success.class;
        }

        @Override
        public Class<Response_PostAnnouncementId.Failure> getErrorResponse() {
            return Response_PostAnnouncementId.Failure.class;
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

    /**
     * Success declares no fields, so whatever a successful POST returns is parsed into an empty
     * object and only the success callback itself carries meaning.
     */
    public class Response_PostAnnouncementId {
        public class Success implements SuccessResponse {

        }

        public class Failure extends BaseErrorResponse {

        }
    }

    public class Response_GetNextAnnouncement {
        public class Success implements SuccessResponse {

            @SerializedName("status")
            private String status;

            @SerializedName("data")
            private Announcement data;

            public Announcement getAnnouncement() {
                return data;
            }

            public String getStatus() {
                return status;
            }
        }

        public class Failure extends BaseErrorResponse {

        }
    }

}
