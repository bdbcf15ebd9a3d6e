/*
 * Lists the surveys supplied by SurveyViewModel in a RecyclerView and opens a SurveyAnnounceDialog
 * for a tapped card. onCreate sets up the preference store and view model, and onViewCreated then
 * requests the list, creates the adapter and starts observing. The adapter has to exist before the
 * observer fires, because the observer pushes each list into it. The fragment is itself the
 * dialog's dismiss listener: it remembers the tapped survey, adds it to the dismissed-survey list
 * kept in SurveyPrefs, and refreshes the cards.
 */
package com.alveren.android.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.adapters.SurveyDashboardAdapter;
import com.alveren.android.databinding.FragmentSurveyDashboardBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.surveyengine.models.Survey;
import com.alveren.surveyengine.ui.viewmodels.SurveyViewModel;
import com.alveren.surveyengine.utils.SurveyPrefs;

import java.util.ArrayList;
import java.util.List;

public class SurveyDashboardFragment extends BaseFragment implements SurveyDashboardAdapter.InteractionListener, BaseDialogFragment.OnDismissListener {
    private FragmentSurveyDashboardBinding surveyDashboardBinding;
    private SurveyDashboardAdapter surveyDashboardAdapter;
    private List<Survey> surveyList;
    private SurveyViewModel surveyViewModel;
    private SurveyPrefs prefs;
    private Survey currentSurvey;

    public SurveyDashboardFragment() { }

    public static SurveyDashboardFragment newInstance() {
        SurveyDashboardFragment fragment = new SurveyDashboardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-empty emission replaces the stored list, updates the count text and refreshes the
     * adapter. A null or empty emission only shows the no-surveys layout and keeps the previously
     * stored list.
     */
    private void observeViewModel() {
        surveyViewModel.getSurveyListObserver().observe(getViewLifecycleOwner(), surveyList -> {
            if (surveyList != null && !surveyList.isEmpty()) {
                surveyDashboardBinding.llNoSurveys.setVisibility(View.GONE);
                this.surveyList = surveyList;
                setupView(surveyList);
                surveyDashboardAdapter.updateData(surveyList);
            } else {
                surveyDashboardBinding.llNoSurveys.setVisibility(View.VISIBLE);
            }
        });
        // This reads the field, not the lambda parameter. On a fresh view the field is still the
        // empty list from onCreate, so the empty state shows until a non-empty list arrives.
        if (surveyList == null || surveyList.isEmpty())
            surveyDashboardBinding.llNoSurveys.setVisibility(View.VISIBLE);
    }

    private void setupAdapter() {
        surveyDashboardAdapter = new SurveyDashboardAdapter(navigationActivity, new ArrayList<>(), this);
        surveyDashboardBinding.rvSurveyCards.setAdapter(surveyDashboardAdapter);
    }

    private void setupView(List<Survey> list) {
        if (list.isEmpty()) {
            surveyDashboardBinding.llNoSurveys.setVisibility(View.VISIBLE);
        } else {
            // The size chooses the plural form and also fills the format argument, so three
            // surveys give the plural string formatted with 3.
            surveyDashboardBinding.tvQualifyForNumSurveys.setText(navigationActivity.getResources().getQuantityString(R.plurals.tv_qualify_for_num_surveys, list.size(), list.size()));
        }
    }
    @Override
    public void onCardClicked(Survey survey) {
        if (survey == null) return;
        // The tapped survey is remembered because the dismiss callback has no argument saying
        // which survey was shown.
        currentSurvey = survey;
        SurveyAnnounceDialog surveyAnnounceDialog = SurveyAnnounceDialog.newInstance(survey, this);
        surveyAnnounceDialog.show(navigationActivity.getSupportFragmentManager(), SurveyAnnounceDialog.class.getName());
    }

    @Override
    public void setupToolbar(Toolbar toolbar) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surveyList = new ArrayList<>();
        prefs = new SurveyPrefs(navigationActivity);
        surveyViewModel = ViewModelProviders.of(this).get(SurveyViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surveyDashboardBinding = FragmentSurveyDashboardBinding.inflate(inflater, container, false);
        return surveyDashboardBinding.getRoot();
    }

    @Override
    public void onDismiss() {
        // This runs after every dialog close, including the take-survey path.
        if (currentSurvey != null) {
            List<Survey> dismissedSurveys = prefs.getDismissedSurveys();
            if (dismissedSurveys == null) dismissedSurveys = new ArrayList<>();
            // The duplicate check depends on Survey's equals, and the whole list is written back
            // only when the survey is new.
            if (!dismissedSurveys.contains(currentSurvey)) {
                dismissedSurveys.add(currentSurvey);
                prefs.addDismissedSurveys(dismissedSurveys);
            }
            // The same stored list is pushed again, so the cards and count text are redrawn after
            // the dismissed list changes.
            surveyDashboardAdapter.updateData(surveyList);
            setupView(surveyList);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The fetch is requested before the observer is registered, but the results are delivered
        // through the observer once the view lifecycle is active.
        surveyViewModel.fetchSurveyList();
        setupAdapter();
        observeViewModel();
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
