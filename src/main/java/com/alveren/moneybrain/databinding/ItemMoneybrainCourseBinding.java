/*
 * Gives typed access to the image and four text views of the item_moneybrain_course layout, whose
 * root is a CardView. The inflate overloads build the tree and pass it to bind, which can also
 * wrap a tree inflated elsewhere. bind looks the children up in a fixed order and returns a
 * binding only when all five exist. Otherwise it throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.moneybrain.R;

public final class ItemMoneybrainCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCourseImg;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseLabel;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseStartDate;

  private ItemMoneybrainCourseBinding(@NonNull CardView rootView, @NonNull ImageView ivCourseImg,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseLabel,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseStartDate) {
    this.rootView = rootView;
    this.ivCourseImg = ivCourseImg;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseLabel = tvCourseLabel;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseStartDate = tvCourseStartDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneybrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneybrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by hand when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moneybrain_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneybrainCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, description, label, price, start date. id is reassigned
    // before each one, so breaking out leaves it on the first absent view. For example, if the
    // first three are found, id holds tv_course_price.
    missingId: {
      id = R.id.iv_course_img;
      ImageView ivCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImg == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_label;
      TextView tvCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_start_date;
      TextView tvCourseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStartDate == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw ClassCastException.
      return new ItemMoneybrainCourseBinding((CardView) rootView, ivCourseImg, tvCourseDesc,
          tvCourseLabel, tvCoursePrice, tvCourseStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
