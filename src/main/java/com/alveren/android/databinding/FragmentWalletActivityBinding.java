/*
 * Binds the fragment_wallet_activity layout by plain view binding: inflate creates the view tree
 * and bind looks up each required child by id, building an immutable holder of fourteen public
 * view fields whose root is a NestedScrollView. The lookups run in a fixed order inside a labeled
 * block. The first id not found leaves the block and raises a NullPointerException naming that
 * resource, so a layout missing any of these views fails at bind time rather than on later use.
 * The root serves twice, as getRoot() and as nestedScrollContainer.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentWalletActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddCash;

  @NonNull
  public final Button btnAddTokens;

  @NonNull
  public final LinearLayout containerProgress;

  /**
   * Same object as rootView; bind takes it from the root instead of searching the children.
   */
  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlWalletBal;

  @NonNull
  public final RecyclerView rvWalletActivity;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvNoWalletAct;

  @NonNull
  public final TextView tvTextCash;

  @NonNull
  public final TextView tvTextTokens;

  @NonNull
  public final TextView tvTokensBalance;

  @NonNull
  public final TextView tvWalletActText;

  @NonNull
  public final View vwBorder;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null.
   */
  private FragmentWalletActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddCash, @NonNull Button btnAddTokens,
      @NonNull LinearLayout containerProgress, @NonNull NestedScrollView nestedScrollContainer,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlWalletBal,
      @NonNull RecyclerView rvWalletActivity, @NonNull TextView tvCashBalance,
      @NonNull TextView tvNoWalletAct, @NonNull TextView tvTextCash,
      @NonNull TextView tvTextTokens, @NonNull TextView tvTokensBalance,
      @NonNull TextView tvWalletActText, @NonNull View vwBorder) {
    this.rootView = rootView;
    this.btnAddCash = btnAddCash;
    this.btnAddTokens = btnAddTokens;
    this.containerProgress = containerProgress;
    this.nestedScrollContainer = nestedScrollContainer;
    this.progress = progress;
    this.rlWalletBal = rlWalletBal;
    this.rvWalletActivity = rvWalletActivity;
    this.tvCashBalance = tvCashBalance;
    this.tvNoWalletAct = tvNoWalletAct;
    this.tvTextCash = tvTextCash;
    this.tvTextTokens = tvTextTokens;
    this.tvTokensBalance = tvTokensBalance;
    this.tvWalletActText = tvWalletActText;
    this.vwBorder = vwBorder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params are generated, but never attaches here. If
    // attachToParent is true, parent must be non-null because addView is called on it. bind runs
    // after either path.
    View root = inflater.inflate(R.layout.fragment_wallet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break it names the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_add_cash;
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // and returns null if nothing matches the id.
      Button btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.btn_add_tokens;
      Button btnAddTokens = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTokens == null) {
        break missingId;
      }

      id = R.id.container_progress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a NestedScrollView, or this cast throws
      // ClassCastException instead of the missing-id error.
      NestedScrollView nestedScrollContainer = (NestedScrollView) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_wallet_bal;
      RelativeLayout rlWalletBal = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletBal == null) {
        break missingId;
      }

      id = R.id.rv_wallet_activity;
      RecyclerView rvWalletActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletActivity == null) {
        break missingId;
      }

      id = R.id.tv_cash_balance;
      TextView tvCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tv_no_wallet_act;
      TextView tvNoWalletAct = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWalletAct == null) {
        break missingId;
      }

      id = R.id.tv_text_cash;
      TextView tvTextCash = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCash == null) {
        break missingId;
      }

      id = R.id.tv_text_tokens;
      TextView tvTextTokens = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTokens == null) {
        break missingId;
      }

      id = R.id.tv_tokens_balance;
      TextView tvTokensBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTokensBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_act_text;
      TextView tvWalletActText = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletActText == null) {
        break missingId;
      }

      id = R.id.vw_border;
      View vwBorder = ViewBindings.findChildViewById(rootView, id);
      if (vwBorder == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new FragmentWalletActivityBinding((NestedScrollView) rootView, btnAddCash,
          btnAddTokens, containerProgress, nestedScrollContainer, progress, rlWalletBal,
          rvWalletActivity, tvCashBalance, tvNoWalletAct, tvTextCash, tvTextTokens,
          tvTokensBalance, tvWalletActText, vwBorder);
    }
    // For example, if tv_cash_balance is absent, id still holds R.id.tv_cash_balance, and the
    // message ends with its full resource name of the form package:id/tv_cash_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
