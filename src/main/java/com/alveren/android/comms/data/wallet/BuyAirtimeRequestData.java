/*
 * Gson-mapped bean whose JSON keys come from each @SerializedName, mixing camelCase keys
 * (userReference, productId) with snake_case ones (operator_name, product_code). Every field is
 * set and read only through its plain accessor pair, with no validation or conversion. Unset
 * strings therefore stay null and unset numbers stay at zero or false.
 */
package com.alveren.android.comms.data.wallet;

import com.google.gson.annotations.SerializedName;

public class BuyAirtimeRequestData {

    @SerializedName("authorized")
    private boolean authorized;

    @SerializedName("userReference")
    private String userReference;

    /**
     * A double, so fractional amounts are held with binary floating-point rounding rather than as
     * exact decimals.
     */
    @SerializedName("amount")
    private double amount;

    /**
     * Held as a long, so product ids beyond the int range fit.
     */
    @SerializedName("productId")
    private long productId;

    /**
     * Explicitly 0, which is also Java's int default, and it changes only through setSimulate.
     */
    @SerializedName("simulate")
    private int simulate = 0;

    /**
     * The field names copy the snake_case JSON keys, which is why their accessors read
     * getOperator_name and getProduct_code.
     */
    @SerializedName("operator_name")
    private String operator_name;

    @SerializedName("product_code")
    private String product_code;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("answer")
    private String answer;

    public double getAmount() {
        return amount;
    }

    public String getAnswer() {
        return answer;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public long getProductId() {
        return productId;
    }

    public String getProduct_code() {
        return product_code;
    }

    public int getSimulate() {
        return simulate;
    }

    public String getUserReference() {
        return userReference;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setSimulate(int simulate) {
        this.simulate = simulate;
    }

    public void setUserReference(String userReference) {
        this.userReference = userReference;
    }
}
