/*
 * Shows a feed of vendor reviews filtered by category tabs, a horizontal strip of vendors still
 * awaiting a review, a sort menu, swipe-to-refresh, paged loading on scroll, thumbs up/down voting
 * and an optional location lookup. onCreate gets the activity-scoped ReviewsViewModel and resolves
 * the city. onViewCreated then wires the views, and the LiveData observers push reviews, progress,
 * vendors and categories back into the adapters and tabs. The tab listener and inflateTabs share
 * userReviewCategories, whose index must match the tab position. Card callbacks set the view
 * model's userNavigatedFromReviewCard flag so the tab listener restores the saved tab when the
 * user comes back.
 */
package com.alveren.android.reviews;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.BusinessesReviewCardAdapter;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.databinding.FragmentReviewsBinding;
import com.alveren.android.databinding.ItemCategoryListBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.CheckoutsFragment;
import com.alveren.android.fragments.dialog.PermissionRationaleDialogFragment;
import com.alveren.android.gamification.GamificationLevel;
import com.alveren.android.gamification.GamificationLevelsFragment;
import com.alveren.android.models.VendorReview;
import com.alveren.android.models.VoteReaction;
import com.alveren.android.userprofile.FriendsProfileFragment;
import com.alveren.android.utils.CategoryUtils;
import com.alveren.android.utils.Helper;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the rationale-dialog listener, the swipe-refresh listener and the card-interaction
 * listener for ReviewsAdapter.
 */
