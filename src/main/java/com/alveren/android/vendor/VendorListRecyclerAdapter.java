/*
 * Shows one vendor's expense or income entries as a RecyclerView list and sends row actions out to
 * the host. Each row shows the amount and date, plus note, receipt and photo buttons whose icon
 * and colour show whether that attachment exists. Tapping a row, a note button or an existing
 * attachment builds a Bundle and passes it to the InteractionListener. A missing attachment opens
 * a camera-or-gallery dialog whose choice goes to ImageCaptureOptions. The isExpense flag picks
 * which analytics event names are tracked.
 */
package com.alveren.android.vendor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.adapters.ExpenseCategoryListAdapter;
import com.alveren.android.utils.Constants;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.CurrencyUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VendorListRecyclerAdapter extends RecyclerView.Adapter<VendorListRecyclerAdapter.CategoryExpenseViewHolder> {
    private BaseToolbarNavigationActivity mContext;
    private List<ExpenseContent> expenseContents;
    /**
     * With this pattern a date formats as, for example, "Monday, Mar 04". Locale.ENGLISH keeps the
     * day and month names in English whatever the device locale is.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("EEEE, MMM dd", Locale.ENGLISH);
    private InteractionListener listener;
    private ExpenseCategoryListAdapter.ImageCaptureOptions imageCaptureOptions;
    /**
     * Set once in the constructor and copied into every preview and note Bundle as "is_expense".
     */
    private boolean isExpense;

    /**
     * The list is kept by reference rather than copied, so refreshList later changes the caller's
     * own list in place.
     */
    public VendorListRecyclerAdapter(BaseToolbarNavigationActivity context, List<ExpenseContent> expenseContents,
                                     boolean isExpense,@NonNull InteractionListener listener,
                                     ExpenseCategoryListAdapter.ImageCaptureOptions imageCaptureOptions) {
        mContext = context;
        this.isExpense = isExpense;
        this.listener = listener;
        this.imageCaptureOptions = imageCaptureOptions;
        this.expenseContents = expenseContents;
    }

    // requestCode RECEIPT_UPLOAD_FLAG is a receipt image, PHOTO_UPLOAD_FLAG a memory image
    private void showImageCaptureMethodPrompt(String expenseId, int requestCode) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialog = inflater.inflate(R.layout.dialog_media_alert, null, false);

        TextView takePhotoTextView = (com.alveren.core.custom.views.TextView) dialog.findViewById(R.id.tv_take_photo);
        TextView useGalleryTextView = (com.alveren.core.custom.views.TextView) dialog.findViewById(R.id.tv_use_gallery);
        TextView titleTextView = (com.alveren.core.custom.views.TextView) dialog.findViewById(R.id.tv_alert_title);
        // Only RECEIPT_UPLOAD_FLAG counts as a receipt. Any other code, including PHOTO_UPLOAD_FLAG,
        // gets the memory title and memory events.
        boolean isReceiptOrMemoryImage = requestCode == Constants.RECEIPT_UPLOAD_FLAG;
        int titleInt = isReceiptOrMemoryImage ? R.string.add_receipt_text : R.string.add_memory_text;
        titleTextView.setText(mContext.getString(titleInt));
        // The dialog is built and shown before the listeners are attached, because both click
        // handlers capture it in order to dismiss it after passing on the request.
        AlertDialog mediaCaptureAlertBox = new AlertDialog.Builder(mContext)
                .setView(dialog)
                .setCancelable(true)
                .show();
        // The event name depends on the income or expense mode and on the request kind. For
        // example, an income row using PHOTO_UPLOAD_FLAG tracks
        // "income_detail_memory_camera_upload".
        takePhotoTextView.setOnClickListener(v -> {
            if(isExpense) {
                GeneralAnalytics.track(isReceiptOrMemoryImage ?
                        "expense_detail_receipt_camera_upload" : "expense_detail_createMemory_camera_upload");
            } else {
                GeneralAnalytics.track(isReceiptOrMemoryImage ?
                        "income_detail_receipt_camera_upload" : "income_detail_memory_camera_upload");
            }
            // The request code and expense id go along with the call, so the captured image can
            // later be matched to the right entry and attachment kind.
            imageCaptureOptions.onCameraButtonClick(requestCode, expenseId);
            if (mediaCaptureAlertBox != null) {
                mediaCaptureAlertBox.dismiss();
            }
        });
        useGalleryTextView.setOnClickListener(v -> {
            if(isExpense) {
                GeneralAnalytics.track(isReceiptOrMemoryImage ?
                        "expense_detail_receipt_gallery_upload" : "expense_detail_createMemory_gallery_upload");
            } else {
                GeneralAnalytics.track(isReceiptOrMemoryImage ?
                        "income_detail_receipt_gallery_upload" : "income_detail_memory_gallery_upload");
            }
            imageCaptureOptions.onGalleryButtonClick(requestCode, expenseId);
            if (mediaCaptureAlertBox != null) {
                mediaCaptureAlertBox.dismiss();
            }
        });

    }

    /**
     * The Bundle keys must match whatever the listener's receiver reads. "isReceiptOrMemoryImage"
     * is true only for RECEIPT_UPLOAD_FLAG, and false for the photo flag.
     */
    private void showImagePreview(String expenseId, String receiptImageUrl, int requestCode) {
        boolean isReceiptOrMemoryImage = requestCode == Constants.RECEIPT_UPLOAD_FLAG;
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", receiptImageUrl);
        bundle.putBoolean("isReceiptOrMemoryImage", isReceiptOrMemoryImage);
        bundle.putBoolean("from_transaction_list", true);
        bundle.putBoolean("is_expense",isExpense);
        bundle.putString("fragment_name_args_key", "ImagePreviewDialog");
        bundle.putString("expense_id", expenseId);
        listener.showImagePreview(bundle);


    }

    /**
     * Clearing and refilling the stored list, then calling notifyDataSetChanged, redraws every row
     * from the new contents.
     */
    public void refreshList(List<ExpenseContent> list){
        expenseContents.clear();
        expenseContents.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * generate a view
     **/
    @NonNull
    @Override
    public CategoryExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row its layout parameters without
        // adding it to the parent; RecyclerView adds it itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vendor_list, parent, false);
        return new CategoryExpenseViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final CategoryExpenseViewHolder holder, int position) {
        // The row is read by the holder's current adapter position. Every click lambda below
        // captures this item, so each action acts on the entry bound at this time.
        final ExpenseContent item = expenseContents.get(holder.getAdapterPosition());

        // The listeners are set again on every bind so that a recycled holder never acts on a
        // previous item. The note analytics event is tracked only in expense mode.
        holder.buttonAddNotes.setOnClickListener(v -> {

            if(isExpense){
                GeneralAnalytics.track("note_clicked_on_vendor_expenses_list");
            }
            Bundle bundle = new Bundle();
            bundle.putString("expense_id", item.getExpenseId());
            bundle.putString("expenses_clicked", item.getCategory());
            bundle.putString("expense_note", item.getExpenseNote());
            bundle.putBoolean("is_expense",isExpense);
            bundle.putBoolean("is_dialog_opened_from_vendor_screen",true);
            listener.onClickAddNote(bundle);
        });


        //on receipts  icon  click
        holder.buttonAddReceipts.setOnClickListener(v -> {
            GeneralAnalytics.track("receipt_clicked_on_vendor_expenses_list");
            // Only a null receipt opens the capture prompt; any non-null value, even an empty
            // string, opens the preview.
            if (item.getReceipt() == null) {
                showImageCaptureMethodPrompt(item.getExpenseId(), Constants.RECEIPT_UPLOAD_FLAG);
            } else {
                showImagePreview(item.getExpenseId(), item.getReceipt(), Constants.RECEIPT_UPLOAD_FLAG);
            }
        });

        //on photos  icon  click
        holder.buttonAddPhotos.setOnClickListener(v -> {
            GeneralAnalytics.track("memory_clicked_on_vendor_expenses_list");
            if (item.getPhoto() == null) {
                showImageCaptureMethodPrompt(item.getExpenseId(), Constants.PHOTO_UPLOAD_FLAG);
            } else {
                showImagePreview(item.getExpenseId(), item.getPhoto(),
                        Constants.PHOTO_UPLOAD_FLAG);
            }
        });

        // If any step in this block throws a NullPointerException, the remaining styling is
        // skipped. The catch then sets the date text once more and swallows any failure from that
        // attempt.
        try {
            // show amount as currency
            holder.textViewAmount.setText(CurrencyUtil.toCurrency(item.getAmount()));
            // show formatted date
            holder.textViewDate.setText(format.format(item.getTransactionConvertedDate()));
            // The notes button turns active only when the note is non-null and non-empty;
            // otherwise it shows the plain icon in the dark text colour.
            if ((item.getExpenseNote() != null) && !TextUtils.isEmpty(item.getExpenseNote())) {
                holder.addNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notes_active, 0, 0, 0);
                holder.addNotes.setTextColor(mContext.getResources().getColor(R.color.reddishPink));
            } else {
                holder.addNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notes, 0, 0, 0);
                holder.addNotes.setTextColor(mContext.getResources().getColor(R.color.textColorDark));
            }

            // Unlike notes, receipts and photos count as present whenever the value is non-null.
            if (item.getReceipt() != null) {
                holder.addReceipts.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_receipt_icon_active, 0, 0, 0);
                holder.addReceipts.setTextColor(mContext.getResources().getColor(R.color.reddishPink));
            } else {
                holder.addReceipts.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_receipt_icon, 0, 0, 0);
                holder.addReceipts.setTextColor(mContext.getResources().getColor(R.color.textColorDark));
            }

            if (item.getPhoto() != null) {
                holder.addPhotos.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera_active_14dp, 0, 0, 0);
                holder.addPhotos.setTextColor(mContext.getResources().getColor(R.color.reddishPink));
            } else {
                holder.addPhotos.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera_14dp, 0, 0, 0);
                holder.addPhotos.setTextColor(mContext.getResources().getColor(R.color.textColorDark));
            }

        } catch (NullPointerException ex) {
            if (!TextUtils.isEmpty(ex.getMessage())) {
                ex.getMessage();
            }
            try {
                // show formatted date
                holder.textViewDate.setText(format.format(item.getTransactionConvertedDate()));
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    e.getMessage();
                }
            }
        }

        // Tapping anywhere on the row passes the whole bound entry to the listener.
        holder.itemView.setOnClickListener((view) -> {
            listener.onTransactionItemClicked(item);
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes only after refreshList or after the
        // caller edits that list.
        return expenseContents.size();
    }

    /**
     * Holds one row's amount and date text views, plus the three attachment labels and the layouts
     * that act as their buttons.
     */
    public class CategoryExpenseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_expense_amount)
        public TextView textViewAmount;

        @BindView(R.id.category_expense_date)
        public TextView textViewDate;

        @BindView(R.id.edit_expense_notes)
        public TextView addNotes;

        @BindView(R.id.edit_expense_photos)
        public TextView addPhotos;

        @BindView(R.id.edit_expense_receipts)
        public TextView addReceipts;

        @BindView(R.id.ll_edit_notes)
        public LinearLayout buttonAddNotes;

        @BindView(R.id.ll_edit_photos)
        public LinearLayout buttonAddPhotos;

        @BindView(R.id.ll_edit_receipts)
        public LinearLayout buttonAddReceipts;

        public CategoryExpenseViewHolder(View item) {
            super(item);
            // Fills the @BindView fields from this row's view; a missing id or wrong view type
            // makes the bind fail here.
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Callbacks for the user's interactions with the list items.
     */
    public interface InteractionListener {
        /**
         * Receives the entry bound to the tapped row.
         */
        void onTransactionItemClicked(@NonNull ExpenseContent expenseContent);

        /**
         * The Bundle carries the expense id, category, current note, expense flag and a flag
         * showing it came from the vendor screen.
         */
        void onClickAddNote(Bundle bundle);

        /**
         * The Bundle carries the image URL, the receipt flag, the expense flag, the expense id and
         * the dialog name "ImagePreviewDialog".
         */
        void showImagePreview(Bundle bundle);

    }

}
