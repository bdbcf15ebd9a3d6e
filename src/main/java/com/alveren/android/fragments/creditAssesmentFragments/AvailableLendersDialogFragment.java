/*
 * Shows a full-width dialog, pinned near the top of the screen, that lists lending partners
 * fetched from the server. newInstance stores the borrowing limit and repayment days used in the
 * explainer text, and onCreateDialog builds the window and its views. onCreateView starts the
 * partner request, whose result comes back to onSuccess and fills the RecyclerView through
 * LenderListAdapter. Tapping a row calls back into onItemClick, which may open the lender
 * registration screen, so the fragment serves as both the adapter's click listener and the request
 * callback.
 */
package com.alveren.android.fragments.creditAssesmentFragments;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.adapters.LenderListAdapter;
import com.alveren.android.comms.controller.CheckoutController;
import com.alveren.android.comms.request.checkout.GetCheckoutLendingPartnersRequest;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.models.Lender;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;

import java.util.List;

public class AvailableLendersDialogFragment extends BaseDialogFragment implements LenderListAdapter.LenderItemClickListener, HttpCallBackInterface {
    public RecyclerView rvLenders;
    private List<Lender> lenderList;
    private LenderListAdapter adapter;
    /**
     * Set only by newInstance as plain fields, not as fragment arguments, and formatted straight
     * into the explainer sentence.
     */
    private String maxAmount;
    private String noOfDays;
    private CheckoutController checkoutController;

    private void handleExplainerTextView(Window window) {
        TextView explanationTextView = window.findViewById(R.id.tv_first_part_explanation);
        // Both values must be present for the sentence to be filled in; if either is null the
        // layout's own text stays.
        if (maxAmount != null && noOfDays != null) {
            explanationTextView.setText(getString(R.string.credit_potential_lets_you_borrow_up_to_to_be_paid_back_when,maxAmount,noOfDays));
        }
    }

    private void handleLenderListAndAdapter(List<Lender> lenderList) {
        // A new adapter is built for each successful response and replaces any earlier one instead
        // of updating it.
        adapter = new LenderListAdapter(
                getContext(),
                lenderList,
                this);

        // rvLenders is assigned in onCreateDialog only when the dialog has a window; without it
        // the adapter is built but never attached.
        if (rvLenders !=null ){
            rvLenders.setAdapter(adapter);
            rvLenders.setLayoutManager(new LinearLayoutManager(getContext()));
        }

    }

    public static  AvailableLendersDialogFragment newInstance(String maxAmount,String noOfDays){
        AvailableLendersDialogFragment dialogFragment = new AvailableLendersDialogFragment();
        dialogFragment.maxAmount = maxAmount;
        dialogFragment.noOfDays = noOfDays;
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;

        Window window = dialog.getWindow();

        if (window != null) {
            //hide title-bar
            window.requestFeature(Window.FEATURE_NO_TITLE);

            // The content is set after requestFeature because window features must be requested
            // before content is added, and the views looked up below exist only once this layout
            // is set.
            dialog.setContentView(R.layout.fragment_available_lenders_dialog);

            rvLenders = window.findViewById(R.id.rv_lenders);
            // Width is the full screen width in pixels from DisplayMetrics, and the height follows
            // the content.
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

            ImageView cancelDialog = window.findViewById(R.id.iv_close_dialog);
            // cancel() runs the dialog's cancel path, the same one an outside touch triggers once
            // that is enabled below.
            cancelDialog.setOnClickListener(v -> dialog.cancel());

            handleExplainerTextView(window);


            //Place dialog in position
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP;
            // With TOP gravity, y is a pixel offset down from the top edge of the screen.
            lp.y = 150;
            window.setAttributes(lp);
        }

        dialog.setCanceledOnTouchOutside(true);


        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The partner request starts each time the view is created, and its result returns to this
        // fragment's onSuccess or onFailure.
        checkoutController = new CheckoutController(navigationActivity,this,true,false);
        checkoutController.getCheckoutLendingPartners();
        // The visible content comes from onCreateDialog, so the superclass view is returned
        // unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onItemClick(String lenderName) {
        // Only one hard-coded lender name opens RegisterWithLenderFragment, which receives that
        // name, and taps on any other row do nothing. equals is called on lenderName, so it must
        // not be null.
        if (lenderName.equals("Sterling Bank")){
            navigationActivity.startFragment(RegisterWithLenderFragment.newInstance(lenderName),false);
        }
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Other success types are ignored, and only the lending-partner response rebuilds the
        // list.
        if (response instanceof GetCheckoutLendingPartnersRequest.Response.Success){
            GetCheckoutLendingPartnersRequest.Response.Success success = (GetCheckoutLendingPartnersRequest.Response.Success)response;
            lenderList = success.getLenderList();
            handleLenderListAndAdapter(lenderList);
        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // Errors go to the shared handler in BaseDialogFragment, and the list stays as it was.
        handleErrorResponse(response);
    }
}
