/*
 * Shows a list of ExpenseContent transactions as cards, each with a vendor logo or initial badge,
 * a name, amount, date, and note, receipt and memory buttons, and sends each tap either to
 * analytics plus a dialog or to the ImageCaptureOptions listener. setData swaps the list and
 * refreshes it. onCreateViewHolder inflates item_tnx, and each ViewHolder binds its views and
 * records a row height in a static field. onBindViewHolder reads the row's item through the
 * holder, styles the row and sets its click handlers. Receipt and memory taps open a
 * camera-or-gallery prompt when no image exists, or a preview dialog when one does. The isExpense
 * flag and the host fragment's class choose which analytics event names are sent.
 */
package com.alveren.android.trends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.analytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.expenses.ExpenseByCategoryFragment;
import com.alveren.android.fragments.dialog.AddExpenseNoteDialog;
import com.alveren.android.fragments.dialog.DialogContainerFragment;
import com.alveren.android.utils.Constants;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.CurrencyUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrendCategoryTnxRecyclerViewAdapter extends RecyclerView.Adapter<TrendCategoryTnxRecyclerViewAdapter.ViewHolder> {

    private BaseToolbarNavigationActivity  navigationActivity;
    private ImageCaptureOptions mListener;
    private Fragment mCurrentFragment;
    private GeneralAnalytics generalAnalytics;
    /**
     * Chooses between expense and income analytics event names and is passed on to the note and
     * preview dialogs.
     */
    private boolean isExpense;
    /**
     * Formats a date as the full weekday name, the abbreviated month and a two-digit day, always
     * in English.
     */
    private final SimpleDateFormat mDateformat = new SimpleDateFormat("EEEE, MMM dd", Locale.ENGLISH);
    /**
     * Starts empty, so getItemCount returns 0 before setData is called; setData stores the
     * caller's list itself rather than a copy.
     */
    private List<ExpenseContent> mData = new ArrayList<>();
    /**
     * Static, so one value is shared by every adapter instance; ViewHolder layout listeners write
     * it and getTypicalItemHeight reads it.
     */
    private static int typicalItemHeight;

    /**
     * The activity is used for inflating, resources and Glide; the fragment hosts the dialogs and
     * decides which analytics names are used.
     */
    public TrendCategoryTnxRecyclerViewAdapter(BaseToolbarNavigationActivity activity, Fragment currentFragment,boolean isExpense,  ImageCaptureOptions listener) {

        this.navigationActivity = activity;
        this.mCurrentFragment = currentFragment;
        this.isExpense =isExpense;
        this.mListener = listener;
        generalAnalytics = GeneralAnalytics.getInstance();
    }

    /**
     * True only when the host fragment's class is exactly ExpenseByCategoryFragment; because the
     * class names are compared, a subclass does not match.
     */
    private boolean isForExpenseByCategory() {

        return (mCurrentFragment.getClass().getName().equals(ExpenseByCategoryFragment.class.getName()));
    }

    /**
     * Builds and shows a camera-or-gallery chooser for one transaction. The chosen button logs an
     * event, hands imageType and expenseId to mListener, and then closes the dialog.
     */
    private void showImageCaptureMethodPrompt(String expenseId, int imageType) {

        LayoutInflater layoutInflater = LayoutInflater.from(navigationActivity);
        View view = layoutInflater.inflate(R.layout.dialog_media_alert, null, false);
        TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
        TextView tvUseGallery = view.findViewById(R.id.tv_use_gallery);
        TextView tvAlertTitle = view.findViewById(R.id.tv_alert_title);

        // RECEIPT_UPLOAD_FLAG is the receipt image type, PHOTO_UPLOAD_FLAG the memory photo type
        boolean isForReceipt = (imageType == Constants.RECEIPT_UPLOAD_FLAG);

        // Any imageType other than RECEIPT_UPLOAD_FLAG gets the memory title.
        int titleScrId =isForReceipt ?R.string.add_receipt_text :R.string.add_memory_text;

        tvAlertTitle.setText(navigationActivity.getString(titleScrId));

        AlertDialog.Builder mediaDialogPromptBuilder = new AlertDialog.Builder(navigationActivity)
                .setView(view).setCancelable(true);
        // show() both creates and displays the dialog and returns it, so the button handlers below
        // can dismiss it.
        AlertDialog mediaPromptDialog = mediaDialogPromptBuilder.show();

        // For expenses, the event depends on whether the host is the by-category screen; income
        // always logs the income detail event.
        tvTakePhoto.setOnClickListener(v->{

            // Camera upload events from expenses by category, expense details or income details

            if(isExpense){

                if(isForExpenseByCategory()){
                    generalAnalytics.track(isForReceipt? "receipt_camera_clicked_on_expenses_by_category" : "memory_camera_clicked_on_expenses_by_category");
                } else {
                    generalAnalytics.track(isForReceipt? "expense_detail_receipt_camera_upload": "expense_detail_createMemory_camera_upload");
                }
            } else {
                generalAnalytics.track( isForReceipt? "income_detail_receipt_camera_upload" : "income_detail_memory_camera_upload");
            }

            // The listener is called before the dismiss, so it gets the request while the prompt
            // is still on screen.
            mListener.onCameraButtonClick(imageType, expenseId);

            if(mediaPromptDialog!= null) mediaPromptDialog.dismiss();
        });

        tvUseGallery.setOnClickListener(v->{
            // Gallery upload events from expenses by category, expense details or income details

            if(isExpense){

                if(isForExpenseByCategory()){
                    generalAnalytics.track(isForReceipt? "receipt_gallery_clicked_on_expenses_by_category" : "memory_gallery_clicked_on_expenses_by_category");
                } else {
                    generalAnalytics.track(isForReceipt? "expense_detail_receipt_gallery_upload": "expense_detail_createMemory_gallery_upload");
                }
            } else {
                generalAnalytics.track( isForReceipt? "income_detail_receipt_gallery_upload" : "income_detail_memory_gallery_upload");
            }

            mListener.onGalleryButtonClick(imageType,expenseId);

            if(mediaPromptDialog!= null) mediaPromptDialog.dismiss();
        });


    }

    /**
     * Opens the image preview through DialogContainerFragment, hosted in the current fragment's
     * child fragment manager, with the image URL and transaction flags in its arguments.
     */
    private void showImagePreview(String txnId, String photoUrl, int itemType) {

        // Any type other than RECEIPT_UPLOAD_FLAG is treated as a memory photo.
        boolean isForReceipt = (itemType == Constants.RECEIPT_UPLOAD_FLAG);

        Bundle args = new Bundle();
        args.putString("imageUrl", photoUrl);
        args.putBoolean("isReceiptOrMemoryImage", isForReceipt);

        // On the by-category screen this key is left out entirely rather than set to false.
        if(!isForExpenseByCategory()){
            args.putBoolean("from_transaction_list",true);
        }
        args.putBoolean("is_expense",isExpense);
        args.putString("fragment_name_args_key", "ImagePreviewDialog");
        args.putString("expense_id",txnId);
        args.putString("origin_fragment",mCurrentFragment.getClass().getName());

        DialogFragment dialogFragment = DialogContainerFragment.newInstance(args, null);
        dialogFragment.show(mCurrentFragment.getChildFragmentManager(), dialogFragment.getClass().getName());
    }

    /**
     * A null list is ignored and the old data stays. Otherwise the given list is kept by reference
     * and every row is rebound.
     */
    public void setData(List<ExpenseContent> data){
        if (data == null)
            return;

        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The item comes from the holder's adapter position, not the position argument, and the
        // click lambdas below capture this item as it was at bind time.
        ExpenseContent singleItem = holder.getCurrentItem();


        // Without a logo URL the row shows a badge with the uppercased first character of the
        // description, so "coffee" gives "C". An empty description leaves the badge text as it
        // was.
        if(TextUtils.isEmpty(singleItem.getBusinessLogoUrl())){
            holder.tvVendorBadge.setVisibility(View.VISIBLE);
            holder.ivVendorLogo.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(singleItem.getExpenseDescription())){

                holder.tvVendorBadge.setText(singleItem.getExpenseDescription().substring(0,1).toUpperCase());
            }

        }  else {
            holder.ivVendorLogo.setVisibility(View.VISIBLE);
            holder.tvVendorBadge.setVisibility(View.GONE);
            // Once the fragment has saved its state, Glide loading is skipped and the logo view
            // keeps whatever it showed before.
            if (!mCurrentFragment.isStateSaved()) {

                // DiskCacheStrategy.RESOURCE stores the decoded, transformed image on disk rather
                // than the original download.
                Glide.with(navigationActivity).load(singleItem.getBusinessLogoUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.ivVendorLogo);
            }
        }

        holder.tvVendorName.setText(singleItem.getExpenseDescription());
        // Logs an event, then opens AddExpenseNoteDialog with the transaction id, category,
        // current note and host class.
        holder.btnAddNote.setOnClickListener(view ->{

            if(isExpense){

                if(isForExpenseByCategory()){
                    generalAnalytics.track("note_clicked_on_expenses_by_category");
                } else {
                    generalAnalytics.track("expense_detail_note_clicked");
                }
            } else {
                generalAnalytics.track("income_detail_note_clicked");
            }

            Bundle argumentsMap = new Bundle();
            argumentsMap.putString("expense_id" ,singleItem.getExpenseId());
            argumentsMap.putString("expenses_clicked", singleItem.getCategory());
            argumentsMap.putString("expense_note", singleItem.getExpenseNote());
            argumentsMap.putBoolean("is_expense",isExpense);
            argumentsMap.putString("origin_fragment",mCurrentFragment.getClass().getName());

            // getChildFragmentManager needs an attached fragment, so while the fragment is not
            // added the tap only logs the event.
            if (mCurrentFragment.isAdded()){

                DialogFragment dialogFragment = AddExpenseNoteDialog.newInstance(argumentsMap);
                dialogFragment.show(mCurrentFragment.getChildFragmentManager(), dialogFragment.getClass().getName());
            }

        });

        holder.btnAddReceipt.setOnClickListener(view -> {
            // A null receipt means none exists yet, so the tap offers capture. Any non-null value,
            // even an empty string, is passed to the preview as the image URL.
            if (singleItem.getReceipt() == null){

                // Unlike the note handler, the by-category check comes first here, so it wins
                // regardless of isExpense.
                if(isForExpenseByCategory()){
                    generalAnalytics.track("receipt_clicked_on_expenses_by_category");
                } else if (isExpense){
                    generalAnalytics.track("expense_detail_upload_receipt_clicked");
                } else {
                    generalAnalytics.track("income_detail_upload_receipt_clicked");
                }

                showImageCaptureMethodPrompt(singleItem.getExpenseId(), Constants.RECEIPT_UPLOAD_FLAG);
            } else {

                showImagePreview(singleItem.getExpenseId(), singleItem.getReceipt(), Constants.RECEIPT_UPLOAD_FLAG);
            }

        });

        holder.btnAddMemory.setOnClickListener(view -> {

            // Follows the same flow as receipts, using the photo field and PHOTO_UPLOAD_FLAG.
            if (singleItem.getPhoto() == null){

                if(isForExpenseByCategory()){
                    generalAnalytics.track("memory_clicked_on_expenses_by_category");
                } else if (isExpense){
                    generalAnalytics.track("expense_detail_create_ memory_clicked");
                } else {
                    generalAnalytics.track("income_detail_memory_clicked");
                }

                showImageCaptureMethodPrompt(singleItem.getExpenseId(), Constants.PHOTO_UPLOAD_FLAG);
            } else {

                showImagePreview(singleItem.getExpenseId(), singleItem.getPhoto(), Constants.PHOTO_UPLOAD_FLAG);
            }

        });


        // The logo, the badge and the go-to-vendor text all report the same vendor tap.
        holder.btnGotoVendorPage.setOnClickListener(view -> mListener.onGotoVendorClick(singleItem));

        holder.ivVendorLogo.setOnClickListener(view -> mListener.onGotoVendorClick(singleItem));

        holder.tvVendorBadge.setOnClickListener(view -> mListener.onGotoVendorClick(singleItem));

        // The detail container and the whole row both report the card tap.
        holder.containerTnxDetail.setOnClickListener(v -> mListener.onTransactionDetailCardClick(singleItem));

        holder.itemView.setOnClickListener(v -> mListener.onTransactionDetailCardClick(singleItem));


        // The amount, date, icon states and margin are all set inside one try, so a
        // NullPointerException from any step is recorded and skips the steps after it.
        try {
            holder.tvTnxAmt.setText(CurrencyUtil.toCurrency(singleItem.getAmount()));

            holder.tvTxnDate.setText(mDateformat.format(singleItem.getTransactionConvertedDate()));

            // A non-empty note gets the active icon and reddishPink text. Each branch sets both
            // icon and color because a recycled holder keeps the previous row's styling.
            if (singleItem.getExpenseNote() !=null && !TextUtils.isEmpty(singleItem.getExpenseNote())) {
                holder.tvEditNote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notes_active, 0, 0, 0);
                holder.tvEditNote.setTextColor(navigationActivity.getResources().getColor(R.color.reddishPink));
            } else {
                holder.tvEditNote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notes, 0, 0, 0);
                holder.tvEditNote.setTextColor(navigationActivity.getResources().getColor(R.color.textColorDark));
            }

            // The receipt and memory indicators follow the same pattern but only check for null.
            if (singleItem.getReceipt() !=null) {
                holder.tvEditReceipt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_receipt_icon_active, 0, 0, 0);
                holder.tvEditReceipt.setTextColor(navigationActivity.getResources().getColor(R.color.reddishPink));
            } else {
                holder.tvEditReceipt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_receipt_icon, 0, 0, 0);
                holder.tvEditReceipt.setTextColor(navigationActivity.getResources().getColor(R.color.textColorDark));
            }

            if (singleItem.getPhoto() !=null) {
                holder.tvEditMemory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera_active_14dp, 0, 0, 0);
                holder.tvEditMemory.setTextColor(navigationActivity.getResources().getColor(R.color.reddishPink));
            } else {
                holder.tvEditMemory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera_14dp, 0, 0, 0);
                holder.tvEditMemory.setTextColor(navigationActivity.getResources().getColor(R.color.textColorDark));
            }



            // Only the last row gets the bottom allowance margin. The others are reset to 0,
            // because a recycled holder may have been the last row before; with 5 items, only
            // adapter position 4 gets the margin.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            if (holder.getAdapterPosition() == mData.size()-1) {
                lp.bottomMargin = (int) navigationActivity.getResources().getDimension(R.dimen.txn_card_list_bottom_allowance);
            } else {
                lp.bottomMargin = 0;
            }


            holder.itemView.setLayoutParams(lp);

        } catch (NullPointerException ex){
            // After recording the error, the date is set again on its own, so a failure in the
            // amount or styling does not leave it blank. A second failure is also recorded.
            FirebaseCrashlytics.getInstance().recordException(ex);

            try {
                holder.tvTxnDate.setText(mDateformat.format(singleItem.getTransactionConvertedDate()));
            } catch (Exception exc){
                FirebaseCrashlytics.getInstance().recordException(exc);
            }

        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so the layout params are built for the parent while RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(navigationActivity).inflate(R.layout.item_tnx, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns 0 until some holder has been laid out with a positive height.
     */
    public int getTypicalItemHeight() {
        return typicalItemHeight;
    }

    /**
     * Not static, so getCurrentItem can read the adapter's mData.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Hides RecyclerView.ViewHolder's own itemView field; the constructor assigns the same
         * view to both.
         */
        public View itemView;
        @BindView(R.id.iv_vendor_logo) public ImageView ivVendorLogo;
        @BindView(R.id.tv_vendor_badge) public TextView tvVendorBadge;
        @BindView(R.id.tv_bus_vend_name) public TextView tvVendorName;
        @BindView(R.id.tv_go_to_vendor_page) public TextView btnGotoVendorPage;
        @BindView(R.id.tv_tnx_date) public TextView tvTxnDate;
        @BindView(R.id.tv_tnx_amt) public TextView tvTnxAmt;
        @BindView(R.id.ll_edit_notes) public LinearLayout btnAddNote;
        @BindView(R.id.ll_edit_receipts) public LinearLayout btnAddReceipt;
        @BindView(R.id.ll_edit_photos) public LinearLayout btnAddMemory;
        @BindView(R.id.edit_txn_notes) public TextView tvEditNote;
        @BindView(R.id.edit_tnx_receipts) public TextView tvEditReceipt;
        @BindView(R.id.edit_tnx_photos) public TextView tvEditMemory;
        @BindView(R.id.container_upper_slit) public ConstraintLayout containerTnxDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
            // Fills the @BindView fields through the matching ViewBinding class; they are null
            // before this call.
            ButterKnife.bind(this, itemView);
            // Each holder records its height at its first layout with a positive height and then
            // removes the listener, so later holders overwrite the shared static value.
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(itemView.getHeight() > 0) {
                        typicalItemHeight = itemView.getHeight();
                        itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }

        public ExpenseContent getCurrentItem(){

            // Indexes mData with the holder's current adapter position.
            return mData.get(getAdapterPosition());
        }

        public View getItemView() {
            return itemView;
        }
    }

    /**
     * Callbacks for the row and its image actions. Image callbacks receive RECEIPT_UPLOAD_FLAG for a
     * receipt or PHOTO_UPLOAD_FLAG for a memory photo.
     */
    public interface ImageCaptureOptions{

        void onCameraButtonClick(int imageType, String expenseId);

        void onGalleryButtonClick(int imageType, String expenseId);

        /**
         * Fired both from the detail container and from the whole row.
         */
        void onTransactionDetailCardClick(ExpenseContent tnxModel);

        /**
         * Fired from the logo, the initial badge and the go-to-vendor text.
         */
        void onGotoVendorClick(ExpenseContent tnxModel);
    }
}
