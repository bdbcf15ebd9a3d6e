/*
 * Builds each row of an expense or income list from an ExpenseContent, showing its description,
 * amount and date, and colouring the notes, receipt and photo labels to show which attachments
 * exist. getView asks setupNewExpenseViewHolder for the row, which reuses a recycled row's
 * CategoryExpenseViewHolder through the view tag and then rebinds every click listener for the
 * current item. The notes button opens AddExpenseNoteDialog. The receipt and photo buttons open a
 * camera/gallery chooser that hands off to the host's ImageCaptureOptions, or, when an image
 * already exists, an image preview hosted by DialogContainerFragment. Both dialogs are shown on
 * mFragment's child fragment manager, and isExpense chooses between the expense_ and income_
 * analytics event names.
 */
package com.alveren.android.adapters;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.dialog.AddExpenseNoteDialog;
import com.alveren.android.fragments.dialog.DialogContainerFragment;
import com.alveren.android.utils.Constants;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.FontUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Custom {@link ArrayAdapter} for Categories of Expense
 */

public class ExpenseCategoryListAdapter extends ArrayAdapter<ExpenseContent> {

    /**
     * Chooses the expense_ or income_ analytics event names and is passed as is_expense in both
     * the note and preview dialog bundles.
     */
    private boolean isExpense;
    /**
     * Kept as the activity so the chooser's inflater and AlertDialog get an activity context
     * rather than the adapter's plain Context.
     */
    private BaseToolbarNavigationActivity mContext;
    /**
     * Owner of the child fragment manager on which the note and preview dialogs are shown.
     */
    private Fragment mFragment;
    /**
     * Formats the row date as full weekday, short month and two-digit day, e.g. Tuesday, Mar 05.
     * The fixed English locale keeps day and month names in English whatever the device language,
     * and one instance is shared by all rows.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("EEEE, MMM dd", Locale.ENGLISH);
    /**
     * Host callback that starts camera or gallery capture for the chosen row.
     */
    private ImageCaptureOptions imageCaptureOptions;


    /**
     * Passes layout resource 0 to ArrayAdapter because rows are inflated in
     * setupNewExpenseViewHolder, not by the superclass. The expenses list becomes the adapter's
     * backing data.
     */
    public ExpenseCategoryListAdapter(BaseToolbarNavigationActivity context, Fragment fragment, boolean isExpense,
                                      ImageCaptureOptions imageCaptureOptions, List<ExpenseContent> expenses) {
        super(context, 0, expenses);
        this.isExpense = isExpense;
        mContext = context;
        mFragment = fragment;
        this.imageCaptureOptions = imageCaptureOptions;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // If the list holds a null at this position, the row is returned without any binding.
        ExpenseContent expense = getItem(position);

        return setupNewExpenseViewHolder(expense, convertView, parent);

    }

    /**
     * Inflates a new row or reuses convertView, then sets text, listeners and attachment styling
     * for content. Listeners are replaced on each call, so a recycled row never keeps closures
     * over the item it showed before.
     */
    private View setupNewExpenseViewHolder(ExpenseContent content,
                                           View convertView, @NonNull ViewGroup parent) {

        CategoryExpenseViewHolder viewHolder;
        if (convertView == null) {
            /*
             * Create new Layout and Holder, then store the Holder as
             * the convertView's tag
             */
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.list_category_item_expense_v2, parent, false);
            viewHolder = new CategoryExpenseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            /*
             * Use the convertView's tag to get the holder
             * (and avoid a new call to inflate)
             */
            viewHolder = (CategoryExpenseViewHolder) convertView.getTag();
        }
        // A null item leaves the row as inflated, or as it was last bound, including its old
        // listeners.
        if (null == content)
            return convertView;

        viewHolder.textViewCategory.setText(content.getExpenseDescription());

        // The note dialog's arguments are built at click time, so the note, id and category are
        // read from content when tapped, not when the row was bound.
        viewHolder.buttonAddNotes.setOnClickListener(v -> {
            if (isExpense) {
                GeneralAnalytics.track("expense_detail_note_clicked");
            } else {
                GeneralAnalytics.track("income_detail_note_clicked");
            }
            Bundle bundle = new Bundle();
            bundle.putString("expense_id", content.getExpenseId());
            bundle.putString("expenses_clicked", content.getCategory());
            bundle.putString("expense_note", content.getExpenseNote());
            bundle.putBoolean("is_expense", isExpense);
            // Skips the dialog when the fragment is not attached, because getChildFragmentManager
            // throws for a fragment that is not attached.
            if (mFragment.isAdded()) {
                FragmentManager fm = mFragment.getChildFragmentManager();
                DialogFragment fragment = AddExpenseNoteDialog.newInstance(bundle);
                // The dialog's class name is used as its fragment tag.
                fragment.show(fm, fragment.getClass().getName());
            }
        });

