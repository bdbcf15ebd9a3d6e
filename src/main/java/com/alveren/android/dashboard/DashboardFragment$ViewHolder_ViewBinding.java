/*
 * Binds the dashboard's view holder to its inflated layout. The constructor looks up each required
 * child of source by id and casts it into the matching public field of target. It also attaches
 * debounced click listeners to the regularity card and the profile-level card, which call target's
 * dialog method and profile method. unbind undoes all of this in one pass and may run only once
 * per instance; the binding must exist before any code reads the holder's fields.
 */
package com.alveren.android.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fields it filled. It becomes null after unbind, which is how
   * a repeated unbind call is detected.
   */
  private DashboardFragment.ViewHolder target;

  /**
   * Kept only so that unbind can detach the click listener from the regularity card.
   */
  private View view7f0a01c2;

  /**
   * Kept only so that unbind can detach the click listener from the profile-level card.
   */
  private View view7f0a01be;

  @UiThread
  public DashboardFragment$ViewHolder_ViewBinding(final DashboardFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from source or the view is not of the given
    // class. The quoted text names the field in that failure message.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", CircleImageView.class);
    target.tvUserLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvUserLevelName'", TextView.class);
    target.tvRegularityStreakValue = Utils.findRequiredViewAsType(source, R.id.tv_regularity_streak_value, "field 'tvRegularityStreakValue'", TextView.class);
    target.progressBar_profileCard = Utils.findRequiredViewAsType(source, R.id.progress_card_profile, "field 'progressBar_profileCard'", ProgressBar.class);
    target.progressBar_regularityCard = Utils.findRequiredViewAsType(source, R.id.progress_card_regularity, "field 'progressBar_regularityCard'", ProgressBar.class);
    // This card needs both a field and a click handler, so it is looked up once as a plain View,
    // cast for the field, and the same View is kept for the listener.
    view = Utils.findRequiredView(source, R.id.card_regularity, "field 'cardRegularity' and method 'showFinancialRegularityDialog'");
    target.cardRegularity = Utils.castView(view, R.id.card_regularity, "field 'cardRegularity'", CardView.class);
    view7f0a01c2 = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not open
    // the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFinancialRegularityDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_profile_level, "field 'cardProfile' and method 'gotoProfilePageScreen'");
    target.cardProfile = Utils.castView(view, R.id.card_profile_level, "field 'cardProfile'", CardView.class);
    view7f0a01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoProfilePageScreen();
      }
    });
    target.contents_profileCard = Utils.findRequiredViewAsType(source, R.id.contents_profile_card, "field 'contents_profileCard'", ViewGroup.class);
    target.contents_regularityCard = Utils.findRequiredViewAsType(source, R.id.contents_regularity_card, "field 'contents_regularityCard'", ViewGroup.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_swipe_refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.tvGreetUser = Utils.findRequiredViewAsType(source, R.id.tv_greet_user, "field 'tvGreetUser'", TextView.class);
    target.tvQuickActions = Utils.findRequiredViewAsType(source, R.id.text_quick_actions_for_you, "field 'tvQuickActions'", TextView.class);
    target.civProfileUser = Utils.findRequiredViewAsType(source, R.id.civ_profile_image, "field 'civProfileUser'", CircleImageView.class);
    target.rvQuickActions = Utils.findRequiredViewAsType(source, R.id.rv_quick_actions, "field 'rvQuickActions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilePic = null;
    target.tvUserLevelName = null;
    target.tvRegularityStreakValue = null;
    target.progressBar_profileCard = null;
    target.progressBar_regularityCard = null;
    target.cardRegularity = null;
    target.cardProfile = null;
    target.contents_profileCard = null;
    target.contents_regularityCard = null;
    target.swipeRefreshLayout = null;
    target.scrollContainer = null;
    target.tvGreetUser = null;
    target.tvQuickActions = null;
    target.civProfileUser = null;
    target.rvQuickActions = null;

    // Removing the listeners means the two card views no longer reach target through the anonymous
    // listener classes.
    view7f0a01c2.setOnClickListener(null);
    view7f0a01c2 = null;
    view7f0a01be.setOnClickListener(null);
    view7f0a01be = null;
  }
}
