/*
 * Connects a BaseToolbarNavigationActivity to the views of its layout and later lets go of them. A
 * constructor looks up each view by resource ID under a root view and stores it, cast to the
 * expected class, in the activity's matching field. The one-argument form uses the whole window as
 * that root. unbind() sets every one of those fields back to null and may run only once per
 * binding object. Binding must come after setContentView, because each lookup is required and
 * fails if the layout lacks the ID.
 */
package com.alveren.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.alveren.android.R;
import com.alveren.android.custom.views.AppTabBar;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class BaseToolbarNavigationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It is kept so unbind() knows what to clear, and it is set to
   * null there to mark the binding as spent.
   */
  private BaseToolbarNavigationActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found by ID.
   */
  @UiThread
  public BaseToolbarNavigationActivity_ViewBinding(BaseToolbarNavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills each field from the views under source. The third argument of every lookup is the text
   * used in the exception when an ID is absent or the view has another class, so a broken layout
   * fails here instead of leaving a null field to fail later.
   */
  @UiThread
  public BaseToolbarNavigationActivity_ViewBinding(BaseToolbarNavigationActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarImage_type_chat = Utils.findRequiredViewAsType(source, R.id.toolbar_logo, "field 'toolbarImage_type_chat'", ImageView.class);
    // TextView in this file is the app's core TextView class, not android.widget.TextView. The
    // layout must therefore use that class for these IDs, or the typed lookup throws.
    target.toolbarTitle_type_chat = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle_type_chat'", TextView.class);
    target.toolbarSubtitle_type_chat = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_subtitle, "field 'toolbarSubtitle_type_chat'", TextView.class);
    target.toolbarUserImage_type_chat = Utils.findRequiredViewAsType(source, R.id.imageview_user_profile, "field 'toolbarUserImage_type_chat'", CircleImageView.class);
    target.toolbarUserImage_type_2 = Utils.findRequiredViewAsType(source, R.id.iv_user_dp, "field 'toolbarUserImage_type_2'", CircleImageView.class);
    target.toolbar_desc_2 = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'toolbar_desc_2'", TextView.class);
    target.convoCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_convo_count, "field 'convoCount'", TextView.class);
    target.toolbar_logo_2 = Utils.findRequiredViewAsType(source, R.id.toolbar_logo_2, "field 'toolbar_logo_2'", ImageView.class);
    target.toolbar_logo_msg_container = Utils.findRequiredViewAsType(source, R.id.fl_msg_icon, "field 'toolbar_logo_msg_container'", FrameLayout.class);
    target.toolbar_dropdown_2 = Utils.findRequiredViewAsType(source, R.id.iv_dropdown_2, "field 'toolbar_dropdown_2'", ImageView.class);
    target.screenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'screenName'", TextView.class);
    target.toolbar_logo_3 = Utils.findRequiredViewAsType(source, R.id.toolbar_logo_3, "field 'toolbar_logo_3'", ImageView.class);
    target.progressBarMiniText = Utils.findRequiredViewAsType(source, R.id.tv_progress_bar_mini_progress, "field 'progressBarMiniText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarMini, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.progressBarBtn = Utils.findRequiredViewAsType(source, R.id.btn_progress_bar_expand, "field 'progressBarBtn'", Button.class);
    target.fabParent = Utils.findRequiredViewAsType(source, R.id.fab_parent, "field 'fabParent'", FloatingActionButton.class);
    target.alphaDecorFab = Utils.findRequiredViewAsType(source, R.id.alpha_decor_fab, "field 'alphaDecorFab'", FrameLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bnv_home_view, "field 'bottomNavigationView'", AHBottomNavigation.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.appTabBar = Utils.findRequiredViewAsType(source, R.id.app_tab_bar, "field 'appTabBar'", AppTabBar.class);
    target.layFabAddExpense = Utils.findRequiredViewAsType(source, R.id.lay_fab_add_expense, "field 'layFabAddExpense'", LinearLayout.class);
    target.layFabAddIncome = Utils.findRequiredViewAsType(source, R.id.lay_fab_add_income, "field 'layFabAddIncome'", LinearLayout.class);
  }

  /**
   * Runs once per binding. Nulling each field stops the activity from keeping references to the
   * view tree after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseToolbarNavigationActivity target = this.target;
    // The first call nulls target before clearing the fields, so a second call fails here with an
    // exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarImage_type_chat = null;
    target.toolbarTitle_type_chat = null;
    target.toolbarSubtitle_type_chat = null;
    target.toolbarUserImage_type_chat = null;
    target.toolbarUserImage_type_2 = null;
    target.toolbar_desc_2 = null;
    target.convoCount = null;
    target.toolbar_logo_2 = null;
    target.toolbar_logo_msg_container = null;
    target.toolbar_dropdown_2 = null;
    target.screenName = null;
    target.toolbar_logo_3 = null;
    target.progressBarMiniText = null;
    target.progressBar = null;
    target.progressBarBtn = null;
    target.fabParent = null;
    target.alphaDecorFab = null;
    target.bottomNavigationView = null;
    target.mDrawerLayout = null;
    target.appTabBar = null;
    target.layFabAddExpense = null;
    target.layFabAddIncome = null;
  }
}
