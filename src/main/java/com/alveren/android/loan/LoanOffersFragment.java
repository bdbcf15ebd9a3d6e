/*
 * Lists the loan products and the eligible amount held in static fields of LoanDashboardFragment,
 * and redraws when the dashboard calls refreshAdapter. Tapping a product named "Sub 30" or
 * "Specta" remembers it in currentLoan and sends an eligibility check answered by this fragment;
 * any other name does nothing. An eligible reply opens that product's landing page, and any other
 * reply shows a not-eligible alert with the server's message. The checkout button opens credit
 * onboarding step 1 without any check.
 */
package com.alveren.android.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.request.product.loan.LoanEligibilityCheckRequest;
import com.alveren.android.databinding.FragmentLoanOfferBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.creditAssesmentFragments.CreditOnboardingStep1Fragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.custom.dialog.CustomAlertDialog;
import com.alveren.core.listeners.AppInteractionListener;
import com.bumptech.glide.Glide;

/**
 * The Offers tab of the loan dashboard: the loan products the dashboard fetched, the user's
 * eligible amount, and the start of checkout credit. A product is opened only when the server's
 * eligibility check says the user may apply.
 */
public class LoanOffersFragment extends BaseFragment implements HttpCallBackInterface {

    private FragmentLoanOfferBinding binding;
    private OffersAdapter adapter;
    private Product currentLoan;

    public static LoanOffersFragment newInstance(AppInteractionListener appInteractionListener) {
        LoanOffersFragment fragment = new LoanOffersFragment();
        // The listener is kept only in this field, as in the other dashboard tabs.
        fragment.appInteractionListener = appInteractionListener;
        // The Bundle stays empty, because nothing is read from the arguments here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoanOfferBinding.inflate(inflater, container, false);
        // The adapter keeps no list of its own and reads LoanDashboardFragment.products directly,
        // so no data is handed to it here.
        adapter = new OffersAdapter();
        binding.rvActiveLoans.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvActiveLoans.setAdapter(adapter);
        binding.btnCheckoutGetStarted.setOnClickListener(v ->
                navigationActivity.startFragment(CreditOnboardingStep1Fragment.newInstance(), true));
        // Filled on every view creation, so a recreated view shows the dashboard's current value.
        showEligibility();
        return binding.getRoot();
    }

    /**
     * Called by the dashboard when its product list or eligibility text changes.
     */
    public void refreshAdapter() {
        // Before onCreateView the binding is null, so calls made then are dropped; the next
        // onCreateView reads the current values anyway.
        if (binding == null) {
            return;
        }
        showEligibility();
        // Every row is redrawn, because the adapter has no earlier copy of the list to compare
        // against.
        adapter.notifyDataSetChanged();
    }

    private void showEligibility() {
        // A null amount clears the text and hides loanEligibilityValue. Any other value, even "",
        // is shown with that view visible.
        String maxAmount = LoanDashboardFragment.maxLoanAmountText;
        binding.tvLoanEligibility.setText(maxAmount == null ? "" : maxAmount);
        binding.loanEligibilityValue.setVisibility(maxAmount == null ? View.GONE : View.VISIBLE);
    }

    private void onOfferClicked(Product product) {
        // Matching ignores case, so "SUB 30" counts but "Sub30" does not.
        if ("Sub 30".equalsIgnoreCase(product.getName())) {
            GeneralAnalytics.track("sub30_loan_offer_clicked");
        } else if ("Specta".equalsIgnoreCase(product.getName())) {
            GeneralAnalytics.track("specta_loan_offer_clicked");
        } else {
            return;
        }
        // Stored before the request so onSuccess knows which product to open. A second tap before
        // the reply replaces it, and the reply then opens the product tapped last.
        currentLoan = product;
        new UserLoanRequestController(navigationActivity, this, true, false)
                .eligibilityCheck(product.getProductCode());
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // The dashboard replaces its pages after each of its replies, so the tapped page may be
        // gone by now; the answer still opens from the main screen while it is started.
        if (!navigationActivity.isActivityStarted() || !(response instanceof LoanEligibilityCheckRequest.Response.Success)) {
            return;
        }
        LoanEligibilityCheckRequest.Response.Success.Data data =
                ((LoanEligibilityCheckRequest.Response.Success) response).getData();
        // A reply with no data counts as not eligible, and the alert then has no message.
        if (data != null && data.isEligible()) {
            // Only Sub 30 and Specta products reach a check, so any product here that is not Sub
            // 30 opens the Specta landing page.
            if ("Sub 30".equalsIgnoreCase(currentLoan.getName())) {
                navigationActivity.startFragment(Sub30LoanLandingPageFragment.newInstance(appInteractionListener, currentLoan, true), true);
            } else {
                navigationActivity.startFragment(SpectaLoanLandingPageFragment.newInstance(appInteractionListener, currentLoan), true);
            }
        } else {
            // The alert goes through the activity's fragment manager, matching the navigation
            // above, which also runs from the activity.
            new CustomAlertDialog.Builder()
                    .setTitle(navigationActivity.getString(R.string.not_eligible))
                    .setMessage(data == null ? null : data.getMessage())
                    .build()
                    .show(navigationActivity.getSupportFragmentManager());
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.keyword_loans);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The loan dashboard owns the toolbar.
    }

    /**
     * Position indexes straight into LoanDashboardFragment.products and the count is its size. Any
     * change to that list therefore needs refreshAdapter, or RecyclerView works from stale
     * positions.
     */
    private class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ImageView logo;
            final TextView title;
            final TextView description;

            Holder(@NonNull View itemView) {
                super(itemView);
                logo = itemView.findViewById(R.id.loan_product_logo);
                title = itemView.findViewById(R.id.tv_loan_product_heading);
                description = itemView.findViewById(R.id.loan_product_description);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_product_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Product product = LoanDashboardFragment.products.get(position);
            holder.title.setText(product.getName());
            holder.description.setText(product.getShortDescription());
            // The logo is loaded by Glide only when a URL is present.
            if (product.getLogoUrl() != null) {
                Glide.with(holder.itemView.getContext()).load(product.getLogoUrl()).into(holder.logo);
            }
            // The listener is set on every bind, so a recycled row always opens the product it
            // currently shows.
            holder.itemView.setOnClickListener(v -> onOfferClicked(product));
        }

        @Override
        public int getItemCount() {
            return LoanDashboardFragment.products.size();
        }
    }
}
