/*
 * Base for dialogs built from a shared frame with a close icon and two containers, into which
 * subclasses inflate their own top and bottom layouts. show adds the fragment through the
 * activity's fragment manager, onCreateDialog sizes and places the window, onCreateView inflates
 * the frame and binds its views, and onViewCreated fills the containers. The activity field must
 * be set before show, and it must still be running when the view is created or the dialog
 * dismisses itself.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;

public abstract class BaseFancyDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    // -1 means no layout is inflated into the top section
    public abstract int getTopLayout();

    // -1 means no layout is inflated into the bottom section
    public abstract int getBottomLayout();

    @BindView(R.id.container_top)
    public RelativeLayout topContainer;
    @BindView(R.id.container_bottom)
    public RelativeLayout bottomContainer;
    @BindView(R.id.iv_close)
    public ImageView closeButton;

    public BaseActivity activity;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_close:
                dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The width is 85% of the screen width, truncated: on a 1080-pixel-wide display the dialog
        // is 918 pixels wide and as tall as its content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Window window = dialog.getWindow();
        if (window != null) {
            // A window feature must be requested before any content is added, which is why this
            // comes before setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_gamif_higher_level_explainer);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchors the dialog to the top of the screen, offset 150 pixels down, instead of
            // centring it.
            params.gravity = Gravity.TOP;
            params.y = 150;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_fancy_dialog, container, false);
        // Binding here ensures topContainer, bottomContainer and closeButton are non-null by the
        // time onViewCreated runs.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton.setOnClickListener(this);
        // A missing or finishing activity dismisses the dialog instead of inflating layouts into
        // it.
        if (activity == null || activity.isFinishing()) {
            dismiss();
        } else {
            if (getTopLayout() != -1) {
                // Inflating with attachToRoot true makes the subclass layout a child of its
                // container; a value of -1 skips the section.
                LayoutInflater.from(activity).inflate(getTopLayout(), topContainer, true);
            }
            if (getBottomLayout() != -1) {
                LayoutInflater.from(activity).inflate(getBottomLayout(), bottomContainer, true);
            }
        }
    }

    public void show() {
        if (activity == null) {
            // Fails immediately when activity is unset, because the fragment manager comes from
            // it.
            throw new RuntimeException("No appropriate Activity assigned to 'activity' field.");
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager != null) {
            // The class name becomes the fragment tag, and commitAllowingStateLoss lets the add go
            // through even after the activity has saved its state.
            manager.beginTransaction().add(this, getClass().getName()).commitAllowingStateLoss();
        }
    }
}
