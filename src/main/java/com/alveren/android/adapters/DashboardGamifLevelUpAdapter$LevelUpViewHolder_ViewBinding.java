/*
 * Finds the five views of a level-up card inside the source view and stores them in the holder's
 * fields, then clears those fields again on unbind. The constructor must run before unbind, and
 * unbind can succeed only once.
 */
package com.alveren.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class DashboardGamifLevelUpAdapter$LevelUpViewHolder_ViewBinding implements Unbinder {
  private DashboardGamifLevelUpAdapter.LevelUpViewHolder target;

  @UiThread
  public DashboardGamifLevelUpAdapter$LevelUpViewHolder_ViewBinding(DashboardGamifLevelUpAdapter.LevelUpViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.tvFactor = Utils.findRequiredViewAsType(source, R.id.tv_factor, "field 'tvFactor'", TextView.class);
    target.tvStepsLeft = Utils.findRequiredViewAsType(source, R.id.tv_steps_left, "field 'tvStepsLeft'", TextView.class);
    target.tvLevelUpDescription = Utils.findRequiredViewAsType(source, R.id.tv_level_up_desc, "field 'tvLevelUpDescription'", TextView.class);
    target.levelUpProgressBar = Utils.findRequiredViewAsType(source, R.id.level_up_progress_bar, "field 'levelUpProgressBar'", ContentLoadingProgressBar.class);
    target.levelUpCardLayout = Utils.findRequiredViewAsType(source, R.id.cl_level_up_card, "field 'levelUpCardLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardGamifLevelUpAdapter.LevelUpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind call hit the check above and
    // throw, rather than repeat silently.
    this.target = null;

    target.tvFactor = null;
    target.tvStepsLeft = null;
    target.tvLevelUpDescription = null;
    target.levelUpProgressBar = null;
    target.levelUpCardLayout = null;
  }
}
