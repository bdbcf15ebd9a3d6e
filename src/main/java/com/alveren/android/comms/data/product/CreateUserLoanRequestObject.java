/*
 * Collects the five string values of a loan request. The fields are public and also have getters
 * and setters, so either route reads or changes the same state.
 */
package com.alveren.android.comms.data.product;

public class CreateUserLoanRequestObject {

  public String account;
  /**
   * The amount is held as text, so any numeric formatting is up to whoever sets it.
   */
  public String amount;
  public String product_code;
  public String remarks;
  public String tier;


  public String getAccount() {
    return account;
  }

  public String getAmount() {
    return amount;
  }

  public String getProduct_code() {
    return product_code;
  }

  public String getRemarks() {
    return remarks;
  }

  public String getTier() {
    return tier;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setProduct_code(String product_code) {
    this.product_code = product_code;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setTier(String tier) {
    this.tier = tier;
  }

}
