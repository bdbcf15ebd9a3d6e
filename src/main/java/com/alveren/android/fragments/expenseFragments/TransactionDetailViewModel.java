/*
 * Backs a transaction detail screen. Fetch, update, delete and category requests go through the
 * inner ApiCaller, which reports back through onSuccess/onFailure. onSuccess picks a handler by
 * response type, and the handlers update LiveData, Prefs and the local expense DB. The
 * requestState field is shared: request methods replace it and the callbacks mutate and repost it.
 * The delete and update handlers read transactionObject and the bulk-change fields, so
 * setTransactionObjectDetails and those setters must run before the response arrives. DB writes
 * after update and delete run on AsyncTasks, whose completion sends the
 * ACTION_TRANSACTIONS_UPDATED local broadcast and may post a one-shot exit event.
 */
package com.alveren.android.fragments.expenseFragments;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.expense.DeleteTransactionSuccessResponse;
import com.alveren.android.comms.response.expense.GetAllCategoryListResponse;
import com.alveren.android.comms.response.expense.GetExpenseSuccessResponse;
import com.alveren.android.comms.response.expense.UpdateExpenseSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.trends.Event;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.viewmodels.AbsViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.RequestState;
import com.alveren.core.models.expenses.ExpenseContent;

import java.util.List;

public class TransactionDetailViewModel extends AbsViewModel {


    /**
     * Used by updateDb only when changeSimilarExpensesCategory is true. For the bulk write to
     * happen, the list must contain an element equal to transactionObject. updateDb mutates this
     * list in place.
     */
    public List<ExpenseContent> similarExpenses;
    /**
     * Only stored and returned here; nothing in this class acts on it.
     */
    private ExpenseContent transactionToDelete;
    /**
     * Read by handleExpenseRemainder for the parent expense id, and by updateDb to find the entry
     * to replace in similarExpenses.
     */
    private ExpenseContent transactionObject;
    /**
     * One-shot flag: handleExpenseRemainder clears it when it posts the exit-delete event.
     */
    private boolean shouldCloseFragmentAfterDelete;
    private ExpenseDbHelper expenseDbHelper;
    private String transactionType, basePage;
    /**
     * Replaced by deleteExpense, fetchExpenseDetail and both update methods. getCategoryList does
     * not replace it, so category callbacks mark whichever instance was created last.
     */
    private RequestState requestState;
    private ApiCaller apiCaller;
    private MutableLiveData<ExpenseContent> expenseContentLiveData;
    private MutableLiveData<Event<Boolean>> exitDeleteLiveData;
    private MutableLiveData<Event<Boolean>> exitUpdateLiveData;
    private Prefs prefs;
    /**
     * Selects the bulk path in updateDb and becomes the 1/0 bulkChange flag sent by
     * updateExpenseWithBulkChange.
     */
    private boolean changeSimilarExpensesCategory;
    /**
     * When true, a finished update posts no exit-update event.
     */
    private boolean isScreenSwitchHandledBySuperClass;
    private String currentPeriod = "";
    private String newCategoryName;
    private boolean entryIsExpense;
    /**
     * Derived from entryIsExpense and transactionType in setExpense; setIsExpense can override it
     * until the next setTransactionObjectDetails.
     */
    private boolean isExpense;

    public TransactionDetailViewModel(@NonNull Application application) {
        super(application);
        // ApiCaller is a non-static inner class, so its callbacks read and write this ViewModel's
        // fields directly.
        apiCaller = new ApiCaller(application);
        expenseContentLiveData = new MutableLiveData<>();
        exitDeleteLiveData = new MutableLiveData<>();
        exitUpdateLiveData = new MutableLiveData<>();
        requestState = new RequestState();
        prefs = Prefs.getInstance();
    }

    /**
     * Lazily created and reused; only onFetchedExpenseDetail uses it. The AsyncTasks below create
     * and close their own helpers instead.
     */
    private ExpenseDbHelper getExpenseDbHelper() {
        if (expenseDbHelper == null) {
            expenseDbHelper = new ExpenseDbHelper();
        }
        return expenseDbHelper;
    }

    /**
     * Posts a fresh LOADING/UNHANDLED state before sending the request. The response comes back
     * through ApiCaller.onSuccess to onDeleteExpense.
     */
    public void deleteExpense(String expenseId) {
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestState.setEvent(RequestState.Event.UNHANDLED);
        requestStateLiveData.postValue(requestState);
        apiCaller.deleteExpense(expenseId);
    }


