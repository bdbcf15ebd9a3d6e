/*
 * GET request for the wallet's details, built with or without an auth token. It only names the
 * reply classes and takes its tag and timeout from GetRequest.
 */
package com.alveren.android.comms.request.wallet;

import com.alveren.android.comms.response.wallet.GetWalletDetailsErrorResponse;
import com.alveren.android.comms.response.wallet.GetWalletDetailsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetWalletDetailsRequest extends GetRequest {


    public GetWalletDetailsRequest(String url) {
        super(url);
    }
    public GetWalletDetailsRequest(String url, String token) {
        super(url,token);
    }

    @Override
    public Class getErrorResponse() {
        return GetWalletDetailsErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetWalletDetailsSuccessResponse.class;
    }
}
