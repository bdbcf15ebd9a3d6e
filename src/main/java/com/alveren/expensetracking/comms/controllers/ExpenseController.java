/*
 * Builds and sends the requests for expense categories: one fetches the full category list and one
 * posts a category change for a single expense. Both methods build an absolute URL, put it in a
 * request object from the requests package and hand it to the inherited call for dispatch. Replies
 * reach the HttpCallBackInterface given to the constructor. Each controller also keeps a year
 * value that starts as the current calendar year.
 */
package com.alveren.expensetracking.comms.controllers;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.utils.StringUtil;
import com.alveren.expensetracking.comms.requests.GetAllCategoryList;
import com.alveren.expensetracking.comms.requests.UpdateExpenseCategory;

import java.util.Calendar;

public class ExpenseController extends BaseController {

    /**
     * Set once at construction from the device calendar and changed only through setYear. A
     * controller built on 31 December still holds that year after midnight unless setYear is
     * called.
     */
    private int year;

    public ExpenseController(final Context context, final HttpCallBackInterface hcbi, final boolean showDialog, final boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
        // Both constructors end here, so year is filled in whichever one is used.
        initYear();
    }

    public ExpenseController(final Context context, final HttpCallBackInterface hcbi, final String dialogTitle, final String dialogMessage, final boolean isCancelable) {
        super(context, hcbi, dialogTitle, dialogMessage, isCancelable);
        initYear();
    }

    private void initYear(){
        // Calendar.getInstance uses the default time zone and locale, so the year is the local
        // one.
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
    }
    public int getYear() {
        return year;
    }

    public void setYear(final int year) {
        this.year = year;
    }

    public void getAllCategories() {
        String baseUrl = "https://api.service.example/";
        String url = baseUrl + "v1/expenses/category/list";
        GetAllCategoryList.Request request =
                new GetAllCategoryList.Request(url, StringUtil.accessTokenValidator(context));
        call(request);
    }


    public void postExpenseCategory(String expenseId, String category, String token, boolean changedForAll){
        String baseUrl = "https://api.service.example/";
        String url = baseUrl + "v1/expenses/category";
        // Unlike getAllCategories, this method takes the token from the caller instead of deriving
        // it from the context.
        UpdateExpenseCategory.Request request = new UpdateExpenseCategory.Request(url, token);
        request.setExpenseId(expenseId);
        request.setCategory(category);
        // All three parameters must be set before call(request), because the request is sent with
        // the parameters it holds at that moment.
        request.setShouldChangeForAll(changedForAll);
        call(request);
    }
}