        // No receipt yet opens the camera/gallery prompt; an existing receipt opens the preview.
        // Code RECEIPT_UPLOAD_FLAG picks the receipt title and events downstream, and PHOTO_UPLOAD_FLAG
        // the memory ones.
        viewHolder.buttonAddReceipts.setOnClickListener(v -> {

            if (content.getReceipt() == null) {
                String finalEvent = null;
                if (isExpense) {
                    finalEvent = "expense_detail_upload_receipt_clicked";
                } else {
                    finalEvent = "income_detail_upload_receipt_clicked";
                }
                GeneralAnalytics.track(finalEvent);
                showImageCaptureMethodPrompt(content.getExpenseId(),
                        Constants.RECEIPT_UPLOAD_FLAG);
            } else {
                showImagePreview(content.getExpenseId(), content.getReceipt(),
                        Constants.RECEIPT_UPLOAD_FLAG);
            }
        });

        // Same flow as receipts but for the photo, using code PHOTO_UPLOAD_FLAG.
        viewHolder.buttonAddPhotos.setOnClickListener(v -> {
            if (content.getPhoto() == null) {
                String finalEvent = null;
                if (isExpense) {
                    finalEvent = "expense_detail_create_ memory_clicked";
                } else {
                    finalEvent = "income_detail_memory_clicked";
                }
                GeneralAnalytics.track(finalEvent);
                showImageCaptureMethodPrompt(content.getExpenseId(),
                        Constants.PHOTO_UPLOAD_FLAG);
            } else {
                showImagePreview(content.getExpenseId(), content.getPhoto(),
                        Constants.PHOTO_UPLOAD_FLAG);
            }
        });
        // The amount, the date and the three attachment labels are set in this one block. A
        // NullPointerException part way through leaves the later views as they were, and the
        // handler below then tries the date alone.
        try {
            viewHolder.textViewAmount.setText(CurrencyUtil.toCurrency(content.getAmount()));

            viewHolder.textViewDate.setText(format.format(content.getTransactionConvertedDate()));
            // A non-empty note makes the notes label active (active icon, reddishPink text).
            // Otherwise it is reset to the plain icon and dark text, which matters because a
            // recycled row still shows the previous item's styling.
            if (content.getExpenseNote() != null && !TextUtils.isEmpty(content.getExpenseNote())) {
                viewHolder.addNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notes_active, 0, 0, 0);
                viewHolder.addNotes.setTextColor(getContext().getResources().getColor(R.color.reddishPink));

            } else {
                viewHolder.addNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notes, 0, 0, 0);
                viewHolder.addNotes.setTextColor(getContext().getResources().getColor(R.color.textColorDark));
            }

            // The receipt label uses the same active or plain switch, keyed only on the receipt
            // being non-null, so an empty string still counts as present.
            if (content.getReceipt() != null) {
                viewHolder.addReceipts.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_receipt_icon_active, 0, 0, 0);
                viewHolder.addReceipts.setTextColor(getContext().getResources().getColor(R.color.reddishPink));

            } else {
                viewHolder.addReceipts.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_receipt_icon, 0, 0, 0);
                viewHolder.addReceipts.setTextColor(getContext().getResources().getColor(R.color.textColorDark));
            }

            // The photo label follows the same rule, using the 14dp camera icons.
            if (content.getPhoto() != null) {
                viewHolder.addPhotos.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera_active_14dp, 0, 0, 0);
                viewHolder.addPhotos.setTextColor(getContext().getResources().getColor(R.color.reddishPink));
            } else {
                viewHolder.addPhotos.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera_14dp, 0, 0, 0);
                viewHolder.addPhotos.setTextColor(getContext().getResources().getColor(R.color.textColorDark));
            }
        } catch (NullPointerException exception) {
            if (!TextUtils.isEmpty(exception.getMessage()))
                exception.getMessage();

            // A second attempt at the date by itself. Any exception from it is caught here, so the
            // row is still returned.
            try {
                viewHolder.textViewDate.setText(format.format(content.getTransactionConvertedDate()));
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage()))
                    e.getMessage();

            }

        }

        return convertView;
    }

    /**
     * Shows a camera/gallery chooser. requestCode RECEIPT_UPLOAD_FLAG gives the receipt title and
     * events; any other value gives the memory ones. The same code is handed to imageCaptureOptions.
     */
    private void showImageCaptureMethodPrompt(String expenseId, int requestCode) {
        // Inflated with no parent because the sheet becomes the AlertDialog's content view.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View mediaAlertSheet = inflater.inflate(R.layout.dialog_media_alert,
                null, false);
        TextView takePhoto = (com.alveren.core.custom.views.TextView) mediaAlertSheet.findViewById(R.id.tv_take_photo);
        TextView openGallery = (com.alveren.core.custom.views.TextView) mediaAlertSheet.findViewById(R.id.tv_use_gallery);
        TextView tvTitle = (com.alveren.core.custom.views.TextView) mediaAlertSheet.findViewById(R.id.tv_alert_title);
        // This decides both the chooser title and which analytics names the two buttons send.
        boolean isForReceipt = requestCode == Constants.RECEIPT_UPLOAD_FLAG;
        int title = isForReceipt ? R.string
                .add_receipt_text : R.string.add_memory_text;
        tvTitle.setText(mContext.getString(title));
        // show() returns the dialog already visible. It is kept so that each button can dismiss it
        // after handing off.
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(mediaAlertSheet)
                .setCancelable(true)
                .show();

        takePhoto.setOnClickListener(v -> {
                    if (isExpense) {
                        GeneralAnalytics.track(isForReceipt ? "expense_detail_receipt_camera_upload" :
                                "expense_detail_createMemory_camera_upload");

                    } else {
                        GeneralAnalytics.track(isForReceipt ? "income_detail_receipt_camera_upload" :
                                "income_detail_memory_camera_upload");
                    }
                    // Capture is started before the chooser closes. The host receives the same
                    // requestCode the chooser was opened with, so it knows whether the result is a
                    // receipt or a photo.
                    imageCaptureOptions.onCameraButtonClick(requestCode, expenseId);
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                }
        );
        openGallery.setOnClickListener(v -> {
                    if (isExpense) {
                        GeneralAnalytics.track(isForReceipt ? "expense_detail_receipt_gallery_upload" :
                                "expense_detail_createMemory_gallery_upload");
                    } else {
                        GeneralAnalytics.track(isForReceipt ? "income_detail_receipt_gallery_upload" :
                                "income_detail_memory_gallery_upload");
                    }
                    // Gallery path: same order as the camera path, with the host's gallery
                    // callback.
                    imageCaptureOptions.onGalleryButtonClick(requestCode, expenseId);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * isReceiptOrMemoryImage is true only for RECEIPT_UPLOAD_FLAG. DialogContainerFragment picks the dialog to
     * host from "fragment_name_args_key".
     */
    private void showImagePreview(String expenseId, String imageUrl, int requestCode) {
        boolean isReceiptOrMemoryImage = requestCode == Constants.RECEIPT_UPLOAD_FLAG;

        // Arguments read by the hosted preview. from_transaction_list is always true from this
        // adapter, and expense_id lets the preview act on the right row.
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        bundle.putBoolean("isReceiptOrMemoryImage", isReceiptOrMemoryImage);
        bundle.putBoolean("from_transaction_list", true);
        bundle.putBoolean("is_expense", isExpense);
        bundle.putString("fragment_name_args_key", "ImagePreviewDialog");
        bundle.putString("expense_id", expenseId);
        DialogFragment fragment = DialogContainerFragment.newInstance(bundle,
                null);
        fragment.show(mFragment.getChildFragmentManager(), fragment.getClass().getName());
    }

    /**
     * Implemented by the host to start capture. requestCode is the RECEIPT_UPLOAD_FLAG/PHOTO_UPLOAD_FLAG value this adapter
     * passed, and expenseId identifies the row.
     */
    public interface ImageCaptureOptions {
        void onCameraButtonClick(int requestCode, String expenseId);

        void onGalleryButtonClick(int requestCode, String expenseId);
    }

    /**
     * Caches the row's views so recycled rows skip the findViewById lookups. The six text labels
     * get the default medium font once, when the row is created.
     */
    public class CategoryExpenseViewHolder {

        public TextView textViewCategory;
        public TextView textViewAmount;
        public TextView textViewDate;
        public TextView addNotes;
        public TextView addPhotos;
        public TextView addReceipts;
        public LinearLayout buttonAddNotes;
        public LinearLayout buttonAddReceipts;
        public LinearLayout buttonAddPhotos;

        /**
         * Constructor
         *
         * @param view Root view
         */
        @SuppressLint("WrongViewCast")
        public CategoryExpenseViewHolder(View view) {
            // If a lookup or the font call throws, the exception is caught and the holder is still
            // created with whichever fields were assigned before the failure.
            try {
                textViewCategory = view.findViewById(R.id.category_expense_category);
                textViewAmount = view.findViewById(R.id.category_expense_amount);
                textViewDate = view.findViewById(R.id.category_expense_date);
                addNotes = view.findViewById(R.id.edit_expense_notes);
                addPhotos = view.findViewById(R.id.edit_expense_photos);
                addReceipts = view.findViewById(R.id.edit_expense_receipts);
                buttonAddNotes = view.findViewById(R.id.ll_edit_notes);
                buttonAddReceipts = view.findViewById(R.id.ll_edit_receipts);
                buttonAddPhotos = view.findViewById(R.id.ll_edit_photos);

                // Only the text labels are passed to applyDefaultFont. The three LinearLayout
                // click areas are left out.
                FontUtils.applyDefaultFont(getContext(), new View[]{
                        textViewCategory,
                        textViewAmount,
                        textViewDate,
                        addNotes,
                        addPhotos,
                        addReceipts
                }, FontUtils.STYLE_MEDIUM);
            } catch (Exception exception) {

                if (!TextUtils.isEmpty(exception.getMessage()))
                    exception.getMessage();

            }
        }
    }


}
