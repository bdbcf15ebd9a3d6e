/*
 * Shows the user's current gamification level in a header, and all levels in a scrolling list that
 * opens at the user's own level. The current level comes from the arguments in onCreate. The list
 * comes from the copy cached in prefs when there is one, and otherwise from the inner ApiCaller,
 * whose success callback caches the list and fills the same apiAvailableLevels field. Both paths
 * end in setupView, which runs only once the level and the list are both set. It fills the header
 * through populateHeader and builds the adapter over the list in reverse order. onStart hides the
 * bottom navigation and onStop shows it again.
 */
package com.alveren.android.gamification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.response.gamification.GetGamificationLevelsSuccessResponse;
import com.alveren.android.fragments.SubLevelFragment;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.views.TextView;

import java.util.List;

/**
 * Acts as the adapter's InteractionListener, so taps on higher levels in the list come back to
 * onClickHigherLevel.
 */
public class GamificationLevelsFragment extends SubLevelFragment implements
        GamificationLevelAdapter.InteractionListener
{

	/**
	 * These header and list views are filled by the binding when onCreateView calls
	 * ButterKnife.bind, and are null before that.
	 */
	@BindView(R.id.iv_current_level_icon)
	public ImageView currentLevelIcon;
	@BindView(R.id.tv_current_level_name)
	public TextView  currentLevelName;
	@BindView(R.id.header_container)
	public ConstraintLayout headerContainer;

	@BindView(R.id.tv_num_people_on_current_level)
	public TextView tvNumPeopleOnLevel;
	@BindView(R.id.tv_num_days_current_level)
	public TextView tvNumDaysLevel;

	@BindView(R.id.rv_user_level)
	public RecyclerView levelsRecyclerView;

	/**
	 * Created in onCreate; its callbacks write apiAvailableLevels and call setupView on this
	 * fragment.
	 */
	private ApiCaller apiCaller;

	private GamificationLevel   userLevel;
	/**
	 * Null until initModel or a successful API call fills it; setupView reverses this same array
	 * in place each time it runs.
	 */
	private GamificationLevel[] apiAvailableLevels;

	/**
	 * Set by the two-argument newInstance, but setupView replaces it with the stored user image
	 * URL whenever prefs has user data.
	 */
	private String userPhotoUrl = "";

	// Reverses the array in place and returns it.
	private GamificationLevel[] invertApiData(final GamificationLevel[] dataToInvert) {
		// Walks i from the last index down to length/2 and swaps it with its mirror index
		// length-1-i; for length 5, i takes 4, 3 and 2, swapping 4 with 0, 3 with 1 and 2 with
		// itself, and an empty array skips the loop.
		for (int i = (dataToInvert.length - 1); i >= dataToInvert.length / 2; i--) {
			final GamificationLevel temp = dataToInvert[i];
			dataToInvert[i] = dataToInvert[((dataToInvert.length - 1) - i)];
			dataToInvert[((dataToInvert.length - 1) - i)] = temp;
		}
		return dataToInvert;
	}

	/**
	 * userLevel goes in the arguments, so a fragment that the framework recreates reads the same
	 * level back in onCreate.
	 */
	public static GamificationLevelsFragment newInstance(final GamificationLevel current_level) {
		Bundle args = new Bundle();
		GamificationLevelsFragment fragment = new GamificationLevelsFragment();
		args.putSerializable("level", current_level);
		fragment.setArguments(args);
		return fragment;
	}

	public static GamificationLevelsFragment newInstance(final GamificationLevel current_level,
	                                                     final String userPhotoUrl) {
		Bundle args = new Bundle();
		GamificationLevelsFragment fragment = new GamificationLevelsFragment();
		args.putSerializable("level", current_level);
		// Set directly on the instance; only the level goes into the arguments.
		fragment.userPhotoUrl = userPhotoUrl;
		fragment.setArguments(args);
		return fragment;
	}

	private void setupView() {
		// Returns without effect until both the level and the list are set; both initModel and the
		// API callback call it.
		if (apiAvailableLevels != null && userLevel != null) {
			if(prefs.isUserDataAvailable()) {
				userPhotoUrl = prefs.getUserData()
				                    .getUserImageUrl();
			}
			populateHeader();
			// The adapter receives the reversed array, so the last level in the data is listed
			// first.
			final GamificationLevel[]        invertedDataSet = invertApiData(apiAvailableLevels);
			final GamificationLevelAdapter   adapter         = new GamificationLevelAdapter(navigationActivity,
			                                                                                invertedDataSet,
			                                                                                userLevel,
			                                                                                this,
			                                                                                userPhotoUrl);
			final LinearLayoutManager        layoutManager   = new LinearLayoutManager(navigationActivity,
			                                                                           LinearLayoutManager.VERTICAL,
			                                                                           false);
			levelsRecyclerView.setHasFixedSize(true);
			levelsRecyclerView.setLayoutManager(layoutManager);
			levelsRecyclerView.setAdapter(adapter);
			// Opens the list at the row the adapter reports for userLevel, rather than at the top.
			levelsRecyclerView.scrollToPosition(adapter.getUserLevelPosition());
		}
	}

	/**
	 * Requests the levels from the network when prefs holds none; otherwise it copies the cached
	 * list into an array of the same size. An empty cached list still reaches setupView, with a
	 * zero-length array.
	 */
	public void initModel() {
		if (!prefs.hasGamificationLevelsData()) {
			apiCaller.getGamificationLevels();
		} else {
			final List<GamificationLevel> levels_array = prefs.getGamificationLevelsData();
			apiAvailableLevels = new GamificationLevel[levels_array.size()];
			levels_array.toArray(apiAvailableLevels);
			setupView();
		}
	}

	@Override
	public void onClickHigherLevel(@NonNull final GamificationLevel level) {
		// Replaces the level's criteria text with the mock_value string before the dialog is built
		// from the level.
		level.setLevelCriteria(navigationActivity.getString(R.string.mock_value));
		final DialogFragment fragment = GamificationHigherLevelExplainerDialogFragment.newInstance(level);
		// The dialog is shown, and the analytics event sent, only while the activity is started
		// and this fragment is added.
		if (fragment != null
				&& navigationActivity.isActivityStarted()
				&& isAdded()) {
			fragment.show(getChildFragmentManager(),
			              GamificationHigherLevelExplainerDialogFragment.class.getName());
			GeneralAnalytics.track("next_level_explainer_viewed");
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads back the level stored by newInstance; it may be null, and onStart handles that by
		// closing the screen.
		userLevel = (GamificationLevel) requireArguments().getSerializable("level");
		apiCaller = new ApiCaller(navigationActivity);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater,
	                         @Nullable final ViewGroup container,
	                         @Nullable final Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_gamification_level,
		                                       container,
		                                       false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clears the activity's deep-link flag for the level explainer whenever this fragment
		// leaves the activity.
		navigationActivity.isGamificationLevelExplainerDeepLinking = false;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Without a level there is nothing to show, so the screen closes and none of the
		// navigation or loading below runs.
		if (userLevel == null) {
			closeFragment();
			return;
		}
		new AnalyticsEvent("viewed_levels")
				.setUserLevel(userLevel != null ? userLevel.getLevelName() : null)
				.track();
		// Hidden here and shown again in onStop, so the bottom navigation stays hidden only while
		// this screen is started.
		navigationActivity.hideBottomNav();
		navigationActivity.updateToolbarDetailText(getScreenName());
		// Loads the levels on every start, from the cache or the network.
		initModel();
	}

	@Override
	public void onStop() {
		super.onStop();
		navigationActivity.showBottomNav();
	}

	@Override
	public void onViewCreated(@NonNull View view,
	                          @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onViewCreated runs before onStart, so on a first view apiAvailableLevels is still null
		// and the list is built later through initModel; this branch applies only when the
		// instance already holds a non-empty list.
		if (isModelReady()) {
			setupView();
		}
	}

	public void populateHeader() {
		if (userLevel != null) {
			// Level numbers start at 1, while the icon and colour helpers take an index that
			// starts at 0: level 3 reads index 2.
			final int levelNumber = userLevel.getLevelNumber();
			currentLevelName.setText(userLevel.getLevelName());
			currentLevelIcon.setImageResource(GamificationUtil.getActivatedCreditLevelIcon(levelNumber - 1));
			headerContainer.setBackgroundColor(GamificationUtil.getNewLevelColor(navigationActivity, levelNumber - 1));
			// A count equal to the string "1" uses the singular num_person text and any other
			// value uses the plural; a null count shows a fixed "0 people".
			if (userLevel.getLevelUserCount() != null) {
				tvNumPeopleOnLevel.setText(userLevel.getLevelUserCount()
				                              .equals("1")
											   ? navigationActivity.getString(R.string.num_person,
															  userLevel.getLevelUserCount())
											   : navigationActivity.getString(R.string.num_people,
															  userLevel.getLevelUserCount()));
			} else {
				tvNumPeopleOnLevel.setText("0 people");
			}

			// The number of days on the level follows the same singular and plural rule, and a
			// null duration shows "0 days".
			if (userLevel.getUserLevelDuration() == null) {
				tvNumDaysLevel.setText("0 days");
			} else {
				tvNumDaysLevel.setText(userLevel.getUserLevelDuration()
				                                .equals("1")
									   ? navigationActivity.getString(R.string.num_day,
															  userLevel.getUserLevelDuration())
									   : navigationActivity.getString(R.string.num_days,
															  userLevel.getUserLevelDuration()));
			}
		}
	}

	@Override
	public void setupToolbar(Toolbar toolbar) {
	}

	@Override
	public String getScreenName() {
		return getString(R.string.financial_levels_screen_name);
	}

	/**
	 * Stricter than the check in setupView, because an empty list also counts as not ready.
	 */
	public boolean isModelReady() {
		return apiAvailableLevels != null
				&& apiAvailableLevels.length > 0
				&& userLevel != null;
	}

	/**
	 * An inner class, so its callbacks can write the fragment's apiAvailableLevels and call
	 * setupView directly.
	 */
	public class ApiCaller extends BaseApiCaller {

		public ApiCaller(Context context) {
			super(context);
		}

		public void getGamificationLevels() {
			// The result of this request arrives in onSuccess or onFailure of this caller.
			new GamificationController(GamificationLevelsFragment.this.navigationActivity, this, true, false).getAllGamificationLevels();
		}

		@Override
		public void onFailure(ErrorResponse response) {
			// On failure only the batch bookkeeping runs; the list stays null, so setupView
			// neither builds the list nor fills the header.
			if (is_active_batch) {
				onBatchEntryProcessed();
			}
		}

		@Override
		public void onSuccess(SuccessResponse response) {
			// Batch bookkeeping runs for every response, before the type check.
			if (is_active_batch) {
				onBatchEntryProcessed();
			}
			if (response instanceof GetGamificationLevelsSuccessResponse) {
				final List<GamificationLevel> levels_array = ((GetGamificationLevelsSuccessResponse) response).getData()
				                                                                                              .getLevels();
			
				// Caching the list lets later initModel calls skip the request.
				GamificationLevelsFragment.this.prefs.saveGamificationLevelsData(levels_array);
			
				apiAvailableLevels = new GamificationLevel[levels_array.size()];
				levels_array.toArray(apiAvailableLevels);
				setupView();
			}
		}
	}
}
