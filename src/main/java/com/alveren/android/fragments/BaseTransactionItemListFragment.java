/*
 * Lets a list screen attach a camera or gallery image to an expense, crop and shrink it, upload
 * it, then save the returned URL on the expense. A camera or gallery click records the expense id
 * and whether the image is a receipt, then either launches the picker or requests permissions and
 * resumes in onRequestPermissionsResult. onActivityResult sends camera and gallery results into a
 * UCrop session; a successful crop is rescaled in place and uploaded from mMediaFilePath.
 * onSuccess then posts the expense details with the new URL, and on the update response saves
 * locally and calls the subclass's updateListView. Fields such as expenseId, isReceiptUpload and
 * mMediaFilePath carry state between these callbacks, and each new click overwrites them.
 */
package com.alveren.android.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alveren.android.R;
import com.alveren.android.adapters.ExpenseCategoryListAdapter;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.expense.UpdateExpenseSuccessResponse;
import com.alveren.android.comms.response.image.ImageUploadSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.utils.Logger;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.utils.bitmap.BitmapWorkerTask;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.UriUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Subclasses supply updateListView; the adapter's image buttons call onCameraButtonClick and
 * onGalleryButtonClick, and ExpenseController replies through onSuccess and onFailure.
 */
public abstract class BaseTransactionItemListFragment extends BaseFragment implements HttpCallBackInterface , ExpenseCategoryListAdapter.ImageCaptureOptions {

    /**
     * Request codes tell results apart in onActivityResult and onRequestPermissionsResult; the
     * crop result arrives under UCrop.REQUEST_CROP instead.
     */
    private static final int REQUEST_CODE_CAMERA = 2390;
    private static final int REQUEST_CODE_GALLERY = 2391;
    private static final int GALLERY_PERMISSION_REQUEST_CODE = 210;
    private static final int CAMERA_AND_STORAGE_PERMISSION_REQUEST_CODE = 211;
    /**
     * Compared with the imageType the adapter passes; any other value is treated as a photo
     * upload.
     */
    private static final int IMAGE_TYPE_RECEIPT = 741;
    /**
     * Bounds both the UCrop result size and the decode size in scaleImage, in pixels per side.
     */
    private static final int MAX_IMAGE_SIZE = 640;

    /**
     * Set as a side effect of every output-file creation, so after cropTheImage it holds the crop
     * output path, which is the file that gets uploaded.
     */
    private String mMediaFilePath;
    /**
     * Set in onCreate; cropTheImage does nothing while it is null, and the Q+ file helper
     * dereferences it.
     */
    private Context mContext;
    /**
     * Read on the main thread in onSuccess; saveToDatabase opens its own helper for its background
     * write.
     */
    public ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();

    /**
     * File returned by launchCameraIntent; the camera branch of onActivityResult crops it without
     * reading the result intent.
     */
    public File imageFile;
    public String expenseId;
    /**
     * Decides which of the two URL fields onSuccess replaces with the uploaded image URL.
     */
    public boolean isReceiptUpload = false;
    /**
     * These four fields are loaded from the database in onSuccess and written back by
     * saveToDatabase.
     */
    public String expenseNotes;
    public String receiptDownloadUrl;
    public String photoDownloadUrl;
    public String expenseCategory;
    public Uri mUri;

