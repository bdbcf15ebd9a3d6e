package com.alveren.core.ui.fragments;

import android.net.Uri;

/**
 * A screen that opens {@link com.alveren.core.custom.dialog.MediaPickerDialog} with itself as the
 * target and is told what was picked.
 */
public abstract class MediaPickerBaseFragment extends BaseFragment {

    /**
     * @param requestCode the media type the picker was opened with (0 = image, 1 = video)
     */
    public abstract void onMediaPickerSuccess(Uri uri, int requestCode);

    public abstract void onMediaPickerError(String message);
}
