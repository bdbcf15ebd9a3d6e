/*
 * Shows one expense's details and lets the user edit its note and attach or remove a receipt image
 * and a photo. Creating the view binds the views and requests the expense; the response arrives in
 * onSuccess and parseResults fills the screen. Taps on the image areas open a camera-or-gallery
 * prompt, and the picked image goes through onActivityResult to an upload request. Upload and
 * delete responses return to onSuccess, which uses the shared isReceiptLayout flag to pick which
 * slot to update, then writes the note and both image URLs to the local database and broadcasts
 * the change. The note draft lives in the static DialogContainerFragment.notes field so other
 * fragments in the same dialog container can share it.
 */
package com.alveren.android.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.utils.Constants;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.expense.GetExpenseSuccessResponse;
import com.alveren.android.comms.response.expense.UpdateExpenseSuccessResponse;
import com.alveren.android.comms.response.image.ImageDeleteSuccessResponse;
import com.alveren.android.comms.response.image.ImageUploadSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.fragments.dialog.DialogContainerFragment;
import com.alveren.android.fragments.dialog.ImagePreviewDialog;
import com.alveren.android.fragments.expenseFragments.BaseNoteReceiptMemoryFragment;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.Session;
import com.alveren.core.utils.UriUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

/**
 * Acts as its own click listener for the screen's views and the image prompt, and as the HTTP
 * callback for every ExpenseController it creates, so all server responses come back through
 * onSuccess or onFailure.
 */