public class ReviewsFragment extends BaseFragment
    implements PermissionRationaleDialogFragment.InteractionListener,
    SwipeRefreshLayout.OnRefreshListener, ReviewCardItemInteractionListener {

  /**
   * Non-null only between onCreateView and onDestroyView; every view access goes through it.
   */
  private FragmentReviewsBinding binding;
  private ReviewsAdapter reviewsAdapter;
  /**
   * Created empty in setupRecyclerViews and filled only by the vendorsToReview observer.
   */
  public BusinessesReviewCardAdapter vendorsTobeReviewedAdapter;
  /**
   * Loaded in onCreate, and reloaded by setupLocationText if it is still null at that point.
   */
  public UserData userData;
  private static final String CITY_KEY = "City";
  private static final int LOCATION_PERMISSION_REQUEST_CODE = 2202;
  /**
   * Category of the last selected tab, written only by the tab listener.
   */
  public String currentSelectedCategory;
  /**
   * Tab order of the categories, so tab i shows element i; the tab listener looks categories up by
   * position here.
   */
  private final List<String> userReviewCategories = new ArrayList<>();
  /**
   * Obtained from the activity, so the tab position, sort mode and city outlive this fragment's
   * view.
   */
  private ReviewsViewModel viewModel;
  /**
   * Mirrors reviewsProgress; the scroll listener reads it so it does not request another page
   * while one is loading.
   */
  public boolean isReviewLoading;
  /**
   * City name
   */
  private String city;

  /**
   * The city may be null; onCreate then falls back to the stored profile city.
   */
  public static ReviewsFragment newInstance(String city) {
    ReviewsFragment reviewsFragment = new ReviewsFragment();
    Bundle bundle = new Bundle();
    bundle.putString(CITY_KEY, city);
    reviewsFragment.setArguments(bundle);
    return reviewsFragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Tabs get their listener before observers can rebuild them, and the adapters exist before any
    // observer feeds them.
    initializeTabs();
    setupRecyclerViews();
    setupSortMenu();
    setupObservers();
    setupLocationText();
    setupSwipe();
  }

  private void setupLocationText() {
    // Without stored user data the city label and its click handler are left unset.
    if (!prefs.isUserDataAvailable()) {
      return;
    }
    if (userData == null) {
      userData = prefs.getUserData();
    }
    // A null or empty profile city shows the generic "all cities" string.
    if (userData.getCity() != null && !userData.getCity().isEmpty()) {
      binding.tvReviewsCity.setText(userData.getCity());
    } else {
      binding.tvReviewsCity.setText(navigationActivity.getString(R.string.all_cities));
    }

    binding.llLocation.setOnClickListener(v -> {
      if (navigationActivity.isActivityStarted()) {
        // Opens the picker only if the activity is started, passing CheckoutsFragment's class name
        // and the current profile city.
        navigationActivity
            .openCitySelectionFragment(CheckoutsFragment.class.getName(), userData.getCity());
      }
    });
  }

  private void setupObservers() {
    viewModel.reviews.observe(getViewLifecycleOwner(), reviews -> {
      if (reviews != null) {
        reviewsAdapter.submitList(reviews);
        // Rebinds every row after the list is submitted.
        reviewsAdapter.notifyDataSetChanged();
      }
    });
    viewModel.reviewsProgress.observe(getViewLifecycleOwner(), state -> {
      // Any state other than LOADING hides the spinner and clears the loading flag.
      if (state == RequestState.Progress.LOADING) {
        binding.containerProgress.setVisibility(View.VISIBLE);
        isReviewLoading = true;
      } else {
        binding.containerProgress.setVisibility(View.GONE);
        isReviewLoading = false;
      }
    });
    viewModel.vendorsToReview.observe(getViewLifecycleOwner(), vendors -> {
      if (vendors != null) {
        vendorsTobeReviewedAdapter.refreshData(vendors);
        vendorsTobeReviewedAdapter.notifyDataSetChanged();
        setupVendorsToReview(vendors.size());
      }
    });
    viewModel.categoriesLiveData.observe(getViewLifecycleOwner(), categories -> {
      if (categories != null) {
        // The list is replaced only if the new categories include one not already held, and then
        // the first tab is selected. For example, held [All, Food] with new [All, Food, Spa]
        // resets to tab 0, while new [All] keeps [All, Food] and restores the saved tab.
        if (!userReviewCategories.containsAll(categories)) {
          userReviewCategories.clear();
          userReviewCategories.addAll(categories);
          inflateTabs(userReviewCategories, 0);
        } else {
          inflateTabs(userReviewCategories, viewModel.getTabPosition());
        }
      } else {
        // A null emission rebuilds the tabs from the categories already held.
        inflateTabs(userReviewCategories, viewModel.getTabPosition());
      }
    });
  }

  /**
   * Removes all tabs and adds one custom view per category in list order. Adding the first tab to
   * an empty TabLayout selects it, which runs the tab listener for position 0 before the requested
   * index is selected.
   */
  private void inflateTabs(List<String> categories, int index) {
    HashMap<String, Integer> imageMap = CategoryUtils.getCategories(navigationActivity);
    binding.tabCategory.removeAllTabs();
    int position = 0;
    for (String category : categories) {
      ItemCategoryListBinding holder = ItemCategoryListBinding.inflate(getLayoutInflater());
      holder.tvCategoryName.setText(category);
      // Categories with no icon in CategoryUtils keep the layout's default image.
      if (imageMap.containsKey(category)) {
        Integer imageId = imageMap.get(category);
        if (imageId != null) {
          holder.civCategoryImage.setImageResource(imageId);
        }
      }
      FontUtils.applyDefaultFont(navigationActivity, holder.tvCategoryName, FontUtils.STYLE_MEDIUM);
      binding.tabCategory.addTab(binding.tabCategory.newTab(), position);
      TabLayout.Tab tab = binding.tabCategory.getTabAt(position);
      if (tab != null) {
        tab.setCustomView(holder.getRoot());
      }
      position++;
    }

    // An index past the last tab gives null (say, saved position 5 with 3 categories), so nothing
    // is selected and the strip scrolls back to its start.
    TabLayout.Tab tab = binding.tabCategory.getTabAt(index);
    if (tab != null) {
      tab.select();
    } else {
      binding.tabCategory.scrollTo(0, 0);
    }
  }

  private void setupRecyclerViews() {
    reviewsAdapter = new ReviewsAdapter(this);
    binding.rvReviewsList.setAdapter(reviewsAdapter);

    // A card click sets the return flag, logs the vendor as verified only when getVerified() is
    // "1", and opens the review screen for that vendor.
    vendorsTobeReviewedAdapter = new BusinessesReviewCardAdapter(getContext(), new ArrayList<>(), (vendorToReview) -> {
      viewModel.setUserNavigatedFromReviewCard(true);
      GeneralAnalytics
          .trackEventWithCustomProperty("vendor_card_clicked_on_vendor_list",
              "vendor_status", vendorToReview.getVerified().equals("1") ? "verified" : "unverified");
      navigationActivity
          .startFragment(ReviewDetailFragment.newInstance(vendorToReview), true);
    });

    binding.rvVendorsToBeReviewed
        .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
          @Override
          public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
            // force item width
            lp.width = (int) (getWidth() * 0.84);
            return true;
          }
        });
    binding.rvVendorsToBeReviewed.setAdapter(vendorsTobeReviewedAdapter);
    // Paging is attached to the reviews list here because it needs that RecyclerView to exist.
    setupScrollListeners();
  }

  private void setupSortMenu() {
    // The label starts from the mode stored in the view model, so a recreated view shows the
    // previous choice.
    setupSortText(viewModel.getReviewSortMode());
    binding.tvSortReviews.setOnClickListener(v -> showSortMenu((TextView) v));
  }

  private void showSortMenu(TextView anchor) {
    PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
    //Handle popup clicks
    popup.setOnMenuItemClickListener(item -> {
      int id = item.getItemId();
      // Maps each menu id to a sort mode; any id not listed falls through to RECENT_FIRST.
      if(id == R.id.sort_reviews_city_first) {
        viewModel.setReviewSortMode(ReviewSortMode.CITY_FIRST);
      } else if (id == R.id.sort_reviews_highest_ratings) {
        viewModel.setReviewSortMode(ReviewSortMode.HIGHEST_RATING);
      } else if (id == R.id.sort_reviews_highest_votes) {
        viewModel.setReviewSortMode(ReviewSortMode.HIGHEST_THUMBS_UP);
      } else if (id == R.id.sort_reviews_community_level) {
        viewModel.setReviewSortMode(ReviewSortMode.COMMUNITY_LEVEL);
      } else if (id == R.id.sort_reviews_transaction_level) {
        viewModel.setReviewSortMode(ReviewSortMode.TRANSACTION_LEVEL);
      } else {
        viewModel.setReviewSortMode(ReviewSortMode.RECENT_FIRST);
      }
      // The label is read back from the view model so it shows what was actually stored.
      setupSortText(viewModel.getReviewSortMode());
      return true;
    });
    //Inflate the menu from xml
    MenuInflater inflater = popup.getMenuInflater();
    inflater.inflate(R.menu.menu_sort_reviews, popup.getMenu());
    popup.setGravity(Gravity.END);
    //Show the popup menu.
    popup.show();
  }

  private void refresh() {
    viewModel.onRefresh();
    // The swipe spinner is stopped at once; load progress is shown by containerProgress through
    // the reviewsProgress observer.
    binding.swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void editReview(VendorReview review) {
    viewModel.setUserNavigatedFromReviewCard(true);
    // Builds the vendor from the review and passes the review id, so the detail screen opens on
    // this existing review.
    VendorToReview vendorToReview = VendorToReview.fromVendorReviewObject(review);
    navigationActivity.startFragment(ReviewDetailFragment
        .newInstance(vendorToReview, review.getReviewId()), true);
  }

  @Override
  public void comment(VendorReview review) {
  }

  @Override
  public void gotoVendorPage(String vendorId, String vendorName) {
    viewModel.setUserNavigatedFromReviewCard(true);
    Bundle bundle = new Bundle();
    // The vendor screen reads the id and name from these two bundle keys.
    bundle.putString("business_id", vendorId);
    bundle.putString("business_name", vendorName);
    navigationActivity.startFragment(VendorOverviewFragment.newInstance(bundle), true);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    userData = prefs.getUserData();
    // Scoped to navigationActivity, so every fragment of that activity shares this instance.
    viewModel = ViewModelProviders.of(navigationActivity).get(ReviewsViewModel.class);

    // An argument city wins; the profile city is used only when the arguments give none. If both
    // are null, the view model's city is left as it was.
    if (getArguments() != null) {
      city = getArguments().getString(CITY_KEY);
      viewModel.setCity(city);
    }
    if (city == null && userData != null && userData.getCity() != null) {
      city = userData.getCity();
      viewModel.setCity(city);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentReviewsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view reference; no binding access may happen after this until the next
    // onCreateView.
    binding = null;
  }

  @Override
  public void openFriendProfile(VendorReview review, boolean isOwnProfile) {
    viewModel.setUserNavigatedFromReviewCard(true);
    // For the user's own profile, visibility comes from the stored user data rather than from the
    // review.
    if (isOwnProfile) {
      startFragment(FriendsProfileFragment
          .newInstance(true, prefs.getUserData().isProfilePublic()), true);
    } else {
      startFragment(FriendsProfileFragment
          .newInstance(false, getFriendData(review)), true);
    }
  }

  /**
   * Copies only the reviewer's image, id, names and gamification level out of the review.
   */
  private FriendData getFriendData(VendorReview review) {
    FriendData friendData = new FriendData();
    friendData.setProfileUrl(review.getReviewerImageUrl());
    friendData.setUserId(review.getUserId());
    friendData.setFirstName(review.getReviewerFirstName());
    friendData.setLastName(review.getReviewerLastName());
    friendData.setUserLevel(review.getReviewerGamifLevel());
    return friendData;
  }

  @Override
  public void seeFullReview(String reviewId) {
    viewModel.setUserNavigatedFromReviewCard(true);
    navigationActivity.startFragment(FragmentSeeReview.newInstance(reviewId), true);
  }

  @Override
  public void fetchGamificationLevels() {
    viewModel.fetchGamificationLevels();
  }

  @Override
  public void openGamificationScreen(GamificationLevel level, String userPhotoUrl) {
    viewModel.setUserNavigatedFromReviewCard(true);
    navigationActivity.startFragment(GamificationLevelsFragment.newInstance(level, userPhotoUrl), true);
  }

  @Override
  public void seeReviewComments(VendorReview review) {
    startFragment(ReviewCommentsFragment.newInstance(review), true);
  }

  // Vote counts that are missing or not numeric count as 0
  private static int parseVoteCount(String votes) {
    try {
      return Integer.parseInt(votes);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  @Override
  public void thumbUp(VendorReview review) {
    if (!review.userVotedUp()) {
      review.setUserVotedUp(true);
      review.setUpVote(String.valueOf(parseVoteCount(review.getUpVote()) + 1));
    } else {
      review.setUserVotedUp(false);
      review.setUpVote(String.valueOf(parseVoteCount((review.getUpVote())) - 1));
    }
    if (review.userVotedDown()) {
      review.setUserVotedDown(false);
      int downVotes = (parseVoteCount(review.getDownVote()) - 1);
      if (downVotes < 0) {
        downVotes = 0;
      }
      review.setDownVote(String.valueOf(downVotes));
    }
    updateReview(review);
    viewModel.voteReview(review.getReviewId(), VoteReaction.UP);
  }

  @Override
  public void thumbDown(VendorReview review) {
    if (!review.userVotedDown()) {
      review.setUserVotedDown(true);
      review.setDownVote(String.valueOf(parseVoteCount(review.getDownVote()) + 1));

    } else {
      review.setUserVotedDown(false);
      review.setDownVote(String.valueOf(parseVoteCount((review.getDownVote())) - 1));
    }
    if (review.userVotedUp()) {
      review.setUserVotedUp(false);
      int upVotes = (parseVoteCount(review.getUpVote()) - 1);
      if (upVotes < 0) {
        upVotes = 0;
      }
      review.setUpVote(String.valueOf(upVotes));
    }
    updateReview(review);
    viewModel.voteReview(review.getReviewId(), VoteReaction.DOWN);
  }

  @Override
  public void setupToolbar(Toolbar toolbarContainer) {
  }

  @Override
  public void onGrantAccess() {
    GeneralAnalytics.track("location_permission_requested");
    requestPermissions(
        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
        LOCATION_PERMISSION_REQUEST_CODE);
  }

  @Override
  public void onDenyAccess() {
    GeneralAnalytics.track("location_permission_declined");
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty result array, such as from a cancelled request, is ignored.
    if (grantResults.length < 1) {
      return;
    }

    if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
      return;
    }

    // Only the first result is checked because only coarse location was requested.
    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      GeneralAnalytics.track("location_permission_granted");
      getCurrentLocation();
    } else {
      GeneralAnalytics.track("location_permission_declined");
    }
  }

  /**
   * Reached only from onRequestPermissionsResult after coarse location was granted.
   */
  @SuppressLint("MissingPermission")
  private void getCurrentLocation() {
    LocationServices.getFusedLocationProviderClient(navigationActivity)
        .getLastLocation()
        .addOnSuccessListener(location -> {
          if (location != null) {
            Geocoder geocoder = new Geocoder(navigationActivity, Locale.ENGLISH);
            // Starts empty so that an IOException from the geocoder leaves nothing to process.
            List<Address> addresses = new ArrayList<>();
            try {
              addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
              FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (addresses.size() > 0) {
              String city = addresses.get(0).getLocality();
              String country = addresses.get(0).getCountryName();
              // Missing user data gives an empty gender and an empty birth date for the age
              // lookup.
              String gender = prefs.getUserData() == null ? "" : prefs.getUserData().getSex();
              int age = Helper
                  .getAge(prefs.getUserData() == null ? "" : prefs.getUserData().getDob());
              FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics
                  .getInstance(navigationActivity);
              firebaseAnalytics.setUserProperty("gender", gender);
              firebaseAnalytics.setUserProperty("country", country);
              firebaseAnalytics.setUserProperty("age", String.valueOf(age));
              firebaseAnalytics.setUserProperty("city", city);

              // The location string joins city and country with a bare comma, e.g. "Paris,France".
              viewModel.updateUserLocation(city + "," + country);
              viewModel.updateUserCity(city, location.getLatitude(), location.getLongitude(), country);
              // Refers to the field, not the local city: the geocoded city is adopted and reviews
              // reloaded only when no city came from the arguments or the profile. The field is
              // not set here, so later fixes refresh again.
              if (this.city == null) {
                viewModel.setCity(city);
                refresh();
              }
            }
          }
        });
  }

  public void updateReview(VendorReview review) {
    // Reviews with a null or empty id are not passed to the view model.
    if (review != null && !TextUtils.isEmpty(review.getReviewId())) {
      viewModel.onUpdateReview(review);
    }
  }

  private void initializeTabs() {
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // After returning from a screen opened from a card, the stored tab position is used
        // instead of the tab TabLayout just selected, and the flag is cleared so later taps use
        // the tapped tab.
        if (viewModel.userNavigatedFromReviewCard) {
          String currentCategory = userReviewCategories.get(viewModel.getTabPosition());
          currentSelectedCategory = currentCategory;
          viewModel.setCurrentTabCategory(currentCategory);
          viewModel.onTabChanged();
          viewModel.setTabPosition(viewModel.getTabPosition());
          viewModel.userNavigatedFromReviewCard = false;
        } else {
          String currentCategory = userReviewCategories.get(tab.getPosition());
          currentSelectedCategory = currentCategory;
          viewModel.setCurrentTabCategory(currentCategory);
          viewModel.onTabChanged();
          viewModel.setTabPosition(tab.getPosition());
        }
        // Reports the category at the tab's own position in both branches.
        GeneralAnalytics.trackEventWithCustomProperty("reviews_category_changed_by_category_slider",
            "category", userReviewCategories.get(tab.getPosition()));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    };
    binding.tabCategory.addOnTabSelectedListener(tabSelectedListener);
  }

  @Override
  public String getScreenName() {
    return null;
  }

  public void onBackPress() {
    // Back leaves this screen by returning straight to the dashboard.
    navigationActivity.popToDashboard();
  }

  @Override
  public void onRefresh() {
    refresh();
  }

  public void setupVendorsToReview(int vendorsToReviewCount) {
    Resources resources = navigationActivity.getResources();
    // Zero or negative hides the count and the vendor strip. A positive count such as 3 shows the
    // pluralized text and expands the app bar so the strip is visible.
    if (vendorsToReviewCount > 0) {
      binding.tvNumVendorsToReview.setVisibility(View.VISIBLE);
      binding.tvNumVendorsToReview.setText(resources
          .getQuantityString(R.plurals.text_num_vendors_to_review, vendorsToReviewCount,
              vendorsToReviewCount));
      binding.llVendorsToReviewContainer.setVisibility(View.VISIBLE);
      binding.appBar.setExpanded(true);
    } else {
      binding.tvNumVendorsToReview.setVisibility(View.GONE);
      binding.llVendorsToReviewContainer.setVisibility(View.GONE);
    }
  }

  public void setupSwipe() {
    // The fragment is its own listener, so a swipe goes through onRefresh to refresh.
    binding.swipeRefreshLayout.setOnRefreshListener(this);
  }

  private void setupScrollListeners() {
    binding.rvReviewsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Stops when the view model reports no more pages or a page is already loading.
        if (!viewModel.shouldLoadMore) return;
        if (isReviewLoading) return;
        // Only downward scrolls can trigger paging.
        if (dy > 0 && layoutManager != null) {
          int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
          // load the next page once one of the last 3 items becomes visible
          int loadMoreLimit;
          // The threshold follows the list on screen: the full list when "all" is selected,
          // otherwise the filtered one. With 20 reviews the limit is 17, so a last visible index
          // of 18 or 19 triggers a load.
          if (viewModel.isAllSelected()) {
            loadMoreLimit = viewModel.getReviewsList().size() - 3;
          } else {
            loadMoreLimit = viewModel.getFilteredReviews().size() - 3;
          }
          if (lastVisibleItem > loadMoreLimit) {
            // The Handler is bound to the main looper, since onScrolled runs there; loadMore runs
            // 500 ms later.
            new Handler().postDelayed(() -> viewModel.loadMore(), 500);
          }
        }
      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
    });
  }

  private void setupSortText(ReviewSortMode mode) {
    // ReviewUtils supplies the display title for the given mode.
    binding.tvSortReviews.setText(ReviewUtils.getTitleForSortMode(getContext(), mode));
  }
}
