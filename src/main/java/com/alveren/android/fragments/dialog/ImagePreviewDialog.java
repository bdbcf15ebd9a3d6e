/*
 * Shows a full-size receipt or photo inside a DialogContainerFragment and lets the user close it,
 * save it to the gallery or delete it. onCreateView reads the arguments into the isReceipt,
 * isExpense and isFromVendor flags and the image source. The click handler, the permission
 * callback and the network callbacks then read those flags to pick analytics events and broadcast
 * actions. The bitmap field is shared: it is filled from the arguments or by a background Glide
 * load, and saveImage writes it out. Deleting goes through ExpenseController, with this fragment
 * as callback, or through an OnDeleteButtonClicked listener. A successful server delete clears the
 * matching URL and writes the record back to the local database.
 */
package com.alveren.android.fragments.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alveren.analytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.utils.Constants;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.image.ImageDeleteSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.expenses.ExpenseByCategoryFragment;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.ShareUtils;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.Button;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Helper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutionException;

public class ImagePreviewDialog extends BaseFragment implements View.OnClickListener, HttpCallBackInterface {

    @BindView(R.id.btn_save_to_gallery) public Button saveToGalleryBtn;

    @BindView(R.id.btn_cancel) public ImageView cancelBtn;

    @BindView(R.id.iv_full_image) public ImageView fullImage;

    @BindView(R.id.btn_delete_image) public Button deleteBtn;


    /**
     * Image kept for saving to the gallery. It is null until set from the arguments or by
     * convertToBitmap's thread, and it is cleared when the view or the fragment goes away.
     */
    public Bitmap bitmap;
    /**
     * These URLs, together with expenseCategory and expenseNotes, are refreshed from the local
     * database in onSuccess. saveToDatabase can then write the record back with only the deleted
     * URL set to null.
     */
    public String receiptDownloadUrl;
    public String photoDownloadUrl;
    public DialogContainerFragment parent;
    private String imageUrl;
    public String expenseCategory;
    public String expenseNotes;

    public static final String EXTRA_IMAGE_TYPE = "extra_image_type";
    public static final String ACTION_IMAGE_SAVED = "ImagePreviewDialog.action_image_saved";
    public static final String ACTION_IMAGE_VIEWED = "ImagePreviewDialog.action_image_viewed";
    public static final String ACTION_IMAGE_DELETED = "ImagePreviewDialog.action_image_deleted";

    public static final String ARG_IMAGE_URL = "imageUrl";
    private static final String ARG_IMAGE = "imageBitmap";
    public static final String ARG_IS_RECEIPT = "isReceiptOrMemoryImage";
    public static final String ARG_IS_EXPENSE = "is_expense";
    public static final String ARG_FROM_TRANS_LIST = "from_transaction_list";


    /**
     * Set only from the expense_id argument. When it is empty, deletes go to deleteImageOnS3, and
     * neither saveToDatabase nor updateListView does anything.
     */
    private String expenseId;
    public ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();

    /**
     * Assigned in onAttach only when the host activity is a BaseToolbarNavigationActivity. It is
     * used for Glide, toasts, permissions and local broadcasts.
     */
    private BaseToolbarNavigationActivity navigationActivity;
    private GeneralAnalytics generalAnalytics;
    private boolean isReceipt;
    private boolean isExpense;
    private boolean isFromVendor;
    /**
     * Set only through newInstanceWithBundle. When present, deletion is handed to it instead of
     * the network controller.
     */
    private OnDeleteButtonClicked imageDeleteListener;