public class ExpenseDetailFragment extends BaseFragment implements View.OnClickListener,
        HttpCallBackInterface {
    /**
     * Set in onAttach only when the host is a BaseToolbarNavigationActivity; used as the context
     * for Glide, toasts, dialogs and the local broadcast.
     */
    private BaseToolbarNavigationActivity navigationActivity;
    @BindView(R.id.et_expense_note)
    public EditText editExpenseNote;
    @BindView(R.id.card_sms_display)
    public CardView smsCard;
    @BindView(R.id.cb_show_sms)
    public CheckBox smsToggle;
    @BindView(R.id.receipt_empty_layout)
    public LinearLayout receiptEmptyLayout;
    @BindView(R.id.iv_receipt)
    public ImageView receiptImage;
    @BindView(R.id.create_memory_empty_layout)
    public LinearLayout itemPhotoEmptyLayout;
    @BindView(R.id.tv_num_char)
    public TextView noteCharCount;
    @BindView(R.id.iv_item_pic)
    public ImageView imageOfBoughtItem;
    @BindView(R.id.tv_sms_detail)
    public TextView smsDisplay;
    /**
     * Filled from the "expense_note" argument in onCreateView; the note shown on screen comes from
     * parseResults and onResume instead.
     */
    public String currentNote;
    /**
     * Written by the background thread in convertToBitmap and set to null after a new photo
     * upload; the photo preview opens only while it is non-null.
     */
    private Bitmap memoryImageBitmap;
    @BindView(R.id.tv_detail_date)
    public TextView expenseDate;
    @BindView(R.id.btn_save_expense_detail)
    public Button saveBtn;
    @BindView(R.id.tv_detail_amt)
    public TextView itemAmount;
    @BindView(R.id.tv_detail_title)
    public TextView expenseName;
    @BindView(R.id.iv_photo_cancel)
    public ImageView deletePhotoBtn;
    @BindView(R.id.iv_receipt_cancel)
    public ImageView deleteReceiptBtn;
    /**
     * Value of the "expenses_clicked" argument, passed on to NotesPreviewFragment and put in the
     * update broadcast.
     */
    public String expenseClicked;
    private String expenseId;
    private AlertDialog imageInputPromptDialog;
    /**
     * File returned when the camera intent is launched; onActivityResult turns it into the URI of
     * the captured image.
     */
    private File imageFile;
    private Uri mUri;
    /**
     * Chooses the slot, receipt (true) or photo (false), for the next prompt, upload or delete; it
     * must not change between a request and its response, because onSuccess reads it to decide
     * which URL to update.
     */
    private boolean isReceiptLayout;
    private Bitmap receiptImageBitmap;

    /**
     * Cached photo URL. Once set, it wins over the server value in showPhoto and is what
     * saveToDatabase stores and the delete request sends.
     */
    private String photoDownloadUrl;

    /**
     * Cached receipt URL, used the same way as photoDownloadUrl but for the receipt slot.
     */
    private String receiptDownloadUrl;

    /**
     * Fetches the full-size image through Glide's blocking future get() on a new thread, because
     * that call must not run on the main thread. The flag passed in, not the field, picks which
     * bitmap field gets the result. On interruption or load failure the stack trace is printed and
     * the field keeps its earlier value.
     */
    private void convertToBitmap(final String receiptLayoutImageUrl, final boolean isReceiptLayout) {
        if (isAdded()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isReceiptLayout)
                            receiptImageBitmap = Glide.with(navigationActivity)
                                    .asBitmap()
                                    .load(receiptLayoutImageUrl)
                                    .into(-1, -1)
                                    .get();
                        else
                            memoryImageBitmap = Glide.with(navigationActivity)
                                    .asBitmap()
                                    .load(receiptLayoutImageUrl)
                                    .into(-1, -1)
                                    .get();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    } catch (ExecutionException e2) {
                        e2.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Disables the save button and the SMS toggle while a request is in flight.
     */
    private void disableViews() {
        saveBtn.setEnabled(false);
        smsToggle.setEnabled(false);
    }

    private void enableViews() {
        saveBtn.setEnabled(true);
        smsToggle.setEnabled(true);
    }

    /**
     * Requests the expense only when the access token is valid; otherwise nothing is loaded and
     * the views stay enabled.
     */
    private void getExpenseNote() {
        if (StringUtil.accessTokenValid()) {
            disableViews();
            getExpenseController().getExpense(expenseId, StringUtil.accessTokenValidator());
            shouldShowProgress(true);
        }
    }

    /**
     * A null bundle is replaced with an empty one, so getArguments() in onCreateView is never null
     * for instances made here.
     */
    public static ExpenseDetailFragment newInstance(Bundle bundle) {
        if (bundle == null) bundle = new Bundle();
        ExpenseDetailFragment fragment = new ExpenseDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the fetched expense into the views: SMS text, photo, receipt, note, name, amount and
     * date. A NumberFormatException from parsing the amount skips the rest and shows the raw
     * amount string with the naira label instead.
     */
    private void parseResults(GetExpenseSuccessResponse getExpenseSuccessResponse) {
        NumberFormat format = NumberFormat.getInstance();

        ExpenseContent expenseContent = getExpenseSuccessResponse.getExpenseContent();

        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM, dd", Locale.ENGLISH);

        try {
            // A manual entry with no SMS body shows the manual-entry prompt; in every other case
            // the SMS content is shown as it came.
            if ((expenseContent.getSmsContent() == null) && (expenseContent.getManualEntry().equals("1"))) {
                smsDisplay.setText(FontUtils.createTypefaceSpan(navigationActivity, getString(R.string.manual_entry_sms_prompt)));
            } else {
                smsDisplay.setText(FontUtils.createTypefaceSpan(navigationActivity, getExpenseSuccessResponse.getExpenseContent().getSmsContent()));
            }
            showPhoto(expenseContent.getPhoto());
            showReceipt(expenseContent.getReceipt());
            // Note precedence: an unsaved draft in the shared field first, then the server note,
            // else both are blank. Example: a draft "lunch" and a server note "food" shows
            // "lunch"; no draft and "food" shows "food".
            if (!TextUtils.isEmpty(DialogContainerFragment.notes))
                editExpenseNote.setText(DialogContainerFragment.notes);
            else if (!TextUtils.isEmpty(expenseContent.getExpenseNote()))
                editExpenseNote.setText(expenseContent.getExpenseNote());
            else if (TextUtils.isEmpty(DialogContainerFragment.notes) && TextUtils.isEmpty(expenseContent.getExpenseNote())) {
                DialogContainerFragment.notes = "";
                editExpenseNote.setText("");
            }
            // The business name is preferred, and the vendor name is used only when the business
            // name is null.
            String vendor_name = expenseContent.getBusinessName() == null ? expenseContent.getVendorName() : expenseContent.getBusinessName();
            expenseName.setText(FontUtils.createTypefaceSpan(navigationActivity,vendor_name));

            // Throws NumberFormatException for non-numeric text, which sends control to the outer
            // catch and leaves the date unset.
            double transactionAmount = Double.parseDouble(expenseContent.getAmount());
            try {
                String amount;
                // Picks the currency label by country code: "233" cedi, "254" shilling, any other
                // code naira. Example: amount "1500" in an English default locale formats as
                // "1,500" before it is put in the label.
                switch (Session.getCountryCode()) {
                    case "233":
                        amount = getString(R.string.amount_in_cedi, format.format(transactionAmount));
                        break;
                    case "254":
                        amount = getString(R.string.amount_in_ksh, format.format(transactionAmount));
                        break;
                    default:
                        amount = getString(R.string.amount_in_naira, format.format(transactionAmount));
                }
                itemAmount.setText(FontUtils.createTypefaceSpan(navigationActivity, amount));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // The pattern gives a full weekday, short month and two-digit day, for example
            // "Monday, Mar, 04".
            String transactionDate = sdf.format(expenseContent.getTransactionConvertedDate());
            expenseDate.setText(FontUtils.createTypefaceSpan(navigationActivity,transactionDate));
        } catch (NumberFormatException numberFormatException) {
            itemAmount.setText(FontUtils.createTypefaceSpan(navigationActivity,getString(R.string.amount_in_naira, expenseContent.getAmount())));
        }
    }

    /**
     * Only switches the two views; true disables them and false enables them.
     */
    private void shouldShowProgress(boolean show) {
        if (show) disableViews();
        else enableViews();
    }


    /**
     * Opens the full-size photo inside the shared dialog container, with the thumbnail as the
     * shared element for the transition. It goes on the back stack so Back returns to this screen.
     */
    private void showMemoryImagePreview(Bitmap bitmap) {
        Fragment imagePreviewDialog = ImagePreviewDialog.newInstance(bitmap,isReceiptLayout);
        imagePreviewDialog.setEnterTransition(new Fade());
        imagePreviewDialog.setSharedElementEnterTransition(new AutoTransition());

        DialogContainerFragment.dialogContainerFragment.getChildFragmentManager().beginTransaction()
                .addSharedElement(imageOfBoughtItem,getString(R.string.full_image))
                .replace(R.id.dialog_container, imagePreviewDialog, imagePreviewDialog.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Shows the empty "create memory" layout only when there is neither a server URL nor a cached
     * one. Otherwise a non-null cached URL takes precedence, and a server URL is adopted into the
     * cache the first time.
     */
    private void showPhoto(final String imageUrl) {
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(photoDownloadUrl)) {
            itemPhotoEmptyLayout.setVisibility(View.VISIBLE);
            imageOfBoughtItem.setVisibility(View.GONE);
            deletePhotoBtn.setVisibility(View.GONE);
        } else {
            itemPhotoEmptyLayout.setVisibility(View.GONE);
            imageOfBoughtItem.setVisibility(View.VISIBLE);
            deletePhotoBtn.setVisibility(View.VISIBLE);
            if (photoDownloadUrl != null) {
                Glide.with(navigationActivity).load(photoDownloadUrl).into(imageOfBoughtItem);
            } else {
                photoDownloadUrl = imageUrl;
                Glide.with(navigationActivity).load(imageUrl).into(imageOfBoughtItem);
            }

            // The preview bitmap is reloaded on every call so it matches the image just shown.
            convertToBitmap(photoDownloadUrl, false);
        }
    }

    /**
     * Works like showPhoto for the receipt slot, but the cached URL wins only when it is non-empty
     * rather than merely non-null.
     */
    private void showReceipt(final String imageUrl) {
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(receiptDownloadUrl)) {
            receiptEmptyLayout.setVisibility(View.VISIBLE);
            receiptImage.setVisibility(View.GONE);
            deleteReceiptBtn.setVisibility(View.GONE);
        } else {
            receiptEmptyLayout.setVisibility(View.GONE);
            receiptImage.setVisibility(View.VISIBLE);
            deleteReceiptBtn.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(receiptDownloadUrl)) {
                Glide.with(navigationActivity).load(receiptDownloadUrl).into(receiptImage);
            } else {
                receiptDownloadUrl = imageUrl;
                Glide.with(navigationActivity).load(imageUrl).into(receiptImage);
            }
            convertToBitmap(receiptDownloadUrl, true);
        }
    }

    /**
     * Same container transaction as the photo preview, with the receipt thumbnail as the shared
     * element.
     */
    private void showReceiptPreview(Bitmap bitmap) {
        Fragment receiptPreviewDialog = ImagePreviewDialog.newInstance(bitmap,isReceiptLayout);
        receiptPreviewDialog.setEnterTransition(new Fade());
        receiptPreviewDialog.setSharedElementEnterTransition(new AutoTransition());

        DialogContainerFragment.dialogContainerFragment.getChildFragmentManager().beginTransaction()
                .addSharedElement(receiptImage,getString(R.string.full_image))
                .replace(R.id.dialog_container, receiptPreviewDialog, receiptPreviewDialog.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    // Request code 2390: camera capture, 2391: gallery pick
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code other than camera or gallery, or any result other than OK, shows a
        // retry toast and stops.
        super.onActivityResult(requestCode, resultCode, data);
        if (!isAdded()) return;

        if (!(requestCode == Constants.RQ_CAMERA || requestCode == Constants.RQ_GALLERY) ||
                resultCode != Activity.RESULT_OK) {
            Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
            return;
        }

        // For the camera, the image is the file created when the capture intent was launched.
        if (requestCode == Constants.RQ_CAMERA) mUri = Uri.fromFile(imageFile);

        // For the gallery, the picked image's URI comes from the returned intent.
        if (data != null && requestCode == Constants.RQ_GALLERY) mUri = data.getData();

        // The image is compressed before upload; the last argument tells the helper whether it
        // came from the camera. A null result aborts with the retry toast.
        mUri = UriUtils.compressImage(navigationActivity, mUri, requestCode == Constants.RQ_CAMERA);

        if (mUri == null) {
            Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
            return;
        }

        String imagePath = UriUtils.getPath(navigationActivity, mUri);
        // Set before the upload so the controller built in getExpenseController reads it as true
        // when it is created.
        DialogContainerFragment.shouldProgressShowInExpenseDetail = true;
        // The response comes back to onSuccess as an ImageUploadSuccessResponse, and
        // isReceiptLayout then decides which slot receives the new URL.
        getExpenseController().uploadImage(expenseId,StringUtil.accessTokenValidator(), imagePath);
        GeneralAnalytics.track(isReceiptLayout ? "expense_detail_receipt_uploaded" : "expense_detail_memory_uploaded");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }
    }

    /**
     * One listener serves both the screen's views and the two options in the capture prompt, so
     * two switches run on the same view id.
     */
    @Override
    public void onClick(View view) {
        if (!isAdded()) return;
        switch (view.getId()) {
            case R.id.create_memory_empty_layout:
                isReceiptLayout = false;
                showImageCaptureMethodPrompt();
                break;
            case R.id.receipt_empty_layout:
                isReceiptLayout = true;
                showImageCaptureMethodPrompt();
                break;
            case R.id.iv_receipt:
                // The preview opens only after the background bitmap load has finished; taps
                // before that do nothing.
                isReceiptLayout = true;
                if (receiptImageBitmap != null) showReceiptPreview(receiptImageBitmap);
                break;
            case R.id.iv_item_pic:
                isReceiptLayout = false;
                if (memoryImageBitmap != null) showMemoryImagePreview(memoryImageBitmap);
                break;
            case R.id.et_expense_note:
                // The current text goes into the shared draft before the note editor opens, so
                // onResume and parseResults can put it back later.
                DialogContainerFragment.notes = editExpenseNote.getText().toString();
                Fragment notePreviewFragment = NotesPreviewFragment.newInstance(expenseId,expenseClicked,DialogContainerFragment.notes);
                notePreviewFragment.setEnterTransition(new Fade());
                notePreviewFragment.setSharedElementEnterTransition(new AutoTransition());

                DialogContainerFragment.dialogContainerFragment.getChildFragmentManager().beginTransaction()
                        .addSharedElement(editExpenseNote,getString(R.string.expense_note_transition_name))
                        .replace(R.id.dialog_container, notePreviewFragment, notePreviewFragment.getClass().getSimpleName())
                        .addToBackStack(null)
                        .commit();
                GeneralAnalytics.track("expense_detail_note_clicked");
                break;
            // Sends the type string and the cached URL for deletion; the flag is set first so the
            // delete response clears the photo slot.
            case R.id.iv_photo_cancel:
                isReceiptLayout = false;
                GeneralAnalytics.track("expense_detail_memory_deleted");
                getExpenseController().deleteImage(expenseId,
                        StringUtil.accessTokenValidator(),
                        "photo",
                        photoDownloadUrl);
                break;
            case R.id.iv_receipt_cancel:
                isReceiptLayout = true;
                GeneralAnalytics.track("expense_detail_receipt_deleted");
                getExpenseController().deleteImage(expenseId,
                        StringUtil.accessTokenValidator(),
                        "receipt",
                        receiptDownloadUrl);
                break;
        }

        // Permission request code 211: camera and storage, 210: storage only
        switch (view.getId()) {
            // The camera path needs both camera and storage permission. Otherwise this fragment is
            // stored on the activity and both are requested; onRequestPermissionsResult carries on
            // from there.
            case R.id.tv_take_photo:
                if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.CAMERA) &&
                        Helper.checkIfPermissionGranted(navigationActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (isReceiptLayout)
                        GeneralAnalytics.track("expense_detail_receipt_camera_upload");
                    else
                        GeneralAnalytics.track("expense_detail_createMemory_camera_upload");
                    imageFile = com.alveren.android.utils.Helper.launchCameraIntent(Constants.RQ_CAMERA, navigationActivity, this);
                } else {
                    navigationActivity.permissionNeededFragment = this;
                    com.alveren.android.utils.Helper.askForAppPermission(navigationActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            Constants.PERM_CAMERA);
                }
                break;
            case R.id.tv_use_gallery:
                // The gallery path needs only storage permission.
                if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (isReceiptLayout)
                        GeneralAnalytics.track("expense_detail_receipt_gallery_upload");
                    else
                        GeneralAnalytics.track("expense_detail_createMemory_gallery_upload");
                    Helper.launchGalleryIntent(Constants.RQ_GALLERY, this);
                } else {
                    navigationActivity.permissionNeededFragment = this;
                    com.alveren.android.utils.Helper.askForAppPermission(navigationActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            Constants.PERM_STORAGE);
                }
                break;
        }

        // Closes the capture prompt once an option has been chosen.
        if (view.getId() == R.id.tv_take_photo ||
                (view.getId() == R.id.tv_use_gallery &&
                        (imageInputPromptDialog != null && imageInputPromptDialog.isShowing()))) {
            imageInputPromptDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared draft is cleared once per fragment so an earlier expense's note does not
        // take precedence in parseResults.
        DialogContainerFragment.notes = "";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views must be bound before the arguments and listeners are used, and before the fetch
        // whose response fills them.
        View view = inflater.inflate(R.layout.dialog_expense_detail, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            expenseId = getArguments().getString("expense_id");
            currentNote = getArguments().getString("expense_note");
            expenseClicked = getArguments().getString("expenses_clicked");
        }
        // Notes are limited to 150 characters
        noteCharCount.setText(getString(R.string.notes_char_count, BaseNoteReceiptMemoryFragment.NOTES_MAX_CHARS));

        // Checking the box shows the SMS card and unchecking hides it.
        smsToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                smsCard.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                GeneralAnalytics.track("expense_detail_SMS_toggle_clicked");
            }
        });

        // Each of these goes to onClick, which tells them apart by view id.
        receiptImage.setOnClickListener(this);
        imageOfBoughtItem.setOnClickListener(this);
        editExpenseNote.setOnClickListener(this);
        deletePhotoBtn.setOnClickListener(this);
        deleteReceiptBtn.setOnClickListener(this);
        receiptEmptyLayout.setOnClickListener(this);
        itemPhotoEmptyLayout.setOnClickListener(this);

        editExpenseNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the characters left, not the characters used: with a limit of 150 and 40
                // typed, the counter reads 110.
                int charCount = BaseNoteReceiptMemoryFragment.NOTES_MAX_CHARS - s.length();
                noteCharCount.setText(FontUtils.createTypefaceSpan(navigationActivity,
                        getString(R.string.notes_char_count, charCount)));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Started last, once every view and listener is ready for the response.
        getExpenseNote();

        return view;
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // Responses that arrive after the fragment is detached are ignored.
        if (!isAdded()) return;
        handleErrorResponse(response);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!isAdded()) return;

        switch (requestCode) {
            case Constants.PERM_CAMERA:
                // Fewer than two results (camera and storage were asked for together) returns
                // immediately.
                if (grantResults.length == 0 || grantResults.length < 2)
                    return;

                int cameraPermission = grantResults[0];
                int storagePermission = grantResults[1];

                // Both granted launches the camera. A denied camera shows the camera toast;
                // otherwise storage was refused and the gallery-access toast is shown.
                if (cameraPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED) {
                    imageFile = com.alveren.android.utils.Helper.launchCameraIntent(Constants.RQ_CAMERA,
                            navigationActivity, this);
                } else if (cameraPermission == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(navigationActivity,
                            getString(R.string.permission_denied, "Camera"),
                            Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(navigationActivity,
                            getString(R.string.permission_denied, "Gallery access"),
                            Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            // A storage grant opens the gallery; an empty or denied result shows the
            // gallery-access toast.
            case Constants.PERM_STORAGE:
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Helper.launchGalleryIntent(Constants.RQ_GALLERY, this);
                } else {
                    Toast.makeText(navigationActivity,
                            getString(R.string.permission_denied, "Gallery access"),
                            Toast.LENGTH_SHORT)
                            .show();
                }
        }

        // Clears the pending-permission reference on the activity once the request has been
        // handled.
        navigationActivity.permissionNeededFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(DialogContainerFragment.notes))
            editExpenseNote.setText(DialogContainerFragment.notes);
        if (!TextUtils.isEmpty(receiptDownloadUrl)) showReceipt(receiptDownloadUrl);
        if (!TextUtils.isEmpty(photoDownloadUrl)) showPhoto(photoDownloadUrl);
    }

    @Override
    public String getScreenName() {
        // Returns no screen name.
        return null;
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        if (!isAdded()) return;
        shouldShowProgress(false);
        if (successResponse instanceof ImageUploadSuccessResponse) {
            if (isReceiptLayout) {
                receiptDownloadUrl = ((ImageUploadSuccessResponse) successResponse)
                        .getData().getImageUrl();
                // The old bitmap is dropped so a tap cannot preview the previous receipt before
                // the new one loads.
                receiptImageBitmap = null;
                showReceipt(receiptDownloadUrl);
                GeneralAnalytics.track("expense_detail_receipt_upload_successful");
            } else {
                photoDownloadUrl = ((ImageUploadSuccessResponse) successResponse)
                        .getData().getImageUrl();
                memoryImageBitmap = null;
                showPhoto(photoDownloadUrl);
                GeneralAnalytics.track("expense_detail_memory_upload_successful");
            }
        } else if (successResponse instanceof GetExpenseSuccessResponse) {
            parseResults((GetExpenseSuccessResponse) successResponse);
            GeneralAnalytics.track("get_expense_detail_successful");
        } else if (successResponse instanceof  UpdateExpenseSuccessResponse) {
            GeneralAnalytics.track("expense_detail_posted_successfully");
            saveToDatabase();
            Toast.makeText(getContext(), "Update Successful", Toast.LENGTH_SHORT).show();

            if (DialogContainerFragment.dialogContainerFragment.getDialog() != null)
                DialogContainerFragment.dialogContainerFragment.getDialog().dismiss();
        } else if (successResponse instanceof ImageDeleteSuccessResponse) {
            // After a delete, the cached URL for the slot in isReceiptLayout is cleared, which
            // brings back its empty layout; the database then gets the null URL.
            if (isReceiptLayout) {
                receiptDownloadUrl = null;
                showReceipt(receiptDownloadUrl);
            } else {
                photoDownloadUrl = null;
                showPhoto(photoDownloadUrl);
            }
            saveToDatabase();
        }
    }

    /**
     * Takes no action on the toolbar.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @OnClick(R.id.btn_save_expense_detail)
    public void saveDetails() {
        DialogContainerFragment.shouldProgressShowInExpenseDetail = true;
        DialogContainerFragment.notes = TextUtils.isEmpty(editExpenseNote.getText().toString()) ?
                null :
                editExpenseNote.getText().toString();
        shouldShowProgress(true);
        GeneralAnalytics.track("expense_detail_saved");
    }

    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                ExpenseDbHelper dbHelper = new ExpenseDbHelper();
                try {
                    dbHelper.insertOrUpdateNoteInExpense(expenseId,
                            DialogContainerFragment.notes,
                            receiptDownloadUrl,
                            photoDownloadUrl);
                    updateListView();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance()
                            .recordException(e);
                } finally {
                    dbHelper.close();
                }
                return null;
            }
        }.execute();
    }

    /**
     * Builds the camera-or-gallery dialog. Both options point back to onClick, where the second
     * switch handles them using the isReceiptLayout value set by the caller.
     */
    public void showImageCaptureMethodPrompt() {
        View view = LayoutInflater.from(navigationActivity).inflate(R.layout.dialog_media_alert, null, false);

        android.widget.TextView takePhotoOption = view.findViewById(R.id.tv_take_photo);
        android.widget.TextView useGalleryOption = view.findViewById(R.id.tv_use_gallery);

        takePhotoOption.setOnClickListener(this);
        useGalleryOption.setOnClickListener(this);

        imageInputPromptDialog = new AlertDialog.Builder(navigationActivity)
                .setView(view)
                .setCancelable(true)
                .show();

        if (isReceiptLayout)
            GeneralAnalytics.track("expense_detail_upload_receipt_clicked");
        else
            GeneralAnalytics.track("expense_detail_create_ memory_clicked");
    }

    /**
     * Sends an in-app broadcast naming the changed expense so that any registered receiver can
     * refresh its list entry.
     */
    public void updateListView() {
        Intent intent = new Intent("add expenses note update");
        intent.putExtra("expenses_clicked", expenseClicked);
        intent.putExtra("expense_id", expenseId);
        LocalBroadcastManager.getInstance(navigationActivity)
                .sendBroadcast(intent);
    }

    /**
     * Builds a new controller on every call, with this fragment as its callback; the progress flag
     * is read at this point, so it must be set before the call.
     */
    private ExpenseController getExpenseController() {
        return new ExpenseController(getContext(),
                this,
                DialogContainerFragment.shouldProgressShowInExpenseDetail,
                true);
    }
}
