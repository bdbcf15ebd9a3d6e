/*
 * Runs the budget onboarding step: it loads survey questions, lets the user answer them in a list,
 * shows a read-only review, and posts the answers to build smart budgets. The inner Model owns the
 * question list and the network controllers and receives every success and failure. It pushes
 * loaded questions to the adapter. After a successful post, it saves the budgets and financial
 * plan status to prefs and opens the results screen. The next button works in two steps: the first
 * press switches to the review list, and a second press made while that list is visible submits.
 */
package com.alveren.android.expenses;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.adapters.CreateBudgetRecyclerviewAdapter;
import com.alveren.android.adapters.ReviewBudgetRVAdapter;
import com.alveren.android.comms.controller.FinancialPlanController;
import com.alveren.android.comms.request.FinancialPlan.GetFinancialPlanStatusComm;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.Constants;
import com.alveren.core.utils.FontUtils;
import com.alveren.expensetracking.comms.controllers.budget.BudgetController;
import com.alveren.expensetracking.comms.requests.budget.GetBudgetOnboardingQuestionsComm;
import com.alveren.expensetracking.comms.requests.budget.PostBudgetOnboardingComm;
import com.alveren.expensetracking.data.models.budget.BudgetOnboardingSurvey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BudgetOnboardingFragment extends BaseFragment implements CreateBudgetRecyclerviewAdapter.ActionListener {

    /**
     * Retries allowed after a failed question fetch. Because handleResponse increments the count
     * before comparing, failures one and two refetch and the third reaches error handling, so at
     * most three fetches are made.
     */
    private static final int MAX_NUM_OF_RETRY = 2;

    @BindView(R.id.btn_next_budget)
    public Button nextButton;

    @BindView(R.id.btn_edit_budget)
    public Button editButton;

    @BindView(R.id.rv_review_onboarding)
    public RecyclerView rvReviewOnboarding;

    @BindView(R.id.rv_onboarding_qtn)
    public RecyclerView rvQuestions;

    @BindView(R.id.text_smart_budget)
    public TextView tvSmartBudget;

    @BindView(R.id.text_ideal_budget)
    public TextView tvIdealBudget;
    
    private Model model;
    private CreateBudgetRecyclerviewAdapter mAdapter;
    private ReviewBudgetRVAdapter reviewBudgetRVAdapter;

    public static BudgetOnboardingFragment newInstance() {
        Bundle args = new Bundle();
        BudgetOnboardingFragment fragment = new BudgetOnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("onboarding_step_two_started");
        model = new Model(appCompatActivity);
    }

    /**
     * Swaps the question list for a new review adapter built from the current answers; this runs
     * on every next press, including the one that submits.
     */
    private void extractUserAnswersForReview() {
        List<List<String>> listUserAnswers = handlePopulatingLabelsAndAnswers();
        rvQuestions.setVisibility(View.GONE);
        rvReviewOnboarding.setVisibility(View.VISIBLE);
        reviewBudgetRVAdapter = new ReviewBudgetRVAdapter(navigationActivity, listUserAnswers);
        rvReviewOnboarding.setAdapter(reviewBudgetRVAdapter);
    }

    /**
     * Submits the selected answer of every question.
     */
    private void submitFormData() {
        try {
            JSONObject jsonData = new JSONObject();
            JSONObject dataObject = new JSONObject();
            // Two questions q1 and q2 with positions 1 and 3 produce
            // {"survey_result":{"q1":[1],"q2":[3]}}; each answer is a one-element array holding
            // the selected position.
            for (BudgetOnboardingSurvey qtn : model.getQtnList()) {
                JSONArray ansArray = new JSONArray();
                int choiceIndex = qtn.getPositionSelected();
                ansArray.put(choiceIndex);
                dataObject.put(qtn.getId(), ansArray);
            }
            jsonData.put("survey_result", dataObject);
            // The button is dimmed and disabled while the post is in flight; error paths turn it
            // back on.
            toggleSubmitButton(false);
            model.submitBudgetOnboardingResponse(jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON failure here means nothing was sent, so the button and progress dialog are
            // reset at once.
            handleError();
        }
    }

    private void handleOnboardingDataSubmissionSuccess() {
        // The prefs check inside runs before status FINANCIAL_PLAN_STATUS_DONE is saved, so it sees
        // the earlier value. A fetched status that arrives later overwrites it.
        model.fetchFinancialPlanStatus();
        prefs.saveFinancialPlanStatus(Constants.FINANCIAL_PLAN_STATUS_DONE);
        startFragment(SmartBudgetResultsFragment.newInstance(), true);
    }

    @NonNull
    private List<List<String>> handlePopulatingLabelsAndAnswers() {
        // Labels
        List<String> questionLabels = new ArrayList<>();
        questionLabels.add(getString(R.string.marital_status));
        questionLabels.add(getString(R.string.number_of_kids));
        questionLabels.add(getString(R.string.number_of_dependents));
        questionLabels.add(getString(R.string.monthly_income));

        // Answers
        List<String> answersList = new ArrayList<>();
        // Every question but the last contributes its selected option text. The last question's
        // getPositionSelected value is instead formatted as an amount and shown against the
        // monthly income label. An empty list would make the final get(-1) throw, which the empty
        // check on the next button prevents.
        for (int i = 0; i < model.getQtnList().size() - 1; i++) {
            answersList.add(model.getQtnList().get(i).getSelectedOptionText());
        }
        answersList.add(Helper.getFormattedAmount(String.valueOf(model.getQtnList().get(model.getQtnList().size() - 1).getPositionSelected()), 0));

        // Labels and answers are paired by position, so the four fixed labels line up only when
        // the survey returns its questions in this order.
        List<List<String>> listUserAnswers = new ArrayList<>();
        listUserAnswers.add(questionLabels);
        listUserAnswers.add(answersList);
        return listUserAnswers;
    }

    public void handleError() {
        toggleSubmitButton(true);
        toggleProgressDialog(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toggleSubmitButton(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // navigationActivity can be null, in which case hiding the toolbar and bottom navigation
        // is skipped; onStop restores both behind the same guard.
        if (navigationActivity != null) {
            navigationActivity.showOrHideToolBar(View.GONE);
            navigationActivity.hideBottomNav();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (navigationActivity != null) {
            navigationActivity.showOrHideToolBar(View.VISIBLE);
            navigationActivity.showBottomNav();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setupView and the response callbacks touch them.
        ButterKnife.bind(this, view);

        fetchSurveyQtns();
        setupView();
    }

    public void setupView() {
        tvSmartBudget.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_EXTRABOLD));
        mAdapter = new CreateBudgetRecyclerviewAdapter(appCompatActivity, this);
        rvQuestions.setHasFixedSize(true);
        rvQuestions.setClipToPadding(false);
        rvQuestions.setLayoutManager(new LinearLayoutManager(appCompatActivity, LinearLayoutManager.VERTICAL, false));
        rvQuestions.setAdapter(mAdapter);

        nextButton.setOnClickListener(v -> {
            // An empty list means the questions have not loaded, so this press shows a toast and
            // requests them again instead of moving on.
            if (model.getQtnList().isEmpty()) {
                toast(getString(R.string.failed_to_load_expense_setup));
                fetchSurveyQtns();
            } else {
                tvSmartBudget.setText(R.string.review_answers_budget);
                tvIdealBudget.setText(R.string.are_answers_accurate_budget);
                editButton.setVisibility(View.VISIBLE);
                // True only on the second press, after the first has shown the review list, so the
                // answers are posted once the user has seen them on that screen.
                if (rvReviewOnboarding.getVisibility() == View.VISIBLE) {
                    submitFormData();
                }
                extractUserAnswersForReview();
                trackEvent("onboarding_step_two_completed");
            }
        });

        // Returns to the editable questions. Hiding the review list means the next press shows the
        // review again rather than submitting.
        editButton.setOnClickListener(v -> {
            tvSmartBudget.setText(R.string.text_smart_budget);
            tvIdealBudget.setText(R.string.text_ideal_budget);
            rvReviewOnboarding.setVisibility(View.GONE);
            rvQuestions.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.GONE);
        });
    }

    public boolean showDialogFragment(DialogFragment dialogFragment) {
        FragmentManager fm = navigationActivity.getSupportFragmentManager();
        // Showing a dialog after the fragment manager has saved its state throws, so in that case,
        // or with a finishing activity, nothing is shown and false is returned.
        if (!fm.isStateSaved() && !Helper.isActivityDestroyedOrFinishing(navigationActivity)) {
            dialogFragment.show(fm, dialogFragment.getClass().getName());
            return true;
        }
        return false;
    }

    @Override
    public void openOptionDialog(DialogFragment dialogFragment) {
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
    }

    @Override
    public void goToNextPage() {
        // Runs the same listener as a tap, so an advance request from the adapter goes through the
        // empty check and the review-or-submit logic above.
        nextButton.callOnClick();
    }

    public void toggleProgressDialog(boolean show) {
        if (show) {
            mBaseActivity.showProgressDialog();
        } else {
            mBaseActivity.hideProgressDialog();
        }
    }

    @Override
    public void toggleSubmitButton(boolean enabled) {
        // nextButton is null until ButterKnife binds it in onViewCreated, and this method can be
        // reached from onDestroy or from network callbacks.
        if (nextButton == null)
            return;
        nextButton.setAlpha(enabled ? 1f : 0.5f);
        nextButton.setEnabled(enabled);
    }

    private void notifyViewsOfDatasetChange(List<BudgetOnboardingSurvey> mQtnList) {
        onDatasetChanged(mQtnList);
    }

    public void fetchSurveyQtns() {
        model.fetchOnboardingQtns();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_budget_onboarding, container, false);
    }

    public void onDatasetChanged(List<BudgetOnboardingSurvey> mQtnList) {
        mAdapter.swapData(mQtnList);
    }

    /**
     * Receives the API callbacks for this screen and holds the loaded questions and the retry
     * count. As an inner class, it shares prefs and the screen methods with the outer fragment.
     */
    public class Model extends BaseApiCaller {

        private BudgetController mController;
        private List<BudgetOnboardingSurvey> mQtnList = new ArrayList<>();
        private int retryCount;

        public Model(Context context) {
            super(context);
            // The Model passes itself as the callback, so replies to both the question fetch and
            // the post land in onSuccess or onFailure below.
            mController = new BudgetController(context, this, true, false);
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            if (successResponse instanceof GetBudgetOnboardingQuestionsComm.Response.Success) {
                GetBudgetOnboardingQuestionsComm.Response.Success gotSurvey = (GetBudgetOnboardingQuestionsComm.Response.Success) successResponse;
                handleResponse(gotSurvey.getSurveyQtns(), null);
            } else if (successResponse instanceof PostBudgetOnboardingComm.Response.Success) {
                // Track monthly income set
                trackEvent("monthly_income_set");

                // The reply's budget list is copied into a new ArrayList and saved as the smart
                // budget set before the success flow runs.
                prefs.saveBudgets(BudgetList.Type.SMART, new ArrayList<>(((PostBudgetOnboardingComm.Response.Success) successResponse).getBudgetList()));
                handleOnboardingDataSubmissionSuccess();
            } else if (successResponse instanceof GetFinancialPlanStatusComm.Response.Success) {
                prefs.saveFinancialPlanStatus(((GetFinancialPlanStatusComm.Response.Success) successResponse).getStatusCode());
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // A question-fetch error goes through the retry path first; handleError below still
            // runs for every error, including a question error that was just scheduled for retry.
            if (errorResponse instanceof GetBudgetOnboardingQuestionsComm.Response.Error) {
                handleResponse(null, errorResponse);
            }
            handleError(errorResponse);
        }

        private void handleError(ErrorResponse errorResponse) {
            if (errorResponse == null)
                return;
            handleErrorResponse(errorResponse);
            toggleSubmitButton(true);
        }

        private void handleResponse(List<BudgetOnboardingSurvey> surveyQtns, ErrorResponse errorResponse) {
            // A null list means the fetch failed; see MAX_NUM_OF_RETRY for how the pre-incremented
            // count caps the retries.
            if (surveyQtns == null) {
                if (++retryCount > MAX_NUM_OF_RETRY) {
                    handleError(errorResponse);
                } else {
                    fetchOnboardingQtns();
                }
            } else {
                setQuestionList(surveyQtns);
            }
        }

        private void setQuestionList(List<BudgetOnboardingSurvey> surveyQtns) {
            // The list is stored before the adapter is updated, so the next-button check and the
            // review building see the new questions.
            mQtnList = surveyQtns;
            notifyViewsOfDatasetChange(surveyQtns);
        }

        public void fetchOnboardingQtns() {
            mController.fetchBudgetOnboardingQuestions();
        }

        public void submitBudgetOnboardingResponse(JSONObject response) {
            mController.submitBudgetOnboardingResponse(response);
        }

        public List<BudgetOnboardingSurvey> getQtnList() {
            return mQtnList;
        }

        public void fetchFinancialPlanStatus() {
            // Skips the request when prefs already show a completed survey; otherwise the status
            // reply is saved in onSuccess.
            if (prefs.userHasTakenFinancialPlanOrBudgetOnboardingSurvey()) {
                return;
            }
            FinancialPlanController financialPlanController = new FinancialPlanController(navigationActivity, this, false, false);
            financialPlanController.getUserFinancialPlanStatus();
        }
    }
}
