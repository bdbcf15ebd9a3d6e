/*
 * Reads and writes expense records in a Realm database, converting between the stored
 * ExpenseDataModel and the ExpenseContent objects callers work with. Queries filter on a
 * transactionDate range, transactionType ("debit" or "credit"), category, vendor or parent id.
 * Many copy the matches into new ExpenseContent lists, sorted and capped by a limit, while others
 * return live RealmResults. Writes build a fresh model through populateModel and upsert it with
 * copyToRealmOrUpdate inside a transaction, so a stored record with the same primary key is
 * overwritten rather than duplicated. Every method uses the realm field inherited from
 * BaseDbHelper, and several reassign it to the default instance or to getRealm() before querying.
 */
package com.alveren.expensetracking.data.db.helpers;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.data.db.helpers.BaseDbHelper;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.ExpenseDataModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ExpenseDbHelper extends BaseDbHelper<ExpenseDataModel> {

    /**
     * Shared helper, created on the first getInstance call and reused afterwards.
     */
    private static ExpenseDbHelper instance;

    /**
     * Returns the shared helper, creating it on first use; insertOrUpdateExpenses builds its own
     * separate helper instead of using this one.
     */
    public static ExpenseDbHelper getInstance() {
        if (instance == null) {
            instance = new ExpenseDbHelper();
        }
        return instance;
    }

    /**
     * Linear scan comparing expenseId with TextUtils.equals, which also counts two null ids as
     * equal; insertExpenses calls it once per incoming expense, so the cost grows with incoming
     * times stored records.
     */
    private boolean isExpenseContentSaved(ExpenseContent expense, List<ExpenseContent> expensesList) {
        for (ExpenseContent expenseContent : expensesList) {
            if (TextUtils.equals(expense.getExpenseId(), expenseContent.getExpenseId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Upserts through the shared realm field and opens no transaction itself, so callers must
     * already be inside one, as insertExpenses is.
     */
    private void noTxn_insertOrUpdateExpense(ExpenseContent expense) {
        ExpenseDataModel ex = new ExpenseDataModel();
        populateModel(ex, expense);
        realm.copyToRealmOrUpdate(ex);
    }

    /**
     * Copies each field from the content onto the model, taking dates from the converted getters.
     * copyToRealmOrUpdate writes every field, so a model field left out here would be overwritten
     * with its unset value on each upsert.
     */
    private void populateModel(ExpenseDataModel ex, ExpenseContent x) {
        ex.setExpenseId(x.getExpenseId());

        ex.setUserId(x.getUserId());
        ex.setTransactionDate(x.getTransactionConvertedDate());
        ex.setVendorDescription(x.getVendorDescription());
        ex.setVendorId(x.getVendorId());
        ex.setTransactionType(x.getTransactionType());
        ex.setCategory(x.getCategory());
        ex.setBank(x.getBank());
        ex.setAccount(x.getAccount());
        ex.setAmount(x.getAmount());
        ex.setBalance(x.getBalance());
        ex.setCreatedAt(x.getCreatedConvertedAt());
        ex.setSmsContent(x.getSmsContent());
        ex.setChannel(x.getChannel());
        ex.setVendorCategory(x.getVendorCategory());
        ex.setBusinessName(x.getBusinessName());
        ex.setVendorName(x.getVendorName());
        ex.setExpenseNote(x.getExpenseNote());
        ex.setReceipt(x.getReceipt());
        ex.setPhoto(x.getPhoto());
        ex.setParentId(x.getParentId());
        ex.setManualEntry(x.getManualEntry());
        ex.setBusinessId(x.getBusinessId());
        ex.setBusinessCategory(x.getBusinessCategory());
        ex.setRemainder(x.getIsRemainder());
        ex.setBusinessLogoUrl(x.getBusinessLogoUrl());
        ex.setUserRating(x.getUserRating());
        ex.setBusinessIsEnabledForReview(x.getBusinessIsEnabledForReview());
        ex.setBusinessIsVerified(x.getBusinessIsVerified());
        ex.setVendorReviewId(x.getVendorReviewId());
    }

    /**
     * Deletes every record whose expenseId matches the content's id. The query runs before the
     * transaction opens, and when nothing matches an empty transaction is still begun and
     * committed.
     */
    public synchronized void deleteParentExpense(ExpenseContent expense) {
        String expenseId = expense.getExpenseId();
        RealmResults<ExpenseDataModel> result = realm.where(ExpenseDataModel.class)
                .equalTo("expenseId", expenseId)
                .findAll();
        realm.beginTransaction();
        if (result != null) {
            result.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Same deletion as deleteParentExpense, but takes the id directly instead of reading it from
     * an ExpenseContent.
     */
    public synchronized void deleteParentExpenseById(@NonNull String expenseId) {
        RealmResults<ExpenseDataModel> result = realm.where(ExpenseDataModel.class)
                .equalTo("expenseId", expenseId)
                .findAll();
        realm.beginTransaction();
        if (result != null) {
            result.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Returns the newest ATM records (category compared case-insensitively) dated on or after
     * startDate, at most limit of them. For example, with 7 matches and limit 5 the 5 most recent
     * come back, and a limit of 0 or less gives an empty list.
     */
    public List<ExpenseContent> getAllAtmTransactionsSortedByDateAndLimit(int limit, @NonNull Date startDate) {
        List<ExpenseContent> atmTransactions = new ArrayList<>();
        RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                .equalTo("category", "ATM", Case.INSENSITIVE)
                .greaterThanOrEqualTo("transactionDate", startDate)
                .sort("transactionDate", Sort.DESCENDING)
                .findAll();
        // Takes the smaller of the match count and limit so get(i) never runs past the results.
        int loopCount = expenseDataModels.size() < limit ? expenseDataModels.size() : limit;
        for (int i = 0; i < loopCount; i++) {
            ExpenseDataModel atmTransaction = expenseDataModels.get(i);
            if (atmTransaction != null) {
                ExpenseContent expenseContent = new ExpenseContent(atmTransaction);
                atmTransactions.add(expenseContent);
            }
        }

        return atmTransactions;
    }

    /**
     * Realm's between includes both end dates. Type and category must match exactly, case
     * included, and either date being null gives an empty list without querying.
     */
    public List<ExpenseContent> getAllCategoryDebitsBetween(Date startDate, Date endDate, String category) {
        List<ExpenseContent> expensesList = new ArrayList<>();

        if (startDate != null && endDate != null) {
            RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                    .between("transactionDate", startDate, endDate)
                    .equalTo("transactionType", "debit")
                    .equalTo("category", category)
                    .findAll();
            for (ExpenseDataModel expense : expenseDataModels) {
                ExpenseContent expenseContent = new ExpenseContent(expense);
                expensesList.add(expenseContent);
            }
        }

        return expensesList;
    }

    /**
     * Adds up the amounts of matching debit records as floats. For example, amounts 120.5 and 79.5
     * give 200.0. It returns 0 when either date is null or nothing matches.
     */
    public float getAllCategoryDebitsSumBetween(Date startDate, Date endDate, String category) {
        float sum = 0;
        if (startDate != null && endDate != null) {
            RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                    .between("transactionDate", startDate, endDate)
                    .equalTo("transactionType", "debit")
                    .equalTo("category", category)
                    .findAll();
            for (ExpenseDataModel expense : expenseDataModels) {
                sum = sum + Float.valueOf(expense.getAmount());
            }

            return sum;
        }

        return 0.0f;
    }

    /**
     * Unlike the debit queries, credits are filtered in Java after the query by a case-insensitive
     * substring test, so any transactionType containing "credit" in any case is kept. Results are
     * oldest first.
     */
    public List<ExpenseContent> getAllCreditsBetween(Date startDate, Date endDate) {
        List<ExpenseContent> expensesList = new ArrayList<>();

        if (startDate != null && endDate != null) {
            RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                    .between("transactionDate", startDate, endDate)
                    .sort("transactionDate", Sort.ASCENDING)
                    .findAll();
            // An ExpenseContent is built for every record in the range, including those the type
            // test then drops.
            for (ExpenseDataModel expense : expenseDataModels) {
                ExpenseContent expenseContent = new ExpenseContent(expense);
                if (StringUtils.containsIgnoreCase(expense.getTransactionType(), "credit"))
                    expensesList.add(expenseContent);
            }
        }

        return expensesList;
    }

    /**
     * Defaults to ascending date order.
     */
    public List<ExpenseContent> getAllDebitsBetween(Date startDate, Date endDate) {
        return getAllDebitsBetween(startDate, endDate, "asc");
    }

    /**
     * Any sort value other than "asc" in any case, null included, selects descending order. It
     * returns null, not an empty result, when either date is null. findAllAsync hands back results
     * that Realm fills later, so callers must wait for them to load before reading.
     */
    public RealmResults<ExpenseDataModel> getAllDebitsBetweenAsync(Date startDate, Date endDate, String sort) {
        Sort asc = Sort.ASCENDING;
        if (!"asc".equalsIgnoreCase(sort)) {
            asc = Sort.DESCENDING;
        }
        if (startDate != null && endDate != null) {
            // Replaces the shared realm with the default instance before querying, which affects
            // every later call on this helper.
            realm = Realm.getDefaultInstance();
            return realm.where(ExpenseDataModel.class)
                    .between("transactionDate", startDate, endDate)
                    .equalTo("transactionType", "debit")
                    .sort("transactionDate", asc)
                    .findAllAsync();
        }
        return null;
    }

    /**
     * The group keeps the OR between vendorName and businessName, both compared
     * case-insensitively, from swallowing the type, category and date conditions. The result is a
     * live RealmResults tied to the current realm.
     */
    public RealmResults<ExpenseDataModel> getAllDebitsByVendor(@NonNull String category, @NonNull String vendorName, @NonNull Date startDate, @NonNull Date endDate) {
        return realm.where(ExpenseDataModel.class)
                .equalTo("transactionType", "debit")
                .equalTo("category", category)
                .beginGroup()
                .equalTo("vendorName", vendorName, Case.INSENSITIVE).or()
                .equalTo("businessName", vendorName, Case.INSENSITIVE)
                .endGroup()
                .between("transactionDate", startDate, endDate)
                .sort("transactionDate", Sort.ASCENDING)
                .findAll();
    }

    /**
     * Reopens the shared realm through getRealm when it has been closed, then copies every stored
     * record, unsorted, into a new list.
     */
    public List<ExpenseContent> getAllExpenses() {
        if (realm.isClosed()) {
            realm = getRealm();
            realm.beginTransaction();
            realm.where(ExpenseDataModel.class).findAll();
            realm.commitTransaction();
        }
        RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class).findAll();
        List<ExpenseContent> expensesList = new ArrayList<>();
        for (ExpenseDataModel expense : expenseDataModels) {
            ExpenseContent expenseContent = new ExpenseContent(expense);
            expensesList.add(expenseContent);
        }
        return expensesList;
    }

    /**
     * Reopens a closed realm before querying. A null date gives an empty list, and results come in
     * Realm's order with no sort.
     */
    public List<ExpenseContent> getAllExpensesBetween(Date startDate, Date endDate) {
        List<ExpenseContent> expensesList = new ArrayList<>();

        if (realm.isClosed())
            realm = getRealm();

        if (startDate != null && endDate != null) {
            RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                    .between("transactionDate", startDate, endDate)
                    .findAll();
            for (ExpenseDataModel expense : expenseDataModels) {
                ExpenseContent expenseContent = new ExpenseContent(expense);
                expensesList.add(expenseContent);
            }
        }

        return expensesList;
    }

    /**
     * Newest first, capped at limit. For example, 40 matches with limit 10 return the 10 latest.
     */
    public List<ExpenseContent> getAllExpensesBetween(Date startDate, Date endDate, int limit) {
        List<ExpenseContent> expensesList = new ArrayList<>();
        if (startDate != null && endDate != null) {
            RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                    .between("transactionDate", startDate, endDate)
                    .sort("transactionDate", Sort.DESCENDING)
                    .findAll();
            int loopCount = expenseDataModels.size() < limit ? expenseDataModels.size() : limit;
            for (int i = 0; i < loopCount; i++) {
                ExpenseDataModel expense = expenseDataModels.get(i);
                if (expense != null) {
                    ExpenseContent expenseContent = new ExpenseContent(expense);
                    expensesList.add(expenseContent);
                }
            }
        }
        return expensesList;
    }

    /**
     * Category is compared case-insensitively, then the results are sorted newest first and capped
     * at limit.
     */
    public List<ExpenseContent> getAllExpensesInCategoryBetween(String category, Date startDate, Date endDate, int limit) {
        List<ExpenseContent> expenseList = new ArrayList<>();
        if (startDate != null && endDate != null) {
            RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                    .equalTo("category", category, Case.INSENSITIVE)
                    .between("transactionDate", startDate, endDate)
                    .sort("transactionDate", Sort.DESCENDING)
                    .findAll();
            int loopCount = expenseDataModels.size() < limit ? expenseDataModels.size() : limit;
            for (int i = 0; i < loopCount; i++) {
                ExpenseDataModel expense = expenseDataModels.get(i);
                if (expense != null) {
                    ExpenseContent expenseContent = new ExpenseContent(expense);
                    expenseList.add(expenseContent);
                }
            }
        }
        return expenseList;
    }

    /**
     * Returns nothing. It finds every record with the same transactionType and the same
     * businessId, or the same vendorId when businessId is null, and rewrites each with the given
     * category.
     */
    public void getAllExpensesWith(ExpenseContent expense, String category) {
        List<ExpenseContent> expensesContent = new ArrayList<>();
        RealmQuery<ExpenseDataModel> query = realm.where(ExpenseDataModel.class)
                .equalTo("transactionType", expense.getTransactionType());
        if (expense.getBusinessId() != null) {
            query = query.equalTo("businessId", expense.getBusinessId());
        } else {
            query = query.equalTo("vendorId", expense.getVendorId());
        }

        RealmResults<ExpenseDataModel> expenseDataModels = query.sort("transactionDate", Sort.ASCENDING)
                .findAll();
        for (ExpenseDataModel expenseDataModel : expenseDataModels) {
            ExpenseContent expenseContent = new ExpenseContent(expenseDataModel);
            expensesContent.add(expenseContent);
        }

        // The matches are copied into plain objects first, so the upserts below do not change a
        // live result set while it is being iterated. Each call commits its own transaction.
        for (ExpenseContent content : expensesContent) {
            insertOrUpdateExpense(content, category);
        }
    }

    /**
     * Returns live results of either debits or credits, newest first, or null when a date is
     * missing.
     */
    public RealmResults<ExpenseDataModel> getAllTnxBetween(Date startDate, Date endDate, boolean debit) {
        if (startDate != null && endDate != null)
            return realm.where(ExpenseDataModel.class)
                    .equalTo("transactionType", debit ? "debit" : "credit")
                    .between("transactionDate", startDate, endDate)
                    .sort("transactionDate", Sort.DESCENDING)
                    .findAll();
        return null;
    }

    /**
     * Same filter as getAllTnxBetween, loaded in the background through findAllAsync, so results
     * must finish loading before they are read.
     */
    public RealmResults<ExpenseDataModel> getAllTnxBetweenAsync(Date startDate, Date endDate, boolean debit) {
        if (startDate != null && endDate != null)
            return realm.where(ExpenseDataModel.class)
                    .equalTo("transactionType", debit ? "debit" : "credit")
                    .between("transactionDate", startDate, endDate)
                    .sort("transactionDate", Sort.DESCENDING)
                    .findAllAsync();
        return null;
    }

    /**
     * Type, category and name are all exact, case-sensitive matches. The flag picks whether the
     * name is compared with businessName or vendorName.
     */
    public List<ExpenseContent> getAllTransactionsByVendorNameOrBusinessName(@NonNull String category, @NonNull String vendorOrBusinessName, String transactionType, boolean isCheckingBusinessName) {
        List<ExpenseContent> expenses = new ArrayList<>();
        RealmQuery<ExpenseDataModel> query = realm.where(ExpenseDataModel.class)
                .equalTo("transactionType", transactionType)
                .equalTo("category", category);

        // RealmQuery.equalTo adds the condition to the same query object, so the returned value
        // need not be reassigned.
        if (isCheckingBusinessName) {
            query.equalTo("businessName", vendorOrBusinessName);
        } else {
            query.equalTo("vendorName", vendorOrBusinessName);
        }

        RealmResults<ExpenseDataModel> expenseDataModels = query.findAll();
        for (ExpenseDataModel dexExpense : expenseDataModels) {
            ExpenseContent expense = new ExpenseContent(dexExpense);
            expenses.add(expense);
        }

        return expenses;
    }

    /**
     * Pair first holds up to limit newest Unsure or Transfer records and second holds the total
     * match count. For example, 12 matches with limit 3 give 3 items and 12.
     */
    public Pair<List<ExpenseContent>, Long> getAllUnsureTransactionsSortedByDateAndLimit(int limit) {
        List<ExpenseContent> unsureTransactions = new ArrayList<>();
        RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                .equalTo("category", "Unsure", Case.INSENSITIVE)
                .or()
                .equalTo("category", "Transfer", Case.INSENSITIVE)
                .sort("transactionDate", Sort.DESCENDING)
                .findAll();

        int loopCount = expenseDataModels.size() < limit ? expenseDataModels.size() : limit;
        for (int i = 0; i < loopCount; i++) {
            ExpenseDataModel unsureTransaction = expenseDataModels.get(i);
            if (unsureTransaction != null) {
                ExpenseContent expenseContent = new ExpenseContent(unsureTransaction);
                unsureTransactions.add(expenseContent);
            }
        }

        return Pair.create(unsureTransactions, (long) expenseDataModels.size());
    }

    /**
     * Collects the category of each record whose parentId equals the given id. The order is not
     * sorted, duplicates are kept, and the list is empty when no child exists.
     */
    public ArrayList<String> getChildrenCategoryByParentId(String expenseId) {
        RealmResults<ExpenseDataModel> expenses = realm.where(ExpenseDataModel.class)
                .equalTo("parentId", expenseId)
                .findAll();
        ArrayList<String> childrenCategories = new ArrayList<>();
        for (ExpenseDataModel childDexExpense : expenses) {
            ExpenseContent expense = new ExpenseContent(childDexExpense);
            childrenCategories.add(expense.getCategory());
        }

        return childrenCategories;
    }

    /**
     * Child records of the given parent, oldest first.
     */
    public List<ExpenseContent> getChildrenExpensesByParentId(String expenseId) {
        RealmResults<ExpenseDataModel> expenses = realm.where(ExpenseDataModel.class)
                .equalTo("parentId", expenseId)
                .sort("transactionDate", Sort.ASCENDING)
                .findAll();
        List<ExpenseContent> childrenExpenses = new ArrayList<>();
        for (ExpenseDataModel childDexExpense : expenses) {
            ExpenseContent expense = new ExpenseContent(childDexExpense);
            childrenExpenses.add(expense);
        }

        return childrenExpenses;
    }

    /**
     * Returns the first match, or an empty ExpenseContent rather than null when the id is unknown.
     */
    public ExpenseContent getExpensesById(String expenseId) {
        ExpenseDataModel result = realm.where(ExpenseDataModel.class)
                .equalTo("expenseId", expenseId)
                .findFirst();
        if (result == null) {
            return new ExpenseContent();
        }
        return new ExpenseContent(result);
    }

    /**
     * Excludes records whose category appears in notInCategories, compared case-insensitively,
     * then keeps at most limit of the newest.
     */
    public List<ExpenseContent> getExpensesNotInCategoriesBetween(String[] notInCategories, Date startDate, Date endDate, int limit) {
        List<ExpenseContent> expenseList = new ArrayList<>();
        if (startDate != null && endDate != null) {
            RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                    .between("transactionDate", startDate, endDate)
                    .not()
                    .in("category", notInCategories, Case.INSENSITIVE)
                    .sort("transactionDate", Sort.DESCENDING)
                    .findAll();
            int loopCount = expenseDataModels.size() < limit ? expenseDataModels.size() : limit;
            for (int i = 0; i < loopCount; i++) {
                ExpenseDataModel expense = expenseDataModels.get(i);
                if (expense != null) {
                    ExpenseContent expenseContent = new ExpenseContent(expense);
                    expenseList.add(expenseContent);
                }
            }
        }
        return expenseList;
    }

    /**
     * Loads all stored expenses once, then in a single transaction upserts only incoming expenses
     * whose id is not already stored, leaving existing ones untouched. The loaded list is not
     * updated inside the loop, so two incoming entries with the same new id are both written and
     * the later one wins.
     */
    public synchronized void insertExpenses(List<ExpenseContent> expenses) {
        List<ExpenseContent> dbExpenses = getAllExpenses();
        this.realm.executeTransaction(realm -> {
            for (ExpenseContent content : expenses) {
                if (isExpenseContentSaved(content, dbExpenses)) {
                    continue;
                }
                noTxn_insertOrUpdateExpense(content);
            }
        });
    }

    /**
     * Upserts one expense in its own transaction, using the realm passed to the transaction
     * lambda.
     */
    public void insertOrUpdateExpense(ExpenseContent expense) {
        realm.executeTransaction(realm -> noTxn_insertOrUpdateExpense(realm, expense));
    }

    /**
     * Runs the upserts on an AsyncTask worker thread with a separate helper, because Realm
     * instances are confined to the thread that opened them. The helper is closed in finally. Each
     * expense commits its own transaction, so a failure partway leaves the earlier ones saved. The
     * listener is called on the main thread with either success or the exception message.
     */
    @SuppressLint("StaticFieldLeak")
    public void insertOrUpdateExpenses(List<ExpenseContent> expenseContents, @Nullable DbHelperListener completionListener) {
        new AsyncTask<Void, Void, Boolean>() {

            private String exceptionMessage;

            @Override
            protected Boolean doInBackground(Void... voids) {
                ExpenseDbHelper dbHelper = new ExpenseDbHelper();
                try {
                    for (ExpenseContent content : expenseContents) {
                        dbHelper.insertOrUpdateExpense(content);
                    }
                    return true;
                } catch (Exception e) {
                    exceptionMessage = e.getMessage();
                    return false;
                } finally {
                    dbHelper.close();
                }
            }

            @Override
            protected void onPostExecute(Boolean isSuccess) {
                // With no listener the outcome is dropped.
                if (completionListener != null && isSuccess != null) {
                    if (isSuccess) {
                        completionListener.onSuccess();
                    } else {
                        completionListener.onError(exceptionMessage);
                    }
                }
            }
        }.execute();
    }

    /**
     * Reads the stored record, copies all of its fields, then replaces note, photo and receipt, so
     * passing null clears that field. An unknown id gives an empty ExpenseContent, so the model
     * written starts from its unset values. The shared realm is first switched to the default
     * instance.
     */
    public void insertOrUpdateNoteInExpense(String expenseId, @Nullable String expenseNote, @Nullable String receipt, @Nullable String photo) {
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm -> {
            ExpenseContent expense = getExpensesById(expenseId);
            ExpenseDataModel data = new ExpenseDataModel();
            populateModel(data, expense);
            data.setExpenseNote(expenseNote);
            data.setPhoto(photo);
            data.setReceipt(receipt);
            realm.copyToRealmOrUpdate(data);
        });
    }

    /**
     * Deletes every ExpenseDataModel in one transaction and returns the shared realm, which is
     * left open.
     */
    public Realm clearDb() {
        realm.beginTransaction();
        realm.delete(ExpenseDataModel.class);
        realm.commitTransaction();
        return realm;
    }

    /**
     * Any sort value other than "asc" in any case selects newest first. The shared realm is
     * switched to the default instance and the live results are copied into plain objects, and
     * null dates give an empty list.
     */
    public List<ExpenseContent> getAllDebitsBetween(Date startDate, Date endDate, String sort) {
        List<ExpenseContent> expensesList = new ArrayList<>();
        Sort asc = Sort.ASCENDING;
        if (!"asc".equalsIgnoreCase(sort)) {
            asc = Sort.DESCENDING;
        }
        if (startDate != null && endDate != null) {
            realm = Realm.getDefaultInstance();
            RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class)
                    .between("transactionDate", startDate, endDate)
                    .equalTo("transactionType", "debit")
                    .sort("transactionDate", asc)
                    .findAll();
            for (ExpenseDataModel expense : expenseDataModels) {
                ExpenseContent expenseContent = new ExpenseContent(expense);
                expensesList.add(expenseContent);
            }
        }

        return expensesList;
    }

    /**
     * Upserts the expense with the given category in place of the one it carries, in its own
     * transaction.
     */
    public void insertOrUpdateExpense(ExpenseContent expense, String category) {
        realm.executeTransaction(realm -> {
            ExpenseDataModel ex = new ExpenseDataModel();
            populateModel(ex, expense);
            ex.setCategory(category);
            realm.copyToRealmOrUpdate(ex);
        });
    }

    /**
     * Variant that writes through the realm handed in by a transaction lambda rather than the
     * shared field.
     */
    private void noTxn_insertOrUpdateExpense(@NonNull Realm realm, ExpenseContent expense) {
        ExpenseDataModel ex = new ExpenseDataModel();
        populateModel(ex, expense);
        realm.copyToRealmOrUpdate(ex);
    }

    /**
     * Removes all expense records by passing the model class to the inherited clear(Class).
     */
    public void clear() {
        clear(ExpenseDataModel.class);
    }
}
