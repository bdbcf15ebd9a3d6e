package com.alveren.android.comms.request.wallet;

import com.alveren.android.comms.data.wallet.WalletTransactionData;
import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * GET request, with an auth token, for one page of wallet transactions. A successful reply's
 * "data" object is parsed into Data, which holds the page numbers, the total item count and that
 * page's WalletTransactionData items. SuccessResponse wraps Data, and ErrorResponse adds nothing
 * to BaseErrorResponse.
 */
public class GetWalletTransactionRequest extends GetRequest<GetWalletTransactionRequest.SuccessResponse,
        GetWalletTransactionRequest.ErrorResponse> {

    public GetWalletTransactionRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<ErrorResponse> getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public Class<SuccessResponse> getSuccessResponse() {
        return SuccessResponse.class;
    }


    /**
     * Holds one page of the reply's "data" object, mapped from "current", "last", "next",
     * "total_items" and "items". For example, {"current":2,"last":5,"next":3,"total_items":48}
     * gives getCurrentPage 2, getLast 5 and getNext 3.
     */
    public static class Data {

        /**
         * These are primitive ints, so any page key missing from the reply leaves its field at 0
         * rather than null.
         */
        @SerializedName("current")
        private int currentPage;

        @SerializedName("last")
        private int last;

        @SerializedName("next")
        private int next;

        @SerializedName("total_items")
        private int totalItems;

        /**
         * Unlike the page numbers, this list stays null if "items" is absent from the reply, so
         * check it before iterating.
         */
        @SerializedName("items")
        private List<WalletTransactionData> transactionDataList;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLast() {
            return last;
        }

        public int getNext() {
            return next;
        }

        public int getTotalItems() {
            return totalItems;
        }

        public List<WalletTransactionData> getTransactionDataList() {
            return transactionDataList;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setLast(int last) {
            this.last = last;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public void setTotalItems(int totalItems) {
            this.totalItems = totalItems;
        }

        public void setTransactionDataList(List<WalletTransactionData> transactionDataList) {
            this.transactionDataList = transactionDataList;
        }
    }

    /**
     * Extends BaseSuccessResponse and adds only the parsed "data" page, which stays null if the
     * reply has no "data" key.
     */
    public static class SuccessResponse extends BaseSuccessResponse {

        @SerializedName("data")
        private Data data;


        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class ErrorResponse extends BaseErrorResponse {


    }
}
