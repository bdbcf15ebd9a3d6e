/*
 * A dialog with a title and message near the top of the screen, closed from a close view. Title
 * and message live in plain fields set by newInstance or the setters. They are copied into the
 * views only in onCreateView, so changes made later do not show.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class AppMessageDialogFragment extends BaseDialogFragment  {

    @BindView(R.id.tv_message)
    public TextView tvMessage;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public String title ;
    public String message ;

    /**
     * The arguments are an empty bundle; the texts travel only in the fields.
     */
    public static AppMessageDialogFragment newInstance(String title , String msg) {
        AppMessageDialogFragment fragment = new AppMessageDialogFragment();
        fragment.message = msg;
        fragment.title = title;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams params = window.getAttributes();
            // With top gravity, a y of -180 moves the window 180 pixels up from its usual top
            // position.
            params.y = -180;
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            window.setAttributes(params);
        }
        // Back and a tap outside both close the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_fragment,container,false);
        ButterKnife.bind(this,view);
        tvTitle.setText(title);
        tvMessage.setText(message);
        return view;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The click is wired by ButterKnife.bind in onCreateView.
     */
    @OnClick(R.id.tv_close)
    public void onCloseClicked(){
        dismiss();
    }
}
