/*
 * Shows the user's credit levels as a table with one row per level, styled by whether the level is
 * attained and whether it is current. When the view is created, the fragment records how many
 * children the table starts with, gets the activity-scoped UserProfileViewModel, starts two
 * requests and observes request state and gamification level data. A successful credit ladder
 * response becomes a level list. createLevelTable removes rows from any earlier build, orders the
 * list and appends new rows. The gamification level data fills the inner card with user count and
 * days on level, and makes the card open the levels screen.
 */
package com.alveren.android.userprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditLadderRequest;
import com.alveren.android.databinding.FragmentUserProfileCreditStandingBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.gamification.GamificationLevelsFragment;
import com.alveren.android.models.Level;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.android.utils.Helper;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserProfileCreditStandingFragment extends BaseFragment {

    /**
     * Set in onCreateView; every row builder and observer uses it, so they can only run after the
     * view is inflated.
     */
    private FragmentUserProfileCreditStandingBinding binding;
    private UserProfileViewModel viewModel;
    /**
     * Starts as an empty list and is replaced wholesale by the list from each successful credit
     * ladder response.
     */
    private List<Level> creditLevelList;
    /**
     * Number of children the table has from its layout alone. Rows at or beyond this index are the
     * level rows added here and are cleared before each rebuild.
     */
    private int tableLayoutInitialChildCount;

    public UserProfileCreditStandingFragment() {
    }

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static UserProfileCreditStandingFragment newInstance() {
        UserProfileCreditStandingFragment fragment = new UserProfileCreditStandingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserProfileCreditStandingBinding.inflate(inflater);
        // Must be read right after inflation, before any level row is added, or added rows would
        // be counted as fixed ones.
        tableLayoutInitialChildCount = binding.simpleTableLayout.getChildCount();
        initLevelList();
        makeViewModelAndSetObservers();
        return binding.getRoot();
    }

    /**
     * A state may carry both a success and an error. Each is handled on its own, success first.
     */
    private void handleRequestStateResponse(RequestState requestState) {
        if (requestState.getSuccessResponse() != null) {
            onSuccess(requestState.getSuccessResponse());
        }

        if (requestState.getErrorResponse() != null) {
            onError(requestState.getErrorResponse());
        }
    }

    private void onError(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    private void onSuccess(SuccessResponse successResponse) {
        // The view model's request data also carries other requests' results, so only a credit
        // ladder success rebuilds the table.
        if (successResponse instanceof GetCheckoutCreditLadderRequest.CreditLadderResponse.Success) {
            creditLevelList = ((GetCheckoutCreditLadderRequest.CreditLadderResponse.Success) successResponse)
                    .getGamificationData().getGamificationLevels();
            createLevelTable(creditLevelList);
        }
    }

    private void createLevelTable(List<Level> levelList) {
        // A null list leaves the rows already shown untouched.
        if (levelList == null) {
            return;
        }
        // Removes only the added rows. For example, with one fixed header row and five rows from
        // an earlier build, the count is 6 and removeViews(1, 5) leaves just the header. On the
        // first build the count to remove is zero.
        binding.simpleTableLayout.removeViews(tableLayoutInitialChildCount,
                binding.simpleTableLayout.getChildCount() - tableLayoutInitialChildCount);
        // When the first level is named "Starter", the list is reversed in place so "Starter" ends
        // up last. Because this also mutates creditLevelList, rebuilding from the same list does
        // not flip it back.
        if (levelList.get(0).getLevelName().equals("Starter")) {
            Collections.reverse(levelList);
        }
        setupTableForUser(levelList);
        binding.simpleTableLayout.requestLayout();
    }

    private void initLevelList() {
        creditLevelList = new ArrayList<>();
    }

    /**
     * Rows are appended in list order. An attained current level gets the highlighted row, and an
     * attained earlier level gets dark text with the activated icon. Anything not attained gets
     * grey text with the deactivated icon, whatever isCurrent says.
     */
    private void setupTableForUser(List<Level> levelList) {
        for (Level level : levelList) {
            if (level.isAttained() && level.isCurrent()) {
                setCurrentLevel(level);
            } else if (level.isAttained() && !level.isCurrent()) {
                populateAttainedLevels(level);
            } else {
                populateUnattainedLevels(level);
            }
        }
    }
    /**
     * Builds the highlighted row: pink background, visible start border and dark level text. The
     * icon index is the level number minus one, so level 3 uses index 2. A total of "1" uses the
     * singular string with the raw value; any other total is abbreviated by Helper. Unlike the
     * other builders, this one leaves the people count in its layout colour.
     */
    private void setCurrentLevel(Level level) {
        // Inflating with a null parent means the row gets its layout params when addView puts it
        // in the table.
        TableRow currentLevelDetailsRow = (TableRow) LayoutInflater.from(navigationActivity)
                .inflate(R.layout.table_row_user_prof_credit, null);
        currentLevelDetailsRow.setBackground(getResources()
                .getDrawable(R.drawable.light_pink_highlight_current));
        currentLevelDetailsRow.findViewById(R.id.gamif_current_start_border).setVisibility(View.VISIBLE);
        ((TextView) currentLevelDetailsRow.findViewById(R.id.gamif_level)).setText(level.getLevelName());
        ((TextView) currentLevelDetailsRow.findViewById(R.id.gamif_level)).setTextColor(getResources()
                .getColor(R.color.greyish_black));
        ((ImageView) currentLevelDetailsRow.findViewById(R.id.gamif_icon)).
                setImageResource(GamificationUtil.getActivatedCreditLevelIcon(level.getNumber() - 1));
        ((TextView) currentLevelDetailsRow.findViewById(R.id.gamif_num_people))
                .setText(level.getTotalUsers().equals("1") ?
                        navigationActivity.getString(R.string.num_person, level.getTotalUsers()) :
                        navigationActivity.getString(R.string.num_people, Helper.getAbbreviatedValue(level.getTotalUsers())));
        // When days spent is null, the days view keeps its layout text, though its colour is still
        // set below.
        if (level.getNumDaysSpent() != null) {
            ((TextView) currentLevelDetailsRow.findViewById(R.id.gamif_no_of_days))
                    .setText(level.getNumDaysSpent().equals("1") ?
                            navigationActivity.getString(R.string.num_day, level.getNumDaysSpent()) :
                            navigationActivity.getString(R.string.num_days, level.getNumDaysSpent()));
        }
        ((TextView) currentLevelDetailsRow.findViewById(R.id.gamif_no_of_days)).
                setTextColor(getResources().getColor(R.color.greyish_black));
        binding.simpleTableLayout.addView(currentLevelDetailsRow);
    }

    /**
     * Builds a row for an attained level that is not current: no highlight, and dark text for the
     * name, people count and days.
     */
    private void populateAttainedLevels(Level level) {
        TableRow levelDetailsRow = (TableRow) LayoutInflater.from(navigationActivity)
                .inflate(R.layout.table_row_user_prof_credit, null);

        ((TextView) levelDetailsRow.findViewById(R.id.gamif_level)).setText(level.getLevelName());
        ((TextView) levelDetailsRow.findViewById(R.id.gamif_level)).setTextColor(getResources()
                .getColor(R.color.greyish_black));
        ((ImageView) levelDetailsRow.findViewById(R.id.gamif_icon))
                .setImageResource(GamificationUtil.getActivatedCreditLevelIcon(level.getNumber() - 1));
        ((TextView) levelDetailsRow.findViewById(R.id.gamif_num_people))
                .setText(level.getTotalUsers().equals("1") ?
                        navigationActivity.getString(R.string.num_person, level.getTotalUsers()) :
                        navigationActivity.getString(R.string.num_people, Helper.getAbbreviatedValue(level.getTotalUsers())));
        ((TextView) levelDetailsRow.findViewById(R.id.gamif_num_people))
                .setTextColor(getResources().getColor(R.color.greyish_black));
        if (level.getNumDaysSpent() != null) {
            ((TextView) levelDetailsRow.findViewById(R.id.gamif_no_of_days))
                    .setText(level.getNumDaysSpent().equals("1") ?
                            navigationActivity.getString(R.string.num_day, level.getNumDaysSpent()) :
                            navigationActivity.getString(R.string.num_days, level.getNumDaysSpent()));
        }
        ((TextView) levelDetailsRow.findViewById(R.id.gamif_no_of_days))
                .setTextColor(getResources().getColor(R.color.greyish_black));

        binding.simpleTableLayout.addView(levelDetailsRow);
    }

    /**
     * Builds a grey row for an unattained level. Its icon comes from the deactivated icon set,
     * indexed by level number minus one.
     */
    private void populateUnattainedLevels(Level level) {
        TableRow levelDetailsRow = (TableRow) LayoutInflater.from(navigationActivity)
                .inflate(R.layout.table_row_user_prof_credit, null);

        ((TextView) levelDetailsRow.findViewById(R.id.gamif_level)).setText(level.getLevelName());
        ((TextView) levelDetailsRow.findViewById(R.id.gamif_level)).setTextColor(getResources()
                .getColor(R.color.grey_cc));
        ((ImageView) levelDetailsRow.findViewById(R.id.gamif_icon))
                .setImageResource(GamificationUtil.getDeactivatedCreditLevelIconAsc(level.getNumber() - 1));
        ((TextView) levelDetailsRow.findViewById(R.id.gamif_num_people))
                .setText(level.getTotalUsers().equals("1") ?
                        navigationActivity.getString(R.string.num_person, level.getTotalUsers()) :
                        navigationActivity.getString(R.string.num_people, Helper.getAbbreviatedValue(level.getTotalUsers())));
        ((TextView) levelDetailsRow.findViewById(R.id.gamif_num_people))
                .setTextColor(getResources().getColor(R.color.grey_cc));
        if (level.getNumDaysSpent() != null) {
            ((TextView) levelDetailsRow.findViewById(R.id.gamif_no_of_days))
                    .setText(level.getNumDaysSpent().equals("1") ?
                            navigationActivity.getString(R.string.num_day, level.getNumDaysSpent()) :
                            navigationActivity.getString(R.string.num_days, level.getNumDaysSpent()));
        }
        ((TextView) levelDetailsRow.findViewById(R.id.gamif_no_of_days))
                .setTextColor(getResources().getColor(R.color.grey_cc));

        binding.simpleTableLayout.addView(levelDetailsRow);
    }

    /**
     * The view model is scoped to navigationActivity, so UserProfileFragment and this page share
     * one instance and its data. Both requests start on every view creation. Since LiveData hands
     * its latest value to a newly active observer, a result that arrives before observation is
     * still delivered.
     */
    private void makeViewModelAndSetObservers() {
        viewModel = ViewModelProviders.of(navigationActivity).get(UserProfileViewModel.class);
        viewModel.getUserGamificationLevel();
        viewModel.getCreditStandingLadder();

        viewModel.getRequestLiveData().observe(getViewLifecycleOwner(), requestState -> {
            // A null state skips both the dialog handling and the response dispatch.
            if (requestState == null) {
                return;
            }
            // Any progress other than LOADING dismisses the dialog, including states that carry an
            // error.
            if (requestState.getProgress() == RequestState.Progress.LOADING) {
                showRollingDialog();
            } else {
                dismissRollingDialog();
            }
            handleRequestStateResponse(requestState);
        });

        viewModel.getGamificationLevelLiveData().observe(getViewLifecycleOwner(), new Observer<GamificationLevel>() {
            @Override
            public void onChanged(GamificationLevel level) {
                if (level == null) return;

                // The listener is replaced on each emission, so a click opens the levels screen
                // with the latest level.
                binding.layCurrentInterest.setOnClickListener(v -> {
                    startFragment(GamificationLevelsFragment.newInstance(level), true);
                });

                if (level.getLevelUserCount() != null) {
                    // A count of "1" selects the singular string with the raw value; any other
                    // count is abbreviated.
                    binding.tvInnerCardTitle.setText(level.getLevelUserCount().equals("1") ?
                            navigationActivity.getString(R.string.other_on_level_with_you,
                                    level.getLevelUserCount())
                            : navigationActivity.getString(R.string.others_on_level_with_you,
                            Helper.getAbbreviatedValue(level.getLevelUserCount())));
                }

                // With no duration, the details text keeps whatever it showed before.
                if (level.getUserLevelDuration() == null) return;

                binding.tvInnerCardDetails.setText(level.getUserLevelDuration().equals("1") ?
                        navigationActivity.getString(R.string.num_day_on_level,
                                level.getUserLevelDuration()) : navigationActivity.getString(R.string.num_days_on_level,
                        level.getUserLevelDuration()));
            }
        });
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        // Returns null as the screen name.
        return null;
    }
}
