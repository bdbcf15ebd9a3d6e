/*
 * Holds the vendor sign-up request state and builds per-period expense summaries for a category.
 * signUpWithVendors sets the shared RequestState to LOADING and then calls the controller, which
 * was given this object as its HttpCallBackInterface. onSuccess and onFailure then mark the state
 * DONE and post it. getExpensesForVendor reads a category's vendor entries from ExpenseDbHelper
 * and folds them into a LinkedHashMap keyed by week, month or year name. The map is emptied after
 * each call.
 */
package com.alveren.android.reviews

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alveren.android.comms.controller.CheckoutVendorController
import com.alveren.android.comms.data.vendor.VendorHomeData
import com.alveren.android.db.helper.ExpenseDbHelper
import com.alveren.android.models.ExpenseCategory
import com.alveren.android.models.ExpenseCategoryData
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import java.util.Calendar

class CheckoutVendorsViewModel(application: Application) : AndroidViewModel(application),
    HttpCallBackInterface {
    val controller: CheckoutVendorController = CheckoutVendorController(application, this, true, false)
    val expenseDbHelper: ExpenseDbHelper = ExpenseDbHelper.getInstance()

    private val _requestStateLive = MutableLiveData<RequestState>()
    val requestStateLiveData = _requestStateLive as LiveData<RequestState>
    /**
     * One instance is mutated and reposted for every request, so observers always receive the same
     * object reference.
     */
    var state: RequestState = RequestState()
    /**
     * Read once, when the view model is constructed. It does not change if the year rolls over
     * while the view model is alive.
     */
    val currentYear = Calendar.getInstance()[Calendar.YEAR]

    // vendor expenses grouped by period name
    private val vendorExpenseMap = LinkedHashMap<String, ExpenseCategoryData>()

    /**
     * Creates the bucket the first time a period is seen. Entries of 10 and 5.5 under one month
     * give that bucket a total of 15.5, and both expenses are stored.
     */
    private fun addExpenseToMap(vendorData: VendorHomeData, period: String){
        var vendorExpenses = vendorExpenseMap[period]
        if (vendorExpenses == null) {
            vendorExpenses = ExpenseCategoryData()
        }
        vendorExpenses.total += vendorData.getExpenseContent().amount.toFloat()
        vendorExpenses.addExpense(vendorData.getExpenseContent())
        vendorExpenseMap[period] = vendorExpenses
    }

    /**
     * Week and Month keep only entries from the current year, while any other period string groups
     * all years by yearName. Keys keep the order in which they first appear in the input.
     */
    private fun processVendorExpenses(vendorExpenses: List<VendorHomeData>, period: String
    ): List<ExpenseCategory> {
         vendorExpenses.forEach {
             if(period == TimePeriod.Week.name){
                 if (it.year == currentYear) addExpenseToMap(it, it.weekName)
             }else if(period == TimePeriod.Month.name){
                 if (it.year == currentYear) addExpenseToMap(it, it.monthName)
             }else { // period is Year
                 addExpenseToMap(it, it.yearName)
             }
         }
        var list: MutableList<ExpenseCategory> = ArrayList()
        vendorExpenseMap.forEach{
            list.add(ExpenseCategory(it.key, it.value))
        }
        // The map is a field, so it is cleared here so the next call starts empty.
        vendorExpenseMap.clear()
        return list
    }

    fun createRequestState(){
        state.progress = RequestState.Progress.LOADING
        // Uses value, so this must run on the main thread. The callbacks use postValue, so they
        // may arrive from any thread.
        _requestStateLive.value = state
    }

    fun getExpensesForVendor(expenseCategory: String, period: String
    ): List<ExpenseCategory> {
        var list = expenseDbHelper.getVendorListForACategory(expenseCategory)
        return processVendorExpenses(list, period)
    }

    override fun onFailure(errorResponse: ErrorResponse?) {
        state.progress = RequestState.Progress.DONE
        state.errorResponse = errorResponse
        _requestStateLive.postValue(state)
    }

    override fun onSuccess(response: SuccessResponse?) {
        state.progress = RequestState.Progress.DONE
        state.setSuccess(response)
        _requestStateLive.postValue(state)
    }
    fun signUpWithVendors(businessId:String){
        createRequestState()
         controller.signUpWithVendors(businessId)
    }
}
