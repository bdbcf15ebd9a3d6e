package com.alveren.moneybrain.moneybrain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.moneybrain.databinding.FragmentMoneyCoachingBinding;

/**
 * The money coaching page of the insights pager: the coaching text and the available dates.
 */
public class MoneyCoachingFragment extends BaseFragment {
    private FragmentMoneyCoachingBinding coachingBinding;

    public static MoneyCoachingFragment newInstance() {
        return new MoneyCoachingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        coachingBinding = FragmentMoneyCoachingBinding.inflate(inflater, container, false);
        return coachingBinding.getRoot();
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
