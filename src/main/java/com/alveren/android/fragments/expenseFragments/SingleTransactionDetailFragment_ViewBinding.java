/*
 * Binds the single transaction detail screen. After the base class binds the shared note, receipt
 * and memory views, it looks up 29 more views: the transaction header, category row, SMS bottom
 * sheet, spending breakdown list, app bot prompt, save button, and the vendor avatar, business
 * name and review area. Every lookup is required, so a layout that lacks any of these ids, or
 * holds a view of another class under one, makes the constructor throw. No click listeners are
 * attached here, so unbind only nulls the fields and then calls the base unbind.
 */
package com.alveren.android.fragments.expenseFragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingleTransactionDetailFragment_ViewBinding extends BaseNoteReceiptMemoryFragment_ViewBinding {
  /**
   * Separate from the base's private reference and typed to this fragment, which is needed to
   * reach the fields only it has.
   */
  private SingleTransactionDetailFragment target;

  @UiThread
  public SingleTransactionDetailFragment_ViewBinding(SingleTransactionDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Header texts: business name, date and amount of the transaction.
    target.transactionBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'transactionBusinessName'", TextView.class);
    target.transactionDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'transactionDate'", TextView.class);
    target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_detail_amount, "field 'transactionAmount'", TextView.class);
    // civ_cat_image is bound as a plain ImageView, which accepts any ImageView subclass placed
    // under that id.
    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.civ_cat_image, "field 'categoryIcon'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'categoryName'", TextView.class);
    target.chevArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_expand_more, "field 'chevArrowDown'", ImageView.class);
    // Views for the SMS bottom sheet: the overlay frame, the sheet itself and its text; its close
    // control is bound further down.
    target.alphaDecoration = Utils.findRequiredViewAsType(source, R.id.frame_alpha_decoration, "field 'alphaDecoration'", FrameLayout.class);
    target.bottomSheetView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_sms, "field 'bottomSheetView'", RelativeLayout.class);
    target.smsContent = Utils.findRequiredViewAsType(source, R.id.tv_sms_content, "field 'smsContent'", TextView.class);
    // Spending breakdown section: its layout, divider, add-smaller-expense button, the
    // RecyclerView of parts and the remainder amount text.
    target.spendingBreakdownLayout = Utils.findRequiredViewAsType(source, R.id.broken_expense_list_layout, "field 'spendingBreakdownLayout'", RelativeLayout.class);
    target.appBotLayout = Utils.findRequiredViewAsType(source, R.id.rel_app_bot_layout, "field 'appBotLayout'", RelativeLayout.class);
    // Both dividers are looked up untyped, as plain Views.
    target.incomeDiv = Utils.findRequiredView(source, R.id.view_income_div, "field 'incomeDiv'");
    target.spendingBreakdownDiv = Utils.findRequiredView(source, R.id.view_breakdown_div, "field 'spendingBreakdownDiv'");
    target.appBotPrompt = Utils.findRequiredViewAsType(source, R.id.tv_app_bot_prompt, "field 'appBotPrompt'", TextView.class);
    target.btnAddSmallerExpense = Utils.findRequiredViewAsType(source, R.id.btn_add_smaller_expense, "field 'btnAddSmallerExpense'", RelativeLayout.class);
    target.brokenDownRecycler = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'brokenDownRecycler'", RecyclerView.class);
    target.remainderAmountView = Utils.findRequiredViewAsType(source, R.id.tv_remainder_amt, "field 'remainderAmountView'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv_parent, "field 'sv'", ScrollView.class);
    // btn_save is bound as a plain field with no click listener from this class, unlike the manual
    // entry binding, which wires it to onClickSave.
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'saveButton'", Button.class);
    target.closeBottomSheet = Utils.findRequiredViewAsType(source, R.id.tv_close_sms_btn, "field 'closeBottomSheet'", TextView.class);
    // The avatar must be a CircleImageView in the layout, or the typed lookup throws.
    target.imgVendorAvatar = Utils.findRequiredViewAsType(source, R.id.img_vendor_avatar, "field 'imgVendorAvatar'", CircleImageView.class);
    // The vendor area containers are typed as ViewGroup, so any layout class in the XML passes the
    // cast.
    target.containerNoBusinessName = Utils.findRequiredViewAsType(source, R.id.container_no_business_name, "field 'containerNoBusinessName'", ViewGroup.class);
    target.containerVendorReviewed = Utils.findRequiredViewAsType(source, R.id.container_expense_vendor_reviewed, "field 'containerVendorReviewed'", ViewGroup.class);
    target.containerVendorNotReviewed = Utils.findRequiredViewAsType(source, R.id.container_expense_vendor_not_reviewed, "field 'containerVendorNotReviewed'", ViewGroup.class);
    target.tvHaventReviewedVendor = Utils.findRequiredViewAsType(source, R.id.tv_format_you_havent_reviewed_vendor, "field 'tvHaventReviewedVendor'", TextView.class);
    // Rating bar from the SimpleRatingBar library, followed by the action texts for adding a
    // business name, adding a review or editing one.
    target.reviewsRatingBar = Utils.findRequiredViewAsType(source, R.id.srb_review, "field 'reviewsRatingBar'", SimpleRatingBar.class);
    target.tvAddBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_action_add_business_name, "field 'tvAddBusinessName'", TextView.class);
    target.tvAddReview = Utils.findRequiredViewAsType(source, R.id.tv_action_add_review, "field 'tvAddReview'", TextView.class);
    target.tvEditYourReview = Utils.findRequiredViewAsType(source, R.id.tv_action_edit_your_review, "field 'tvEditYourReview'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleTransactionDetailFragment target = this.target;
    // Throws on a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionBusinessName = null;
    target.transactionDate = null;
    target.transactionAmount = null;
    target.categoryIcon = null;
    target.categoryName = null;
    target.chevArrowDown = null;
    target.alphaDecoration = null;
    target.bottomSheetView = null;
    target.smsContent = null;
    target.spendingBreakdownLayout = null;
    target.appBotLayout = null;
    target.incomeDiv = null;
    target.spendingBreakdownDiv = null;
    target.appBotPrompt = null;
    target.btnAddSmallerExpense = null;
    target.brokenDownRecycler = null;
    target.remainderAmountView = null;
    target.sv = null;
    target.saveButton = null;
    target.closeBottomSheet = null;
    target.imgVendorAvatar = null;
    target.containerNoBusinessName = null;
    target.containerVendorReviewed = null;
    target.containerVendorNotReviewed = null;
    target.tvHaventReviewedVendor = null;
    target.reviewsRatingBar = null;
    target.tvAddBusinessName = null;
    target.tvAddReview = null;
    target.tvEditYourReview = null;

    // Last, so the shared views are cleared after this screen's own.
    super.unbind();
  }
}
