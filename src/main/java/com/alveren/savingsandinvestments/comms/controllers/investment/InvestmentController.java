/*
 * Prepares the requests for the investment, KYC, bank-account and payment endpoints, and passes
 * each one to the inherited call. Each method follows the same order: build the URL on the fixed
 * base address, construct the request type with the token from
 * StringUtil.accessTokenValidator(context), attach query params, string params or a JSON body,
 * then call. GET endpoints carry their inputs as query params or in the path, and POST endpoints
 * carry them as string params. makeSubscription is the only method that builds its JSON body here.
 * No state is kept between calls.
 */
package com.alveren.savingsandinvestments.comms.controllers.investment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentProfile;
import com.alveren.savingsandinvestments.comms.models.investment.MakeSubscriptionRequestBody;
import com.alveren.savingsandinvestments.comms.requests.investment.DeleteKYCDocumentRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.GetDashboardInvestmentMessagesRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.GetInterestRatesRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.GetInvestmentActivityRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.GetInvestmentProfileRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.GetInvestmentSummary;
import com.alveren.savingsandinvestments.comms.requests.investment.GetKYCStatusRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.InitializePaystackRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.LiquidateFundsRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.MakeSubscriptionRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.SaveInvestmentProfileRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.UploadKYCDocumentRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.VerifyPaystackTransactionRequest;
import com.alveren.savingsandinvestments.comms.requests.payment.AddBankInfoRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public class InvestmentController extends BaseController {

    /**
     * Two constructor overloads forward the callback and isCancelable to BaseController, together
     * with either a dialog title and message or a showDialog flag.
     */
    public InvestmentController(Context context, HttpCallBackInterface cb, String dialogTitle, String dialogMessage, boolean isCancelable) {
        super(context, cb, dialogTitle, dialogMessage, isCancelable);
    }

    public InvestmentController(Context context, HttpCallBackInterface cb, boolean showDialog, boolean isCancelable) {
        super(context, cb, showDialog, isCancelable);
    }

    public void getInvestmentDashboardMessages(@NonNull String productCode) {
        GetRequest request = new GetDashboardInvestmentMessagesRequest(
                "https://api.finapp.example/v1/investments/axa/insights",
                StringUtil.accessTokenValidator(context));
        // productCode is sent as the product_code query parameter, not in the path.
        request.addRequestParams("product_code", productCode);
        call(request);
    }

    public void getInterestRates() {
        // Takes no input and sends a plain GET on the rates path carrying only the token.
        call(new GetInterestRatesRequest("https://api.finapp.example/v1/investments/axa/rates",
                StringUtil.accessTokenValidator(context)));
    }

    public void getInvestmentSummary(@NonNull String productCode) {
        GetRequest request = new GetInvestmentSummary.Request(
                "https://api.finapp.example/v1/investments/axa/overview",
                StringUtil.accessTokenValidator(context));
        // Has the same shape as getInvestmentDashboardMessages: a GET on the overview path, with
        // product_code added as a request param rather than placed in the URL.
        request.addRequestParams("product_code", productCode);
        call(request);
    }

    public void getInvestmentActivity(@NonNull String investmentId, int pageNumber) {
        // The query string is built by hand, so investmentId goes in exactly as given. For example,
        // ("abc", 2) gives .../transactions?investment_id=abc&page=2. pageNumber is appended as a
        // decimal int with no range check, so 0 or negative values are sent unchanged.
        StringBuilder builder = new StringBuilder("https://api.finapp.example/");
        builder.append("v1/investments/axa/transactions?");
        builder.append("investment_id=");
        builder.append(investmentId);
        builder.append("&page=");
        builder.append(pageNumber);
        // The hand-built URL already holds the whole query string, so no addRequestParams call is
        // made here.
        call(new GetInvestmentActivityRequest(builder.toString(), StringUtil.accessTokenValidator(context)));
    }

    public void liquidateFunds(@NonNull String investmentId, @NonNull String amountInNaira) {
        PostRequest request = new LiquidateFundsRequest("https://api.finapp.example/v1/investments/axa/liquidate",
                StringUtil.accessTokenValidator(context));
        request.addStringParam("investment_id", investmentId);
        // amountInNaira is sent unchanged as the amount string param, and nothing here parses it
        // or checks its range.
        request.addStringParam("amount", amountInNaira);
        call(request);
    }

    public void getInvestmentProfile(String productCode) {
        // %2$s puts the product code between "axa/" and "/profile". For example, "7" gives
        // .../axa/7/profile. String.format renders a null code as "null".
        String url = String.format("%1$sv1/investments/axa/%2$s/profile", "https://api.finapp.example/", productCode);
        call(new GetInvestmentProfileRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void saveInvestmentProfile(InvestmentProfile investmentProfile, String investmentId) {
        // String.format with a single argument fills only %1$s, giving .../axa/profile/edit.
        // Unlike getInvestmentProfile, no product code goes in the path.
        PostRequest request = new SaveInvestmentProfileRequest(String.format("%1$sv1/investments/axa/profile/edit",
                "https://api.finapp.example/"), StringUtil.accessTokenValidator(context));
        // investment_id comes from the separate argument, not from the profile. The eighteen
        // params after it are copied one-to-one from InvestmentProfile getters, so a new profile
        // field reaches the server only if it is also added here.
        request.addStringParam("investment_id", investmentId);
        request.addStringParam("first_name", investmentProfile.getFirstName());
        request.addStringParam("last_name", investmentProfile.getLastName());
        request.addStringParam("title", investmentProfile.getTitle());
        request.addStringParam("dob", investmentProfile.getDob());
        request.addStringParam("bvn", investmentProfile.getBvn());
        request.addStringParam("client_id", investmentProfile.getClientId());
        request.addStringParam("sex", investmentProfile.getSex());
        request.addStringParam("phone", investmentProfile.getPhone());
        request.addStringParam("address", investmentProfile.getAddress());
        request.addStringParam("city", investmentProfile.getCity());
        request.addStringParam("state", investmentProfile.getState());
        request.addStringParam("country", investmentProfile.getCountry());
        request.addStringParam("nationality", investmentProfile.getNationality());
        request.addStringParam("nok_first_name", investmentProfile.getNextOfKinFirstName());
        request.addStringParam("nok_last_name", investmentProfile.getNextOfKinLastName());
        request.addStringParam("nok_phone", investmentProfile.getNextOfKinPhone());
        request.addStringParam("nok_email", investmentProfile.getNextOfKinEmail());
        request.addStringParam("mother_maiden_name", investmentProfile.getMotherMaidenName());
        call(request);
    }

    public void addBankInfo(AddBankInfoRequest.Data data) {
        PostRequest req = new AddBankInfoRequest("https://api.finapp.example/v1/investments/axa/addBankAccount", StringUtil.accessTokenValidator(context));
        // Each of the six params is read from a Data getter and sent as returned, and the URL
        // itself carries no id.
        req.addStringParam("bank_code", data.getBankCode());
        req.addStringParam("account_number", data.getAccountNumber());
        req.addStringParam("account_name", data.getAccountName());
        req.addStringParam("product_code", data.getProductCode());
        req.addStringParam("investment_id", data.getInvestmentId());
        req.addStringParam("bank_account_id", data.getBankAccountId());
        call(req);
    }

    public void getKycStatus(String investmentId) {
        // The investment id fills %2$s, so "abc" gives .../axa/kyc/abc. String.format renders a
        // null id as "null".
        String url = String.format("%1$sv1/investments/axa/kyc/%2$s", "https://api.finapp.example/", investmentId);
        call(new GetKYCStatusRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void uploadKycDocument(UploadKYCDocumentRequest.Params params) {
        PostRequest request = new UploadKYCDocumentRequest(String.format("%1$sv1/investments/axa/kyc/%2$s/upload",
                "https://api.finapp.example/", params.investmentId),
                StringUtil.accessTokenValidator(context));
        // params.investmentId is used twice, once in the path and again as the investment_id
        // param. The file travels as base64 text in file_content, alongside its kyc_type and
        // file_extension.
        request.addStringParam("kyc_type", params.kycType);
        request.addStringParam("file_extension", params.extension);
        request.addStringParam("file_content", params.base64Encoding);
        request.addStringParam("investment_id", params.investmentId);
        call(request);
    }

    public void deleteKycDocument(String investmentId, String kycType) {
        // The path is built with kycType in %2$s, so "passport" gives .../axa/kyc/passport/delete,
        // and the request carries no body params.
        String url = String.format("%1$sv1/investments/axa/kyc/%2$s/delete",
                "https://api.finapp.example/", kycType);
        call(new DeleteKYCDocumentRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void makeSubscription(@NonNull MakeSubscriptionRequestBody body) {
        PostRequest request = new MakeSubscriptionRequest("https://api.finapp.example/v1/investments/axa/subscribe",
                StringUtil.accessTokenValidator(context));

        // The body is built as a JSONObject here instead of string params. Its keys are amount,
        // transaction_reference, product_code and is_successful, and is_successful is taken from
        // getStatus.
        JSONObject requestJSONBody = new JSONObject();
        try {
            requestJSONBody.put("amount", body.getAmount());
            requestJSONBody.put("transaction_reference", body.getReferenceId());
            requestJSONBody.put("product_code", body.getProductCode());
            requestJSONBody.put("is_successful", body.getStatus());
            // setJSONObject and call sit inside the try, so if any put throws JSONException, no
            // request is sent and the exception is only recorded with Crashlytics. Nothing in this
            // method reports that failure to the callback.
            request.setJSONObject(requestJSONBody);
            call(request);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void initializePaystack(@NonNull String productCode, @NonNull String amount, @NonNull String savingsGoalId) {
        PostRequest request = new InitializePaystackRequest("https://api.finapp.example/v1/payments/initializeTransaction",
                StringUtil.accessTokenValidator(context));
        // Posts product_code, amount and savings_goal_id as string params to the payments
        // initializeTransaction path, which lies outside the investments/axa prefix used by the
        // other methods.
        request.addStringParam("product_code", productCode);
        request.addStringParam("amount", amount);
        request.addStringParam("savings_goal_id", savingsGoalId);
        call(request);
    }

    public void verifyPaystackTransaction(@NonNull String productCode, @NonNull String reference) {
        GetRequest request = new VerifyPaystackTransactionRequest("https://api.finapp.example/v1/payments/verifyTransaction",
                StringUtil.accessTokenValidator(context));
        // Verification is a GET, so product_code and reference go in as request params instead of
        // a body.
        request.addRequestParams("product_code", productCode);
        request.addRequestParams("reference", reference);
        call(request);
    }
}
