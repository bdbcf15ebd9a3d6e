/*
 * Connects views from an inflated layout to fields of MoreMenuFragment and later releases them,
 * following the Butter Knife Unbinder contract. The constructor looks up each view by resource id
 * inside the given root and assigns it, cast to the expected class, to the matching fragment
 * field. unbind nulls every one of those fields and forgets the fragment. The calls must run in
 * that order, and unbind may run only once, because the held target reference is the only record
 * that the bindings are still live.
 */
package com.alveren.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreMenuFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound. It is non-null between construction and unbind, and unbind
   * uses null here to detect a second call.
   */
  private MoreMenuFragment target;

  /**
   * Must run on the UI thread, with source being the inflated root that holds every listed id.
   * findRequiredViewAsType throws IllegalStateException naming the quoted field if an id is absent
   * or the view has another class. One failing lookup therefore aborts the binding, while the
   * fields assigned before it stay set.
   */
  @UiThread
  public MoreMenuFragment_ViewBinding(MoreMenuFragment target, View source) {
    this.target = target;

    target.rcylOptions = Utils.findRequiredViewAsType(source, R.id.recyclerMoreOptions, "field 'rcylOptions'", RecyclerView.class);
    target.clGamifHeader = Utils.findRequiredViewAsType(source, R.id.gamif_header, "field 'clGamifHeader'", ConstraintLayout.class);
    target.walletHeader = Utils.findRequiredViewAsType(source, R.id.wallet_header, "field 'walletHeader'", ConstraintLayout.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvUserReachId = Utils.findRequiredViewAsType(source, R.id.tv_user_reach_id, "field 'tvUserReachId'", TextView.class);
    target.userProfilePicture = Utils.findRequiredViewAsType(source, R.id.imageview_user_profile, "field 'userProfilePicture'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.textview_user_name, "field 'userName'", TextView.class);
    target.tvTopUp = Utils.findRequiredViewAsType(source, R.id.tv_top_up, "field 'tvTopUp'", TextView.class);
    target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_bal, "field 'tvAvailableBalance'", TextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_bal_amount, "field 'tvBalanceAmount'", TextView.class);
    target.btnWalletGetStarted = Utils.findRequiredViewAsType(source, R.id.btn_wallet_get_started, "field 'btnWalletGetStarted'", TextView.class);
    target.tvReachToken = Utils.findRequiredViewAsType(source, R.id.tv_reach_token, "field 'tvReachToken'", TextView.class);
    target.tvTokenAmount = Utils.findRequiredViewAsType(source, R.id.tv_token_amount, "field 'tvTokenAmount'", TextView.class);
    // The view with id courses_header is assigned to clMoneyBrain, so the field name and the id do
    // not match. Both sides must be renamed together.
    target.clMoneyBrain = Utils.findRequiredViewAsType(source, R.id.courses_header, "field 'clMoneyBrain'", ConstraintLayout.class);
    target.btnLearnMore = Utils.findRequiredViewAsType(source, R.id.btn_learn_more, "field 'btnLearnMore'", TextView.class);
    target.clReadMoneybrainBook = Utils.findRequiredViewAsType(source, R.id.cl_read_moneybrain, "field 'clReadMoneybrainBook'", ConstraintLayout.class);
    target.tvReadBook = Utils.findRequiredViewAsType(source, R.id.tv_read_moneybrain_book, "field 'tvReadBook'", TextView.class);
    target.facesStateOne = Utils.findRequiredViewAsType(source, R.id.faces_state_1, "field 'facesStateOne'", ConstraintLayout.class);
    // facesStateTwo is cast to LinearLayout, while facesStateOne is a ConstraintLayout. The view
    // in the layout must be of that class or the lookup throws.
    target.facesStateTwo = Utils.findRequiredViewAsType(source, R.id.faces_state_2, "field 'facesStateTwo'", LinearLayout.class);
    target.facesPlayButton = Utils.findRequiredViewAsType(source, R.id.faces_play_button, "field 'facesPlayButton'", ImageView.class);
    target.facesThumbnail = Utils.findRequiredViewAsType(source, R.id.faces_thumbnail, "field 'facesThumbnail'", ImageView.class);
    // facesButton is looked up as the platform android.widget.TextView rather than the custom
    // TextView imported above. The fragment field must be declared as that platform type or a
    // supertype of it.
    target.facesButton = Utils.findRequiredViewAsType(source, R.id.take_test_button, "field 'facesButton'", android.widget.TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view tree, so those
    // views can be collected while the fragment instance lives on.
    target.rcylOptions = null;
    target.clGamifHeader = null;
    target.walletHeader = null;
    target.ivLevelIcon = null;
    target.tvLevelName = null;
    target.tvUserReachId = null;
    target.userProfilePicture = null;
    target.userName = null;
    target.tvTopUp = null;
    target.tvAvailableBalance = null;
    target.tvBalanceAmount = null;
    target.btnWalletGetStarted = null;
    target.tvReachToken = null;
    target.tvTokenAmount = null;
    target.clMoneyBrain = null;
    target.btnLearnMore = null;
    target.clReadMoneybrainBook = null;
    target.tvReadBook = null;
    target.facesStateOne = null;
    target.facesStateTwo = null;
    target.facesPlayButton = null;
    target.facesThumbnail = null;
    target.facesButton = null;
  }
}