    public static boolean createStorageDirectoryOrReturnNull(File mediaStorageDir) {
        // Create the storage directory if it does not exist; true means it could not be created
        if (!mediaStorageDir.exists()) {
            // mkdirs also returns false when the directory already exists, so the isDirectory
            // check keeps a folder that appeared meanwhile from counting as a failure.
            if (!mediaStorageDir.mkdirs() && !mediaStorageDir.isDirectory()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can arrive after the fragment is detached, when navigationActivity-based toasts
        // and uploads must not run.
        if (!isAdded()) return;
        // Any request code other than camera, gallery or crop gets the retry toast and nothing
        // else.
        if(requestCode != REQUEST_CODE_CAMERA && requestCode != REQUEST_CODE_GALLERY && requestCode != UCrop.REQUEST_CROP){
            Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
        }else {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CODE_CAMERA) {
                    // Camera capture is the first step: the captured file becomes the crop source,
                    // and the crop comes back later as its own result.
                    cropTheImage(mUri = Uri.fromFile(imageFile));
                }
                if (requestCode == UCrop.REQUEST_CROP) {
                    final Uri resultUri = UCrop.getOutput(data);
                    // scaleImage rewrites the crop output synchronously, so the upload below sends
                    // the rescaled file.
                    scaleImage(resultUri);
                }
                // The gallery result needs the returned intent for its Uri; the camera branch
                // above does not.
                if (data != null) {
                    if (requestCode == REQUEST_CODE_GALLERY) {
                        Uri uri = data.getData();
                        handleCapturedImage(mUri = uri);
                    }
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                handleUCropError(data);
            }
            // Camera and gallery results end here after starting a crop; only a successful crop
            // goes on to upload.
            if (requestCode != UCrop.REQUEST_CROP || resultCode != Activity.RESULT_OK) return;
            // Null when no crop output file was created in this fragment instance, leaving nothing
            // to upload.
            if(mMediaFilePath == null) {
                Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
                return;
            }
            // The upload runs only after a successful crop once a path exists. onSuccess
            // handles the response.
            getExpenseController().uploadImage(expenseId, StringUtil.accessTokenValidator(), mMediaFilePath);
        }
    }

    /**
     * On Q and newer the gallery Uri is first copied into an app file; below Q it goes straight to
     * UCrop, and a null Uri is skipped only there.
     */
    private void handleCapturedImage(Uri uri){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            handlingSavingAndCroppingOnAndroidQAndNewer(uri);
        }else{
            if(uri != null){
                cropTheImage(uri);
            }
        }
    }

