/*
 * Shows a dashboard card listing surveys the user can take, and hides it when none are left or the
 * user dismisses them. On every start a Model fetches the SurveyViewModel, shows a loading state,
 * observes the survey list and the has-survey flag, then asks for a fetch. Results pass through
 * ViewHolder.setAdapterData, which removes surveys stored as dismissed before filling the adapter.
 * Dismissing a row stores it in SurveyPrefs, and dismissing the last row records a dismiss
 * expiration date and hides the card. A refresh broadcast reruns Model.init, which reads the
 * ViewHolder and so needs onViewCreated to have run before.
 */
package com.alveren.surveyengine.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.ReceiverLifecycleMonitor;
import com.alveren.surveyengine.R;
import com.alveren.surveyengine.models.Survey;
import com.alveren.surveyengine.ui.adapters.DashboardSurveyCardRecyclerAdapter;
import com.alveren.surveyengine.ui.viewmodels.SurveyViewModel;
import com.alveren.surveyengine.utils.SurveyPrefs;

import java.util.ArrayList;
import java.util.List;

public class DashboardSurveyCardFragment extends BaseFragment {
    private ViewHolder view;
    /**
     * Null until the first onStart, which is why the broadcast receiver checks it.
     */
    public Model model;

    /**
     * Only the one-argument newInstance sets this; with the no-argument factory, take-survey taps
     * are tracked but lead nowhere.
     */
    private InteractionListener mInteractionListener;

    private SurveyPrefs prefs;

