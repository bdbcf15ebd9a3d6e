/*
 * Builds and sends authenticated requests to the lending API, with one public method for each
 * server operation. Each method joins a fixed base address with an endpoint path and wraps the
 * URL, together with the value from StringUtil.accessTokenValidator(), in a request class. It then
 * attaches parameters or a JSON body and hands the request to call(). Replies arrive through
 * onSuccess or onFailure, and both only forward to BaseController, so handling of results belongs
 * to BaseController and the HttpCallBackInterface passed at construction. The class declares no
 * fields of its own, and every method builds a new request object, so the methods don't depend on
 * one another or on call order.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alveren.android.comms.data.product.CreateAccountRequestObject;
import com.alveren.android.comms.data.product.CreateUserLoanRequestObject;
import com.alveren.android.comms.request.product.loan.CompleteLoanRepaymentRequest;
import com.alveren.android.comms.request.product.loan.CreateAccountRequest;
import com.alveren.android.comms.request.product.loan.CreateUserLoanRequest;
import com.alveren.android.comms.request.product.loan.GetAccountDetailsRequest;
import com.alveren.android.comms.request.product.loan.GetCheckoutLoanDetailsRequest;
import com.alveren.android.comms.request.product.loan.GetLoanEligibilityAmountRequest;
import com.alveren.android.comms.request.product.loan.GetLoanRepaymentConfigRequest;
import com.alveren.android.comms.request.product.loan.GetLoanValuesRequest;
import com.alveren.android.comms.request.product.loan.GetUserLoanObjectByIDRequest;
import com.alveren.android.comms.request.product.loan.GetUserLoanTier;
import com.alveren.android.comms.request.product.loan.GetUserLoansRequest;
import com.alveren.android.comms.request.product.loan.InitialiseLoanPaymentRequest;
import com.alveren.android.comms.request.product.loan.LoanEligibilityCheckRequest;
import com.alveren.android.comms.request.product.loan.ValidateBVNRequest;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.Request;
import com.alveren.comms.interfaces.SuccessResponse;

@SuppressWarnings("unused")
public class UserLoanRequestController extends BaseController
{

	/**
	 * Passes the dialog display and cancel flags through to BaseController unchanged; this class
	 * adds nothing to construction.
	 */
	public UserLoanRequestController ( Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable )
	{
		super( context, httpCallBackInterface, showDialog, isCancelable );
	}

	/**
	 * Variant that takes a dialog title and message in place of a show flag; all five arguments go
	 * straight to BaseController.
	 */
	public UserLoanRequestController ( Context context, HttpCallBackInterface httpCallBackInterface, String dialogTitle, String dialogMsg, boolean isCancelable )
	{
		super( context, httpCallBackInterface, dialogTitle, dialogMsg, isCancelable );
	}

	/**
	 * call, onFailure and onSuccess are overridden only to delegate to BaseController, so every
	 * request built below is sent and answered exactly as the base class does it.
	 */
	@Override
	public void call ( Request request )
	{
		super.call( request );
	}

	@Override
	public void onFailure ( ErrorResponse errorResponse )
	{
		super.onFailure( errorResponse );
	}

	@Override
	public void onSuccess ( SuccessResponse successResponse )
	{
		super.onSuccess( successResponse );
	}

	public void completeLoanPayment ( @NonNull String loanId, String reference )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/repayment/complete" );

		CompleteLoanRepaymentRequest completeLoanRepaymentRequest = new CompleteLoanRepaymentRequest
				( url, StringUtil.accessTokenValidator() );
		completeLoanRepaymentRequest.addStringParam ( "loan_id", loanId );
		completeLoanRepaymentRequest.addStringParam ( "reference", reference );
		call ( completeLoanRepaymentRequest );
	}

	/**
	 * Unlike the other methods, the endpoint URL comes from the caller and not from the base
	 * address. accountData is attached whole as a JSON object, not as separate parameters.
	 */
	public void createBankAccount ( String url, CreateAccountRequestObject accountData )
	{
		CreateAccountRequest createAccountRequest = new CreateAccountRequest
				( url, StringUtil.accessTokenValidator() );
		createAccountRequest.addJSONObject ( accountData );
		call ( createAccountRequest );
	}

	/**
	 * The loan data object is attached whole through addJSONObject, so the fields sent are
	 * whatever CreateUserLoanRequestObject defines; the URL is the bare v1/loans path.
	 */
	public void createUserLoan ( CreateUserLoanRequestObject loanData )
	{
		String url = "https://service.lending.example/".concat( "v1/loans" );
		CreateUserLoanRequest createUserLoanRequest = new CreateUserLoanRequest
				( url, StringUtil.accessTokenValidator() );
		createUserLoanRequest.addJSONObject ( loanData );
		call ( createUserLoanRequest );
	}

	/**
	 * productCode is sent under the key product_code.
	 */
	public void eligibilityCheck ( String productCode )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/eligibilitycheck" );
		LoanEligibilityCheckRequest loanEligibilityCheckRequest = new LoanEligibilityCheckRequest
				( url, StringUtil.accessTokenValidator() );
		loanEligibilityCheckRequest.addStringParam ( "product_code", productCode );
		call ( loanEligibilityCheckRequest );
	}

	/**
	 * productCode is sent as product_code. getLoanEligibilityAmount, getLoanRepaymentConfig and
	 * getUserLoanTier follow the same pattern.
	 */
	public void getCheckoutLoanDetails ( String productCode )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/checkout/loanDetails" );
		GetCheckoutLoanDetailsRequest getCheckoutLoanDetailsRequest = new GetCheckoutLoanDetailsRequest
				( url, StringUtil.accessTokenValidator() );
		getCheckoutLoanDetailsRequest.addRequestParams ( "product_code", productCode );
		call ( getCheckoutLoanDetailsRequest );
	}

	public void getExistingUserAccountDetails ( @NonNull String accountNumber, @NonNull String productCode, String bvn )
	{
		String url = "https://service.lending.example/".concat( "v1/sterling/customer" );
		GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest
				( url, StringUtil.accessTokenValidator() );
		getAccountDetailsRequest.addRequestParams ( "product_code", productCode );
		getAccountDetailsRequest.addRequestParams ( "account_number", accountNumber );
		getAccountDetailsRequest.addRequestParams ( "bvn", bvn );
		call ( getAccountDetailsRequest );
	}

	public void getLoanEligibilityAmount ( String productCode )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/eligible/amount2" );
		GetLoanEligibilityAmountRequest getLoanEligibilityAmountRequest = new GetLoanEligibilityAmountRequest
				( url, StringUtil.accessTokenValidator() );
		getLoanEligibilityAmountRequest.addRequestParams ( "product_code", productCode );
		call ( getLoanEligibilityAmountRequest );
	}

	public void getLoanRepaymentConfig ( @NonNull String productCode )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/repayment/config" );
		GetLoanRepaymentConfigRequest getLoanRepaymentConfigRequest = new GetLoanRepaymentConfigRequest
				( url, StringUtil.accessTokenValidator() );
		getLoanRepaymentConfigRequest.addRequestParams ( "product_code", productCode );
		call ( getLoanRepaymentConfigRequest );
	}

	/**
	 * selectedAmount is sent as selected_amount. It must already be formatted as a string by the
	 * caller.
	 */
	public void getLoanValues ( @NonNull String selectedAmount )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/getLoanValues" );
		GetLoanValuesRequest getLoanValuesRequest = new GetLoanValuesRequest
				( url, StringUtil.accessTokenValidator() );
		getLoanValuesRequest.addRequestParams ( "selected_amount", selectedAmount );
		call ( getLoanValuesRequest );
	}

	/**
	 * Looks up one loan by its id, which is sent as loan_id through addRequestParams and not
	 * through the addStringParam used by the repayment methods.
	 */
	public void getUserLoan ( String loanID )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/loan" );
		GetUserLoanObjectByIDRequest getUserLoanObjectByIDRequest = new GetUserLoanObjectByIDRequest
				( url, StringUtil.accessTokenValidator() );
		getUserLoanObjectByIDRequest.addRequestParams ( "loan_id", loanID );
		call ( getUserLoanObjectByIDRequest );
	}

	public void getUserLoanTier ( String productCode )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/tiers" );
		GetUserLoanTier getUserLoanTier = new GetUserLoanTier ( url, StringUtil.accessTokenValidator() );
		getUserLoanTier.addRequestParams ( "product_code", productCode );
		call ( getUserLoanTier );
	}

	/**
	 * Both overloads share the v1/loans/user path and request class; this one sends no parameters,
	 * while the other adds a type value.
	 */
	public void getUserLoans ()
	{
		String url = "https://service.lending.example/".concat( "v1/loans/user" );
		GetUserLoansRequest getUserLoansRequest = new GetUserLoansRequest ( url, StringUtil.accessTokenValidator() );
		call ( getUserLoansRequest );
	}

	/**
	 * type is sent under the key type, with no check on its value.
	 */
	public void getUserLoans ( String type )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/user" );
		GetUserLoansRequest getUserLoansRequest = new GetUserLoansRequest ( url, StringUtil.accessTokenValidator() );
		getUserLoansRequest.addRequestParams ( "type", type );
		call ( getUserLoansRequest );
	}

	/**
	 * Reuses GetUserLoansRequest but targets the checkout/user path, so the request class alone
	 * does not show which list was asked for.
	 */
	public void getUserLoansWithCheckout ()
	{
		String url = "https://service.lending.example/".concat( "v1/loans/checkout/user" );
		GetUserLoansRequest getUserLoansRequest = new GetUserLoansRequest ( url, StringUtil.accessTokenValidator() );
		call ( getUserLoansRequest );
	}

	/**
	 * Sends loan_id and amount as string parameters; amount arrives already as text, so any number
	 * formatting is the caller's job.
	 */
	public void initialiseLoanPayment ( @NonNull String loanid, String amount )
	{
		String url = "https://service.lending.example/".concat( "v1/loans/repayment/initialise" );

		InitialiseLoanPaymentRequest initialiseLoanPaymentRequest = new InitialiseLoanPaymentRequest
				( url, StringUtil.accessTokenValidator() );
		initialiseLoanPaymentRequest.addStringParam ( "loan_id", loanid );
		initialiseLoanPaymentRequest.addStringParam ( "amount", amount );
		call ( initialiseLoanPaymentRequest );
	}

	public void validateBVN ( @NonNull String bvn, @NonNull String productCode, String middleName )
	{

		String url = "https://service.lending.example/".concat( "v1/sterling/validateBvn" );
		ValidateBVNRequest validateBVNRequest = new ValidateBVNRequest ( url, StringUtil.accessTokenValidator() );
		validateBVNRequest.addRequestParams ( "product_code", productCode );
		validateBVNRequest.addRequestParams ( "bvn", bvn );
		validateBVNRequest.addRequestParams ( "middle_name", middleName );
		call ( validateBVNRequest );
	}
}
