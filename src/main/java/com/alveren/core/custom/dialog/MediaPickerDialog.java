/*
 * Offers two choices: capture, or pick from the gallery. A fresh result callback is registered
 * straight on the activity's ActivityResultRegistry for each choice, and a result may come back
 * after this fragment is gone. For that reason the callbacks capture only the activity, the view
 * model, the target fragment and the request code, never the dialog. The title and media type
 * survive recreation in the arguments. The target survives only in a field, which onCreate
 * restores from the parent fragment.
 */
package com.alveren.core.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alveren.core.R;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.ui.fragments.MediaPickerBaseFragment;
import com.alveren.core.utils.MediaPickerDialogConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Asks whether to take a photo (or record a video) or choose one from the gallery, then starts that. The picked uri
 * goes to the activity's {@link MediaPickerViewModel} and, when the target is a
 * {@link MediaPickerBaseFragment}, to its onMediaPickerSuccess. A cancelled pick reports nothing.
 * The result is registered with the activity, because this dialog is gone by the time it comes.
 */
public class MediaPickerDialog extends BaseDialogFragment {

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MEDIA_TYPE = "arg_media_type";

    private String title;
    /** 0 = image, 1 = video. */
    private int mediaType;
    private Fragment target;

    /**
     * The title and type go into the arguments so they are restored after recreation. The target
     * is kept only in the field, because a Fragment cannot be put in a Bundle.
     */
    public static MediaPickerDialog newInstance(Context context, String title, int mediaType, Fragment target) {
        MediaPickerDialog dialog = new MediaPickerDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_MEDIA_TYPE, mediaType);
        dialog.setArguments(args);
        dialog.target = target;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = requireArguments().getString(ARG_TITLE);
        mediaType = requireArguments().getInt(ARG_MEDIA_TYPE);
        // Made anew by the system (the phone turned), the dialog has lost its target; the screen
        // that shows it, and asked for it, is reached again.
        if (target == null) {
            target = getParentFragment();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The items array is chosen by media type. The tapped position goes to pick, where
        // position 0 means capture and any other position means the gallery.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setItems(mediaType == MediaPickerDialogConstant.TYPE_VIDEO ? R.array.items_dialog_media_video : R.array.items_dialog_media_image,
                        (dialog, which) -> pick(which))
                .create();
    }

    private void pick(int which) {
        FragmentActivity activity = requireActivity();
        MediaPickerViewModel viewModel = new ViewModelProvider(activity).get(MediaPickerViewModel.class);
        // These are copied into locals so the result lambdas hold plain values instead of reading
        // fields of a dialog that has already been dismissed.
        Fragment listener = target;
        // The request code is the media type itself, so onMediaPickerSuccess receives 0 for an
        // image and 1 for a video.
        int requestCode = mediaType;
        // The nanoTime suffix gives each launch its own registry key, so a new registration never
        // replaces one that is still waiting for its result.
        String key = "media_picker_" + System.nanoTime();
        if (which == 0 && mediaType == MediaPickerDialogConstant.TYPE_VIDEO) {
            // The one-slot array lets the callback reach its own launcher, which is only assigned
            // after register returns. A registration made without a lifecycle owner stays in the
            // registry until it is unregistered, so each callback unregisters itself first and
            // serves exactly one result.
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> video = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        // When the capture app returns no intent or no data, the uri is null and
                        // the result is dropped silently.
                        Uri uri = result.getData() == null ? null : result.getData().getData();
                        if (result.getResultCode() == Activity.RESULT_OK && uri != null) deliver(viewModel, listener, uri, requestCode);
                    });
            launcher[0] = video;
            video.launch(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
        } else if (which == 0) {
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Void> camera = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.TakePicturePreview(), bitmap -> {
                        launcher[0].unregister();
                        // A null bitmap means the capture was cancelled, so nothing is reported.
                        if (bitmap == null) return;
                        // A preview bitmap has no uri, so it is written to a cache file first and
                        // that file's uri is delivered.
                        Uri uri = save(activity, bitmap);
                        // A failed save is reported with the same message to both the view model
                        // and the target fragment, when the target is a MediaPickerBaseFragment.
                        if (uri == null) {
                            String message = activity.getString(R.string.picker_error_image);
                            viewModel.onMediaError(message);
                            if (listener instanceof MediaPickerBaseFragment) {
                                ((MediaPickerBaseFragment) listener).onMediaPickerError(message);
                            }
                        } else {
                            deliver(viewModel, listener, uri, requestCode);
                        }
                    });
            launcher[0] = camera;
            // TakePicturePreview takes no input, so null is passed.
            camera.launch(null);
        } else {
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String> gallery = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.GetContent(), uri -> {
                        launcher[0].unregister();
                        if (uri != null) deliver(viewModel, listener, uri, requestCode);
                    });
            launcher[0] = gallery;
            // The MIME filter limits the gallery to the dialog's media type.
            gallery.launch(mediaType == MediaPickerDialogConstant.TYPE_VIDEO ? "video/*" : "image/*");
        }
    }

    private static void deliver(MediaPickerViewModel viewModel, Fragment listener, Uri uri, int requestCode) {
        viewModel.onMediaPicked(uri);
        // The view model always gets the uri. The fragment is called only while it is still
        // attached, because it may have been detached by the time the result arrives.
        if (listener instanceof MediaPickerBaseFragment && listener.isAdded()) {
            ((MediaPickerBaseFragment) listener).onMediaPickerSuccess(uri, requestCode);
        }
    }

    /** Writes the camera's picture to a JPEG in the cache folder; null when that fails. */
    private static Uri save(Context context, Bitmap bitmap) {
        // The millisecond timestamp keeps each capture's file name distinct, for example IMG_
        // followed by the current time and .jpg.
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90, written into the cache folder file opened above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (Exception e) {
            // Any failure, whether opening the file or writing it, yields null, which the camera
            // callback turns into the error message.
            return null;
        }
    }
}