    public static DashboardSurveyCardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardSurveyCardFragment fragment = new DashboardSurveyCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new SurveyPrefs(appCompatActivity);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH");
        filter.addAction("com.alveren.android.utils.refresh_dashboard_survey_card");
        // The receiver is not registered here; it is handed to a ReceiverLifecycleMonitor that
        // observes this fragment's lifecycle.
        ReceiverLifecycleMonitor receiverLifecycleMonitor = new ReceiverLifecycleMonitor(appCompatActivity, mBroadcastReceiver, filter);
        getLifecycle().addObserver(receiverLifecycleMonitor);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new Model is built on every start, but its constructor asks ViewModelProviders for the
        // ViewModel owned by this fragment, so each start gets the same SurveyViewModel instance.
        model = new Model();
        model.init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = new ViewHolder(view);
    }

    public static DashboardSurveyCardFragment newInstance(InteractionListener interactionListener) {
        Bundle args = new Bundle();
        DashboardSurveyCardFragment fragment = new DashboardSurveyCardFragment();

        // The listener is kept as a field and is not put in the arguments Bundle.
        fragment.mInteractionListener = interactionListener;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return appCompatActivity.getString(R.string.dashboard_survey);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard_survey, container, false);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents and empty actions are ignored, and both accepted actions lead to the
            // same reload.
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                String action = intent.getAction();
                switch (action) {
                    case "com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH":
                    case "com.alveren.android.utils.refresh_dashboard_survey_card":
                        // Before the first onStart there is no model, so a broadcast is dropped.
                        if (model != null) {
                            model.init();
                        }
                        break;
                }
            }
        }
    };

    public interface InteractionListener {
        void navigateToSurvey(Survey survey);
    }

    public class ViewHolder extends AbsViewHolder implements DashboardSurveyCardRecyclerAdapter.OnButtonClickListener {
        private final View view;
        private final State state;
        private RecyclerView mSurveyRecyclerView;
        private DashboardSurveyCardRecyclerAdapter mAdapter;
        private ProgressBar mProgressBar;
        private CardView mSurveyCardView;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            state = new State();
            // init runs in the constructor, so the adapter exists before any data from Model.init
            // arrives.
            init();
        }

        @Override
        public void init() {
            mSurveyRecyclerView = view.findViewById(R.id.rv_dashboard_survey_card);
            mProgressBar = view.findViewById(R.id.progress_survey);
            mSurveyCardView = view.findViewById(R.id.card_focus_group);

            LinearLayoutManager manager = new LinearLayoutManager(appCompatActivity, RecyclerView.VERTICAL, false);
            mSurveyRecyclerView.setLayoutManager(manager);
            mSurveyRecyclerView.setHasFixedSize(true);
            mSurveyRecyclerView.setNestedScrollingEnabled(false);

            // The holder itself listens for row taps, so they end in onDismissBtnClicked and
            // onTakeSurveyBtnClicked below.
            mAdapter = new DashboardSurveyCardRecyclerAdapter(appCompatActivity, this);

            mSurveyRecyclerView.setAdapter(mAdapter);
        }

        /**
         * Switches between showing the card and the progress bar: blank and no-data hide both, and
         * has-data and loaded show the card and hide the bar.
         */
        public class State extends AbsViewState {
            @Override
            public void setBlank() {
                gone(mSurveyCardView);
                gone(mProgressBar);
            }

            @Override
            public void setNoData() {
                setBlank();
            }

            @Override
            public void setHasData() {
                show(mSurveyCardView);
                gone(mProgressBar);
            }

            @Override
            public void setLoading() {
                gone(mSurveyCardView);

                show(mProgressBar);
            }

            @Override
            public void setLoaded() {
                show(mSurveyCardView);

                gone(mProgressBar);
            }
        }

        @Override
        public void onDismissBtnClicked(int position, Survey item) {
            // This is the adapter's own list, so the removal below changes the adapter's contents
            // before anything is rebound.
            final ArrayList<Survey> data = getAdapterData();
            if (data == null) {
                return;
            }

            data.remove(position);

            // The stored dismissed list is read, the survey is appended, and the list is passed
            // back to addDismissedSurveys; if nothing is stored yet, a new list is started.
            List<Survey> surveys = prefs.getDismissedSurveys();
            if (surveys == null) {
                surveys = new ArrayList<>();
            }

            surveys.add(item);

            prefs.addDismissedSurveys(surveys);

            // Dismissing position 1 of three surveys leaves two, which setAdapterData filters and
            // rebinds; dismissing the only survey records the expiration date and hides the card
            // instead of binding an empty list.
            if (data.isEmpty()) {
                prefs.setDashboardSurveyCardDismissExpirationDate();
                hideDashboardSurveyCard();
            } else {
                setAdapterData(data);
            }

            GeneralAnalytics.getInstance().track("survey_card_dismissed_on_dashboard");
        }

        @Override
        public void onTakeSurveyBtnClicked(int position, Survey item) {
            // A NullPointerException thrown while tracking or navigating is printed and not passed
            // on.
            try {
                GeneralAnalytics.getInstance().track("survey_card_take_survey_clicked_on_dashboard");

                if (mInteractionListener != null) {
                    mInteractionListener.navigateToSurvey(item);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        public void setAdapterData(@NonNull List<Survey> data) {
            // If filtering leaves nothing, both the card and the progress bar are hidden and the
            // adapter keeps the list it had before.
            List<Survey> filteredData = filterDismissedFromSurveyData(data);

            if (filteredData.isEmpty()) {
                state.setBlank();
            } else {
                mAdapter.setData(filteredData);
                state.setLoaded();
            }
        }

        private void hideDashboardSurveyCard() {
            mSurveyCardView.setVisibility(View.GONE);
        }

        public ArrayList<Survey> getAdapterData() {
            return mAdapter.getData();
        }

        // Drops surveys the user has already dismissed
        private List<Survey> filterDismissedFromSurveyData(List<Survey> unfilteredData) {
            // Without a stored dismissed list, the same input list is returned unchanged.
            List<Survey> dismissedSurveys = prefs.getDismissedSurveys();
            if (dismissedSurveys == null) {
                return unfilteredData;
            }

            List<Survey> filteredSurveyData = new ArrayList<>();

            // A match uses contains, so it depends on Survey's equals; input [A, B, C] with B
            // dismissed gives [A, C] in a new list, and the input is left as it was.
            for (Survey unfilteredSurvey : unfilteredData) {
                if (!dismissedSurveys.contains(unfilteredSurvey)) {
                    filteredSurveyData.add(unfilteredSurvey);
                }
            }

            return filteredSurveyData;
        }
    }

    /**
     * Wraps the SurveyViewModel; init runs again on each start and on each refresh broadcast.
     */
    public class Model {
        private SurveyViewModel mViewModel;

        public Model() {
            mViewModel = ViewModelProviders.of(DashboardSurveyCardFragment.this).get(SurveyViewModel.class);
        }

        public void init() {
            // When the card may not be shown, nothing is touched: there is no loading state, no
            // observers and no fetch, and the card keeps its current visibility.
            if (!prefs.canShowDashboardSurveyCard()) {
                return;
            }

            view.state.setLoading();

            // Observers from an earlier init are removed before new ones are added, so each
            // repeated init leaves one callback per stream and they don't pile up.
            mViewModel.getSurveyListObserver().removeObservers(DashboardSurveyCardFragment.this);
            mViewModel.getHasSurveyToTakeObserver().removeObservers(DashboardSurveyCardFragment.this);

            mViewModel.getSurveyListObserver().observe(DashboardSurveyCardFragment.this, list -> {
                // A null list blanks the card, while a non-null list, even an empty one, goes
                // through setAdapterData, which also blanks the card if nothing is left.
                if (list != null) {
                    view.setAdapterData(list);
                } else {
                    view.state.setBlank();
                }
            });

            mViewModel.getHasSurveyToTakeObserver().observe(DashboardSurveyCardFragment.this, hasSurveyToTake -> {
                // Only an explicit false clears the stored dismiss date and hides the card; null
                // or true leaves the display to the list observer.
                if (hasSurveyToTake != null && !hasSurveyToTake) {
                    prefs.clearDashboardSurveyCardDismissDate();
                    view.hideDashboardSurveyCard();
                }
            });

            // The fetch is requested only after both observers are attached.
            mViewModel.fetchSurveyList();
        }
    }
}
