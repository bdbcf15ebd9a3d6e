/*
 * Attaches a camera or gallery image to an expense and sends it to the server. A card click
 * records the expense id and whether the image is a receipt, checks permissions and launches the
 * camera or gallery; results arrive through the public onActivityResult and
 * onRequestPermissionsResult. Each captured or picked image goes to a UCrop screen, and its output
 * file is resized and then uploaded by the inner ApiCaller. A second request then writes the
 * returned URL into the expense's receipt or photo field. The fields set at click time are read
 * again in the asynchronous callbacks, so they describe the most recent click.
 */
package com.alveren.android.expenses;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.android.App;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.expense.UpdateExpenseSuccessResponse;
import com.alveren.android.comms.response.image.ImageUploadSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.TimePeriod;
import com.alveren.android.trends.TrendCategoryTnxRecyclerViewAdapter;
import com.alveren.android.utils.BudgetUtil;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Logger;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.utils.bitmap.BitmapWorkerTask;
import com.alveren.android.vendor.VendorListHomeFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.data.ImageUploadData;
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements the adapter's card callbacks, so the camera, gallery, vendor and detail clicks all
 * enter here.
 */
public class TxnCardItemPhotoUploadHandler implements TrendCategoryTnxRecyclerViewAdapter.ImageCaptureOptions {

    private ApiCaller apiCaller;
    private CallbackListener callbackListener;
    private ExpenseDbHelper expenseDbHelper;
    private GeneralAnalytics generalAnalytics;
    private BaseToolbarNavigationActivity navigationActivity;
    private BaseFragment fragment;
    /**
     * File the camera intent was told to write into; it is read back when RQ_CAMERA returns.
     */
    private File mImageFile;
    /**
     * Path of the most recent file from getOutputMediaFile. Each call overwrites it, so once a
     * crop starts it names the crop destination, which is the path that gets uploaded.
     */
    private String mMediaFilePath;
    private Uri mUri;
    /**
     * Set by each camera or gallery click and read again when the upload responses arrive.
     */
    private String mExpenseId;
    private boolean mIsReceiptUpload;

    private Context mContext;

    public TxnCardItemPhotoUploadHandler(@NonNull BaseToolbarNavigationActivity navigationActivity,
                                         @NonNull BaseFragment fragment,
                                         @NonNull CallbackListener callbackListener) {
        this.navigationActivity = navigationActivity;
        this.fragment = fragment;
        apiCaller = new ApiCaller(navigationActivity);
        this.callbackListener = callbackListener;
        expenseDbHelper = new ExpenseDbHelper();
        generalAnalytics = GeneralAnalytics.getInstance();

        this.mContext = navigationActivity;
    }

    /**
     * Returns true only when the directory was absent and mkdirs neither succeeded nor left a
     * directory there, meaning the caller must give up. An existing path returns false without
     * checking that it is a directory.
     */
    public static boolean createStorageDirectoryOrReturnNull(File mediaStorageDir){
        if (!mediaStorageDir.exists()) {
            boolean succeeded = mediaStorageDir.mkdirs();
            boolean isDirPresent = mediaStorageDir.isDirectory();
            return !(succeeded || isDirPresent);
        }
        return false;
    }

    /**
     * Starts UCrop on the source image with a new output file as destination, and the crop result
     * is delivered to fragment under UCrop.REQUEST_CROP. If no destination can be made, because
     * storage is unmounted or file creation fails, nothing starts and no message is shown.
     */
    private void cropTheImage(Uri sourceUri) {
        Uri destinationUri = null;
        try {
            destinationUri = Uri.fromFile(getOutputMediaFile());
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (mContext == null || destinationUri == null)
            return;

        UCrop.Options options = new UCrop.Options();
        // Caps the cropped output at the upload bounds, the same bounds scaleImage decodes to
        // afterwards.
        options.withMaxResultSize(Constants.UPLOAD_IMAGE_WIDTH_BOUND, Constants.UPLOAD_IMAGE_HEIGHT_BOUND);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE,
                UCropActivity.SCALE);
        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .start(mContext, fragment);
    }

