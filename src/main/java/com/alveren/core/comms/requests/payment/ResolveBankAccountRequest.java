/*
 * Issues a GET that resolves bank account details and maps replies to its nested Success or Error
 * class. It extends the raw GetRequest type, so the Class getters return unparameterised classes.
 * Success wraps a Data object holding the "account_details" map. The name and number helpers read
 * fixed keys from that map.
 */
package com.alveren.core.comms.requests.payment;

import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ResolveBankAccountRequest extends GetRequest
{
    public ResolveBankAccountRequest(String url, String accessToken)
    {
        super(url, accessToken);
    }

    @Override
    public Class getErrorResponse()
    {
        return Error.class;
    }

    @Override
    public Class getSuccessResponse()
    {
        return Success.class;
    }

    /**
     * Success and Data are inner, not static, classes, so each Data belongs to a Success instance
     * and each Success to an enclosing request.
     */
    public class Success extends BaseSuccessResponse
    {
        @SerializedName("data")
        public Data data;

        public Data getData()
        {
            return data;
        }

        public class Data
        {
            @SerializedName("account_details")
            public Map<String, String> accountDetails;

            public Map<String, String> getAccountDetails()
            {
                return accountDetails;
            }

            /**
             * Returns null when the map was absent from the reply, and also when the map lacks an
             * "account_name" entry.
             */
            public String getAccountName()
            {
                if (accountDetails != null)
                    return accountDetails.get("account_name");
                return null;
            }

            /**
             * Works like getAccountName, but reads the "account_number" key.
             */
            public String getAccountNumber()
            {
                if (accountDetails != null)
                    return accountDetails.get("account_number");
                return null;
            }
        }
    }

    public class Error extends BaseErrorResponse
    {
    }
}
