/*
 * Loads the survey list for the UI and exposes it, with a has-survey flag, as LiveData.
 * fetchSurveyList goes through the inner SurveyDataRepository to SurveyApiCaller, which sends the
 * request through FocusGroupsController and receives the outcome in its onSuccess and onFailure
 * callbacks. Both inner classes are non-static, so those callbacks write straight into the
 * enclosing view model's LiveData fields.
 */
package com.alveren.surveyengine.ui.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.repositories.Repository;
import com.alveren.surveyengine.comms.controllers.FocusGroupsController;
import com.alveren.surveyengine.comms.requests.GetSurveyList;
import com.alveren.surveyengine.data.db.helpers.SurveyDao;
import com.alveren.surveyengine.models.Survey;
import com.alveren.surveyengine.utils.SurveyPrefs;

import java.util.ArrayList;
import java.util.List;

public class SurveyViewModel extends AndroidViewModel {

    /**
     * Both LiveData fields are written only through postValue in the setters below, and the
     * getters hand them out as read-only LiveData.
     */
    private MutableLiveData<List<Survey>> mSurveyListMutableLiveData = new MutableLiveData();
    private MutableLiveData<Boolean> mHasSurveyToTakeMutableLiveData = new MutableLiveData();
    private SurveyDataRepository mRepository;

    private SurveyPrefs mPref;

    public SurveyViewModel(@NonNull Application application) {
        super(application);
        mRepository = new SurveyDataRepository(application);
        mPref = new SurveyPrefs(application);
    }

    /**
     * postValue may be called from the network callback's thread; observers get the value on the
     * main thread, and if several posts land before delivery only the last is seen.
     */
    private void setHasSurveyToTakeMutableLiveData(Boolean hasSurveyToTake) {
        mHasSurveyToTakeMutableLiveData.postValue(hasSurveyToTake);
    }

    private void setSurveyListMutableLiveData(List<Survey> surveyList) {
        mSurveyListMutableLiveData.postValue(surveyList);
    }

    public void fetchSurveyList() {
        mRepository.getSurveyList();
    }


    public LiveData<Boolean> getHasSurveyToTakeObserver() {
        return mHasSurveyToTakeMutableLiveData;
    }

    public LiveData<List<Survey>> getSurveyListObserver() {
        return mSurveyListMutableLiveData;
    }


    /**
     * The controller is built with this instance as an argument, and the callbacks below post to
     * the enclosing view model.
     */
    public class SurveyApiCaller extends BaseApiCaller {

        private FocusGroupsController mController;

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            String code = errorResponse.getErrorCode();
            // "E229": no survey available for the user
            if (code.equals("E229")) {
                // Only E229 changes state: the flag becomes false, and any other error code leaves
                // both LiveData values untouched.
                setHasSurveyToTakeMutableLiveData(false);
            }
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            if (response instanceof GetSurveyList.Response.Success) {
                GetSurveyList.Response.Success.Data data = ((GetSurveyList.Response.Success) response).getData();
                List<Survey> surveyList = new ArrayList<>();
                // Stored surveys are cleared before the null check, so a success with no data
                // leaves the store empty and posts an empty list rather than the previous one.
                SurveyDao.getInstance().clearSurveys();
                if (data != null) {
                    surveyList = data.getSurveys();
                    SurveyDao.getInstance().saveSurveys(surveyList);
                }

                setSurveyListMutableLiveData(surveyList);
            }
        }

        /**
         * Private, but SurveyDataRepository can still call it because both are members of the same
         * enclosing class.
         */
        private SurveyApiCaller(Context context) {
            super(context);
            mController = new FocusGroupsController(context, SurveyApiCaller.this, false, false);
        }

        public void getSurveyList() {
            mController.getSurveyList();
        }
    }

    public class SurveyDataRepository implements Repository {

        private SurveyApiCaller mApiCaller;

        public SurveyDataRepository(Application application) {
            mApiCaller = new SurveyApiCaller(application);
        }

        public void getSurveyList() {
            // getLocalData below always returns null, so this always falls through to getApiData,
            // and the list arrives only through the API callback.
            List<Survey> surveyList = (List<Survey>) getLocalData();
            if (surveyList != null) {
                setSurveyListMutableLiveData(surveyList);
            } else {
                getApiData();
            }
        }

        @Override
        public void getApiData(@Nullable Object... args) {
            mApiCaller.getSurveyList();
        }

        @Override
        public Object getLocalData(@Nullable Object... args) {
            return null;
        }
    }
}
