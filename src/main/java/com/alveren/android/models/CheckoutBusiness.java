/*
 * Holds a business record from a checkout response, filled by Gson from snake_case JSON keys
 * through the serialized names. It has no explicit constructor, so Gson builds it with the
 * implicit no-argument one and sets the fields by reflection, and any key absent from the JSON
 * leaves its field null. All eighteen fields are Strings, including ones named like flags or IDs,
 * so callers must parse or compare the text themselves. The getters and setters only read and
 * write the fields, with no validation or conversion.
 */
package com.alveren.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckoutBusiness {
    @Expose
    @SerializedName("admin_transaction_notification")
    private String adminTransactionNotification;
    @Expose
    @SerializedName("branch_manager_transaction_notification")
    private String branchManagerTransactionNotification;
    /**
     * business_id and id map to separate fields, and this class never reconciles the two.
     */
    @Expose
    @SerializedName("business_id")
    private String businessId;
    @Expose
    @SerializedName("business_name")
    private String businessName;
    @Expose
    @SerializedName("cashier_transaction_notification")
    private String cashierTransactionNotification;
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("company_legal_name")
    private String companyLegalName;
    /**
     * Country code and country ID come from separate keys and are stored exactly as given.
     */
    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("country_id")
    private String countryId;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Flag-like values such as is_employer, is_merchant and verified stay as raw Strings, so a
     * check must compare against the text the server sends, not against a boolean.
     */
    @Expose
    @SerializedName("is_employer")
    private String isEmployer;
    @Expose
    @SerializedName("is_merchant")
    private String isMerchant;
    /**
     * Logo and website URLs are stored as plain text with no format check.
     */
    @Expose
    @SerializedName("logo_url")
    private String logoUrl;
    @Expose
    @SerializedName("return_policy")
    private String returnPolicy;
    /**
     * Status is a free-form String; this class enforces no set of allowed values.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("trade_name")
    private String tradeName;
    @Expose
    @SerializedName("verified")
    private String verified;
    @Expose
    @SerializedName("website_url")
    private String websiteUrl;

    /**
     * Each getter returns the stored String, or null when the key was absent from the JSON.
     */
    public String getAdminTransactionNotification() {
        return adminTransactionNotification;
    }

    public String getBranchManagerTransactionNotification() {
        return branchManagerTransactionNotification;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCashierTransactionNotification() {
        return cashierTransactionNotification;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCompanyLegalName() {
        return companyLegalName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getId() {
        return id;
    }

    public String getIsEmployer() {
        return isEmployer;
    }

    public String getIsMerchant() {
        return isMerchant;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getReturnPolicy() {
        return returnPolicy;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getVerified() {
        return verified;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * Setters assign without checks, so null or empty values are stored as given.
     */
    public void setAdminTransactionNotification(String adminTransactionNotification) {
        this.adminTransactionNotification = adminTransactionNotification;
    }

    public void setBranchManagerTransactionNotification(String branchManagerTransactionNotification) {
        this.branchManagerTransactionNotification = branchManagerTransactionNotification;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCashierTransactionNotification(String cashierTransactionNotification) {
        this.cashierTransactionNotification = cashierTransactionNotification;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCompanyLegalName(String companyLegalName) {
        this.companyLegalName = companyLegalName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEmployer(String isEmployer) {
        this.isEmployer = isEmployer;
    }

    public void setIsMerchant(String isMerchant) {
        this.isMerchant = isMerchant;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setReturnPolicy(String returnPolicy) {
        this.returnPolicy = returnPolicy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }
}
