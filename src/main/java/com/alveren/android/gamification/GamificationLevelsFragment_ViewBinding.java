/*
 * Connects the fragment's public view fields to the views in its inflated layout by id, and clears
 * them again. The constructor looks up each view under source and assigns it; unbind drops every
 * reference and may run only once per binding.
 */
package com.alveren.android.gamification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class GamificationLevelsFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as cleared.
   */
  private GamificationLevelsFragment target;

  @UiThread
  public GamificationLevelsFragment_ViewBinding(GamificationLevelsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is of another type.
    target.currentLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_current_level_icon, "field 'currentLevelIcon'", ImageView.class);
    target.currentLevelName = Utils.findRequiredViewAsType(source, R.id.tv_current_level_name, "field 'currentLevelName'", TextView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", ConstraintLayout.class);
    target.tvNumPeopleOnLevel = Utils.findRequiredViewAsType(source, R.id.tv_num_people_on_current_level, "field 'tvNumPeopleOnLevel'", TextView.class);
    target.tvNumDaysLevel = Utils.findRequiredViewAsType(source, R.id.tv_num_days_current_level, "field 'tvNumDaysLevel'", TextView.class);
    target.levelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_user_level, "field 'levelsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamificationLevelsFragment target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentLevelIcon = null;
    target.currentLevelName = null;
    target.headerContainer = null;
    target.tvNumPeopleOnLevel = null;
    target.tvNumDaysLevel = null;
    target.levelsRecyclerView = null;
  }
}
