/*
 * Wraps the dialog container layout, whose root FrameLayout is itself the container, so no
 * children are looked up by ID. inflate creates the root and bind wraps it, giving both fields the
 * same view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

public final class DialogContainerFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout dialogContainer;

    private DialogContainerFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout dialogContainer) {
        this.rootView = rootView;
        this.dialogContainer = dialogContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the FrameLayout itself, which bind needs to
        // cast.
        View root = inflater.inflate(R.layout.dialog_container_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContainerFragmentBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the casts below, because casting null
        // succeeds, and the binding would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // dialogContainer is the root itself, so getRoot and dialogContainer return the same
        // FrameLayout, and a root of another type throws ClassCastException here.
        FrameLayout dialogContainer = (FrameLayout) rootView;

        return new DialogContainerFragmentBinding((FrameLayout) rootView, dialogContainer);
    }
}
