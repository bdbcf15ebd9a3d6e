package com.alveren.android.fragments;

import android.net.Uri;

/**
 * A screen that opens MediaPickerDialog. The hosting activity (the MediaPickedListener) hands the
 * picked file, or the reason the pick ended without one, back to it.
 */
public abstract class MediaPickerBaseFragment extends BaseFragment {

    public abstract void onMediaPickerSuccess(Uri fileUri, int type);

    public abstract void onMediaPickerError(String message);
}
