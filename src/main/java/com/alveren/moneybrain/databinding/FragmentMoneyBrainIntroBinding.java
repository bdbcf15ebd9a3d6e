/*
 * Turns the intro layout into one object that holds a typed reference to each required view, and
 * fails at once when any of them is absent. The inflate overloads inflate the layout resource and
 * can add the result to a parent before handing it to bind. bind looks up every id in a fixed
 * order inside a labelled block. If all are found, it passes them to the private constructor;
 * otherwise it throws, naming the first id that was not found. Every field is final and set only
 * by that constructor, so a binding is complete from the moment bind returns it.
 */
package com.alveren.moneybrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.moneybrain.R;

/**
 * Instances come only from bind or inflate, because the constructor is private and all reference
 * fields are final.
 */
public final class FragmentMoneyBrainIntroBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than View, so getRoot gives callers the concrete root without a
   * cast; bind casts its argument to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnClickToRead;

  @NonNull
  public final Button btnPayCash;

  @NonNull
  public final Button btnPayToken;

  @NonNull
  public final ConstraintLayout clParentLayout;

  @NonNull
  public final FragmentContainerView inlineVideoFragmentContainer;

  @NonNull
  public final ImageView ivMoneyBrainBg;

  @NonNull
  public final ImageView ivMoneyBrainPlay;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ImageView ivReachIcon;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final RelativeLayout rlGiveGift;

  @NonNull
  public final RelativeLayout rlOrderBook;

  @NonNull
  public final TextView tvBuyDigital;

  @NonNull
  public final TextView tvBuyPhysical;

  @NonNull
  public final TextView tvDescReadBook;

  /**
   * Unlike the other text fields, this one is the platform TextView, not the custom TextView
   * imported above, so the layout's view must be assignable to that type or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final android.widget.TextView tvForewordBy;

  @NonNull
  public final TextView tvGiveGift;

  @NonNull
  public final TextView tvMoneyBrainDesc;

  @NonNull
  public final TextView tvOrderThisBook;

  @NonNull
  public final TextView tvTableContents;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final TextView tvTopicEight;

  @NonNull
  public final TextView tvTopicFive;

  @NonNull
  public final TextView tvTopicFour;

  @NonNull
  public final TextView tvTopicNine;

  @NonNull
  public final TextView tvTopicOne;

  @NonNull
  public final TextView tvTopicSeven;

  @NonNull
  public final TextView tvTopicSix;

  @NonNull
  public final TextView tvTopicTen;

  @NonNull
  public final TextView tvTopicThree;

  @NonNull
  public final TextView tvTopicTwo;

  @NonNull
  public final TextView tvVerifiedPurchase;

  /**
   * Bound and checked like every other field, so the layout must keep a view with this id even
   * though a guideline only positions other views.
   */
  @NonNull
  public final Guideline videoGuideline;

  /**
   * The argument order here must match the order bind passes its locals in, since neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentMoneyBrainIntroBinding(@NonNull ScrollView rootView,
      @NonNull Button btnClickToRead, @NonNull Button btnPayCash, @NonNull Button btnPayToken,
      @NonNull ConstraintLayout clParentLayout,
      @NonNull FragmentContainerView inlineVideoFragmentContainer,
      @NonNull ImageView ivMoneyBrainBg, @NonNull ImageView ivMoneyBrainPlay,
      @NonNull ImageView ivNavBack, @NonNull ImageView ivReachIcon, @NonNull ImageView ivVerified,
      @NonNull RelativeLayout rlGiveGift, @NonNull RelativeLayout rlOrderBook,
      @NonNull TextView tvBuyDigital, @NonNull TextView tvBuyPhysical,
      @NonNull TextView tvDescReadBook, @NonNull android.widget.TextView tvForewordBy,
      @NonNull TextView tvGiveGift, @NonNull TextView tvMoneyBrainDesc,
      @NonNull TextView tvOrderThisBook, @NonNull TextView tvTableContents,
      @NonNull TextView tvThankYou, @NonNull TextView tvTopicEight, @NonNull TextView tvTopicFive,
      @NonNull TextView tvTopicFour, @NonNull TextView tvTopicNine, @NonNull TextView tvTopicOne,
      @NonNull TextView tvTopicSeven, @NonNull TextView tvTopicSix, @NonNull TextView tvTopicTen,
      @NonNull TextView tvTopicThree, @NonNull TextView tvTopicTwo,
      @NonNull TextView tvVerifiedPurchase, @NonNull Guideline videoGuideline) {
    this.rootView = rootView;
    this.btnClickToRead = btnClickToRead;
    this.btnPayCash = btnPayCash;
    this.btnPayToken = btnPayToken;
    this.clParentLayout = clParentLayout;
    this.inlineVideoFragmentContainer = inlineVideoFragmentContainer;
    this.ivMoneyBrainBg = ivMoneyBrainBg;
    this.ivMoneyBrainPlay = ivMoneyBrainPlay;
    this.ivNavBack = ivNavBack;
    this.ivReachIcon = ivReachIcon;
    this.ivVerified = ivVerified;
    this.rlGiveGift = rlGiveGift;
    this.rlOrderBook = rlOrderBook;
    this.tvBuyDigital = tvBuyDigital;
    this.tvBuyPhysical = tvBuyPhysical;
    this.tvDescReadBook = tvDescReadBook;
    this.tvForewordBy = tvForewordBy;
    this.tvGiveGift = tvGiveGift;
    this.tvMoneyBrainDesc = tvMoneyBrainDesc;
    this.tvOrderThisBook = tvOrderThisBook;
    this.tvTableContents = tvTableContents;
    this.tvThankYou = tvThankYou;
    this.tvTopicEight = tvTopicEight;
    this.tvTopicFive = tvTopicFive;
    this.tvTopicFour = tvTopicFour;
    this.tvTopicNine = tvTopicNine;
    this.tvTopicOne = tvTopicOne;
    this.tvTopicSeven = tvTopicSeven;
    this.tvTopicSix = tvTopicSix;
    this.tvTopicTen = tvTopicTen;
    this.tvTopicThree = tvTopicThree;
    this.tvTopicTwo = tvTopicTwo;
    this.tvVerifiedPurchase = tvVerifiedPurchase;
    this.videoGuideline = videoGuideline;
  }

  /**
   * Returns the same view object that was handed to bind, after the cast to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and LayoutInflater creates no
   * LayoutParams for it from a parent.
   */
  @NonNull
  public static FragmentMoneyBrainIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyBrainIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets LayoutParams suited to it, but attaching is left
    // to the next step; binding runs after any attach and sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_money_brain_intro, parent, false);
    // Passing true requires a non-null parent, because the inflated root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of this layout, which must be a ScrollView;
   * ViewBindings.findChildViewById searches the root's children and their descendants, never the
   * root itself.
   */
  @NonNull
  public static FragmentMoneyBrainIntroBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A break jumps past the return to the throw below, and the locals declared inside go out of
    // scope there, so no half-filled binding can escape.
    missingId: {
      // Lookup order decides which id is reported; with both btn_click_to_read and tv_topic_two
      // absent, the first check breaks out and only btn_click_to_read is named.
      id = R.id.btn_click_to_read;
      Button btnClickToRead = ViewBindings.findChildViewById(rootView, id);
      if (btnClickToRead == null) {
        break missingId;
      }

      id = R.id.btn_pay_cash;
      Button btnPayCash = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCash == null) {
        break missingId;
      }

      id = R.id.btn_pay_token;
      Button btnPayToken = ViewBindings.findChildViewById(rootView, id);
      if (btnPayToken == null) {
        break missingId;
      }

      id = R.id.cl_parent_layout;
      ConstraintLayout clParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clParentLayout == null) {
        break missingId;
      }

      id = R.id.inlineVideoFragmentContainer;
      FragmentContainerView inlineVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_money_brain_bg;
      ImageView ivMoneyBrainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBrainBg == null) {
        break missingId;
      }

      id = R.id.iv_money_brain_play;
      ImageView ivMoneyBrainPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBrainPlay == null) {
        break missingId;
      }

      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.iv_reach_icon;
      ImageView ivReachIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReachIcon == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.rl_give_gift;
      RelativeLayout rlGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveGift == null) {
        break missingId;
      }

      id = R.id.rl_order_book;
      RelativeLayout rlOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderBook == null) {
        break missingId;
      }

      id = R.id.tv_buy_digital;
      TextView tvBuyDigital = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDigital == null) {
        break missingId;
      }

      id = R.id.tv_buy_physical;
      TextView tvBuyPhysical = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPhysical == null) {
        break missingId;
      }

      id = R.id.tv_desc_read_book;
      TextView tvDescReadBook = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReadBook == null) {
        break missingId;
      }

      id = R.id.tv_foreword_by;
      // The declared type of this local is what makes the generic lookup cast to the platform
      // TextView rather than the custom one.
      android.widget.TextView tvForewordBy = ViewBindings.findChildViewById(rootView, id);
      if (tvForewordBy == null) {
        break missingId;
      }

      id = R.id.tv_give_gift;
      TextView tvGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveGift == null) {
        break missingId;
      }

      id = R.id.tv_money_brain_desc;
      TextView tvMoneyBrainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBrainDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_this_book;
      TextView tvOrderThisBook = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderThisBook == null) {
        break missingId;
      }

      id = R.id.tv_table_contents;
      TextView tvTableContents = ViewBindings.findChildViewById(rootView, id);
      if (tvTableContents == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.tv_topic_eight;
      TextView tvTopicEight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicEight == null) {
        break missingId;
      }

      id = R.id.tv_topic_five;
      TextView tvTopicFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFive == null) {
        break missingId;
      }

      id = R.id.tv_topic_four;
      TextView tvTopicFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFour == null) {
        break missingId;
      }

      id = R.id.tv_topic_nine;
      TextView tvTopicNine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNine == null) {
        break missingId;
      }

      id = R.id.tv_topic_one;
      TextView tvTopicOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicOne == null) {
        break missingId;
      }

      id = R.id.tv_topic_seven;
      TextView tvTopicSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSeven == null) {
        break missingId;
      }

      id = R.id.tv_topic_six;
      TextView tvTopicSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSix == null) {
        break missingId;
      }

      id = R.id.tv_topic_ten;
      TextView tvTopicTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTen == null) {
        break missingId;
      }

      id = R.id.tv_topic_three;
      TextView tvTopicThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicThree == null) {
        break missingId;
      }

      id = R.id.tv_topic_two;
      TextView tvTopicTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTwo == null) {
        break missingId;
      }

      id = R.id.tv_verified_purchase;
      TextView tvVerifiedPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedPurchase == null) {
        break missingId;
      }

      // This is the last check; passing it means every lookup above returned a view.
      id = R.id.video_guideline;
      Guideline videoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoGuideline == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a root of another type with
      // every id present fails with ClassCastException rather than the missing-view message.
      return new FragmentMoneyBrainIntroBinding((ScrollView) rootView, btnClickToRead, btnPayCash,
          btnPayToken, clParentLayout, inlineVideoFragmentContainer, ivMoneyBrainBg, ivMoneyBrainPlay,
          ivNavBack, ivReachIcon, ivVerified, rlGiveGift, rlOrderBook, tvBuyDigital, tvBuyPhysical,
          tvDescReadBook, tvForewordBy, tvGiveGift, tvMoneyBrainDesc, tvOrderThisBook,
          tvTableContents, tvThankYou, tvTopicEight, tvTopicFive, tvTopicFour, tvTopicNine,
          tvTopicOne, tvTopicSeven, tvTopicSix, tvTopicTen, tvTopicThree, tvTopicTwo,
          tvVerifiedPurchase, videoGuideline);
    }
    // id still holds the first id whose lookup returned null, so the message names exactly one
    // view, for example "Missing required view with ID: com.alveren.moneybrain:id/btn_pay_cash".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not returned as null, so every caller of
    // bind or inflate either gets a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
