/*
 * Defines one POST call that adds bank details to an investment. The constructor passes the
 * endpoint URL and JWT on to PostRequest. The static Data class holds the account, bank,
 * investment and product fields a caller fills in through its setters. The Success reply carries
 * an AXA and a Reach account detail under its "data" key, and the three overrides name the error
 * class, the success class and the request tag.
 */
package com.alveren.savingsandinvestments.comms.requests.payment;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.savingsandinvestments.comms.models.investment.AxaAccountDetail;
import com.alveren.savingsandinvestments.comms.models.investment.ReachAccountDetail;
import com.google.gson.annotations.SerializedName;

public class AddBankInfoRequest extends PostRequest {

    public AddBankInfoRequest(String fullUrl, String jwtToken) {
        super(fullUrl, jwtToken);
    }

    @Override
    public Class getErrorResponse() {
        return Error.class;
    }

    /**
     * The tag is the runtime class's fully qualified name, here
     * com.alveren.savingsandinvestments.comms.requests.payment.AddBankInfoRequest, so each request
     * type gets its own tag.
     */
    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return Success.class;
    }

    public static class Data {
        public String accountName;
        public String accountNumber;
        public String bankAccountId;
        public String bankCode;
        public String investmentId;
        public String productCode;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankAccountId() {
            return bankAccountId;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getInvestmentId() {
            return investmentId;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBankAccountId(String bankAccountId) {
            this.bankAccountId = bankAccountId;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setInvestmentId(String investmentId) {
            this.investmentId = investmentId;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }
    }

    public class Error extends BaseErrorResponse {
    }

    public class Success extends BaseSuccessResponse {
        /**
         * Inside Success the name Data resolves to the nested Success.Data and not to the outer
         * request Data, because the innermost member class shadows the outer one; this field holds
         * the parsed reply, not the submitted bank fields.
         */
        @SerializedName("data")
        public Data data;

        public Data getData() {
            return data;
        }

        /**
         * Either detail stays null when its key is absent from the reply, because the getters
         * below return the fields as parsed, with no defaults.
         */
        public class Data {
            @SerializedName("axa_account_detail")
            public AxaAccountDetail axaAccountDetail;

            @SerializedName("reach_account_detail")
            public ReachAccountDetail reachAccountDetail;

            public AxaAccountDetail getAxaAccountDetail() {
                return axaAccountDetail;
            }

            public ReachAccountDetail getReachAccountDetail() {
                return reachAccountDetail;
            }
        }
    }
}
