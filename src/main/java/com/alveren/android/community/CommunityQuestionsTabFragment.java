package com.alveren.android.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.adapters.SurveyCardAdapter;
import com.alveren.android.databinding.FragmentCommunityQuestionsTabBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.survey.SurveyAnnounceDialog;
import com.alveren.android.survey.SurveyDashboardFragment;
import com.alveren.surveyengine.models.Survey;
import com.alveren.surveyengine.ui.viewmodels.SurveyViewModel;
import com.alveren.surveyengine.utils.SurveyPrefs;

import java.util.ArrayList;
import java.util.List;

public class CommunityQuestionsTabFragment extends BaseFragment
        implements SurveyCardAdapter.InteractionListener, BaseDialogFragment.OnDismissListener {

    /**
     * Last non-empty list from the network, unfiltered. Dismissed surveys are filtered out each
     * time the list is displayed.
     */
    private List<Survey> surveys;
    private SurveyPrefs prefs;
    private SurveyViewModel viewModel;
    private Survey currentSurvey;
    private SurveyCardAdapter surveyCardAdapter;
    private FragmentCommunityQuestionsTabBinding questionsTabBinding;

    public CommunityQuestionsTabFragment() {
        // Required empty public constructor
    }

    public static CommunityQuestionsTabFragment newInstance() {
        CommunityQuestionsTabFragment fragment = new CommunityQuestionsTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void setAdapter() {
        // init adapter
        surveyCardAdapter = new SurveyCardAdapter(navigationActivity, new ArrayList<>(), this);
        // set adapter for rv
        questionsTabBinding.rvOngoingSurveys.setAdapter(surveyCardAdapter);
    }

    /**
     * The count is passed twice: once to pick the plural form and once as the format argument. For
     * example, 1 selects the singular form and 3 the plural form showing 3.
     */
    private void setupView(List<Survey> surveys) {
        // set number of ongoing surveys to plural text
        questionsTabBinding.tvNumOngoingSurveys.setText(
                navigationActivity.getResources().getQuantityString(
                        R.plurals.num_ongoing_surveys,
                        surveys.size(),
                        surveys.size()));
    }


    /**
     * Matching uses Survey equality through contains. With no stored dismissals the original list
     * is returned unchanged.
     */
    private List<Survey> filterDismissedFromSurveyData(List<Survey> data) {
        // get list of dismissed surveys
        List<Survey> dismissedSurveys = prefs.getDismissedSurveys();
        // return data as is when no surveys were dismissed
        if (dismissedSurveys == null) {
            return data;
        }

        // returning filtered data
        List<Survey> filtered = new ArrayList<>();
        for (Survey survey : data) {
            if (!dismissedSurveys.contains(survey)) {
                // add survey to filtered if survey is not dismissed
                filtered.add(survey);
            }
        }
        return filtered;
    }

    @Override
    public void onCardClicked(Survey survey) {
        // currentSurvey is recorded before the dialog opens, so onDismiss knows which survey to
        // hide.
        if (survey == null) return;

        // store current clicked survey to be saved in prefs for later
        currentSurvey = survey;

        SurveyAnnounceDialog
                .newInstance(survey, CommunityQuestionsTabFragment.this) // pass as dismiss listener arg
                .show(
                        navigationActivity.getSupportFragmentManager(),
                        SurveyAnnounceDialog.class.getName()
                );
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // NO - OP. We don't need a toolbar on this screen
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onDismiss() {
        // Nothing is recorded unless a card was clicked first.
        if (currentSurvey != null) {
            // get list of dismissed surveys
            List<Survey> dismissedSurveys = prefs.getDismissedSurveys();
            if (dismissedSurveys == null) {
                dismissedSurveys = new ArrayList<>();
            }
            // update dismissed surveys
            dismissedSurveys.add(currentSurvey);
            // The whole accumulated list is written back, including the survey just added.
            prefs.addDismissedSurveys(dismissedSurveys);
            // filter dismissed surveys and update rv and tv
            surveyCardAdapter.setData(filterDismissedFromSurveyData(surveys));
            setupView(filterDismissedFromSurveyData(surveys));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialize list of surveys
        surveys = new ArrayList<>();
        // init survey prefs to access dismissed surveys
        prefs = new SurveyPrefs(navigationActivity);
        // init survey viewModel
        viewModel = ViewModelProviders.of(navigationActivity).get(SurveyViewModel.class);
        // fetch list of surveys from the network
        viewModel.fetchSurveyList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        questionsTabBinding = FragmentCommunityQuestionsTabBinding.inflate(inflater, container, false);
        return questionsTabBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setup click listener for see survey card
        setupCard();
        // setup rv adapter on fragment view created
        setAdapter();
        // observe request lifecycle on viewModel
        observeViewModelRequests();
    }

    private void observeViewModelRequests() {
        // listen to changes on the surveys list returned from network request
        viewModel.getSurveyListObserver().observe(
                getViewLifecycleOwner(),
                surveys -> {
                    // return if surveys list is null or empty
                    if (surveys == null || surveys.isEmpty()) {
                        // A null or empty response keeps whatever is already displayed.
                        return;
                    }
                    // else setup view with list of surveys if valid
                    this.surveys = surveys;
                    surveyCardAdapter.setData(filterDismissedFromSurveyData(surveys));
                    // update ui passing in filtered surveys
                    setupView(filterDismissedFromSurveyData(surveys));
                });
    }

    private void setupCard() {
        questionsTabBinding.cvClickToSeeSurveys.setOnClickListener(
                v -> startFragment(
                        SurveyDashboardFragment.newInstance(),
                        true));
    }
}
