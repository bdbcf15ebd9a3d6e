/*
 * Runs a budget setup survey: once the view exists it fetches the onboarding questions, lists
 * them, and posts the chosen answers when the user taps the see-your-budgets button. The inner
 * Model makes both network calls through a BudgetController and gets both replies in its onSuccess
 * and onFailure, telling them apart by response type. The inner ViewHolder owns the views and the
 * submit button state. Model is built in onCreate and ViewHolder in onViewCreated, so replies can
 * reach the views only after the view has been created. A successful post saves the returned
 * budgets, marks the plan status done and opens the expense dashboard.
 */
package com.alveren.expensetracking.ui.fragments.budgets;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.RadioListPopupDialog;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.Constants;
import com.alveren.expensetracking.R;
import com.alveren.expensetracking.comms.controllers.budget.BudgetController;
import com.alveren.expensetracking.comms.requests.budget.GetBudgetOnboardingQuestionsComm;
import com.alveren.expensetracking.comms.requests.budget.PostBudgetOnboardingComm;
import com.alveren.expensetracking.data.models.budget.BudgetOnboardingSurvey;
import com.alveren.expensetracking.ui.adapters.budgets.BudgetOnboardingRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BudgetOnboardingFragment extends BaseFragment {

    /**
     * Number of failed fetches that are followed by another try. With 2, the questions are
     * requested up to three times, and the third failure closes the screen.
     */
    private static final int MAX_NUM_OF_RETRY = 2;

    private Model model;

    private ViewHolder viewHolder;

    public BudgetOnboardingFragment() {
        // Required empty public constructor
    }



    /**
     * Reached when the question fetch has failed too often. Without a listener nothing happens,
     * not even the toast.
     */
    private void closeOnboardingFragment() {
        if (appInteractionListener != null) {
            toastLong("An error occurred, please try again");
            appInteractionListener.closeFragment();
        }
    }

    /**
     * Asks for a fresh plan status first, then clears the back stack so that back from the
     * dashboard does not return to this survey. It stores the done status before opening the
     * dashboard.
     */
    private void handleOnboardingDataSubmissionSuccess() {

        if (appInteractionListener != null) {
            appInteractionListener.fetchFinancialPlanStatus();
        }

        if (appInteractionListener != null) {
            appInteractionListener.clearBackStack();
            trackEventWithProperty("monthly_income_set", "current_page", "Expense Dashboard");
            prefs.saveFinancialPlanStatus(Constants.FINANCIAL_PLAN_STATUS_DONE);
            appInteractionListener.openExpenseDashboard();
        }
    }

    /**
     * The listener is set straight on the field and not put in the bundle, so the arguments are
     * empty and a fragment the system makes anew has no listener.
     */
    public static BudgetOnboardingFragment newInstance(AppInteractionListener listener) {
        Bundle args = new Bundle();

        BudgetOnboardingFragment fragment = new BudgetOnboardingFragment();
        fragment.appInteractionListener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a body with one entry per question, mapping the question id to a one-element array
     * holding the chosen position. For a question "q1" with position 2 chosen, the body is
     * {"survey_result":{"q1":[2]}}. The list is the one last set by Model, and it is empty before
     * the questions arrive.
     */
    private void submitFormData() {
        try {
            //post data
            JSONObject data = new JSONObject();
            JSONObject answersJsonObj = new JSONObject();

            for (BudgetOnboardingSurvey qtn : model.getQtnList()) {

                JSONArray answers = new JSONArray();
                answers.put(qtn.getPositionSelected());
                answersJsonObj.put(qtn.getId(), answers);

            }

            data.put("survey_result", answersJsonObj);

            model.submitBudgetOnboardingResponse(data);
            // Submit stays disabled while the request runs. The JSON error path below or a
            // request failure re-enables it.
            viewHolder.toggleSubmitButton(false);

        } catch (JSONException e) {
            // The request was never sent, so the submit button is turned back on.
            e.printStackTrace();
            viewHolder.handleError();
        }
    }

    private void trackEvent(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        GeneralAnalytics.getInstance().trackEvent(name, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here and not in onViewCreated, so it already exists when onViewCreated starts the
        // fetch.
        model = new Model(appCompatActivity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onViewCreated, so viewHolder is set. The navigation chrome is toggled on
        // start and toggled back on stop.
        viewHolder.toggleNavigationComponents(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewHolder.toggleNavigationComponents(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent("Expense_Dashboard_Setup_started");
        viewHolder = new ViewHolder(view);

        // Replies come back through Model and reach the list through notifyViewsOfDatasetChange.
        fetchSurveyQtns();
    }

    public void trackEventWithProperty(String eventName, String propertyName, String propertyVal) {
        if (TextUtils.isEmpty(eventName) || TextUtils.isEmpty(propertyName) || TextUtils.isEmpty(propertyVal)) {
            return;
        }

        GeneralAnalytics.getInstance().trackEventWithCustomProperty(eventName, propertyName, propertyVal);
    }

    private void notifyViewsOfDatasetChange(List<BudgetOnboardingSurvey> qtnList) {
        viewHolder.onDatasetChanged(qtnList);
    }

    public void fetchSurveyQtns() {
        model.fetchOnboardingQtns();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_budget_onboarding, container, false);
    }

    @Override
    public String getScreenName() {
        return null;
    }


    /**
     * Network side of the screen, used as the callback for its own BudgetController, so replies to
     * both the question fetch and the answer post land in onSuccess and onFailure.
     */
    public class Model extends BaseApiCaller {

        private BudgetController mController;
        private List<BudgetOnboardingSurvey> mQtnList = new ArrayList<>();

        /**
         * Counts failed fetches over this Model's life and is not reset when a fetch succeeds.
         */
        private int retryCount;

        public Model(Context context) {
            super(context);

            mController = new BudgetController(context, this, true, false);
        }

        /**
         * A null list counts as a failure, whether it comes from onFailure or from a success reply
         * that carried no questions. With MAX_NUM_OF_RETRY 2, failures 1 and 2 refetch, and
         * failure 3 gives a count of 3 > 2 and closes the screen.
         */
        private void handleResponse(List<BudgetOnboardingSurvey> surveyQtns) {
            if (null == surveyQtns) {
                retryCount++;
                if (retryCount > MAX_NUM_OF_RETRY) {
                    closeOnboardingFragment();
                } else {
                    fetchOnboardingQtns();
                }
            } else {
                setQuestionList(surveyQtns);
            }
        }

        private void setQuestionList(List<BudgetOnboardingSurvey> list) {
            mQtnList = list;
            notifyViewsOfDatasetChange(mQtnList);
        }

        /**
         * The viewHolder check covers replies that arrive when no view has been created.
         */
        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Question-fetch errors trigger a retry. Any other error re-enables submit so the
            // user can try again.
            if (errorResponse instanceof GetBudgetOnboardingQuestionsComm.Response.Error) {
                handleResponse(null);
            } else if (viewHolder != null) {
                viewHolder.handleError();
            }
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            if (successResponse instanceof GetBudgetOnboardingQuestionsComm.Response.Success) {
                handleResponse(((GetBudgetOnboardingQuestionsComm.Response.Success) successResponse).getSurveyQtns());
            } else if (successResponse instanceof PostBudgetOnboardingComm.Response.Success) {
                // The returned budgets are copied into a new list and stored as the SMART budget
                // type before the success handling moves on.
                prefs.saveBudgets(BudgetList.Type.SMART, new ArrayList<>(((PostBudgetOnboardingComm.Response.Success) successResponse).getBudgetList()));
                handleOnboardingDataSubmissionSuccess();
            }
        }

        public void fetchOnboardingQtns() {
            mController.fetchBudgetOnboardingQuestions();
        }

        public List<BudgetOnboardingSurvey> getQtnList() {
            return mQtnList;
        }

        public void submitBudgetOnboardingResponse(JSONObject postData){
            mController.submitBudgetOnboardingResponse(postData);
        }
    }

    public class ViewHolder extends AbsViewHolder implements BudgetOnboardingRecyclerViewAdapter.ActionListener {

        private View mContainer;
        private TextView tvHeaderDesc, tvCancel, tvSeeYourBudgets;
        private RecyclerView rvQuestions;

        private BudgetOnboardingRecyclerViewAdapter mAdapter;


        /**
         * init runs in the constructor, so all views are bound and the listeners set once the
         * ViewHolder exists.
         */
        public ViewHolder(View containerView) {
            super(containerView);
            this.mContainer = containerView;

            init();
        }

        /**
         * The flag is handed unchanged to both the bottom nav and the toolbar.
         */
        private void toggleNavigationComponents(boolean hide) {
            if (appInteractionListener != null) {
                appInteractionListener.toggleBottomNav(hide);
                appInteractionListener.toggleToolbar(hide);
            }
        }

        /**
         * Brings the screen back to a state where submitting again is possible after a failed or
         * unsent post.
         */
        public void handleError() {
            toggleSubmitButton(true);
            if (appInteractionListener != null) {
                appInteractionListener.toggleProgressDialog(false);
            }
        }

        @Override
        public void init() {
            tvHeaderDesc = mContainer.findViewById(R.id.tv_header_desc);
            tvCancel = mContainer.findViewById(R.id.tv_cancel);
            tvSeeYourBudgets = mContainer.findViewById(R.id.tv_see_your_budgets);

            rvQuestions = mContainer.findViewById(R.id.rv_onboarding_qtn);


            mAdapter = new BudgetOnboardingRecyclerViewAdapter(appCompatActivity, this);

            rvQuestions.setHasFixedSize(true);
            rvQuestions.setClipToPadding(false);
            rvQuestions.setLayoutManager(new LinearLayoutManager(appCompatActivity, RecyclerView.VERTICAL, false));
            rvQuestions.setAdapter(mAdapter);

            // Without stored user data the user is logged out and the rest of setup is skipped,
            // since the header needs the user's first name.
            if (prefs.getUserData() == null) {
                if (appInteractionListener != null) {
                    appInteractionListener.logoutUser();
                    return;
                }
            }

            tvHeaderDesc.setText(appCompatActivity.getString(R.string.text_budget_onboarding_header, prefs.getUserData().firstName));

            tvCancel.setOnClickListener(v -> {
                if (appInteractionListener != null) {
                    trackEvent("expense_dashboard_Setup_Cancelled");
                    appInteractionListener.closeFragment();
                }
            });

            // The button is turned off before submitting so that a second tap cannot post twice.
            tvSeeYourBudgets.setOnClickListener(v -> {
                trackEvent("expense_dashboard_setup_completed");
                toggleSubmitButton(false);
                submitFormData();

            });

            // Submit starts off. The adapter can turn it on through toggleSubmitButton, which is
            // part of its ActionListener.
            toggleSubmitButton(false);
        }

        @Override
        public void openOptionDialog(RadioListPopupDialog radioListDialog) {
            if (null != appInteractionListener) {
                appInteractionListener.showDialogFragment(radioListDialog);
            }
        }

        /**
         * Besides enabling or disabling, the button is dimmed to half opacity while it is off.
         */
        @Override
        public void toggleSubmitButton(boolean enable) {
            tvSeeYourBudgets.setAlpha(enable ? 1.0f : 0.5f);
            tvSeeYourBudgets.setEnabled(enable);
        }

        public void onDatasetChanged(List<BudgetOnboardingSurvey> qtnList) {
            mAdapter.swapData(qtnList);
        }
    }
}
