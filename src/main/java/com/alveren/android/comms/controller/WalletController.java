/*
 * Sends wallet requests: buying a virtual product, starting a wallet funding, reading wallet
 * details and paging through transactions. Each method puts together a full URL and wraps it, with
 * the value of StringUtil.accessTokenValidator(), in its request class. It then adds any
 * parameters and passes the request to BaseController's call. The class keeps no fields, so the
 * methods are independent of each other.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.data.wallet.BuyAirtimeRequestData;
import com.alveren.android.comms.request.stripe.PostInitWalletFundsRequest;
import com.alveren.android.comms.request.wallet.BuyAirtimeOrDataRequest;
import com.alveren.android.comms.request.wallet.GetWalletDetailsRequest;
import com.alveren.android.comms.request.wallet.GetWalletTransactionRequest;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;

public class WalletController extends BaseController {


    public WalletController(Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable) {
        super(context, httpCallBackInterface, showDialog, isCancelable);
    }

    public WalletController(Context context, HttpCallBackInterface callBackInterface, String dialogTitle, String dialogMsg, boolean isCancelable) {
        super(context, callBackInterface, dialogTitle, dialogMsg, isCancelable);
    }

    public void buyProduct(BuyAirtimeRequestData buyAirtimeRequest, String virtualProductId) {

        String url = "https://service.lending.example/v1/virtualproducts/buy/" + virtualProductId;
        BuyAirtimeOrDataRequest buyAirtimeOrDataRequest = new BuyAirtimeOrDataRequest(url, StringUtil.accessTokenValidator());

        buyAirtimeOrDataRequest.addStringParam("msisdn", buyAirtimeRequest.getMsisdn());
        buyAirtimeOrDataRequest.addStringParam("userReference", buyAirtimeRequest.getUserReference());
        buyAirtimeOrDataRequest.addStringParam("operator_name", buyAirtimeRequest.getOperator_name());
        // The authorized flag is sent as an int, 1 for true and 0 for false, not as a boolean.
        buyAirtimeOrDataRequest.addIntParam("authorized", buyAirtimeRequest.isAuthorized() ? 1 : 0);
        // amount is turned into text by string concatenation, so it is sent in its toString form;
        // simulate and productId keep their numeric types through addIntParam and addLongParam.
        buyAirtimeOrDataRequest.addStringParam("amount", buyAirtimeRequest.getAmount() + "");
        buyAirtimeOrDataRequest.addIntParam("simulate", buyAirtimeRequest.getSimulate());
        buyAirtimeOrDataRequest.addStringParam("product_code", buyAirtimeRequest.getProduct_code());
        buyAirtimeOrDataRequest.addLongParam("productId", buyAirtimeRequest.getProductId());

        call(buyAirtimeOrDataRequest);
    }

    /**
     * Posts the amount, already as text, to the wallet funding init endpoint.
     */
    public void getClientSecret(String amount) {
        String url = "https://service.lending.example/v1/wallets/fund/init";
        PostInitWalletFundsRequest postInitWalletFundsRequest = new PostInitWalletFundsRequest(url, StringUtil.accessTokenValidator());
        postInitWalletFundsRequest.addStringParam("amount", amount);
        call(postInitWalletFundsRequest);
    }

    public void getWalletDetails() {
        String url = "https://service.lending.example/v1/wallets/details";
        GetWalletDetailsRequest getWalletDetailsRequest = new GetWalletDetailsRequest(url, StringUtil.accessTokenValidator());
        call(getWalletDetailsRequest);
    }

    public void getWalletTransactions(int page) {
        String url = "https://service.lending.example/v1/wallets/transactions?page=" + page;
        GetWalletTransactionRequest getWalletTransactionRequest = new GetWalletTransactionRequest(url, StringUtil.accessTokenValidator());
        call(getWalletTransactionRequest);
    }


}
