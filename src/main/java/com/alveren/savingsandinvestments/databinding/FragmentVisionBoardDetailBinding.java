/*
 * Declares typed handles for the detail fragment layout. Each view with an id gets a final field,
 * the included assign-mark and activity layouts get nested binding objects, and the root
 * ConstraintLayout is a field too. The constructor only stores the views handed to it, taking its
 * parameters in alphabetical order rather than field order, and forwards the component, root and
 * local field count to ViewDataBinding. The static inflate and bind methods are the entry points:
 * each resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * fragment_vision_board_detail. The overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentVisionBoardDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddItemContainer;

  @NonNull
  public final FrameLayout frameAlphaDecoration;

  @NonNull
  public final RecyclerView rvVisionBoardList;

  @NonNull
  public final ImageView ivVisionBoardBudget;

  @NonNull
  public final ConstraintLayout clInviteFriends;

  @NonNull
  public final ImageView ivNotifBell;

  @NonNull
  public final Guideline glActivityLayout;

  @NonNull
  public final TextView tvDaysLeftDone;

  @NonNull
  public final NestedScrollView nsvVisionBoard;

  @NonNull
  public final RecyclerView rvVisionBoardPhotos;

  @NonNull
  public final TextView tvVisionInFull;

  /**
   * Nested binding for the included assign-mark layout; its inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final LayoutVisionBoardAssignMarkBinding layoutAssignMarkItem;

  /**
   * Nested binding for the included activity layout, with the same access rule as the assign-mark
   * binding above.
   */
  @NonNull
  public final LayoutVisionBoardActivityBinding layoutVisionBoardActivity;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final ImageView daysLeftBg;

  @NonNull
  public final CircleImageView civFirstFriendImg;

  @NonNull
  public final TextView tvTasksPercent;

  @NonNull
  public final LinearLayout llAddPhotoContainer;

  @NonNull
  public final RelativeLayout rlVisionBoardDescProgress;

  @NonNull
  public final CircleImageView civSecondFriendImg;

  @NonNull
  public final TextView tvVisionBoardDesc;

  @NonNull
  public final TextView tvTasksDone;

  @NonNull
  public final EditText etVisionBoard;

  @NonNull
  public final TextView tvListOfNeededThings;

  @NonNull
  public final ImageView ivUserCircle;

  @NonNull
  public final ImageView tasksPercentBg;

  @NonNull
  public final TextView tvInviteFriendsCollaborate;

  @NonNull
  public final TextView tvDaysLeftPercent;

  @NonNull
  public final CircleImageView civThirdFriendImg;

  /**
   * Arguments must arrive in exactly this alphabetical order, because the subclass passes each
   * view by position. Swapping two parameters of the same type, such as any of the ImageViews or
   * TextViews, still compiles but silently stores the wrong view in a field.
   */
  public FragmentVisionBoardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVisionSummaryDone, CircleImageView civFirstFriendImg,
      CircleImageView civSecondFriendImg, CircleImageView civThirdFriendImg,
      ConstraintLayout clInviteFriends, ConstraintLayout container, ImageView daysLeftBg,
      EditText etVisionBoard, View etVisionBoardLine, FrameLayout frameAlphaDecoration,
      Guideline glActivityLayout, ImageView ivActivityTop, ImageView ivNotifBell,
      ImageView ivUserCircle, ImageView ivVisionBoardBudget,
      LayoutVisionBoardAssignMarkBinding layoutAssignMarkItem,
      LayoutVisionBoardActivityBinding layoutVisionBoardActivity, LinearLayout llAddItemContainer,
      LinearLayout llAddPhotoContainer, NestedScrollView nsvVisionBoard, RelativeLayout rlBudgetCard,
      RelativeLayout rlVisionBoardDescProgress, RecyclerView rvVisionBoardList,
      RecyclerView rvVisionBoardPhotos, ImageView tasksPercentBg, TextView tvActivityText,
      TextView tvDaysLeftDone, TextView tvDaysLeftPercent, TextView tvInviteFriendsCollaborate,
      TextView tvListOfNeededThings, TextView tvPhotos, TextView tvTasksDone, TextView tvTasksPercent,
      TextView tvUnreadBadge, TextView tvVisionBoardBudget, TextView tvVisionBoardDesc,
      TextView tvVisionInFull) {
    // _localFieldCount tells the base class how many observed slots to allocate; the subclass
    // passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVisionSummaryDone = btnVisionSummaryDone;
    this.civFirstFriendImg = civFirstFriendImg;
    this.civSecondFriendImg = civSecondFriendImg;
    this.civThirdFriendImg = civThirdFriendImg;
    this.clInviteFriends = clInviteFriends;
    this.container = container;
    this.daysLeftBg = daysLeftBg;
    this.etVisionBoard = etVisionBoard;
    this.etVisionBoardLine = etVisionBoardLine;
    this.frameAlphaDecoration = frameAlphaDecoration;
    this.glActivityLayout = glActivityLayout;
    this.ivActivityTop = ivActivityTop;
    this.ivNotifBell = ivNotifBell;
    this.ivUserCircle = ivUserCircle;
    this.ivVisionBoardBudget = ivVisionBoardBudget;
    this.layoutAssignMarkItem = layoutAssignMarkItem;
    this.layoutVisionBoardActivity = layoutVisionBoardActivity;
    this.llAddItemContainer = llAddItemContainer;
    this.llAddPhotoContainer = llAddPhotoContainer;
    this.nsvVisionBoard = nsvVisionBoard;
    this.rlBudgetCard = rlBudgetCard;
    this.rlVisionBoardDescProgress = rlVisionBoardDescProgress;
    this.rvVisionBoardList = rvVisionBoardList;
    this.rvVisionBoardPhotos = rvVisionBoardPhotos;
    this.tasksPercentBg = tasksPercentBg;
    this.tvActivityText = tvActivityText;
    this.tvDaysLeftDone = tvDaysLeftDone;
    this.tvDaysLeftPercent = tvDaysLeftPercent;
    this.tvInviteFriendsCollaborate = tvInviteFriendsCollaborate;
    this.tvListOfNeededThings = tvListOfNeededThings;
    this.tvPhotos = tvPhotos;
    this.tvTasksDone = tvTasksDone;
    this.tvTasksPercent = tvTasksPercent;
    this.tvUnreadBadge = tvUnreadBadge;
    this.tvVisionBoardBudget = tvVisionBoardBudget;
    this.tvVisionBoardDesc = tvVisionBoardDesc;
    this.tvVisionInFull = tvVisionInFull;
  }

  /**
   * Declared after the constructor, which does not matter to Java; the constructor still assigns
   * each of these exactly once.
   */
  @NonNull
  public final RelativeLayout rlBudgetCard;

  @NonNull
  public final ImageView ivActivityTop;

  @NonNull
  public final TextView tvActivityText;

  /**
   * Typed as plain View, so any widget-specific API needs a cast.
   */
  @NonNull
  public final View etVisionBoardLine;

  @NonNull
  public final TextView tvUnreadBadge;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvVisionBoardBudget;

  /**
   * Typed as the app's own Button class, not android.widget.Button, as the import shows.
   */
  @NonNull
  public final Button btnVisionSummaryDone;

  /**
   * With attachToParent true, the inflated root is added to parent. With false, parent only
   * supplies layout params and may be null.
   */
  @NonNull
  public static FragmentVisionBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource id decides which binding the library builds; the type argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentVisionBoardDetailBinding>inflateInternal(inflater, R.layout.fragment_vision_board_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVisionBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and its XML layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload called with null and false.
    return ViewDataBinding.<FragmentVisionBoardDetailBinding>inflateInternal(inflater, R.layout.fragment_vision_board_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static FragmentVisionBoardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisionBoardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_vision_board_detail, since the base bind
    // returns a general ViewDataBinding.
    return (FragmentVisionBoardDetailBinding)bind(component, view, R.layout.fragment_vision_board_detail);
  }
}
