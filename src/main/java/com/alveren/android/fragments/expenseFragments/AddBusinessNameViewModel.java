/*
 * View model for adding a business name: it searches business names and posts a business name for
 * an expense through one ExpenseController, which it builds with the application and itself. Each
 * request first posts a loading RequestState to requestStateLiveData, so observers can show
 * progress before the controller is called.
 */
package com.alveren.android.fragments.expenseFragments;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.viewmodels.AbsViewModel;
import com.alveren.core.comms.RequestState;

public class AddBusinessNameViewModel extends AbsViewModel {

    private ExpenseController expenseController;

    public AddBusinessNameViewModel(@NonNull Application application) {
        super(application);
        // Init expense controller.
        expenseController = new ExpenseController(application,this,false,false);
    }

    /**
     * Try to cancel the pending request; failures are only logged.
     */
    public void cancelRequest() {
        try {
            expenseController.cancelRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request business name search.
     */
    public void searchBusinessName(String businessName){
        // postValue delivers the loading state to observers on the main thread even when this is
        // called from another thread.
        requestStateLiveData.postValue(RequestState.getLoadingInstance());
        expenseController.searchUserBusinessName(businessName);
    }


    /**
     * Request add business name.
     */
    public void postBusinessName(String expenseId, String userText, String dbaName){
        requestStateLiveData.postValue(RequestState.getLoadingInstance());
        expenseController.addBusinessName(expenseId,userText,dbaName);
    }
}