    /**
     * Fetches expense detail
     *
     * @param showDialog     - whether the expense controller, when first built, shows its progress dialog
     * @param expenseId      - expense id of the expense item to be fetched
     */
    public void fetchExpenseDetail(String expenseId, boolean showDialog) {
        // Unlike delete and update, this sets no UNHANDLED event on the new state.
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestStateLiveData.postValue(requestState);
        apiCaller.fetchExpenseDetail(expenseId, showDialog);
    }

    /**
     * Load categories using
     *
     * @param showDialog - whether the expense controller, when first built, shows its progress dialog
     */
    public void getCategoryList(boolean showDialog) {
        // Posts a separate loading instance, so the requestState field is left unchanged for the
        // callbacks to mark DONE.
        requestStateLiveData.postValue(RequestState.getLoadingInstance());
        apiCaller.fetchCategoryList(showDialog);
    }

    /**
     * EXPENSE/TRANSACTION DELETE SUCCESS HANDLING. Removes the parent expense from the local DB and stores the returned remainder
     * @param transactionContent - transaction content returned by the delete call
     */
    @SuppressLint("StaticFieldLeak")
    public void handleExpenseRemainder(ExpenseContent transactionContent) {
        // Runs the DB work off the main thread, then finishes on the main thread in onPostExecute.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                try {


                    // Throws if transactionObject was never set. The catch below swallows this,
                    // and the broadcast and exit event still follow.
                    ExpenseContent parentExpenseConent = expenseDbHelper.getExpensesById(transactionObject.getExpenseId());
                    expenseDbHelper.deleteParentExpense(parentExpenseConent);

                    // A null remainder means the parent is only deleted, with nothing written
                    // back.
                    if (transactionContent != null) {
                        expenseDbHelper.insertOrUpdateExpense(transactionContent, transactionContent.getCategory());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the helper whether or not the lookup, delete or insert threw.
                    expenseDbHelper.close();
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                //handle expense/transactions update call
                Intent intent = new Intent("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
                // Sent even when the DB work failed, because doInBackground catches every
                // exception.
                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);

                // The flag is cleared before posting, so a later delete exits only if the flag is
                // set again.
                if (shouldCloseFragmentAfterDelete) {
                    shouldCloseFragmentAfterDelete = false;
                    exitDeleteLiveData.postValue(new Event<>(true));
                }



            }
        }.execute();

    }

    private void onDeleteExpense(SuccessResponse response) {
        // Records success on the same object that onSuccess has just posted with DONE; it is not
        // posted again here.
        requestState.setSuccess(response);

        // The remainder may be null; handleExpenseRemainder then skips the insert.
        handleExpenseRemainder(((DeleteTransactionSuccessResponse) response).getDeleteExpenseData().getExpenseContent());
    }

    private void onFetchedExpenseDetail(SuccessResponse response) {
        // The order is: success state, then content for the UI, then a synchronous DB write
        // through the shared helper on the callback's thread.
        requestStateLiveData.postValue(RequestState.getSuccessInstance(response));
        ExpenseContent expenseContent = ((GetExpenseSuccessResponse) response).getExpenseContent();
        expenseContentLiveData.postValue(expenseContent);
        getExpenseDbHelper().insertOrUpdateExpense(expenseContent);
    }

    private void onGetCategories(SuccessResponse response) {
        requestStateLiveData.postValue(RequestState.getSuccessInstance(response));
        GetAllCategoryListResponse.Success success = (GetAllCategoryListResponse.Success) response;
        // Persists the category list in Prefs; nothing is kept in LiveData.
        prefs.saveCategories(success.getCategoryList());
    }

    public void onUpdateExpense(SuccessResponse response) {
        ExpenseContent updatedContent = (((UpdateExpenseSuccessResponse) response).getData());
        // The DB write starts asynchronously before success is posted, so observers may see
        // success before the write completes.
        updateDb(updatedContent);
        requestStateLiveData.postValue(RequestState.getSuccessInstance(response));
    }


    /**
     * Writes the updated transaction (and the similar expenses, when their category is changed too) to the local DB
     * @param updatedTransactionContent - Transaction Content of the updated transaction
     */
    @SuppressLint("StaticFieldLeak")
    private void updateDb(ExpenseContent updatedTransactionContent) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {

                // Returning early still runs onPostExecute, so the broadcast and exit-update event
                // happen even with nothing written.
                if(updatedTransactionContent == null){
                    return null;
                }

                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                try {

                    // Bulk path. Example: similarExpenses [A, B, C] with A equal to
                    // transactionObject and updated A' becomes [B, C, A'], and all three are
                    // written with A''s category.
                    if (changeSimilarExpensesCategory) {

                        // If transactionObject is not in the list, control falls through to the
                        // single write below.
                        if(similarExpenses.remove(transactionObject)){
                            similarExpenses.add(updatedTransactionContent);

                            for (ExpenseContent contentItem : similarExpenses) {
                                if(contentItem != null) {
                                    // Every item takes the updated transaction's category, not its
                                    // own.
                                    String newCategory = updatedTransactionContent.getCategory();
                                    expenseDbHelper.insertOrUpdateExpense(contentItem, newCategory);
                                }
                            }
                            // Skips the single write below; finally still closes the helper.
                            return null;
                        }
                    }

                    // Non-bulk path: only the updated transaction is stored, under its own
                    // category.
                    expenseDbHelper.insertOrUpdateExpense(updatedTransactionContent, updatedTransactionContent.getCategory());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    expenseDbHelper.close();
                }

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                //handle expense/transactions update call
                Intent intent = new Intent("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);

                // The exit-update event is posted only when the screen switch is not handled by
                // the super class.
                if (!isScreenSwitchHandledBySuperClass) {
                    exitUpdateLiveData.postValue(new Event<>(true));
                }


            }
        }.execute();

    }

    /**
     * Replaces both exit LiveData values with unhandled false events, so an earlier true event is
     * not left as the latest value. Uses setValue, so it must be called on the main thread.
     */
    public void setEventNotHandled(){
        Event<Boolean> updateEvent = new Event<>(false);
        updateEvent.setHasBeenHandled(false);
        Event<Boolean> deleteEvent = new Event<>(false);
        deleteEvent.setHasBeenHandled(false);

        exitUpdateLiveData.setValue(updateEvent);
        exitDeleteLiveData.setValue(deleteEvent);
    }

    /**
     * Update the expense detail
     *
     * @param expenseId      - expense id of the expense item to be updated
     * @param note           - updated text note for the expense item
     * @param receipt        - receipt image url of the expense item
     * @param photo          - memory photo url of the expense item
     * @param category       - updated category of the expense item
     */
    public void updateExpense(String expenseId, String note, String receipt, String photo,
                              String category) {
        // Order: reset the exit events, post LOADING/UNHANDLED, then send the request. The
        // response reaches onUpdateExpense.
        setEventNotHandled();
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestState.setEvent(RequestState.Event.UNHANDLED);
        requestStateLiveData.postValue(requestState);
        apiCaller.updateExpense(expenseId, note, receipt, photo, category);
    }

    /**
     * Takes no category argument; ApiCaller sends newCategoryName and the
     * changeSimilarExpensesCategory flag instead.
     */
    public void updateExpenseWithBulkChange(ExpenseContent content, String note, String receipt, String photo) {
        setEventNotHandled();
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestState.setEvent(RequestState.Event.UNHANDLED);
        requestStateLiveData.postValue(requestState);

        apiCaller.updateExpenseWithBulkChange(content, note, receipt, photo);
    }

    public void setTransactionObjectDetails(boolean entryIsExpense, ExpenseContent transactionObject, String basePage, String transactionType) {
        this.entryIsExpense = entryIsExpense;
        this.transactionObject = transactionObject;
        this.basePage = basePage;
        this.transactionType = transactionType;

        setExpense();
    }

    private void setExpense(){
        // Examples: (false, "DEBIT") gives true; (false, "credit") gives false; (true, anything)
        // gives true. A null transactionType gives false unless entryIsExpense is true.
        isExpense = entryIsExpense || "debit".equalsIgnoreCase(transactionType);
    }

    public String getBasePage() {
        return basePage;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public MutableLiveData<Event<Boolean>> getExitDeleteLiveData() {
        return exitDeleteLiveData;
    }

    public MutableLiveData<Event<Boolean>> getExitUpdateLiveData() {
        return exitUpdateLiveData;
    }

    public LiveData<ExpenseContent> getExpenseContentLiveData() {
        return expenseContentLiveData;
    }

    public String getNewCategoryName() {
        return newCategoryName;
    }

    public List<ExpenseContent> getSimilarExpenses() {
        return similarExpenses;
    }

    public ExpenseContent getTransactionObject() {
        return transactionObject;
    }

    public ExpenseContent getTransactionToDelete() {
        return transactionToDelete;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public boolean isChangeSimilarExpensesCategory() {
        return changeSimilarExpensesCategory;
    }

    public boolean isExpense() {
        return isExpense;
    }

    public boolean isScreenSwitchHandledBySuperClass() {
        return isScreenSwitchHandledBySuperClass;
    }

    public boolean isShouldCloseFragmentAfterDelete() {
        return shouldCloseFragmentAfterDelete;
    }

    public void setChangeSimilarExpensesCategory(boolean changeSimilarExpensesCategory) {
        this.changeSimilarExpensesCategory = changeSimilarExpensesCategory;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setIsExpense(boolean expense) {
        isExpense = expense;
    }

    public void setNewCategoryName(String newCategoryName) {
        this.newCategoryName = newCategoryName;
    }

    public void setScreenSwitchHandledBySuperClass(boolean screenSwitchHandledBySuperClass) {
        isScreenSwitchHandledBySuperClass = screenSwitchHandledBySuperClass;
    }

    public void setShouldCloseFragmentAfterDelete(boolean shouldCloseFragmentAfterDelete) {
        this.shouldCloseFragmentAfterDelete = shouldCloseFragmentAfterDelete;
    }

    public void setSimilarExpenses(List<ExpenseContent> similarExpenses) {
        this.similarExpenses = similarExpenses;
    }

    public void setTransactionToDelete(ExpenseContent transactionToDelete) {
        this.transactionToDelete = transactionToDelete;
    }

    public void setUpdateTransactions(String response) {
        // Builds the state from the given string and sets it with setValue, so it must run on the
        // main thread.
        requestStateLiveData.setValue(RequestState.getInstance(response));
    }

    /**
     * Wraps ExpenseController calls and receives its results, writing outcomes into the outer
     * ViewModel's requestState and LiveData.
     */
    public class ApiCaller extends BaseApiCaller {

        private ExpenseController controller;

        public ApiCaller(Context context) {
            super(context);
        }

        /**
         * The controller is built once and then reused, so showDialog only takes effect on the
         * first call. Later calls return the same controller whatever flag they pass.
         */
        public ExpenseController getExpenseController(boolean showDialog) {
            if (controller == null) {
                // Passes this ApiCaller as the callback target, so every controller response
                // arrives in onFailure or onSuccess below.
                controller = new ExpenseController(context, this, showDialog, false);
            }
            return controller;
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Only marks the current requestState DONE and reposts it; the errorResponse is not
            // inspected or stored.
            requestState.setProgress(RequestState.Progress.DONE);
            requestStateLiveData.postValue(requestState);
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            // Every success is marked DONE and posted before the type dispatch below.
            requestState.setProgress(RequestState.Progress.DONE);
            requestStateLiveData.postValue(requestState);

            // Dispatch is by runtime type; any other success type gets only the DONE post above.
            if (successResponse instanceof GetExpenseSuccessResponse) {
                onFetchedExpenseDetail(successResponse);
            } else if (successResponse instanceof UpdateExpenseSuccessResponse) {
                onUpdateExpense(successResponse);
            } else if (successResponse instanceof DeleteTransactionSuccessResponse) {
                onDeleteExpense(successResponse);
            } else if (successResponse instanceof GetAllCategoryListResponse.Success) {
                onGetCategories(successResponse);
            }

        }

        public void updateExpense(String expenseId, String note, String receipt, String photo,
                                  String category) {

            // Always asks for the dialog variant, and reads the access token at call time.
            getExpenseController(true).postExpenseDetails(expenseId, note, receipt, photo,
                    category, StringUtil.accessTokenValidator());

        }



        public void updateExpenseWithBulkChange(ExpenseContent content, String note, String receipt, String photo) {

            // Normalises an empty note on the caller's content object to null. A null note is not
            // equal to "", so it stays null.
            if (TextUtils.equals(content.getExpenseNote(), "")) {
                content.setExpenseNote(null);
            }

            // Example: with changeSimilarExpensesCategory true the server receives 1, otherwise 0.
            int bulkChange = changeSimilarExpensesCategory ? 1 : 0;

            // note is trimmed here, so it must be non-null. newCategoryName is sent as currently
            // set.
            getExpenseController(true).postExpenseDetailsWithBulkChange(content.getExpenseId(),
                    note.trim(), receipt, photo, newCategoryName, bulkChange, StringUtil.accessTokenValidator());
        }

        public void deleteExpense(String expenseId) {

            // Deletes always build the controller with its progress dialog shown, unless a controller
            // already exists.
            getExpenseController(true).deleteTransaction(expenseId);
        }

        public void fetchCategoryList(boolean showDialog) {
            // The flag matters only if no controller exists yet.
            getExpenseController(showDialog).getAllCategories();
        }

        /**
         * Fetches expense
         *
         * @param expenseId - expense id of the expense item to be fetched
         */
        public void fetchExpenseDetail(String expenseId, boolean showDialog) {
            // As with categories, showDialog only affects the first controller build.
            getExpenseController(showDialog).getExpense(expenseId);
        }
    }

}
