/*
 * Maps a JSON transaction record through Gson, including a nested customer object, numeric amount
 * and fee values, and several loosely typed parts. Fields whose JSON shape is not fixed are
 * declared as Object or List<Object>, so Gson stores whatever generic structure arrives and
 * callers must inspect it at runtime. The class only stores values: the getters return them and
 * the setters replace them, with no checks and no Parcel support.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Transaction {

    /**
     * id, amount and fees are primitive longs, so they read as 0 until a value is assigned.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("domain")
    private String domain;
    @SerializedName("status")
    private String status;
    @SerializedName("reference")
    private String reference;
    @SerializedName("amount")
    private long amount;
    @SerializedName("gateway_response")
    private String gatewayResponse;
    @SerializedName("paid_at")
    private String paidAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("channel")
    private String channel;
    @SerializedName("currency")
    private String currency;
    @SerializedName("ip_address")
    private String ipAddress;
    @SerializedName("metadata")
    private String metadata;
    @SerializedName("fees")
    private long fees;
    /**
     * For Object fields Gson builds generic values (maps for JSON objects, lists for arrays,
     * strings, numbers or booleans), so callers must check the runtime type before casting.
     */
    @SerializedName("fees_split")
    private Object feesSplit;
    @SerializedName("plan")
    private Object plan;
    @SerializedName("transaction_date")
    private String transactionDate;
    @SerializedName("message")
    private Object message;
    @SerializedName("log")
    private Object log;
    /**
     * The explicit null matches the default, so these lists remain null unless the JSON or a
     * setter supplies one; callers should test for null before iterating.
     */
    @SerializedName("plan_object")
    private List<Object> planObject = null;
    @SerializedName("subaccount")
    private List<Object> subaccount = null;
    /**
     * Customer is bound as a nested object under the "customer" key.
     */
    @SerializedName("customer")
    private Customer customer;


    public long getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getDomain() {
        return domain;
    }

    public long getFees() {
        return fees;
    }

    public Object getFeesSplit() {
        return feesSplit;
    }

    public String getGatewayResponse() {
        return gatewayResponse;
    }

    public long getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Object getLog() {
        return log;
    }

    public Object getMessage() {
        return message;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public Object getPlan() {
        return plan;
    }

    /**
     * The stored list is returned itself, so changes made by a caller are visible through this
     * object.
     */
    public List<Object> getPlanObject() {
        return planObject;
    }

    public String getReference() {
        return reference;
    }

    public String getStatus() {
        return status;
    }

    public List<Object> getSubaccount() {
        return subaccount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * The Long argument is unboxed into the primitive field, so it must not be null.
     */
    public void setFees(Long fees) {
        this.fees = fees;
    }

    public void setFeesSplit(Object feesSplit) {
        this.feesSplit = feesSplit;
    }

    public void setGatewayResponse(String gatewayResponse) {
        this.gatewayResponse = gatewayResponse;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLog(Object log) {
        this.log = log;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public void setPlan(Object plan) {
        this.plan = plan;
    }

    /**
     * The given list is stored by reference, with no copy.
     */
    public void setPlanObject(List<Object> planObject) {
        this.planObject = planObject;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubaccount(List<Object> subaccount) {
        this.subaccount = subaccount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

}
