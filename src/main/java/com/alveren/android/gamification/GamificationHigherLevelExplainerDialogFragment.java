/*
 * Shows a dialog describing one gamification level, meant to be the one above the user's.
 * newInstance stores the level in the fragment arguments. onCreateDialog sizes and places the
 * window. onCreateView binds the views, reads the level back, and fills in its icon, name and
 * criteria text. The fragment has to be built through newInstance, because onCreateView needs the
 * arguments to hold the level.
 */
package com.alveren.android.gamification;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.android.utils.Prefs;
import com.alveren.core.custom.views.TextView;

/**
 * This is the Dialog box that Explains the Next Level to the user
 */

public class GamificationHigherLevelExplainerDialogFragment extends BaseDialogFragment {

    //View Binding
    @BindView(R.id.ic_close_button) public ImageView closeButton;
    /**
     * Filled in by the ButterKnife.bind call in onCreateView, so none of these views can be used
     * before that call.
     */
    @BindView(R.id.iv_next_level_icon) public ImageView nextLevelIcon;
    @BindView(R.id.tv_next_level_name) public TextView nextLevelName;
    @BindView(R.id.tv_next_level_criteria) public TextView nextLevelCriteria;

    //Instance members
    private GamificationLevel level;

    public GamificationHigherLevelExplainerDialogFragment() {
        //Empty constructor is required for DialogFragment
        //Make sure not to add arguments to the constructor
        //Use '.newInstance' instead as shown below
    }

    //Builder
    public static GamificationHigherLevelExplainerDialogFragment newInstance(GamificationLevel level) {
        final Bundle args = new Bundle();
        final GamificationHigherLevelExplainerDialogFragment fragment = new GamificationHigherLevelExplainerDialogFragment();
        // The level goes in the arguments, so a dialog the system makes anew (the phone turning)
        // reads the same level back in onCreateView.
        args.putSerializable("level", level);
        fragment.setArguments(args);
        return fragment;
    }

    //Lifecycle methods
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The window takes 85% of the screen width and half its height, truncated to whole pixels:
        // a 1080 by 2340 pixel screen gives 918 by 1170.
        final int width = (int) (displayMetrics.widthPixels * 0.85);
        final int height = (int) (displayMetrics.heightPixels * 0.5);
        final Window window = dialog.getWindow();
        if(window != null) {
            // The no-title feature has to be requested before any content is set on the window,
            // which is why it comes ahead of setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_gamif_higher_level_explainer);
            window.setLayout(width, height);
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchors the dialog to the top of the screen and moves it 150 pixels down from that
            // edge.
            params.gravity = Gravity.TOP;
            params.y = 150;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_gamif_higher_level_explainer, container, false);
        ButterKnife.bind(this, root);
        // requireArguments throws if the fragment has no arguments at all. A missing level would
        // come back null and fail on the next line.
        level = (GamificationLevel) requireArguments().getSerializable("level");

        // The icon lookup takes a zero-based index, hence one less than the level number: level 3
        // uses index 2.
        nextLevelIcon.setImageResource(GamificationUtil.getNewDeactivatedLevelIconAsc(level.getLevelNumber() - 1));
        nextLevelName.setText(level.getLevelName());
        // Every "$User" in the criteria text is replaced by the user's first name with a comma
        // appended.
        nextLevelCriteria.setText(level.getLevelCriteria().replace("$User", Prefs.getInstance().getUserData().getFirstName().concat(",")));
        closeButton.setOnClickListener(view -> {
            // Dismisses only when a dialog exists and is on screen, so a tap at any other moment
            // does nothing.
            if(getDialog() != null && getDialog().isShowing()) getDialog().dismiss();
        });
        return root;
    }
}
