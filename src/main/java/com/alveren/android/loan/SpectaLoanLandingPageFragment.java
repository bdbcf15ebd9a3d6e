/*
 * Presents one loan product, taken from a Product parcelled into the arguments, as a name, a short
 * description and a full description. ButterKnife binds the annotated views in onCreateView. The
 * apply button closes this screen through the AppInteractionListener, and onStart uses the same
 * listener to hide the bottom navigation.
 */
package com.alveren.android.loan;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.R;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.SubLevelFragment;
import com.alveren.core.utils.FontUtils;

public class SpectaLoanLandingPageFragment extends SubLevelFragment {

    private static final String ARG_DESC = "description";
    /**
     * Re-read from the arguments on each onCreateView; stays null when the key is missing.
     */
    private Product loanOffer;

    @BindView(R.id.loan_name)
    public TextView loanName;
    @BindView(R.id.loan_provider)
    public TextView loanProvider;
    @BindView(R.id.loan_description)
    public TextView loanDescription;
    @BindView(R.id.applyNow)
    public Button applyNow;

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * The listener is put on the field, not in the Bundle, so only instances built by this factory
     * have it; showOffers and onStart both call it.
     */
    public static SpectaLoanLandingPageFragment newInstance(AppInteractionListener appInteractionListener, Product loanOffer) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DESC, loanOffer);
        SpectaLoanLandingPageFragment fragment = new SpectaLoanLandingPageFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_landing_page, container, false);
        // Fills the @BindView fields; they are null until this call, so it must come before the
        // text is set.
        ButterKnife.bind(this, view);

        if (getArguments() != null && getArguments().containsKey(ARG_DESC)) {
            loanOffer = getArguments().getParcelable(ARG_DESC);
            // A missing or null offer leaves all three text views with their layout text.
            if (loanOffer != null) {
                loanName.setText(FontUtils.createTypefaceSpan(appCompatActivity, loanOffer.getName(), FontUtils.STYLE_BOLD));
                loanProvider.setText(FontUtils.createSemiBoldTypefaceSpan(appCompatActivity, loanOffer.getShortDescription()));
                loanDescription.setText(FontUtils.createTypefaceSpan(appCompatActivity, loanOffer.getDescription()));
                loanDescription.setGravity(Gravity.START);
            }
        }

        // The button label is set every time, whether or not an offer was found.
        applyNow.setText(R.string.view_offers_button_name);

        return view;
    }

    @OnClick(R.id.applyNow)
    public void showOffers() {
        // "View offers" just closes this landing screen through the listener.
        appInteractionListener.closeFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the bottom navigation whenever the screen starts; this class never shows it again.
        appInteractionListener.toggleBottomNav(false);
    }
}
