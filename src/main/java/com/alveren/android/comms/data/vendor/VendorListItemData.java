/*
 * Mutable row model for a vendor list: a name, transaction count, preformatted total amount, an
 * identifier and an isVendor flag. The shorter constructor leaves the logo URL and expense list
 * null, so code reading them must cope with null; the longer one stores them too. Every field can
 * be changed afterwards through setters.
 */
package com.alveren.android.comms.data.vendor;

import com.alveren.core.models.expenses.ExpenseContent;

import java.util.List;

public class VendorListItemData {

    private String businessLogoUrl;
    private boolean isVendor;
    private String businessOrVendorId;
    /**
     * Kept as text, so the amount is shown as given and no arithmetic is done on it here.
     */
    private String totalAmount;
    private int transactionCount;
    private String vendorName;
    /**
     * Stored by reference; the list passed in is not copied, so later changes to it show through
     * the getter.
     */
    private List<ExpenseContent> vendorListOfExpenseContent;

    /**
     * Leaves businessLogoUrl and vendorListOfExpenseContent null until their setters run.
     */
    public VendorListItemData(String vendorName, int transactionCount,
                              String totalAmount, boolean isVendor, String vendorId) {
        this.vendorName = vendorName;
        this.transactionCount = transactionCount;
        this.totalAmount = totalAmount;
        this.isVendor = isVendor;
        // The vendorId argument fills businessOrVendorId whatever the isVendor flag says.
        this.businessOrVendorId = vendorId;
    }

    /**
     * Same as the five-argument constructor, but also stores the logo URL and the expense list.
     */
    public VendorListItemData(String vendorName, int transactionCount,
                              String totalAmount, boolean isVendor, String vendorId,
                              String businessLogoUrl, List<ExpenseContent> listOfExpenseContent) {
        this.vendorName = vendorName;
        this.transactionCount = transactionCount;
        this.totalAmount = totalAmount;
        this.isVendor = isVendor;
        this.businessOrVendorId = vendorId;
        this.businessLogoUrl = businessLogoUrl;
        this.vendorListOfExpenseContent = listOfExpenseContent;
    }

    public String getBusinessLogoUrl() {
        return businessLogoUrl;
    }

    public String getBusinessOrVendorId() {
        return businessOrVendorId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    /**
     * Null when the five-argument constructor was used and setVendorListOfExpenseContent has not
     * run.
     */
    public List<ExpenseContent> getVendorListOfExpenseContent() {
        return vendorListOfExpenseContent;
    }

    public String getVendorName() {
        return vendorName;
    }

    public boolean isVendor() {
        return isVendor;
    }

    public void setBusinessLogoUrl(String businessLogoUrl) {
        this.businessLogoUrl = businessLogoUrl;
    }

    public void setBusinessOrVendorId(String businessOrVendorId) {
        this.businessOrVendorId = businessOrVendorId;
    }

    /**
     * The setter is named setIsVendor while the getter is isVendor, so callers must use these
     * exact names.
     */
    public void setIsVendor(boolean vendor) {
        isVendor = vendor;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

    public void setVendorListOfExpenseContent(List<ExpenseContent> vendorListOfExpenseContent) {
        this.vendorListOfExpenseContent = vendorListOfExpenseContent;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
