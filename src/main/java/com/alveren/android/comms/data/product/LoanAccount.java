/*
 * Represents a loan account lookup reply as fourteen string fields bound to JSON keys by Gson
 * names. An instance is built either empty or all at once through the long constructor, then read
 * and changed through plain getters and setters. No value is parsed, so the balance, status and
 * branch code reach callers exactly as sent.
 */
package com.alveren.android.comms.data.product;

import com.google.gson.annotations.SerializedName;

//"RequestType": "REQ_200",
//        "ResponseText": "Request processed successfully",
//        "ResponseCode": "200",
//        "ReferenceID": "5397c1b6",
//        "CustomerName": "JOHN DOE",
//        "CustomerID": "222630",
//        "AccountBalance": "980.00",
//        "Status": "D",
//        "ProductCode": "WAT",
//        "Currency": "KES",
//        "BranchCode": "95",
//        "AccountGroup": "GL"



public class LoanAccount {

  @SerializedName("RequestType")
  private String RequestType;

  @SerializedName("ResponseText")
  private String ResponseText;

  @SerializedName("ResponseCode")
  private String ResponseCode;

  @SerializedName("ReferenceID")
  private String ReferenceID;

  @SerializedName("CustomerName")
  private String CustomerName;

  /**
   * Email and Phone are absent from the sample reply; if a reply omits them they remain null.
   */
  @SerializedName("Email")
  private String Email;

  @SerializedName("CustomerID")
  private String CustomerID;

  /**
   * The balance is text, so parse it before doing arithmetic, and expect a parse failure if a
   * reply sends an empty or non-numeric value.
   */
  @SerializedName("AccountBalance")
  private String AccountBalance;

  /**
   * Status is a short code that is not interpreted here, so callers compare the raw string.
   */
  @SerializedName("Status")
  private String Status;

  @SerializedName("ProductCode")
  private String ProductCode;

  @SerializedName("Currency")
  private String Currency;

  @SerializedName("Phone")
  private String Phone;

  @SerializedName("BranchCode")
  private String BranchCode;

  @SerializedName("AccountGroup")
  private String AccountGroup;

  /**
   * All arguments are positional Strings, and the order starts with referenceID before
   * requestType, responseCode and responseText, which differs from the field order above. A
   * swapped argument therefore compiles without error and lands in the wrong field.
   */
  public LoanAccount(String referenceID, String requestType, String responseCode, String responseText,
      String customerName, String email, String customerID, String accountBalance, String status,
      String productCode, String currency, String phone, String branchCode, String accountGroup)
  {
    this.ReferenceID = referenceID;
    this.RequestType = requestType;
    this.ResponseCode = responseCode;
    this.ResponseText = responseText;
    this.CustomerName = customerName;
    this.Email = email;
    this.CustomerID = customerID;
    this.AccountBalance = accountBalance;
    this.Status = status;
    this.ProductCode = productCode;
    this.Currency = currency;
    this.Phone = phone;
    this.BranchCode = branchCode;
    this.AccountGroup = accountGroup;
  }


  /**
   * Leaves every field null until it is set through the setters; Gson also calls a no-argument
   * constructor first when one is present.
   */
  public LoanAccount()
  {

  }


  public String getAccountBalance() {
    return AccountBalance;
  }

  public String getAccountGroup() {
    return AccountGroup;
  }

  public String getBranchCode() {
    return BranchCode;
  }

  public String getCurrency() {
    return Currency;
  }

  public String getCustomerID() {
    return CustomerID;
  }

  public String getCustomerName() {
    return CustomerName;
  }

  public String getEmail() {
    return Email;
  }

  public String getPhone() {
    return Phone;
  }

  public String getProductCode() {
    return ProductCode;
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

  public String getStatus()
  {
    return Status;
  }

  /**
   * Setters overwrite without checks, so null or empty values pass straight through to later
   * getters.
   */
  public void setAccountBalance(String AccountBalance) {
    this.AccountBalance = AccountBalance;
  }

  public void setAccountGroup(String AccountGroup) {
    this.AccountGroup = AccountGroup;
  }

  public void setBranchCode(String BranchCode) {
    this.BranchCode = BranchCode;
  }

  public void setCurrency(String Currency) {
    this.Currency = Currency;
  }

  public void setCustomerID(String CustomerID) {
    this.CustomerID = CustomerID;
  }

  public void setCustomerName(String CustomerName) {
    this.CustomerName = CustomerName;
  }

  public void setEmail(String Email) {
    this.Email = Email;
  }

  public void setPhone(String Phone) {
    this.Phone = Phone;
  }

  public void setProductCode(String ProductCode) {
    this.ProductCode = ProductCode;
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

  public void setStatus(String Status)
  {
    this.Status = Status;
  }
}
