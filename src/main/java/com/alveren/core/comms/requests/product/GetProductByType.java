/*
 * Groups a GET request for products of one type with the classes its replies are parsed into. The
 * static Request extends the raw GetRequest and points the framework at Response.Success and
 * Response.Error. Success takes the "data" array as a list of Product objects.
 */
package com.alveren.core.comms.requests.product;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.core.comms.data.products.Product;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductByType
{
    /**
     * Response and its nested classes are inner, not static, so each instance is tied to an
     * enclosing instance of its outer class.
     */
    public class Response
    {
        public class Error extends BaseErrorResponse
        {

        }

        public class Success implements SuccessResponse
        {
            /**
             * The JSON key "data" fills the list of products.
             */
            @SerializedName("data")
            private List<Product> products;

            /**
             * status is parsed from the reply, but no accessor is declared for it.
             */
            @SerializedName("status")
            private String status;

            public List<Product> getProducts()
            {
                return products;
            }
        }

    }

    public static class Request extends GetRequest
    {
        public Request(String url, String accessToken)
        {
            super(url, accessToken);
        }

        @Override
        public Class getErrorResponse()
        {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag()
        {
            return getClass().getName();
        }

        @Override
        public int getRequestTimeoutInSeconds()
        {
            return TIMEOUT_SECONDS;
        }

        @Override
        public Class getSuccessResponse()
        {
            return Response.Success.class;
        }
    }
}
