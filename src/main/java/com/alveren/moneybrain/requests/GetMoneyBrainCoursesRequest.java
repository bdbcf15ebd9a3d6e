/*
 * Defines a GET request for a list of courses, with its success and error response types nested
 * inside. The success type maps the JSON "data" array to MoneyBrainCourse objects and "status" to
 * a string. The two Class getters tell the base GetRequest which of these to parse each reply
 * into.
 */
package com.alveren.moneybrain.requests;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.moneybrain.moneybrain.models.MoneyBrainCourse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMoneyBrainCoursesRequest extends GetRequest<GetMoneyBrainCoursesRequest.SuccessResponse, GetMoneyBrainCoursesRequest.ErrorResponse> {
    public GetMoneyBrainCoursesRequest(String baseUrl, String authToken) {
        super(baseUrl, authToken);
    }

    @Override
    public Class<ErrorResponse> getErrorResponse()
    {
        return ErrorResponse.class;
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse()
    {
        return SuccessResponse.class;
    }


    public static class ErrorResponse extends BaseErrorResponse
    {
    }

    public static class SuccessResponse extends BaseSuccessResponse
    {

        /**
         * Gson fills these fields through SerializedName, so the JSON keys "data" and "status"
         * must match the server, whatever the field names are.
         */
        @SerializedName("data") private List<MoneyBrainCourse> moneyBrainCourses;
        @SerializedName("status") private String status;

        public List<MoneyBrainCourse> getMoneybrainCourses()
        {
            return moneyBrainCourses;
        }

        /**
         * Returns the status parsed into this class's own field, not the value held by the base
         * class.
         */
        @Override
        public String getStatus()
        {
            return status;
        }

        public void setMoneyBrainCourses(List<MoneyBrainCourse> moneyBrainCourses)
        {
            this.moneyBrainCourses = moneyBrainCourses;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }

    }
}
