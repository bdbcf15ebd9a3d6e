/*
 * Gives typed access to the item_moneybrain_workshop layout, a CardView root holding one image and
 * four text views. Its view IDs and field names match those the course item binding uses, but it
 * reads them from a different layout resource. Inflation always ends in bind. bind resolves each
 * child by ID and either returns a complete binding or throws with the name of the first ID it
 * could not find.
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

public final class ItemMoneybrainWorkshopBinding implements ViewBinding {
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

  private ItemMoneybrainWorkshopBinding(@NonNull CardView rootView, @NonNull ImageView ivCourseImg,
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
  public static ItemMoneybrainWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout attributes are not applied as params of any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneybrainWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params. Attaching happens below on
    // request, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_moneybrain_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneybrainWorkshopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is image, description, label, price, start date, and id is set before each search.
    // The exception therefore names the earliest missing view, e.g. iv_course_img if the image is
    // absent, even when others are absent too.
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

      // Binding a view tree whose root is not a CardView throws ClassCastException at this cast.
      return new ItemMoneybrainWorkshopBinding((CardView) rootView, ivCourseImg, tvCourseDesc,
          tvCourseLabel, tvCoursePrice, tvCourseStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
