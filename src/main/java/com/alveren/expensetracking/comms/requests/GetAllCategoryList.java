package com.alveren.expensetracking.comms.requests;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.expensetracking.data.models.Category;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Describes one GET request for the category list together with the types its reply is parsed
 * into. The Request tells the shared request base which class to build on success and which on
 * error, and how long to wait. On success, the "data" array fills a list of Category and "status"
 * fills a string.
 */
public class GetAllCategoryList {

    public static class Request extends GetRequest<Response.Success, Response.Error> {

        public Request(String url, String token) {
            super(url, token);
        }

        @Override
        public int getRequestTimeoutInSeconds() {
            // TIMEOUT_SECONDS is inherited from the request base, so this request waits the
            // standard time.
            return TIMEOUT_SECONDS;
        }

        @Override
        public Class<Response.Success> getSuccessResponse() {
            return Response.Success.class;
        }

        @Override
        public Class<Response.Error> getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag() {
            // The tag is the outer class's name, so every instance of this request shares one tag.
            return GetAllCategoryList.class.getName();
        }
    }

    public class Response {

        public class Success implements SuccessResponse {


            /**
             * The JSON "data" array is mapped to this list by Gson. If the field is absent, the
             * list stays null.
             */
            @SerializedName("data")
            private List<Category> categoryList;
            @SerializedName("status")
            private String status;

            public List<Category> getCategoryList() {
                return categoryList;
            }

            public String getStatus() {
                return status;
            }

            public void setCategoryList(List<Category> categoryList) {
                this.categoryList = categoryList;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        public class Error extends BaseErrorResponse {

        }

    }

}
