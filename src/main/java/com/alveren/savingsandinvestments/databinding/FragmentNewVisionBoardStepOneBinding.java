/*
 * Holds typed references to the views of the first vision-board step layout, plus static factories
 * that inflate that layout or attach to a view already inflated from it. Every factory ends in
 * either the data-binding inflation helper or the bind lookup. Both are keyed on the same layout
 * resource, so the concrete subclass chosen for that layout fills the fields. The nested
 * bottom-border section is exposed as its own binding object rather than as a plain view.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCommunityBottomBorderBinding;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come from the factories below, which return a concrete subclass. Every field is final,
 * set once in the constructor and marked non-null.
 */
public abstract class FragmentNewVisionBoardStepOneBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civNikiImg;

  @NonNull
  public final CardView cvVisionBoardInput;

  @NonNull
  public final InputField inputVisionDesc;

  @NonNull
  public final InputField inputVisionName;

  /**
   * Binding of the included bottom-border layout. Reach its views through this object, not through
   * a view lookup on the root.
   */
  @NonNull
  public final LayoutCommunityBottomBorderBinding layoutBottomVisionBoard;

  @NonNull
  public final RelativeLayout rlNetWorth;

  @NonNull
  public final RecyclerView rvVisionBoardTypes;

  @NonNull
  public final TextView tvInputVisionNameDesc;

  @NonNull
  public final TextView tvPeopleLikeUs;

  @NonNull
  public final TextView tvVisionBoards;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it. The
   * remaining arguments are stored as given, in declaration order.
   */
  public FragmentNewVisionBoardStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civNikiImg, CardView cvVisionBoardInput,
      InputField inputVisionDesc, InputField inputVisionName,
      LayoutCommunityBottomBorderBinding layoutBottomVisionBoard, RelativeLayout rlNetWorth,
      RecyclerView rvVisionBoardTypes, TextView tvInputVisionNameDesc, TextView tvPeopleLikeUs,
      TextView tvVisionBoards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civNikiImg = civNikiImg;
    this.cvVisionBoardInput = cvVisionBoardInput;
    this.inputVisionDesc = inputVisionDesc;
    this.inputVisionName = inputVisionName;
    this.layoutBottomVisionBoard = layoutBottomVisionBoard;
    this.rlNetWorth = rlNetWorth;
    this.rvVisionBoardTypes = rvVisionBoardTypes;
    this.tvInputVisionNameDesc = tvInputVisionNameDesc;
    this.tvPeopleLikeUs = tvPeopleLikeUs;
    this.tvVisionBoards = tvVisionBoards;
  }

  @NonNull
  public static FragmentNewVisionBoardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The inflated root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVisionBoardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to the hierarchy itself.
    return ViewDataBinding.<FragmentNewVisionBoardStepOneBinding>inflateInternal(inflater, R.layout.fragment_new_vision_board_step_one, null, false, component);
  }

  @NonNull
  public static FragmentNewVisionBoardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVisionBoardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout id picks which concrete binding class is built.
    return ViewDataBinding.<FragmentNewVisionBoardStepOneBinding>inflateInternal(inflater, R.layout.fragment_new_vision_board_step_one, root, attachToRoot, component);
  }

  public static FragmentNewVisionBoardStepOneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVisionBoardStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that comes from this layout, because the layout id passed
    // along selects the binding class that is built.
    return (FragmentNewVisionBoardStepOneBinding)bind(component, view, R.layout.fragment_new_vision_board_step_one);
  }
}
