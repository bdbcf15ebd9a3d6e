/*
 * Builds and dispatches HTTP requests for expense tracking: business-name lookups, expense lists
 * and single expenses, manual and bulk uploads, category changes, receipt images, budgets,
 * spending breakdowns and tracked bank accounts. Each request method formats an endpoint URL from
 * the service base address plus path segments such as a user or expense id. It then wraps the URL
 * in a typed request object, fills in query or body parameters, and passes it to the inherited
 * call, which routes results to the callback given to the constructor. Some methods take the
 * access token as an argument, while others read it through StringUtil.accessTokenValidator(). The
 * year field is set to the current calendar year at construction and can be read or replaced
 * afterwards.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.comms.data.expense.BankListData;
import com.alveren.android.comms.data.expense.ManualTransaction;
import com.alveren.android.comms.data.expense.SpendingBreakdownData;
import com.alveren.android.comms.request.expense.AddBusinessNameRequest;
import com.alveren.android.comms.request.expense.DeleteTransactionRequest;
import com.alveren.android.comms.request.expense.ExpenseCategorySwapRequest;
import com.alveren.android.comms.request.expense.ExpenseContentRequest;
import com.alveren.android.comms.request.expense.GetAllCategoryListRequest;
import com.alveren.android.comms.request.expense.GetBankSelectionRequest;
import com.alveren.android.comms.request.expense.GetBudgetRequest;
import com.alveren.android.comms.request.expense.GetExpenseListRequest;
import com.alveren.android.comms.request.expense.GetExpenseRequest;
import com.alveren.android.comms.request.expense.PostBankSelectionRequest;
import com.alveren.android.comms.request.expense.PostBudgetRequest;
import com.alveren.android.comms.request.expense.PostManualEntryRequest;
import com.alveren.android.comms.request.expense.SearchBusinessNameRequest;
import com.alveren.android.comms.request.expense.SearchUserBusinessNameRequest;
import com.alveren.android.comms.request.expense.SpendingBreakdownRequest;
import com.alveren.android.comms.request.expense.UpdateExpenseRequest;
import com.alveren.android.comms.request.image.DeleteImageRequest;
import com.alveren.android.comms.request.image.ImageUploadRequest;
import com.alveren.android.comms.response.expense.GetExpenseListErrorResponse;
import com.alveren.android.comms.response.expense.GetExpenseListSuccessResponse;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.data.expenses.ExpenseData;

import java.util.Calendar;
import java.util.List;

public class ExpenseController extends BaseController {
    /**
     * Calendar year held by this controller; it starts as the current year from initYear and
     * changes only through setYear.
     */
    private int year;

    public ExpenseController(Context context, HttpCallBackInterface hcbi, boolean showDialog, boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
        // Both constructors end by seeding year, so a fresh instance never reports the int default
        // of 0 from getYear.
        initYear();
    }

    public ExpenseController(Context context, HttpCallBackInterface hcbi, String dialogTitle, String dialogMsg, boolean isCancelable) {
        super(context, hcbi, dialogTitle, dialogMsg, isCancelable);
        initYear();
    }

    /**
     * Calendar.getInstance uses the device's default time zone and locale, so around the turn of
     * the year the value follows local time.
     */
    private void initYear(){
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
    }

    public void searchBusinessName(String businessName){
        // The keyword goes out as the search_keyword query parameter on
        // v1/expenses/business/names.
        GetRequest request = new SearchBusinessNameRequest(String.format("%sv1/expenses/business/names", "https://api.service.example/"), StringUtil.accessTokenValidator());
        request.addRequestParams("search_keyword", businessName);
        call(request);
    }

    public void addBusinessName(@NonNull String businessName, @NonNull String objectId, @NonNull String categoryName){
        // objectId becomes the final path segment, e.g. id "abc" yields .../business/names/abc;
        // the business and category names travel as string body parameters.
        PostRequest request = new AddBusinessNameRequest(String.format("%sv1/expenses/business/names/%s", "https://api.service.example/", objectId), StringUtil.accessTokenValidator());
        request.addStringParam("business_name", businessName);
        request.addStringParam("category_name", categoryName);
        call(request);
    }

    public void searchUserBusinessName(String businessName){
        // Same keyword search as searchBusinessName, but against the user-specific endpoint
        // v1/expenses/business/user.
        GetRequest request = new SearchUserBusinessNameRequest(String.format("%sv1/expenses/business/user", "https://api.service.example/"), StringUtil.accessTokenValidator());
        request.addRequestParams("search_keyword", businessName);
        call(request);
    }


    public void getAllExpenses(String user_id, String accessToken){
        // The trailing slash after user_id is part of the path; the same v1/expenses/{user}/ URL
        // also serves the checkout, date-range and manual-entry methods, which differ only in
        // request type or parameters.
        String url = String.format("%sv1/expenses/%s/", "https://api.service.example/", user_id);
        call(new GetExpenseListRequest(url, accessToken));
    }

    public void getAllExpensesForCheckout(String user_id, String accessToken){
        String url = String.format("%sv1/expenses/%s/", "https://api.service.example/", user_id);
        GetRequest<GetExpenseListSuccessResponse, GetExpenseListErrorResponse> request = new GetExpenseListRequest(url, accessToken);
        // checkout_only=1 narrows the same expense-list endpoint, and the generic types tie this
        // request to the expense-list success and error responses.
        request.addRequestParams("checkout_only", "1");
        call(request);
    }

    public void getAllCategories(){
        String url = String.format("%sv1/expenses/category/list", "https://api.service.example/");
        call(new GetAllCategoryListRequest(url, StringUtil.accessTokenValidator()));
    }


    public void getExpensesInARange(String user_id, String accessToken, String startDate, String endDate){
        String url = String.format("%sv1/expenses/%s/", "https://api.service.example/", user_id);
        // Date bounds are passed as given to the four-argument GetExpenseListRequest constructor;
        // no parsing or ordering check happens here.
        call(new GetExpenseListRequest(url, accessToken, startDate, endDate));
    }

    public void deleteTransaction(@NonNull String transactionId){
        // The transaction id is placed after delete/, e.g. id 42 gives v1/expenses/delete/42.
        String url = String.format("%sv1/expenses/delete/%s", "https://api.service.example/", transactionId);
        call(new DeleteTransactionRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getExpense(String expenseId, String accessToken){
        // The id sits before the /get suffix: v1/expenses/{expenseId}/get.
        String url = String.format("%sv1/expenses/%s/get", "https://api.service.example/", expenseId);
        call(new GetExpenseRequest(url, accessToken));
    }

    /**
     * Convenience overload: fills in the token from StringUtil.accessTokenValidator() and
     * delegates to the two-argument version.
     */
    public void getExpense(String id){
        getExpense(id, StringUtil.accessTokenValidator());
    }

    public void postExpenses(List<ExpenseData> expenseDataList, String userId, String accessToken ){
        // Returns without building a request for a null or empty list, so nothing reaches call or
        // the callback for that invocation.
        if(expenseDataList == null || expenseDataList!=null && expenseDataList.isEmpty()) return;
        // No URL is formatted here; ExpenseContentRequest receives the user id and token directly.
        ExpenseContentRequest request = new ExpenseContentRequest(userId, accessToken);
        request.setExpenseData(expenseDataList);
        call(request);
    }

    public void postManualEntryTransactions(String userId, List<ManualTransaction> manualTransactions, String accessToken ){
        // Posts to the same per-user expense path that getAllExpenses reads from; the list is
        // handed to the request without a null or empty check.
        String url = String.format("%sv1/expenses/%s/", "https://api.service.example/", userId);
        PostManualEntryRequest request = new PostManualEntryRequest(url, accessToken);
        request.setExpenseData(manualTransactions);
        call(request);
    }

    public void postExpenseDetails(@NonNull String expenseId, @Nullable String note, @Nullable String receipt,
                                   @Nullable String photo, String category, @NonNull String accessToken ){
        // Every optional field is set even when null; how a null note, photo or receipt is
        // serialised is left to UpdateExpenseRequest.
        UpdateExpenseRequest request = new UpdateExpenseRequest(expenseId, accessToken);
        request.setNote(note);
        request.setPhoto(photo);
        request.setReceipt(receipt);
        request.setCategory(category);
        call(request);
    }

    public void postExpenseDetailsWithBulkChange(@NonNull String expenseId, @Nullable String note, @Nullable String receipt,
                                   @Nullable String photo, String category,int changeForAll, @NonNull String accessToken ){
        // Same as postExpenseDetails apart from setChangeForAll, which forwards the integer flag
        // to the request.
        UpdateExpenseRequest request = new UpdateExpenseRequest(expenseId, accessToken);
        request.setNote(note);
        request.setPhoto(photo);
        request.setReceipt(receipt);
        request.setCategory(category);
        request.setChangeForAll(changeForAll);
        call(request);
    }

    public void postExpenseCategory(String id, String category, String accessToken, boolean changeForAll){
        // Expense id, category and the changeForAll flag go into one request to the fixed
        // v1/expenses/category URL rather than into its path.
        ExpenseCategorySwapRequest request = new ExpenseCategorySwapRequest(String.format("%sv1/expenses/category", "https://api.service.example/"), accessToken);
        request.setExpenseId(id);
        request.setCategory(category);
        request.setShouldChangeForAll(changeForAll);
        call(request);
    }

    public void uploadImage(String userId, String accessToken, String fileName){
        // fileName is given to setFilePath as the file to upload, and the upload goes to
        // v1/expenses/{user}/image.
        String url = String.format("%sv1/expenses/%s/image", "https://api.service.example/", userId);
        ImageUploadRequest request = new ImageUploadRequest(url, accessToken);
        request.setFilePath(fileName);
        call(request);
    }

    public void uploadImageToS3(String fileName){
        // Shares ImageUploadRequest with uploadImage but targets the s3 upload endpoint, so no
        // user id appears in the path.
        String url = String.format("%sv1/expenses/s3/image/upload", "https://api.service.example/");
        ImageUploadRequest request = new ImageUploadRequest(url, StringUtil.accessTokenValidator());
        request.setFilePath(fileName);
        call(request);
    }

    public void deleteImageOnS3(String fileNameS3){
        String url = String.format("%sv1/expenses/s3/image/delete", "https://api.service.example/");
        // With the single-argument setBodyParams only the stored file name is sent, whereas
        // deleteImage also sends an image key.
        DeleteImageRequest request = new DeleteImageRequest(url, StringUtil.accessTokenValidator());
        request.setBodyParams(fileNameS3);
        call(request);
    }

    public void deleteImage(String userId, String accessToken, String filename, String imageKey){
        // The two-argument setBodyParams sends both filename and imageKey to the per-user delete
        // endpoint.
        String url = String.format("%sv1/expenses/%s/image/delete", "https://api.service.example/", userId);
        DeleteImageRequest request = new DeleteImageRequest(url, accessToken);
        request.setBodyParams(filename, imageKey);
        call(request);
    }

    public void getBudget(String userId, String accessToken){
        // Budget endpoints live under v1/budget rather than v1/expenses.
        String url = String.format("%sv1/budget/%s", "https://api.service.example/", userId);
        call(new GetBudgetRequest(url, accessToken));
    }

    public void postBudget(String userId, String amount, String type, String accessToken){
        // PostBudgetRequest builds its own URL from userId; amount stays a string and is passed
        // unconverted along with type.
        PostBudgetRequest request = new PostBudgetRequest(userId, accessToken);
        request.setAmount(amount);
        request.setType(type);
        call(request);
    }

    public void postSpendingBreakdown(String userId, List<SpendingBreakdownData> data,  String accessToken){
        // Breakdown entries post to v1/expenses/{user}/breakdown/ with the list passed through
        // unchanged.
        String url = String.format("%sv1/expenses/%s/breakdown/", "https://api.service.example/", userId);
        SpendingBreakdownRequest request = new SpendingBreakdownRequest(url, accessToken);
        request.setExpenseData(data);
        call(request);
    }

    public void setBankChoices(List<BankListData> bankChoices, String userId, String accessToken) {
        // Uses the same accountTracking path as getListOfBanks: this method writes the chosen
        // accounts, and getListOfBanks reads them back.
        String url = String.format("%sv1/expenses/%s/accountTracking/", "https://api.service.example/", userId);
        PostBankSelectionRequest request = new PostBankSelectionRequest(url, accessToken);
        request.setAccounts(bankChoices);
        call(request);
    }

    public void getListOfBanks(String userId, String accessToken) {
        String url = String.format("%sv1/expenses/%s/accountTracking/", "https://api.service.example/", userId);
        call(new GetBankSelectionRequest(url, accessToken));
    }

    public int getYear() {
        return year;
    }

    /**
     * There is no range check, so any int, including a negative one, replaces the year set by
     * initYear.
     */
    public void setYear(int year) {
        this.year = year;
    }
}
