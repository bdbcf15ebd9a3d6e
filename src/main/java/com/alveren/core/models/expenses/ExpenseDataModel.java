/*
 * Stores an expense in Realm under expenseId as its primary key. Each public getter and setter
 * goes through a realmGet$/realmSet$ method of the Realm proxy interface. On an unmanaged object
 * these methods read and write the plain fields below; on a managed object Realm's proxy subclass
 * overrides them to use the database row. ExpenseContent's copy constructor reads this model
 * through the public getters and formats its two Date fields into strings.
 */
package com.alveren.core.models.expenses;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_alveren_core_models_expenses_ExpenseDataModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Extends RealmObject and implements the proxy interface, so Realm can treat this class as a
 * schema model. Every persisted field needs a matching realmGet$/realmSet$ pair.
 */
public class ExpenseDataModel extends RealmObject
        implements com_alveren_core_models_expenses_ExpenseDataModelRealmProxyInterface {

    /**
     * Realm keys rows by this value, and string comparison here is exact. Ids "AB" and "ab" are
     * therefore separate rows, yet ExpenseContent instances built from them compare equal.
     */
    @PrimaryKey
    private String expenseId;
    private String userId;
    /**
     * Held as a Date here, unlike the string in ExpenseContent. The copy constructor formats it,
     * so a null here fails that copy.
     */
    private Date transactionDate;
    private String vendorDescription;
    private String vendorName;
    private String vendorId;
    private String category;
    private String transactionType;
    private String bank;
    private String account;
    private String amount;
    private String balance;
    /**
     * Also a Date. The copy constructor formats it the same way as transactionDate, so it must be
     * set before that copy runs.
     */
    private Date createdAt;
    private String channel;
    private String vendorCategory;
    private String businessName;
    private String expenseNote;
    private String parentId;
    private String manualEntry;
    private String businessId;
    private String businessCategory;
    private String smsContent;
    private String photo;
    private String receipt;
    /**
     * The ExpenseContent copy constructor reads this through getRemainder and stores it as
     * isRemainder. This model gives no "0" default, so an unset value arrives there as null.
     */
    private String remainder;
    private String businessLogoUrl;
    /**
     * Kept under the same name as ExpenseContent.userRating, which Gson fills from
     * "average_rating".
     */
    private String userRating;
    /**
     * Both review flags are stored as raw strings. ExpenseContent treats only exactly "1" as true,
     * so the stored text must keep that form.
     */
    private String businessIsEnabledForReview;
    private String businessIsVerified;
    /**
     * Copied unchanged to ExpenseContent, where any non-empty value means the vendor was reviewed.
     */
    private String vendorReviewId;

    /**
     * Realm needs a public no-arg constructor. When the object is a RealmObjectProxy, the call
     * attaches it to its Realm context before any accessor runs.
     */
    public ExpenseDataModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public accessors never touch fields directly. Going through realmGet$/realmSet$ lets a
     * managed proxy send reads and writes to the database. On a managed instance each setter must
     * run inside a Realm write transaction.
     */
    public String getBusinessIsEnabledForReview() {
        return realmGet$businessIsEnabledForReview();
    }

    public void setBusinessIsEnabledForReview(String businessIsEnabledForReview) {
        realmSet$businessIsEnabledForReview(businessIsEnabledForReview);
    }


    public String getBusinessIsVerified() {
        return realmGet$businessIsVerified();
    }

    public void setBusinessIsVerified(String businessIsVerified) {
        realmSet$businessIsVerified(businessIsVerified);
    }
    public String getBusinessLogoUrl() {
        return realmGet$businessLogoUrl();
    }

    public void setBusinessLogoUrl(String businessLogoUrl) {
        realmSet$businessLogoUrl(businessLogoUrl);
    }

    public String getUserRating() {
        return realmGet$userRating();
    }

    public void setUserRating(String userRating) {
        realmSet$userRating(userRating);
    }

    /**
     * Named remainder here but isRemainder in ExpenseContent. The copy constructor pairs
     * getRemainder with setIsRemainder, so a rename must update that call.
     */
    public String getRemainder() {
        return realmGet$remainder();
    }

    public void setRemainder(String remainder) {
        realmSet$remainder(remainder);
    }

    public String getVendorCategory() {
        return realmGet$vendorCategory();
    }

    public void setVendorCategory(String vendorCategory) {
        realmSet$vendorCategory(vendorCategory);
    }

    /**
     * Reads the primary key. On a managed object, Realm does not allow changing the primary key,
     * so setExpenseId is for unmanaged objects before they are stored.
     */
    public String getExpenseId() {
        return realmGet$expenseId();
    }

    public void setExpenseId(String expenseId) {
        realmSet$expenseId(expenseId);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Returns the Date that ExpenseContent formats as "yyyy-MM-dd HH:mm:ss" in the default time
     * zone.
     */
    public Date getTransactionDate() {
        return realmGet$transactionDate();
    }

    /**
     * Stores the Date as given; any sub-second part is lost once ExpenseContent formats it to
     * seconds.
     */
    public void setTransactionDate(Date transactionDate) {
        realmSet$transactionDate(transactionDate);
    }

    public String getVendorDescription() {
        return realmGet$vendorDescription();
    }

    public void setVendorDescription(String vendorDescription) {
        realmSet$vendorDescription(vendorDescription);
    }

    public String getVendorName() {
        return realmGet$vendorName();
    }

    public void setVendorName(String vendorName) {
        realmSet$vendorName(vendorName);
    }

    public String getVendorId() {
        return realmGet$vendorId();
    }

    public void setVendorId(String vendorId) {
        realmSet$vendorId(vendorId);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getTransactionType() {
        return realmGet$transactionType();
    }

    public void setTransactionType(String transactionType) {
        realmSet$transactionType(transactionType);
    }

    public String getBank() {
        return realmGet$bank();
    }

    public void setBank(String bank) {
        realmSet$bank(bank);
    }

    public String getAccount() {
        return realmGet$account();
    }


    public void setAccount(String account) {
        realmSet$account(account);
    }

    public String getAmount() {
        return realmGet$amount();
    }

    public void setAmount(String amount) {
        realmSet$amount(amount);
    }

    public String getBalance() {
        return realmGet$balance();
    }

    public void setBalance(String balance) {
        realmSet$balance(balance);
    }

    /**
     * Like getTransactionDate, returns a Date that ExpenseContent must format, so null here stops
     * that copy.
     */
    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getChannel() {
        return realmGet$channel();
    }

    public void setChannel(String channel) {
        realmSet$channel(channel);
    }

    public String getBusinessName() {
        return realmGet$businessName();
    }

    public void setBusinessName(String businessName) {
        realmSet$businessName(businessName);
    }

    public String getExpenseNote() {
        return realmGet$expenseNote();
    }

    public void setExpenseNote(String expenseNote) {
        realmSet$expenseNote(expenseNote);
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    public String getManualEntry() {
        return realmGet$manualEntry();
    }

    public void setManualEntry(String manualEntry) {
        realmSet$manualEntry(manualEntry);
    }

    public String getBusinessId() {
        return realmGet$businessId();
    }

    public void setBusinessId(String businessId) {
        realmSet$businessId(businessId);
    }

    public String getBusinessCategory() {
        return realmGet$businessCategory();
    }

    public void setBusinessCategory(String businessCategory) {
        realmSet$businessCategory(businessCategory);
    }

    public String getSmsContent() {
        return realmGet$smsContent();
    }

    public void setSmsContent(String smsContent) {
        realmSet$smsContent(smsContent);
    }

    public String getPhoto() {
        return realmGet$photo();
    }

    public void setPhoto(String photo) {
        realmSet$photo(photo);
    }

    public String getReceipt() {
        return realmGet$receipt();
    }

    public void setReceipt(String receipt) {
        realmSet$receipt(receipt);
    }


    public String getVendorReviewId() {
        return realmGet$vendorReviewId();
    }

    public void setVendorReviewId(String vendorReviewId) {
        realmSet$vendorReviewId(vendorReviewId);
    }

    /**
     * From here on, each realmGet$/realmSet$ pair only reads or assigns its field. Realm's proxy
     * overrides them for managed objects, so putting logic in these bodies would affect only
     * unmanaged instances.
     */
    @Override
    public String realmGet$expenseId() {
        return this.expenseId;
    }

    @Override
    public void realmSet$expenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the Date field itself, so an unmanaged caller who changes the returned Date also
     * changes the stored value.
     */
    @Override
    public Date realmGet$transactionDate() {
        return this.transactionDate;
    }

    /**
     * Assigns the Date by reference on an unmanaged instance. Later changes to the caller's Date
     * show through getTransactionDate.
     */
    @Override
    public void realmSet$transactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public String realmGet$vendorDescription() {
        return this.vendorDescription;
    }

    @Override
    public void realmSet$vendorDescription(String vendorDescription) {
        this.vendorDescription = vendorDescription;
    }

    @Override
    public String realmGet$vendorName() {
        return this.vendorName;
    }

    @Override
    public void realmSet$vendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    @Override
    public String realmGet$vendorId() {
        return this.vendorId;
    }

    @Override
    public void realmSet$vendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public String realmGet$transactionType() {
        return this.transactionType;
    }

    @Override
    public void realmSet$transactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public String realmGet$bank() {
        return this.bank;
    }

    @Override
    public void realmSet$bank(String bank) {
        this.bank = bank;
    }

    @Override
    public String realmGet$account() {
        return this.account;
    }

    @Override
    public void realmSet$account(String account) {
        this.account = account;
    }

    @Override
    public String realmGet$amount() {
        return this.amount;
    }

    @Override
    public void realmSet$amount(String amount) {
        this.amount = amount;
    }

    @Override
    public String realmGet$balance() {
        return this.balance;
    }

    @Override
    public void realmSet$balance(String balance) {
        this.balance = balance;
    }

    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    /**
     * Same by-reference rule as transactionDate. Only a managed proxy writes the value into the
     * row.
     */
    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$channel() {
        return this.channel;
    }

    @Override
    public void realmSet$channel(String channel) {
        this.channel = channel;
    }

    @Override
    public String realmGet$vendorCategory() {
        return this.vendorCategory;
    }

    @Override
    public void realmSet$vendorCategory(String vendorCategory) {
        this.vendorCategory = vendorCategory;
    }

    @Override
    public String realmGet$businessName() {
        return this.businessName;
    }

    @Override
    public void realmSet$businessName(String businessName) {
        this.businessName = businessName;
    }

    @Override
    public String realmGet$expenseNote() {
        return this.expenseNote;
    }

    @Override
    public void realmSet$expenseNote(String expenseNote) {
        this.expenseNote = expenseNote;
    }

    @Override
    public String realmGet$parentId() {
        return this.parentId;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String realmGet$manualEntry() {
        return this.manualEntry;
    }

    @Override
    public void realmSet$manualEntry(String manualEntry) {
        this.manualEntry = manualEntry;
    }

    @Override
    public String realmGet$businessId() {
        return this.businessId;
    }

    @Override
    public void realmSet$businessId(String businessId) {
        this.businessId = businessId;
    }

    @Override
    public String realmGet$businessCategory() {
        return this.businessCategory;
    }

    @Override
    public void realmSet$businessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    @Override
    public String realmGet$smsContent() {
        return this.smsContent;
    }

    @Override
    public void realmSet$smsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    @Override
    public String realmGet$photo() {
        return this.photo;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public String realmGet$receipt() {
        return this.receipt;
    }

    @Override
    public void realmSet$receipt(String receipt) {
        this.receipt = receipt;
    }

    /**
     * Backs getRemainder. A rename here must follow the interface method name, which Realm ties to
     * the field name.
     */
    @Override
    public String realmGet$remainder() {
        return this.remainder;
    }

    /**
     * Writes null as given; nothing in this class substitutes a default.
     */
    @Override
    public void realmSet$remainder(String remainder) {
        this.remainder = remainder;
    }

    @Override
    public String realmGet$businessLogoUrl() {
        return this.businessLogoUrl;
    }

    @Override
    public void realmSet$businessLogoUrl(String businessLogoUrl) {
        this.businessLogoUrl = businessLogoUrl;
    }

    @Override
    public String realmGet$userRating() {
        return this.userRating;
    }

    @Override
    public void realmSet$userRating(String userRating) {
        this.userRating = userRating;
    }

    @Override
    public String realmGet$businessIsEnabledForReview() {
        return this.businessIsEnabledForReview;
    }

    @Override
    public void realmSet$businessIsEnabledForReview(String businessIsEnabledForReview) {
        this.businessIsEnabledForReview = businessIsEnabledForReview;
    }

    @Override
    public String realmGet$businessIsVerified() {
        return this.businessIsVerified;
    }

    @Override
    public void realmSet$businessIsVerified(String businessIsVerified) {
        this.businessIsVerified = businessIsVerified;
    }

    /**
     * Last accessor pair. Any new persisted field needs a field, a realmGet$/realmSet$ pair,
     * public accessors, a line in ExpenseContent's copy constructor, and matching read and write
     * lines in its Parcel code.
     */
    @Override
    public String realmGet$vendorReviewId() {
        return this.vendorReviewId;
    }

    @Override
    public void realmSet$vendorReviewId(String vendorReviewId) {
        this.vendorReviewId = vendorReviewId;
    }
}