    /**
     * Decodes the full image through the content resolver; ImageDecoder exists only from API 28.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private Bitmap getBitmap(Context context, Uri url) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), url);
        return ImageDecoder.decodeBitmap(source);
    }

    /**
     * Returns null when external storage is not mounted. Otherwise it picks a location by API
     * level, and both branches record the file's path in mMediaFilePath.
     */
    private File getOutputMediaFile() throws IOException {
        String state = Environment.getExternalStorageState();

        if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                return handleCreatingFilesOnAndroidQAndNewer();

            } else {

                return handleCreatingFilesAndroidVersionsBeforeQ();
            }
        }
        return null;
    }

    /**
     * On Q and newer, gallery results are first copied into an app-owned JPEG before cropping.
     * Older versions crop the returned URI directly and skip a null one.
     */
    private void handleCapturedImage(Uri url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handlingSavingAndCroppingOnAndroidQAndNewer(url);
        } else if (url != null) {
            cropTheImage(url);
        }
    }

    /**
     * Creates a real empty file under a fixed subfolder of the shared Pictures directory; null
     * means the folder could not be made.
     */
    private File handleCreatingFilesAndroidVersionsBeforeQ() throws IOException {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "RE\u039bCH");

        if(createStorageDirectoryOrReturnNull(mediaStorageDir))
            return null;
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        // createTempFile inserts generated digits between prefix and suffix, so the name is IMG_,
        // the timestamp, digits, then .jpg, and files made in the same second still differ.
        File mediaFile = handleMediaFileCreationBasedOnTypeBeforeP(mediaStorageDir, timeStamp);

        if(mediaFile == null)
            return null;

        mMediaFilePath = UriUtils.getPath(mContext, Uri.fromFile(mediaFile));
        return mediaFile;
    }

    /**
     * A nanosecond counter follows the one-second timestamp, so two calls in the same second give
     * different paths. The file is not created here; convertBitmapToFile creates it.
     */
    private File handleCreatingFilesOnAndroidQAndNewer() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        // getExternalFilesDir is app-specific storage, so writing here needs no storage
        // permission.
        File mediaFile = new File(
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + timeStamp + "_" + System.nanoTime() + ".jpg"
        );

        mMediaFilePath = UriUtils.getPath(mContext, Uri.fromFile(mediaFile));
        return mediaFile;
    }

    /**
     * Always shows the cropping toast. The Crashlytics log uses the error's message, or toString
     * when the message is null.
     */
    private void handleUCropError(Intent data) {
        Throwable cropError = UCrop.getError(data);
        Toast.makeText(navigationActivity, R.string.error_cropping, Toast.LENGTH_SHORT).show();
        if (cropError != null) {
            if (cropError.getMessage() == null) {
                FirebaseCrashlytics.getInstance().log(cropError.toString());
            } else {
                FirebaseCrashlytics.getInstance().log(cropError.getMessage());
            }
        }
    }

    /**
     * Called from handleCapturedImage only on Q and newer. getOutputMediaFile runs here and again
     * inside cropTheImage, so the JPEG copy and the crop output are two different files, and
     * mMediaFilePath ends on the crop output. Decoding or file errors are printed and no crop
     * starts.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private void handlingSavingAndCroppingOnAndroidQAndNewer(Uri url) {
        try {
            Bitmap bitmap = getBitmap(navigationActivity,
                    url);
            File imageFile = getOutputMediaFile();
            if (imageFile != null) {
                convertBitmapToFile(imageFile, bitmap);
                cropTheImage(Uri.fromFile(imageFile));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shrinks the cropped image in place: it decodes within the upload bounds and rewrites the
     * same path as PNG, which is lossless, so quality 100 is ignored. A null URI shows a retry
     * toast. A failed decode leaves the file as UCrop wrote it, and the upload still goes ahead.
     */
    private void scaleImage(@Nullable Uri imageUri) {
        if (imageUri == null) {
            Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
            return;
        }

        Bitmap bitmap = BitmapWorkerTask.decodeBitmapFromStream(navigationActivity,
                imageUri, Constants.UPLOAD_IMAGE_WIDTH_BOUND, Constants.UPLOAD_IMAGE_HEIGHT_BOUND);

        if (bitmap == null || imageUri.getPath() == null)
            return;

        try {
            File destination = new File(imageUri.getPath());

            FileOutputStream fileOutputStream = new FileOutputStream(destination);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // getByteCount is the in-memory pixel size, not the file size; a 1000 by 1000 bitmap
            // at 4 bytes per pixel logs 4000.0kb.
            Logger.d("Bitmap", (double) bitmap.getByteCount() / (double) 1000 + "kb");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 50. createNewFile only ensures the file exists, and the
     * output stream truncates any earlier content.
     */
    public void convertBitmapToFile(@NonNull File file,
                                    @NonNull Bitmap bitmap) throws IOException {
        file.createNewFile();

        //convert bitmap to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byte[] bitmapData = bos.toByteArray();

        //write the bytes in file
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(bitmapData);
        fos.flush();
        fos.close();
    }

    /**
     * RQ_CAMERA is the camera result, RQ_GALLERY the gallery result and UCrop.REQUEST_CROP the
     * crop result. Any other code only shows a retry toast.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if ((requestCode == Constants.RQ_CAMERA) || (requestCode == Constants.RQ_GALLERY) || (requestCode == UCrop.REQUEST_CROP)) {

            if (resultCode == Activity.RESULT_OK) {
                // The camera wrote into the mImageFile chosen at launch, so data is not read for
                // this code.
                if (requestCode == Constants.RQ_CAMERA) {
                    mUri = Uri.fromFile(mImageFile);
                    cropTheImage(mUri);
                }
                if (requestCode == UCrop.REQUEST_CROP) {
                    // The crop output is the destination passed in cropTheImage, the same file
                    // whose path is held in mMediaFilePath.
                    final Uri resultUri = UCrop.getOutput(data);
                    scaleImage(resultUri);
                }

                // Only the gallery result carries the picked image in data.
                if (data != null) {
                    if (requestCode == Constants.RQ_GALLERY) {
                        Uri imageUri = data.getData();
                        mUri = imageUri;
                        handleCapturedImage(imageUri);
                    }
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // UCrop reports its own failure with RESULT_ERROR rather than an OK or cancelled
                // result.
                handleUCropError(data);
            }

            // Only a finished crop has a file ready to upload.
            if (requestCode != UCrop.REQUEST_CROP || resultCode != Activity.RESULT_OK)
                return;

            // Guards against a crop result arriving when no output path was recorded in this
            // handler.
            if (mMediaFilePath == null) {
                Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
                return;
            }

            // Uploads the file under the expense id saved at click time; the reply arrives in
            // ApiCaller.onSuccess or onFailure.
            apiCaller.uploadImage(mMediaFilePath, mExpenseId);
        } else {
            Toast.makeText(navigationActivity, "Please try again :(", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCameraButtonClick(int source, String expenseId) {
        this.mExpenseId = expenseId;
        // Source RECEIPT_UPLOAD_FLAG marks a receipt. Any other source is counted as a photo,
        // which analytics calls a memory, and decides which expense field gets the uploaded URL.
        this.mIsReceiptUpload = (source == Constants.RECEIPT_UPLOAD_FLAG);

        // Both permissions are requested together under PERM_CAMERA, in the order
        // onRequestPermissionsResult reads them: camera first, storage second.
        if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.CAMERA) && Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            launchCameraIntent();
        else
            com.alveren.android.utils.Helper.askForAppPermission(fragment, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERM_CAMERA);
    }

    @Override
    public void onGalleryButtonClick(int source, String expenseId) {
        this.mExpenseId = expenseId;
        this.mIsReceiptUpload = (source == Constants.RECEIPT_UPLOAD_FLAG);

        // Gallery needs only storage permission, and PERM_STORAGE tells onRequestPermissionsResult
        // to expect a single result.
        if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            launchGalleryIntent();
        else
            com.alveren.android.utils.Helper.askForAppPermission(fragment, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERM_STORAGE);
    }

    @Override
    public void onGotoVendorClick(@NonNull ExpenseContent expenseContent) {
        // Notifies the listener, then opens the vendor list for the expense's category and vendor
        // tag over a yearly period for the current calendar year.
        callbackListener.onClickGotoVendor();

        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        App.destinationFragment = getClass().getName();

        VendorListHomeFragment fragment = VendorListHomeFragment
                .newInstance(expenseContent.getCategory(), BudgetUtil.getVendorTag(expenseContent),
                        new TimePeriod("yearly", year));

        // The new fragment starts only while the activity reports itself started; otherwise only
        // the listener call and the static field change take effect.
        if (fragment != null && navigationActivity.isActivityStarted())
            navigationActivity.startFragment(fragment, true);
    }

    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull int[] grantResults) {
        // An empty result array is ignored.
        if (grantResults.length < 1)
            return;
        switch (requestCode) {
            case Constants.PERM_STORAGE: {
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchGalleryIntent();
                } else {
                    navigationActivity.toast(navigationActivity.getString(R.string.title_dialog_storage_permission));
                }

                break;
            }
            case Constants.PERM_CAMERA: {
                // Launches only when both results are granted. Otherwise the first denied
                // permission picks the message: [GRANTED, DENIED] shows the storage message and
                // [DENIED, GRANTED] the camera one.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    launchCameraIntent();
                } else {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        navigationActivity.toast(navigationActivity.getString(R.string.title_dialog_camera_permission));
                    } else if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
                        navigationActivity.toast(navigationActivity.getString(R.string.title_dialog_storage_permission));
                    }
                }
                break;
            }
        }
    }

    @Nullable
    private static File handleMediaFileCreationBasedOnTypeBeforeP(File mediaStorageDir, String timestamp) throws IOException {
        {
            return File.createTempFile(
                    "IMG_" + timestamp,  /* prefix */
                    ".jpg",         /* suffix */
                    mediaStorageDir      /* directory */
            );
        }
    }

    /**
     * Compares exact class names, so a subclass of ExpenseByCategoryFragment as host does not
     * count.
     */
    private boolean isOriginExpenseByCategory() {
        String originFragmentClassName = fragment.getClass().getName();
        return originFragmentClassName.equals(ExpenseByCategoryFragment.class.getName());
    }

    private void launchCameraIntent() {
        // Keeps the File the camera will write to, which onActivityResult reads back for
        // RQ_CAMERA.
        mImageFile = com.alveren.android.utils.Helper.launchCameraIntent(Constants.RQ_CAMERA, navigationActivity, fragment);
    }

    private void launchGalleryIntent() {
        Helper.launchGalleryIntent(Constants.RQ_GALLERY, fragment);
    }

    public String getExpenseId() {
        return mExpenseId;
    }

    public boolean isReceiptUpload() {
        return mIsReceiptUpload;
    }

    @Override
    public void onTransactionDetailCardClick(ExpenseContent expenseContent) {
        if (expenseContent == null)
            return;

        callbackListener.onClickTransactionDetail(expenseContent);
    }

    /**
     * Receives the upload chain's results and the card clicks. onImageUploadSuccess gets the
     * expense as stored locally before its image field changes, and onUpdateExpenseSuccess gets
     * the expense the server returns.
     */
    public interface CallbackListener {
        void onImageUploadSuccess(@Nullable SuccessResponse response,
                                  @NonNull ExpenseContent expenseContent,
                                  boolean isReceiptUpload);

        void onClickGotoVendor();

        void onClickTransactionDetail(@NonNull ExpenseContent expenseContent);

        void onUpdateExpenseSuccess(boolean isReceiptUpload,
                                    SuccessResponse successResponse,
                                    ExpenseContent expenseContent);
    }

    /**
     * An inner class, so its callbacks read the handler's expense id, receipt flag, fragment and
     * listener. Both the image upload and the follow-up expense update report back here.
     */
    public class ApiCaller extends BaseApiCaller {

        public ExpenseController expenseController;

        public ApiCaller(Context context) {
            super(context);
            expenseController = new ExpenseController(
                    navigationActivity, this, true, false
            );
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {

            // Responses that arrive after fragment is detached are dropped.
            if (!fragment.isAdded()) {
                return;
            }

            // Error code E306 gets an extra long toast before the fragment's usual error handling.
            if (errorResponse.getErrorCode().equalsIgnoreCase("E306")) {
                Toast.makeText(navigationActivity, "An error occurred. Please try again later", Toast.LENGTH_LONG).show();
            }

            fragment.handleErrorResponse(errorResponse);
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            if (!fragment.isAdded()) {
                return;
            }

            // An image upload success triggers the second request, which stores the returned URL
            // on the expense.
            if (successResponse instanceof ImageUploadSuccessResponse) {
                // Reads the expense from the local database by the id saved at click time.
                ExpenseContent expenseContent = expenseDbHelper
                        .getExpensesById(mExpenseId);

                callbackListener.onImageUploadSuccess(successResponse,
                        expenseContent, mIsReceiptUpload);

                final ImageUploadData data = ((ImageUploadSuccessResponse) successResponse).getData();

                // Without a URL the listener has already been notified, but no update is sent.
                if (data == null || TextUtils.isEmpty(data.getImageUrl()))
                    return;

                // Receipt uploads replace the receipt field and keep the photo. Other uploads
                // replace the photo and keep the receipt. Note and category are resent unchanged.
                if (isReceiptUpload()) {
                    expenseController.postExpenseDetails(
                        mExpenseId, expenseContent.getExpenseNote(),
                        data.getImageUrl(), expenseContent.getPhoto(),
                        expenseContent.getCategory(), StringUtil.accessTokenValidator());
                } else {
                    expenseController.postExpenseDetails(
                        mExpenseId, expenseContent.getExpenseNote(), expenseContent.getReceipt(),
                        data.getImageUrl(), expenseContent.getCategory(), StringUtil.accessTokenValidator()
                    );
                }

            } else if (successResponse instanceof UpdateExpenseSuccessResponse) {
                // The update reply carries the server's version of the expense, which is passed on
                // together with the receipt flag.
                ExpenseContent updatedExpense = ((UpdateExpenseSuccessResponse) successResponse)
                        .getData();

                if (callbackListener != null)
                    callbackListener.onUpdateExpenseSuccess(isReceiptUpload(),
                            successResponse, updatedExpense);

                navigationActivity.toast("Update Successful");
            }
        }

        /**
         * originalFileName is the local path of the cropped file. Analytics fire only when the
         * host fragment is exactly ExpenseByCategoryFragment, naming a receipt or a memory by the
         * receipt flag.
         */
        public void uploadImage(String originalFileName, String expenseId) {
            if (isOriginExpenseByCategory()) {
                generalAnalytics
                        .track((mIsReceiptUpload) ? "receipt_uploaded_on_expenses_by_category" :
                                "memory_uploaded_on_expenses_by_category");
            }
            expenseController.uploadImage(expenseId, StringUtil.accessTokenValidator(), originalFileName);
        }
    }
}
