/*
 * Retrieves payment cards with a GET at a caller-supplied URL, using reply types nested in
 * Response; Success reads the data array into PaymentCard objects and exposes the inherited status
 * field.
 */
package com.alveren.android.comms.request.checkout;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.PaymentCard;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllPaymentCardsRequest extends GetRequest<GetAllPaymentCardsRequest.Response.Success, GetAllPaymentCardsRequest.Response.Error> {



    public GetAllPaymentCardsRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<Response.Error> getErrorResponse() {

        return Response.Error.class;
    }


    @Override
    public Class<Response.Success> getSuccessResponse() {

        return Response.Success.class;
    }

    /**
     * Response, Error and Success are declared without static, unlike the nested types of the
     * other checkout requests, so in Java each of their instances carries a reference to an
     * enclosing instance.
     */
    public class Response {
        public class Error extends BaseErrorResponse {

        }

        public class Success extends BaseSuccessResponse {

            /**
             * Starts null, as a field would anyway, and stays null if the reply omits data.
             */
            @SerializedName("data")
            @Expose
            private List<PaymentCard> data = null;

            public List<PaymentCard> getData() {
                return data;
            }

            @Override
            public String getStatus() {
                return status;
            }

            public void setData(List<PaymentCard> data) {
                this.data = data;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }
    }
}