    /**
     * Called only when SDK_INT is at least Q, which meets this P requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private void handlingSavingAndCroppingOnAndroidQAndNewer(final Uri data) {
        try {
            Bitmap bitmap = getBitmap(navigationActivity, data);
            // This local shadows the imageFile field, so the camera file is left untouched.
            File imageFile = getOutputMediaFile();
            if (imageFile != null) {
                // The copy is JPEG at quality 50, and it is this copy, not the original Uri, that
                // is cropped. An IOException is printed, and no crop starts.
                convertBitmapToFile(imageFile, bitmap);
                Uri capturedImageUri = Uri.fromFile(imageFile);
                cropTheImage(capturedImageUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses into memory first and then writes the whole array; createNewFile's result does
     * not matter because FileOutputStream creates or truncates the file anyway.
     */
    public void convertBitmapToFile(File imageFile, Bitmap bitmap) throws IOException {
        imageFile.createNewFile();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        byte[] bitmapData = byteArrayOutputStream.toByteArray();
        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
        fileOutputStream.write(bitmapData);
        fileOutputStream.flush();
        fileOutputStream.close();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private Bitmap getBitmap(Context context, Uri imageUri) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), imageUri);
        return ImageDecoder.decodeBitmap(source);
    }

    /**
     * Crops into a fresh output file. If storage is not mounted, file creation fails or mContext
     * is null, it returns without starting UCrop or telling the user.
     */
    private void cropTheImage(Uri imageUri) {
        Uri outputUri = null;
        try {
            File outputFile = getOutputMediaFile();
            if (outputFile != null) outputUri = Uri.fromFile(outputFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mContext != null && outputUri != null) {
            UCrop.Options options = new UCrop.Options();
            // UCrop scales larger crops down to fit 640×640.
            options.withMaxResultSize(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE);
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.SCALE);
            // Starting with this fragment routes the result to its onActivityResult with
            // UCrop.REQUEST_CROP.
            UCrop.of(imageUri, outputUri).withOptions(options).start(mContext, this);
        }
    }

    /**
     * Returns null when external storage is not MEDIA_MOUNTED; otherwise it picks the helper by
     * SDK level, and each helper also updates mMediaFilePath.
     */
    private File getOutputMediaFile() throws IOException {
        File file = null;
        String state = Environment.getExternalStorageState();
        if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                file = handleCreatingFilesOnAndroidQAndNewer();
            } else {
                file = handleCreatingFilesAndroidVersionsBeforeQ();
            }
        }
        return file;
    }

    /**
     * Uses the app-specific Pictures directory, which this method does not create, and only builds
     * a path without creating the file.
     */
    private File handleCreatingFilesOnAndroidQAndNewer() {
        File imageFile;
        // Names add a nanosecond counter to the one-second timestamp, so two calls in the same
        // second get different paths.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_" + System.nanoTime() + ".jpg";
        imageFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName);
        // mMediaFilePath is set here, so the last file created wins: on the Q gallery path, the
        // crop output replaces the intermediate copy.
        mMediaFilePath = UriUtils.getPath(mContext, Uri.fromFile(imageFile));
        return imageFile;
    }

    /**
     * Below Q the file goes in a fixed subfolder of the public Pictures directory, created on
     * demand; returns null if that folder cannot be made.
     */
    private File handleCreatingFilesAndroidVersionsBeforeQ() throws IOException {
        File imageFile;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),  "RE\u039bCH");
        if (createStorageDirectoryOrReturnNull(mediaStorageDir)) {
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        imageFile = handleMediaFileCreationBasedOnTypeBeforeP(mediaStorageDir, timeStamp);
        if (imageFile == null) {
            return null;
        }
        mMediaFilePath = UriUtils.getPath(mContext, Uri.fromFile(imageFile));
        return imageFile;
    }

    /**
     * File.createTempFile either creates a new empty file named from the prefix, generated
     * characters and ".jpg", or throws IOException, so same-second names do not collide.
     */
    @Nullable
    private static File handleMediaFileCreationBasedOnTypeBeforeP(File mediaStorageDir, String timeStamp) throws IOException {
        return File.createTempFile("IMG_" + timeStamp, ".jpg", mediaStorageDir);
    }

    private void handleUCropError(Intent data) {
        final Throwable cropError = UCrop.getError(data);
        Toast.makeText(navigationActivity, R.string.error_cropping, Toast.LENGTH_SHORT).show();
        if (cropError != null) {
            // Logs toString when the message is null, so the breadcrumb is never null.
            FirebaseCrashlytics.getInstance().log(cropError.getMessage() == null ? cropError.toString() : cropError.getMessage());
        }
    }


    @Override
    public void onCameraButtonClick(int imageType, String expenseID) {
        // Stored before the permission check so the launch from onRequestPermissionsResult still
        // uploads to this expense with the right URL type.
        expenseId = expenseID;
        if (imageType == IMAGE_TYPE_RECEIPT) {
            isReceiptUpload = true;
        } else {
            isReceiptUpload = false;
        }
        // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE; otherwise this fragment
        // registers on the activity and requests both in that order.
        if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.CAMERA) && Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            imageFile = com.alveren.android.utils.Helper.launchCameraIntent(REQUEST_CODE_CAMERA, navigationActivity, BaseTransactionItemListFragment.this);
        } else {
            navigationActivity.permissionNeededFragment = BaseTransactionItemListFragment.this;
            com.alveren.android.utils.Helper.askForAppPermission(navigationActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_AND_STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onGalleryButtonClick(int imageType, String expenseID) {
        expenseId = expenseID;
        if (imageType == IMAGE_TYPE_RECEIPT) {
            isReceiptUpload = true;
        } else {
            isReceiptUpload = false;
        }
        // The gallery path checks only storage permission.
        if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Helper.launchGalleryIntent(REQUEST_CODE_GALLERY, BaseTransactionItemListFragment.this);
        } else {
            navigationActivity.permissionNeededFragment = BaseTransactionItemListFragment.this;
            com.alveren.android.utils.Helper.askForAppPermission(navigationActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = navigationActivity;
    }
    /**
     * saveToDatabase calls this on an AsyncTask worker thread, so implementations must not touch
     * views directly from it.
     */
    public abstract void updateListView();

    /**
     * Each call builds a new controller whose callbacks come back to this fragment's onSuccess and
     * onFailure.
     */
    public ExpenseController getExpenseController() {
        return new ExpenseController(navigationActivity, BaseTransactionItemListFragment.this, true, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GALLERY_PERMISSION_REQUEST_CODE:
                // Only one permission was requested for the gallery, so grantResults[0] is its
                // result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Helper.launchGalleryIntent(REQUEST_CODE_GALLERY, BaseTransactionItemListFragment.this);
                } else {
                    Toast.makeText(navigationActivity, getString(R.string.permission_denied, "Gallery access"), Toast.LENGTH_SHORT).show();
                }
                navigationActivity.permissionNeededFragment = null;
                break;
            case CAMERA_AND_STORAGE_PERMISSION_REQUEST_CODE:
                // With fewer than two results it returns without clearing
                // permissionNeededFragment.
                if (grantResults.length == 0 || grantResults.length < 2) {
                    return;
                }

                // Indexes match the request array: 0 is CAMERA and 1 is WRITE_EXTERNAL_STORAGE.
                // For example, camera granted and storage denied reaches the final branch and
                // shows the "Gallery access" message.
                int cameraPermission =  grantResults[0];
                int storagePermission =  grantResults[1];

                if (cameraPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED) {
                    imageFile = com.alveren.android.utils.Helper.launchCameraIntent(REQUEST_CODE_CAMERA, navigationActivity, BaseTransactionItemListFragment.this);
                } else if (cameraPermission == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(navigationActivity, getString(R.string.permission_denied, "Camera"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(navigationActivity, getString(R.string.permission_denied, "Gallery access"), Toast.LENGTH_SHORT).show();
                }
                navigationActivity.permissionNeededFragment = null;
        }
    }


    @Override
    public void onFailure(ErrorResponse errorResponse) {
        if (!isAdded()) return;
        // Only E306 gets this extra toast; every error, E306 included, still goes to
        // handleErrorResponse.
        if (errorResponse.getErrorCode().equalsIgnoreCase("E306")) {
            Toast.makeText(navigationActivity, "An error occurred. Please try again later", Toast.LENGTH_LONG).show();
        }
        handleErrorResponse(errorResponse);
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // Responses can arrive after detach; skipping them avoids using navigationActivity and
        // getString on a detached fragment.
        if (!isAdded()) return;
        if (successResponse instanceof ImageUploadSuccessResponse) {
            // Reloads the stored expense so the fields not being replaced keep their saved values
            // when posted and later saved.
            ExpenseContent details = expenseDbHelper.getExpensesById(expenseId);
            expenseNotes = details.getExpenseNote();
            receiptDownloadUrl = details.getReceipt();
            photoDownloadUrl = details.getPhoto();
            expenseCategory = details.getCategory();
            if (isReceiptUpload) {
                receiptDownloadUrl = ((ImageUploadSuccessResponse) successResponse).getData().getImageUrl();
                // Sends the new receipt URL with null for the photo argument; photoDownloadUrl
                // keeps its database value for saveToDatabase.
                getExpenseController().postExpenseDetails(expenseId, expenseNotes, receiptDownloadUrl, null, expenseCategory, StringUtil.accessTokenValidator());
            } else {
                photoDownloadUrl = ((ImageUploadSuccessResponse) successResponse).getData().getImageUrl();
                getExpenseController().postExpenseDetails(expenseId, expenseNotes, null, photoDownloadUrl, expenseCategory, StringUtil.accessTokenValidator());
            }
        } else if (successResponse instanceof UpdateExpenseSuccessResponse) {
            // The second step of the chain: the details update succeeded, so the in-memory fields
            // are written to the local database.
            saveToDatabase();
            prefs.setCanShowAppRatingDialog(true);
            // The rating check is posted to the main looper, so it runs after the current work and
            // reads the activity state and preferences at that moment.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (navigationActivity.isActivityStarted() && prefs.canShowAppRatingDialog() && !prefs.shouldHideRatingBarForever()) {
                    navigationActivity.showRatingBar();
                }
            });
            Toast.makeText(navigationActivity, "Update Successful", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The file at resultUri's path is overwritten, not deleted. It is decoded within 640×640 and
     * written back as PNG, where the quality value 100 has no effect because PNG is lossless.
     */
    private void scaleImage(Uri resultUri) {
        if(resultUri == null){
            Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap  sourceBitmap = BitmapWorkerTask.decodeBitmapFromStream(navigationActivity, resultUri, MAX_IMAGE_SIZE, MAX_IMAGE_SIZE);
        if(sourceBitmap != null && resultUri.getPath() != null) {
            File fileToDelete;
            try {
                fileToDelete = new File(resultUri.getPath());
                FileOutputStream outputStream = new FileOutputStream(fileToDelete);
                sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // Logs in-memory pixel size, not file size: a 640×640 bitmap at 4 bytes per pixel
                // has 1,638,400 bytes, logged as 1638.4kb.
                Logger.d("Bitmap", sourceBitmap.getByteCount()/ 1000D + "kb");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The task reads the instance fields when it runs, not when it is queued. If the insert
     * throws, updateListView is skipped, and the helper is closed either way.
     */
    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                try {
                    expenseDbHelper.insertOrUpdateNoteInExpense(expenseId, expenseNotes, receiptDownloadUrl, photoDownloadUrl);
                    updateListView();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    expenseDbHelper.close();
                }
                return null;
            }
        }.execute();
    }
}