    /**
     * Returns false when no arguments were set.
     */
    private boolean isFromTransList() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getBoolean(ARG_FROM_TRANS_LIST, false);
        }
        return false;
    }

    /**
     * True when the origin_fragment argument holds the fully qualified class name of
     * ExpenseByCategoryFragment. This origin is checked first for the viewed event, but after the
     * vendor and transaction-list checks for save and delete.
     */
    private boolean isOriginExpenseByCategory() {
        Bundle args = getArgs();
        String originFragment = args.getString("origin_fragment");
        return ExpenseByCategoryFragment.class.getName().equals(originFragment);
    }

    private void convertToBitmap(String url) {
        if (isAdded()) {
            // loads the full bitmap off the main thread so it can be saved to the gallery later
            new Thread(() -> {
                try {
                    // get() blocks this worker thread until the load finishes, and the result
                    // lands in the shared bitmap field. A save tapped before then finds bitmap
                    // null and does nothing. Failures are reported to Crashlytics and leave bitmap
                    // unchanged.
                    bitmap = Glide.with(navigationActivity).asBitmap().load(url).into(-1, -1).get();
                } catch (InterruptedException | ExecutionException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Setting either key here makes onCreateView read the image arguments, because that block runs
     * only when ARG_IMAGE or ARG_IS_RECEIPT is present.
     */
    public static ImagePreviewDialog newInstance(Bitmap bitmap, boolean isReceipt) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_IMAGE, bitmap);
        args.putBoolean(ARG_IS_RECEIPT, isReceipt);

        ImagePreviewDialog fragment = new ImagePreviewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is kept in a field, not in the arguments; the caller supplies every other
     * argument through args.
     */
    public static ImagePreviewDialog newInstanceWithBundle(Bundle args, OnDeleteButtonClicked listener) {
        ImagePreviewDialog fragment = new ImagePreviewDialog();
        fragment.imageDeleteListener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save_to_gallery) {
            // Request code PERM_STORAGE must match the check in onRequestPermissionsResult.
            if (!Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                com.alveren.android.utils.Helper.askForAppPermission(navigationActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERM_STORAGE);
            } else {
                saveImage();
            }
        } else if (id == R.id.btn_cancel) {
            // Close events are tracked only for the transaction-list or category origins, and the
            // category origin always counts as an expense.
            if (isFromTransList() || isOriginExpenseByCategory()) {
                if (isExpense || isOriginExpenseByCategory())
                    generalAnalytics.track(isReceipt ? "expense_detail_receipt_viewer_closed" : "expense_detail_memory_viewer_closed");
                else generalAnalytics.track(isReceipt ? "income_detail_receipt_viewer_closed" : "income_detail_memory_viewer_closed");
            }
            // Dismisses through the static container reference rather than the parent field.
            DialogContainerFragment.dialogContainerFragment.dismiss();
        } else if (id == R.id.btn_delete_image) {
            String imageType = isReceipt ? "receipt" : "photo";
            // Set before getExpenseController reads it, so the controller is built with progress
            // shown; onResume resets it to false.
            DialogContainerFragment.shouldProgressShowInExpenseDetail = true;
            if (imageDeleteListener == null) {
                // With an expense id, the server delete is tied to the expense and the access
                // token; without one, only the stored file at imageUrl is removed. Either way the
                // outcome arrives in onSuccess or onFailure.
                if (!TextUtils.isEmpty(expenseId)) {
                    getExpenseController().deleteImage(expenseId, StringUtil.accessTokenValidator(),
                            imageType, imageUrl);
                } else {
                    getExpenseController().deleteImageOnS3(imageUrl);
                }
            } else {
                // The listener receives receipt or photo plus the URL, and the dialog closes at
                // once without waiting for any result.
                imageDeleteListener.onDeleteButtonClicked(imageType, imageUrl);
                DialogContainerFragment.dialogContainerFragment.dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalAnalytics = GeneralAnalytics.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_view_receipt, container, false);
        ButterKnife.bind(this, view);

        // parent stays null when this fragment is not hosted by a DialogContainerFragment, and in
        // that case onSuccess skips its direct dismissal.
        if (getParentFragment() instanceof DialogContainerFragment) {
            parent = (DialogContainerFragment) getParentFragment();
        }

        Bundle args = getArguments();
        if (args != null) {
            // The image fields are read only if one of these two keys exists; otherwise the flags
            // keep their false defaults.
            if (args.containsKey(ARG_IMAGE) || args.containsKey(ARG_IS_RECEIPT)) {
                bitmap = args.getParcelable(ARG_IMAGE);
                isReceipt = args.getBoolean(ARG_IS_RECEIPT);
                imageUrl = args.getString(ARG_IMAGE_URL);
                isExpense = args.getBoolean(ARG_IS_EXPENSE);
                isFromVendor = args.getBoolean("is_dialog_opened_from_vendor_screen",
                        false);
                // A passed bitmap wins over the URL. For a URL, Glide displays it and
                // convertToBitmap separately loads a full bitmap for saving.
                if (bitmap != null) {
                    fullImage.setImageBitmap(bitmap);
                } else if (imageUrl != null) {
                    Glide.with(navigationActivity)
                            .load(imageUrl)
                            .into(this.fullImage);
                    convertToBitmap(imageUrl);
                }
                // At most one viewed event is tracked, checked in order: category origin, vendor
                // screen, then transaction list.
                if (isOriginExpenseByCategory()) {
                    generalAnalytics.track(isReceipt ? "receipt_viewed_on_expenses_by_category" : "memory_viewed_on_expenses_by_category");
                }
                else if (isFromVendor) {
                    if (isReceipt) generalAnalytics.track("receipt_viewed_on_vendor_expenses_list");
                    else generalAnalytics.track("memory_viewed_on_vendor_expenses_list");
                } else if (isFromTransList()) {
                    if (isExpense)
                        generalAnalytics.track(isReceipt ? "expense_detail_receipt_viewed" : "expense_detail_memory_viewed");
                    else
                        generalAnalytics.track(isReceipt ? "income_detail_receipt_viewed" : "income_detail_memory_viewed");
                }
            }
            // The delete button is made visible only when an expense_id argument is present.
            if (args.containsKey("expense_id")) {
                expenseId = args.getString("expense_id");
                deleteBtn.setVisibility(View.VISIBLE);
            }
        }
        // The viewed broadcast goes out for every origin except the transaction list, even when no
        // arguments were read.
        if (!isFromTransList()) {
            sendBroadcast(new Intent(ACTION_IMAGE_VIEWED)
                    .putExtra(ARG_IS_RECEIPT, isReceipt));
        }
        saveToGalleryBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bitmap reference and the view's image, so the large bitmap is not held after
        // the view is gone.
        bitmap = null;
        fullImage.setImageBitmap(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        bitmap = null;
        fullImage.setImageBitmap(null);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. Any other outcome, including a different request
        // code, shows the permission-denied toast.
        if (requestCode == Constants.PERM_STORAGE
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveImage();
        } else {
            Toast.makeText(navigationActivity, getString(R.string.permission_denied, "Gallery access"),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing while bitmap is still null. The file name is built from the current time, for
     * example 1234567 gives Reach_1234567.png. A non-null return from ShareUtils.store counts as
     * success.
     */
    private void saveImage() {
        if (bitmap != null) {
            String type = isReceipt ? "receipt" : "photo";
            String imageUrl = "Reach_" + System.currentTimeMillis() + ".png";
            if (ShareUtils.store(navigationActivity, bitmap, imageUrl) != null) {
                Toast.makeText(navigationActivity, "Image saved", Toast.LENGTH_SHORT).show();
                // Analytics takes priority over the ACTION_IMAGE_SAVED broadcast, checked in
                // order: vendor, transaction list, then category origin. The broadcast carrying
                // receipt or photo is sent only when none of these match.
                if (isFromVendor) {
                    generalAnalytics.track(isReceipt?"receipt_saved_to_gallery_on_vendor_expenses_list" : "memory_saved_to_gallery_on_vendor_expenses_list");
                } else if (isFromTransList()) {
                    if (isExpense)
                        generalAnalytics.track(isReceipt ? "Expense_detail_receipt_saved" : "Expense_detail_creatememory_saved");
                    else
                        generalAnalytics.track(isReceipt ? "income_detail_receipt_saved" : "income_detail_memory_saved");
                }
                else if (isOriginExpenseByCategory()) {
                    generalAnalytics.track(isReceipt? "receipt_saved_to_gallery_on_expenses_by_category" : "memory_saved_to_gallery_on_expenses_by_category");
                }
                else {
                    sendBroadcast(new Intent(ACTION_IMAGE_SAVED).putExtra(EXTRA_IMAGE_TYPE, type));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag set by the delete click, so later controllers start without the progress
        // indicator until the next delete.
        DialogContainerFragment.shouldProgressShowInExpenseDetail = false;
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Errors from the ExpenseController request are handed to the activity.
        navigationActivity.handleErrorResponse(errorResponse);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Reloads the expense from the local database, so the other fields that saveToDatabase
        // writes back keep their stored values.
        if (!TextUtils.isEmpty(expenseId)) {
            ExpenseContent expenseContent =
                    expenseDbHelper.getExpensesById(expenseId);
            expenseNotes = expenseContent.getExpenseNote();
            receiptDownloadUrl = expenseContent.getReceipt();
            photoDownloadUrl = expenseContent.getPhoto();
            expenseCategory = expenseContent.getCategory();
        }
        // Only a delete response triggers the update; other success types just refresh the fields
        // above.
        if (response instanceof ImageDeleteSuccessResponse) {
            if (isReceipt) {
                receiptDownloadUrl = null;
            } else {
                photoDownloadUrl = null;
            }
            if (isFromVendor) {
                generalAnalytics.track(isReceipt ? "receipt_deleted_on_vendor_expenses_list" :
                        "memory_deleted_on_vendor_expenses_list");
            }
            else if (isFromTransList()) {
                if (isExpense) generalAnalytics.track(isReceipt ? "expense_detail_receipt_deleted": "expense_detail_memory_deleted");
                else generalAnalytics.track(isReceipt ? "income_detail_receipt_deleted" : "income_detail_memory_deleted");
            }
            else if (isOriginExpenseByCategory()) {
                generalAnalytics.track(isReceipt ? "receipt_deleted_on_expenses_by_category" : "memory_deleted_on_expenses_by_category");
            }
            else {
                sendBroadcast(new Intent(ACTION_IMAGE_DELETED).putExtra(ARG_IS_RECEIPT, isReceipt));
            }
            // saveToDatabase returns at once when there is no expense id, so the S3-only delete
            // path ends with the Glide clear and the parent dismissal.
            saveToDatabase();
            Glide.with(this).clear(fullImage);
            if (parent != null) {
                parent.dismiss();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase() {
        if (TextUtils.isEmpty(expenseId)) return;
        // The write runs on a background thread with its own helper, which is closed in finally
        // whether or not the update throws.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                try {
                    expenseDbHelper.insertOrUpdateNoteInExpense(expenseId, expenseNotes, receiptDownloadUrl, photoDownloadUrl);
                    // Runs on the background thread after the write, so list listeners are
                    // notified only once the record is updated; an exception skips it.
                    updateListView();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    expenseDbHelper.close();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Back on the main thread, closes the container and shows a long toast built from
                // the capitalized receipt or photo followed by deleted successfully.
                DialogContainerFragment.dialogContainerFragment.dismiss();
                String imageType = isReceipt ? "receipt" : "photo";
                String toastMessage = String.format("%s deleted successfully", StringUtil.capitalizeWords(imageType));
                Toast.makeText(navigationActivity, toastMessage, Toast.LENGTH_LONG).show();
            }
        }.execute();

    }


    /**
     * Notifies list screens through a local broadcast whose action depends on isExpense, carrying
     * the category and the expense id.
     */
    public void updateListView() {
        if (TextUtils.isEmpty(expenseId)) {
            return;
        }

        String note_update = isExpense ? "add expenses note update" :
                "add income note update";
        Intent expensesUpdate = new Intent(note_update);
        expensesUpdate.putExtra("expenses_clicked", expenseCategory);
        expensesUpdate.putExtra("expense_id", expenseId);
        LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(expensesUpdate);
    }

    /**
     * Creates a new controller for each request, with this fragment as callback and the current
     * progress flag.
     */
    private ExpenseController getExpenseController() {
        return new ExpenseController(getContext(), this,
                DialogContainerFragment.shouldProgressShowInExpenseDetail, true);
    }

    private void sendBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
    }

    /**
     * Lets a host take over deletion; type is receipt or photo.
     */
    public interface OnDeleteButtonClicked {
        void onDeleteButtonClicked(String type, String imageUrl);
    }

}
