/*
 * Shows a vendor's rating metrics as a vertical, divided list in a full-width dialog that closes
 * on the cancel icon or an outside touch. newInstance stores the metrics and vendor overview in
 * plain fields. onCreateView binds the views and feeds the metrics to
 * FullReviewRatingDialogAdapter, using the navigationActivity field the class inherits for context
 * and resources. The cancel handler dismisses and then, when a vendor overview is present, records
 * an analytics event tagged with the vendor's verified status.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.data.review.Metric;
import com.alveren.android.comms.data.reviews.VendorOverview;
import com.alveren.android.reviews.FullReviewRatingDialogAdapter;

import java.util.ArrayList;

public class FullRatingDialogFragment extends BaseDialogFragment {


    public static final String ARGS_METRIC = "metric_key";

    @BindView(R.id.rv_full_rating)
    public RecyclerView rvFullRating;

    public VendorOverview vendorOverview;

    @BindView(R.id.iv_cancel)
    public ImageView cancelButton;

    public ArrayList<Metric> metrics;
    /**
     * The metrics and overview live only in fields, not in arguments, so they must be supplied
     * here before the dialog is shown.
     */
    public static FullRatingDialogFragment newInstance(ArrayList<Metric> metrics, VendorOverview vendorOverview) {

        FullRatingDialogFragment fragment = new FullRatingDialogFragment();
        fragment.vendorOverview = vendorOverview;
        fragment.metrics = metrics;
        return fragment;
    }

    public FullReviewRatingDialogAdapter dialogAdapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;

        dialog.setContentView(R.layout.layout_full_rating);
        // The window takes the full screen width, and its height wraps the list content.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_full_rating, container, false);
        ButterKnife.bind(this, view);

        // The adapter receives the same list reference passed to newInstance.
        dialogAdapter = new FullReviewRatingDialogAdapter(navigationActivity, metrics);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(navigationActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFullRating.setLayoutManager(linearLayoutManager);

        DividerItemDecoration divTracker = new DividerItemDecoration(navigationActivity, DividerItemDecoration.VERTICAL);
        // A divider drawable is drawn between rows in place of the default one.
        divTracker.setDrawable(navigationActivity.getResources().getDrawable(R.drawable.div));
        rvFullRating.addItemDecoration(divTracker);
        rvFullRating.setAdapter(dialogAdapter);

        cancelButton.setOnClickListener(v -> {
            // dismissAllowingStateLoss closes the dialog even after the host has saved its state.
            dismissAllowingStateLoss();
            if (vendorOverview != null) {
                GeneralAnalytics.trackEventWithCustomProperty("full_rating_closed_on_vendor_page", "vendor_status",
                        vendorOverview.getVerified().equals("0") ? "unverified" : "verified");
            }
        });

        return view;
    }
}
