/*
 * Shows a streak dialog built from the base class's top and bottom layouts, filling in the streak
 * text and a plural "weeks in a row" label chosen by that number. The value and the activity are
 * set only as fields by newInstance. A recreated dialog therefore has a null activity and leaves
 * the views unfilled.
 */
package com.alveren.android.fragments.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;
import com.alveren.core.custom.views.TextView;

public class RegularityStreakDialog extends BaseFancyDialogFragment {

    public String streakValue;
    public TextView tvStreakValue;
    public TextView tvLevelQualifier;
    public int streak = 1;

    public static RegularityStreakDialog newInstance(BaseActivity activity, String data) {
        RegularityStreakDialog dialogRegularityStreak = new RegularityStreakDialog();
        dialogRegularityStreak.streakValue = data;
        dialogRegularityStreak.activity = activity;
        return dialogRegularityStreak;
    }

    @Override
    public int getTopLayout() {
        return R.layout.regularity_streak_top;
    }

    @Override
    public int getBottomLayout() {
        return R.layout.regularity_streak_bottom;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity == null || activity.isFinishing())
            return;

        tvStreakValue = view.findViewById(R.id.label_regularity_streak_value);
        tvLevelQualifier = view.findViewById(R.id.tv_level_qualifier);

        if (tvStreakValue != null) {
            tvStreakValue.setText(streakValue);
            // Any value that is not a whole number, null included, falls back to 1. For example,
            // "3" picks the plural form for 3, and "abc" picks the form for 1 while the raw text
            // is still shown.
            try {
                streak = Integer.parseInt(streakValue);
            } catch (Exception e) {
                streak = 1;
            }
            tvLevelQualifier.setText(activity.getResources().getQuantityString(R.plurals.weeks_in_row, streak));
        }
    }

}
