/*
 * Maps a JSON account-creation reply onto eight string fields through Gson key names, each with a
 * getter and setter pair. Nothing is validated or converted, so codes, account numbers and
 * currency all stay text.
 */
package com.alveren.android.comms.data.product;

import com.google.gson.annotations.SerializedName;

// {"RequestType":"REQ_200",
// "ResponseText":"Request processed successfully",
// "ResponseCode":"200",
// "ReferenceID":"feb2afec",
// "AccountNo":"40002544",
// "Currency":"KES",
// "customerID":"227465"}

public class CreateAccountSuccessResponseObject {

  @SerializedName("RequestType")
  private String RequestType;

  @SerializedName("ResponseText")
  private String ResponseText;

  /**
   * The sample reply sends "200" as a quoted string, so comparisons must use string equality, not
   * numeric or reference checks.
   */
  @SerializedName("ResponseCode")
  private String ResponseCode;

  @SerializedName("ReferenceID")
  private String ReferenceID;

  @SerializedName("AccountNo")
  private String AccountNo;

  /**
   * AccountName does not appear in the sample reply; when the key is absent the field stays null
   * and getAccountName returns null.
   */
  @SerializedName("AccountName")
  private String AccountName;

  @SerializedName("Currency")
  private String Currency;

  /**
   * The key starts in lower case, unlike its neighbours, and Gson matches names case-sensitively,
   * so the annotation must keep customerID exactly as written.
   */
  @SerializedName("customerID")
  private String customerID;


  public String getAccountName() {
    return AccountName;
  }

  public String getAccountNo() {
    return AccountNo;
  }

  public String getCurrency() {
    return Currency;
  }

  public String getCustomerID() {
    return customerID;
  }

  public String getReferenceID() {
    return ReferenceID;
  }

  public String getRequestType() {
    return RequestType;
  }

  public String getResponseCode() {
    return ResponseCode;
  }

  public String getResponseText() {
    return ResponseText;
  }

  public void setAccountName(String AccountName) {
    this.AccountName = AccountName;
  }

  public void setAccountNo(String AccountNo) {
    this.AccountNo = AccountNo;
  }

  public void setCurrency(String Currency) {
    this.Currency = Currency;
  }

  public void setCustomerID(String customerID) {
    this.customerID = customerID;
  }

  public void setReferenceID(String ReferenceID) {
    this.ReferenceID = ReferenceID;
  }

  public void setRequestType(String RequestType) {
    this.RequestType = RequestType;
  }

  public void setResponseCode(String ResponseCode) {
    this.ResponseCode = ResponseCode;
  }

  public void setResponseText(String ResponseText) {
    this.ResponseText = ResponseText;
  }

}
