/*
 * Shows a list dialog of capture-or-pick options for one media type. Choosing an option adds a
 * hidden MediaPickerFragment to R.id.container. That fragment starts its action from onCreate: it
 * checks permissions, then launches the camera or a content chooser, and in onActivityResult it
 * sends picked images through a UCrop crop and a PNG rewrite before reporting them. Picked videos
 * are reported straight to the MediaPickedListener. Captured videos are reported the same way. The
 * fragment keeps the pending media Uri in a field and in its saved state. The static mContext, set
 * by MediaPickerFragment.newInstance, is read by the file helpers, so newInstance must run before
 * any output file is created.
 */
package com.alveren.android.fragments.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Logger;
import com.alveren.android.utils.MediaPickerDialogConstant;
import com.alveren.android.utils.bitmap.BitmapWorkerTask;
import com.alveren.core.utils.UriUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog that helps to select a source {@link #mMediaType} from a list of sources.
 */
public class MediaPickerDialog extends BaseDialogFragment {

    /**
     * -1 matches no case in onCreateDialog, so arrayResId stays -1 and the plain base dialog is
     * returned without any items.
     */
    public int mMediaType = -1;
    public String mTitle;
    /**
     * Set by newInstance, but onAttach replaces it with the host activity, so the value passed to
     * newInstance lasts only until attach.
     */
    private MediaPickedListener mMediaPickedListener;
    /**
     * Passed to MediaPickerFragment.newInstance in preference to getContext(). It is not written
     * to saved state.
     */
    public Context mContext;
    /**
     * Selects which pair of analytics event names the item clicks send.
     */
    private boolean isChatFragment;

    /**
     * Convenience overload: no listener, and the non-chat analytics names.
     */
    public static DialogFragment newInstance(final Context context, String title, int mediaType) {
        return newInstance(context, title, mediaType, null, false);
    }

    /**
     * Fields are set directly rather than through an arguments Bundle. Only mMediaType and mTitle
     * are written to saved state, so after recreation isChatFragment falls back to false and
     * mContext to null.
     */
    public static DialogFragment newInstance(final Context context, String title, int mediaType,
                                             MediaPickedListener listener, boolean isChatFragment) {
        MediaPickerDialog fragment = new MediaPickerDialog();
        fragment.mMediaType = mediaType;
        fragment.mTitle = title;
        fragment.mMediaPickedListener = listener;
        fragment.mContext = context;
        fragment.isChatFragment = isChatFragment;

        return fragment;
    }

    /**
     * The new fragment does its work in its own onCreate, so committing this transaction is what
     * starts the camera or the chooser. The back-stack entry lets Back pop it.
     */
    private void startPickerFragment(int mediaType, int action,
                                     MediaPickedListener listener) {

        Fragment mediaPickerFragment = MediaPickerFragment.newInstance(
                mContext != null ? mContext : getContext(), mediaType, action);

        // Null when the dialog is not attached to a host. In that case nothing is started.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag is the fragment's simple class name, so several added pickers share one tag.
        fragmentTransaction.add(R.id.container, mediaPickerFragment, mediaPickerFragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * If the host activity does not implement MediaPickedListener, the cast fails and is rethrown
     * with a readable message. A null activity casts to a null listener without error.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mMediaPickedListener = (MediaPickedListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("The activity must implement " + MediaPickedListener.class
                    .getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys are the ones onSaveInstanceState writes. Each value is restored only if
        // present, so the values from newInstance stay otherwise.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("key_media_type")) {
                mMediaType = savedInstanceState.getInt("key_media_type");
            }

            if (savedInstanceState.containsKey("key_title")) {
                mTitle = savedInstanceState.getString("key_title");
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept as the fallback result for media types that have no item array.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // An empty or null title asks the window for no title bar. Otherwise the title is shown on
        // both this dialog and the builder.
        if (TextUtils.isEmpty(mTitle)) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        } else {
            dialog.setTitle(mTitle);
        }

        // A null activity here, before the dialog is attached, would make the builder unusable.
        // onCreateDialog runs only after attach.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(mTitle)) {
            builder.setTitle(mTitle);
        }

        // media types: 0 = image, 1 = video, 2 = audio
        int arrayResId = -1;
        switch (mMediaType) {
            case MediaPickerDialogConstant.TYPE_IMAGE:
                arrayResId = R.array.items_dialog_media_image;
                break;
            case MediaPickerDialogConstant.TYPE_VIDEO:
                arrayResId = R.array.items_dialog_media_video;
                break;
            case MediaPickerDialogConstant.TYPE_AUDIO:
                arrayResId = R.array.items_dialog_media_audio;
                break;
        }

        // The click lambda reads mMediaType and the listener field when it runs, not when it is
        // built.
        if (arrayResId != -1) {
            // actions: 0 = open the camera app, 1 = open the gallery
            builder.setItems(arrayResId, (dialogInterface, which) -> {
                // Indices other than 0 and 1 fall through doing nothing, so a third string in an
                // array would be shown but ignored.
                switch (which) {
                    case 0:
                        startPickerFragment(mMediaType, MediaPickerDialogConstant.ACTION_NEW, mMediaPickedListener);
                        if (isChatFragment) {
                            GeneralAnalytics.track("messages_image_camera_upload");
                        } else {
                            GeneralAnalytics.track("User_clicks_take_a_photo_on_profile_page");
                        }
                        break;
                    case 1:
                        startPickerFragment(mMediaType, MediaPickerDialogConstant.ACTION_PICK, mMediaPickedListener);
                        if (isChatFragment) {
                            GeneralAnalytics.track("messages_image_gallery_upload");
                        } else {
                            GeneralAnalytics.track("User_clicks_choose_existing_photo_on_profile_page");
                        }
                        break;
                }
            });

            AlertDialog alertDialog = builder.create();
            // Replaces the base dialog. The title work done on the base dialog above therefore
            // only matters when no item list is shown.
            dialog = alertDialog;
        }

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Written under the same keys that onCreate reads back.
        outState.putInt("key_media_type", mMediaType);
        outState.putString("key_title", mTitle);
        super.onSaveInstanceState(outState);
    }

    /**
     * Interface which will notify the {@link DialogFragment} about selected media items.
     */
    public interface MediaPickedListener extends Serializable {

        /**
         * For images, mediaUri is the cropped file's Uri. For videos, it is the captured or picked
         * Uri.
         */
        void onMediaItemPicked(Uri mediaUri, int type);

        /**
         * Called with a picker error string when no output file Uri could be made for the camera.
         */
        void onCancel(String reason);
    }

    /**
     * Hidden MediaPickerFragment that handles the action. This fragment also saves the picked media
     * in its instance state so the action isn't interrupted by a configuration change. Invoke it
     * using {@link #newInstance(Context, int, int)}
     */
    public static class MediaPickerFragment extends BaseFragment {

        /**
         * Set by newInstance and read in onCreate to choose the action. mAction is not written to
         * saved state.
         */
        private int mMediaType = -1;
        public int mAction = -1;
        /**
         * The camera's output target for captures, or the returned data Uri for picks. It is saved
         * under "key_media_url" so it survives the activity being recreated while the camera is
         * open.
         */
        private Uri mMediaUri;
        private MediaPickedListener mMediaPickedListener;

        /**
         * Give MediaPickerFragment a context to grab file:// folder paths.
         */
        private static Context mContext;
        /**
         * Written by both file helpers with the path of the newest output file. It is static, so
         * it is shared across instances.
         */
        private static String mMediaFilePath;

        /**
         * Needs storage permission first. When it is missing, a request is made and
         * onRequestPermissionsResult calls this method again on grant. Types other than image and
         * video launch nothing.
         */
        private void choseExistingMedia(int mediaType) {
            if (ContextCompat.checkSelfPermission(navigationActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestForStoragePermission();
                return;
            }

            Intent mediaIntent;
            switch (mediaType) {
                case MediaPickerDialogConstant.TYPE_IMAGE:
                    mediaIntent = new Intent();
                    // GET_CONTENT with a MIME wildcard, wrapped in a chooser. The chosen item
                    // comes back as intent.getData() in onActivityResult.
                    mediaIntent.setAction(Intent.ACTION_GET_CONTENT);
                    mediaIntent.setType("image/*");

                    startActivityForResult(Intent.createChooser(mediaIntent, getString
                            (R.string.picker_title_image)), MediaPickerDialogConstant.REQ_PICK_IMAGE);
                    break;
                case MediaPickerDialogConstant.TYPE_VIDEO:
                    mediaIntent = new Intent();
                    mediaIntent.setAction(Intent.ACTION_GET_CONTENT);
                    mediaIntent.setType("video/*");

                    startActivityForResult(Intent.createChooser(mediaIntent, getString(R.string
                            .picker_title_image)), 300);
                    break;
            }
        }

        /**
         * Each missing permission is requested alone before returning, and a grant re-enters this
         * method. For example, with neither permission granted: the first call asks for storage,
         * the second call finds the camera missing and asks for it, and the third call launches
         * the camera.
         */
        private void createNewMedia(int mediaType) {

            // Null once the fragment is detached, and the permission checks need a context.
            if (getContext() == null) {
                return;
            }

            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestForStoragePermission();
                return;
            }

            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestForCameraPermission();
                return;
            }
            switch (mediaType) {
                case MediaPickerDialogConstant.TYPE_IMAGE:
                    launchCameraIntentToCaptureImage();
                    break;
                case MediaPickerDialogConstant.TYPE_VIDEO:
                    launchCameraIntentToCaptureVideo();
                    break;
            }
        }

        @Override
        public String getScreenName() {
            return "Media Picker";
        }

        @Override
        public void setupToolbar(Toolbar toolbar) {

        }

        /**
         * Returns null when external storage is not mounted. Otherwise it uses the app-specific
         * directory on Q and later, or the public Pictures directory on earlier versions.
         */
        private static File getOutputMediaFile(int type) throws IOException {
            File mediaFile = null;
            if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mediaFile = handleCreatingFilesOnAndroidQAndNewer(type);
                } else {
                    mediaFile = handleCreatingFilesAndroidVersionsBeforeQ(type);
                }
            }
            return mediaFile;
        }

        private static Uri getOutputMediaFileUri(int type) throws IOException {
            File mediaFile = getOutputMediaFile(type);
            if (mediaFile == null) {
                return null;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Reads the static mContext, so MediaPickerFragment.newInstance must already have
                // run.
                return FileProvider.getUriForFile(mContext,
                        "com.alveren.android.provider",
                        mediaFile);
            }
            return Uri.fromFile(mediaFile);
        }

        /**
         * The timestamp has one-second resolution, and the File is only a path here, not created
         * on disk. Images add a nanosecond counter, so two calls in the same second differ.
         * Locale.ENGLISH keeps the digits ASCII.
         */
        private static File handleCreatingFilesOnAndroidQAndNewer(int type) {
            File mediaFile = null;
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());

            switch (type) {
                case MediaPickerDialogConstant.TYPE_IMAGE:
                    // Images get "IMG_", the timestamp, "_", then System.nanoTime(). Videos get
                    // only the timestamp, so two video files made in the same second share a name.
                    mediaFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "IMG_" + timeStamp + "_" + System.nanoTime() + ".jpg");
                    break;
                case MediaPickerDialogConstant.TYPE_VIDEO:
                    mediaFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                            "VID_" + timeStamp + ".mp4");
                    break;
            }
            // Records the chosen path in the shared static field before returning the File.
            mMediaFilePath = UriUtils.getPath(mContext, Uri.fromFile(mediaFile));
            return mediaFile;
        }

        /**
         * Unlike the Q path, createTempFile really creates the file on disk. It returns null when
         * the directory can't be made or the type is neither image nor video.
         */
        private static File handleCreatingFilesAndroidVersionsBeforeQ(int type) throws IOException {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment
                    .DIRECTORY_PICTURES), "RE\u039bCH");
            // Create the storage directory if it does not exist
            // Create a media file name

            if (createStorageDirectoryOrReturnNull(mediaStorageDir)) {
                // true means the directory is still missing after mkdirs.
                return null;
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            File mediaFile = handleMediaFileCreationBasedOnTypeBeforeP(type, mediaStorageDir, timeStamp);
            if (mediaFile == null) {
                return null;
            }
            mMediaFilePath = UriUtils.getPath(mContext, Uri.fromFile(mediaFile));
            return mediaFile;
        }

        /**
         * Returns true only when the directory was absent, mkdirs failed and it is still not a
         * directory. The isDirectory recheck covers the case where it appeared by other means.
         * Examples: an existing directory gives false, and a successful mkdirs gives false.
         */
        public static boolean createStorageDirectoryOrReturnNull(File mediaStorageDir) {
            if (!mediaStorageDir.exists()) {
                boolean res = mediaStorageDir.mkdirs();
                boolean dirExists = mediaStorageDir.isDirectory();
                return !res && !dirExists;
            }
            return false;
        }

        @Nullable
        private static File handleMediaFileCreationBasedOnTypeBeforeP(int type,
                                                                      File mediaStorageDir, String timeStamp) throws IOException {
            File mediaFile;
            switch (type) {
                case MediaPickerDialogConstant.TYPE_IMAGE:
                    // createTempFile inserts random digits between prefix and suffix, so names
                    // stay unique within one second. The prefix meets its three-character minimum.
                    mediaFile = File.createTempFile("IMG_" + timeStamp, ".jpg", mediaStorageDir);
                    break;
                case MediaPickerDialogConstant.TYPE_VIDEO:
                    mediaFile = File.createTempFile("VID_" + timeStamp, ".mp4", mediaStorageDir);
                    break;
                default:
                    return null;
            }
            return mediaFile;
        }

        /**
         * The context goes into a static field, so each call overwrites it for every instance.
         */
        public static Fragment newInstance(Context context, int mediaType, int action) {
            MediaPickerFragment fragment = new MediaPickerFragment();
            fragment.mMediaType = mediaType;
            fragment.mAction = action;
            mContext = context;

            return fragment;
        }

        /**
         * The crop writes to a fresh output image file. Starting UCrop with this fragment sends
         * its result back to this fragment's onActivityResult with UCrop.REQUEST_CROP.
         */
        private void cropTheImage(Uri sourceUri) {

            Uri destinationUri = null;
            try {
                destinationUri = Uri.fromFile(getOutputMediaFile(MediaPickerDialogConstant.TYPE_IMAGE));
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (getContext() == null || destinationUri == null) {
                return;
            }

            UCrop.Options options = new UCrop.Options();

            // Caps the cropped image size at the upload bounds.
            options.withMaxResultSize(Constants.UPLOAD_IMAGE_WIDTH_BOUND, Constants.UPLOAD_IMAGE_HEIGHT_BOUND);
            options.setAllowedGestures(
                    UCropActivity.SCALE,
                    UCropActivity.ROTATE,
                    UCropActivity.SCALE);

            UCrop.of(sourceUri, destinationUri)
                    .withOptions(options)
                    .start(getContext(), this);
        }

        /**
         * Any NullPointerException raised while handling the result, such as from a null intent or
         * Uri, is logged to Crashlytics instead of crashing. The fragment stays in place in that
         * case.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            super.onActivityResult(requestCode, resultCode, intent);

            try {
                if (resultCode == Activity.RESULT_OK) {
                    handleSuccessfulActivityResult(requestCode, intent);
                } else if (resultCode == Activity.RESULT_CANCELED) { // on back button pressed
                    closeFragment(MediaPickerFragment.this);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    handleUCropError(intent);
                }
            } catch (NullPointerException e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage() == null ? e.toString() : e.getMessage());
            }
        }

        /**
         * Shows a short toast and logs the crop error's message, or its toString when the message
         * is null.
         */
        private void handleUCropError(Intent intent) {
            final Throwable cropError = UCrop.getError(intent);
            Toast.makeText(getContext(), R.string.error_cropping, Toast.LENGTH_SHORT).show();
            if (cropError != null) {
                FirebaseCrashlytics.getInstance().log(cropError.getMessage() == null ? cropError.toString() :
                        cropError.getMessage());
            }
        }

        /**
         * Captures go through crop (images) or straight to the listener (videos), a crop result is
         * rescaled, and picks go through crop or straight to the listener.
         */
        private void handleSuccessfulActivityResult(int requestCode, Intent intent) {
            // 140 = image captured, 240 = video captured
            if (requestCode == MediaPickerDialogConstant.REQ_CAPTURE_IMAGE
                    || requestCode == MediaPickerDialogConstant.REQ_CAPTURE_VIDEO) {
                handleCapturedImageOrVideoResults();
            }

            if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(intent);
                scaleImage(resultUri);
            }

            // 300 = image picked, 400 = video picked
            if (requestCode == MediaPickerDialogConstant.REQ_PICK_IMAGE
                    || requestCode == MediaPickerDialogConstant.REQ_PICK_VIDEO) {
                handleImageOrVideoPickedFromDevice(intent);
            }
        }

        /**
         * With no listener or no data Uri, nothing is reported and the fragment is not closed.
         * Images are cropped before reporting, and other types are reported at once.
         */
        private void handleImageOrVideoPickedFromDevice(Intent intent) {

            mMediaUri = intent.getData();
            if (mMediaPickedListener != null && mMediaUri != null) {
                if (mMediaType == MediaPickerDialogConstant.TYPE_IMAGE) {
                    cropTheImage(mMediaUri);
                } else {
                    mMediaPickedListener.onMediaItemPicked(mMediaUri, mMediaType);
                    closeFragment(MediaPickerFragment.this);
                }
            }
        }

        /**
         * Decodes the crop output within the upload bounds and overwrites the same file as PNG.
         * For PNG the quality argument 100 is ignored. It then reports the Uri and pops the
         * fragment. A null Uri only shows a toast.
         */
        private void scaleImage(Uri resultUri) {

            if (resultUri == null) {
                Toast.makeText(navigationActivity, "Please try again :(", Toast
                        .LENGTH_SHORT).show();
                return;
            }

            Bitmap bitmap = null;
            bitmap = BitmapWorkerTask.decodeBitmapFromStream(getActivity(), resultUri, Constants.UPLOAD_IMAGE_WIDTH_BOUND, Constants.UPLOAD_IMAGE_HEIGHT_BOUND);
            if (bitmap == null) {
                return;
            }

            if (resultUri.getPath() == null) {
                return;
            }

            try {
                // getPath works as a filesystem path because the crop destination was built with
                // Uri.fromFile.
                File bitmapFile = new File(resultUri.getPath());
                FileOutputStream out = new FileOutputStream(bitmapFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // Logs the in-memory bitmap size, not the file size. For example, a 4,000,000-byte
                // bitmap logs "4000.0kb".
                Logger.d("Bitmap", (bitmap.getByteCount() / 1000.0) + "kb");

                if (mMediaPickedListener != null) {
                    mMediaPickedListener.onMediaItemPicked(resultUri, mMediaType);
                }
                closeFragment(MediaPickerFragment.this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        /**
         * ImageDecoder needs API 28, hence the annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.P)
        private Bitmap getBitmap(Context context, Uri contentUri) throws IOException {
            ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), contentUri);
            return ImageDecoder.decodeBitmap(source);
        }

        @RequiresApi(api = Build.VERSION_CODES.P)
        private void handlingSavingAndCroppingOnAndroidQAndNewer() {

            try {
                Bitmap bitmap = getBitmap(mContext, mMediaUri);

                File f = null;
                f = getOutputMediaFile(MediaPickerDialogConstant.TYPE_IMAGE);

                if (f != null) {
                    convertBitmapToFile(f, bitmap);
                    cropTheImage(Uri.fromFile(f));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * On Q and later, an image capture is re-saved before cropping. Earlier versions crop
         * mMediaUri directly. Videos report mMediaUri, which may have been restored from saved
         * state, and then pop the fragment.
         */
        private void handleCapturedImageOrVideoResults() {
            if (mMediaType == MediaPickerDialogConstant.TYPE_IMAGE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    handlingSavingAndCroppingOnAndroidQAndNewer();
                } else if (mMediaUri != null) {
                    cropTheImage(mMediaUri);
                }
            } else {
                if (mMediaPickedListener != null) {
                    mMediaPickedListener.onMediaItemPicked(mMediaUri, mMediaType);
                }
                closeFragment(MediaPickerFragment.this);
            }
        }

        /**
         * EXTRA_OUTPUT makes the camera write to mMediaUri, and the result intent may carry no
         * data. That is why the Uri is kept in a field and in saved state.
         */
        private void launchCameraIntentToCaptureImage() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            try {
                mMediaUri = getOutputMediaFileUri(MediaPickerDialogConstant.TYPE_IMAGE);
            } catch (IOException e) {
                e.printStackTrace();
                mMediaUri = null;
            }

            if (mMediaUri != null) {

                try {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mMediaUri);
                    // Lets the camera app read the content Uri it receives.
                    cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivityForResult(cameraIntent, MediaPickerDialogConstant.REQ_CAPTURE_IMAGE);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), getString(R.string.use_gallery),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                // With no output Uri, the listener gets onCancel with the image error string, and
                // no camera is launched.
                if (mMediaPickedListener != null) {
                    mMediaPickedListener.onCancel(getString(R.string.picker_error_image));
                }
            }
        }

        /**
         * Writes the bitmap to the given file as a JPEG.
         */
        public void convertBitmapToFile(File destinationFile, Bitmap bitmap) throws IOException {
            // The boolean result is ignored. An existing file is overwritten by the stream below.
            destinationFile.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Compresses the whole image into memory at JPEG quality 50 before a single write.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            byte[] bArray = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(destinationFile);
            fos.write(bArray);
            fos.flush();
            fos.close();
        }

        /**
         * Uses the same output-Uri scheme as image capture. The duration limit extra is in
         * seconds.
         */
        private void launchCameraIntentToCaptureVideo() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

            try {
                mMediaUri = getOutputMediaFileUri(MediaPickerDialogConstant.TYPE_VIDEO);
            } catch (IOException e) {
                e.printStackTrace();
                mMediaUri = null;
            }

            if (mMediaUri != null) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mMediaUri);
                cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MediaPickerDialogConstant.MAX_DURATION_VIDEO);
                cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivityForResult(cameraIntent, MediaPickerDialogConstant.REQ_CAPTURE_VIDEO);
            } else {
                if (mMediaPickedListener != null) {
                    mMediaPickedListener.onCancel(getString(R.string.picker_error_video));
                }
            }
        }

        /**
         * The same host-activity cast and rethrow as the dialog's onAttach. It replaces any
         * listener set earlier.
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            try {
                mMediaPickedListener = (MediaPickedListener) getActivity();
            } catch (ClassCastException e) {
                throw new ClassCastException("The activity must implement " + MediaPickedListener.class
                        .getSimpleName());
            }
        }

        /**
         * The action runs on every onCreate, before saved state is read. Any Uri set during
         * dispatch is then overwritten by the restored one.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            switch (mAction) {
                case MediaPickerDialogConstant.ACTION_NEW:
                    createNewMedia(mMediaType);
                    break;
                case MediaPickerDialogConstant.ACTION_PICK:
                    choseExistingMedia(mMediaType);
                    break;
            }

            if (savedInstanceState != null) {
                mMediaUri = savedInstanceState.getParcelable("key_media_url");
                mMediaType = savedInstanceState.getInt("key_media_type");
            }
        }

        /**
         * Opens this app's system settings page. NEW_TASK is needed when the context is not an
         * activity, and NO_HISTORY with EXCLUDE_FROM_RECENTS keep that page out of the back stack
         * and the recents list.
         */
        public static void showInstalledAppDetails(Context context) {

            if (context == null) {
                return;
            }

            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        }

        /**
         * When a rationale is due, the dialog's action opens the app settings instead of asking
         * again. Otherwise the system prompt is shown and its answer arrives in
         * onRequestPermissionsResult.
         */
        private void requestForCameraPermission() {
            // Should we show an explanation?
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

                CustomAlertDialog.getInstance(getString(R.string.title_dialog_camera_permission),
                        getString(R.string.message_dialog_camera_permission),
                        () -> showInstalledAppDetails(getContext()))
                        .show(getChildFragmentManager());

            } else {

                // No explanation needed, we can request the permission.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MediaPickerDialogConstant.REQUEST_PERMISSION_CAMERA);
            }
        }

        private void requestForStoragePermission() {
            // Should we show an explanation?
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                CustomAlertDialog.getInstance(getString(R.string.title_dialog_storage_permission),
                        getString(R.string.message_dialog_storage_permission),
                        () -> showInstalledAppDetails(getContext()))
                        .show(getChildFragmentManager());

            } else {

                // No explanation needed, we can request the permission.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MediaPickerDialogConstant.REQUEST_PERMISSION_STORAGE);
            }
        }

        /**
         * Only grantResults[0] is checked, because each request asks for a single permission. A
         * denial does nothing, and the fragment stays on the back stack.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {

            // 150 = storage permission, 250 = camera permission
            if (requestCode == MediaPickerDialogConstant.REQUEST_PERMISSION_STORAGE) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // A storage grant resumes whichever action was pending. For capture,
                    // createNewMedia then goes on to the camera permission check.
                    if (mAction != MediaPickerDialogConstant.ACTION_NEW) {
                        choseExistingMedia(mMediaType);
                    } else {
                        createNewMedia(mMediaType);
                    }
                }
            } else if (requestCode == MediaPickerDialogConstant.REQUEST_PERMISSION_CAMERA) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createNewMedia(mMediaType);
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Written under the keys that onCreate reads back.
            outState.putParcelable("key_media_url", mMediaUri);
            outState.putInt("key_media_type", mMediaType);
        }
    }

    /**
     * May be null, for example when the activity is null at attach time.
     */
    public MediaPickedListener getMediaPickedListener() {
        return mMediaPickedListener;
    }
}
