package com.alveren.android.fragments.creditAssesmentFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.databinding.FragmentSubCreditStandingExplainerBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.viewmodels.CheckoutViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * shows the different sub fragment of the credit standing explainer
 *
 */
public class CreditStandingExplainerSubFragment extends BaseFragment {

    /**
     * Picks both the case in the switch and the row of screenTexts, so only 0 to 4 show anything;
     * it is read from the arguments that newInstance stores.
     */
    private int position;
    private static final String ARG_POSITION = "position";
    private FragmentSubCreditStandingExplainerBinding binding;
    private CheckoutViewModel viewModel;
    /**
     * One sub list per screen, indexed by position. getScreenTexts appends, so if onCreateView
     * runs again on this instance the list grows to ten entries and indexes 0 to 4 still hold the
     * first set.
     */
    private List<List<Integer>> screenTexts = new ArrayList<>();
    /**
     * Indexes into each screen's sub list. Screen 5 reads up to LIST_TEXT_4, so its array needs at
     * least five entries, screens 2 to 4 need four and screen 1 needs one, or get throws
     * IndexOutOfBoundsException.
     */
    private static final int HEADER = 0;
    private static final int LIST_TEXT_1 = 1;
    private static final int LIST_TEXT_2 = 2;
    private static final int LIST_TEXT_3 = 3;
    private static final int LIST_TEXT_4 = 4;

    public CreditStandingExplainerSubFragment() {
    }

    /**
     * return a new instance of CreditStandingExplainerSubFragment
     * */

    public static CreditStandingExplainerSubFragment newInstance(int position) {
        CreditStandingExplainerSubFragment creditStandingExplainerSubFragment =
                new CreditStandingExplainerSubFragment();
        creditStandingExplainerSubFragment.position = position;
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        creditStandingExplainerSubFragment.setArguments(args);
        return creditStandingExplainerSubFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION, position);
        }
        binding = FragmentSubCreditStandingExplainerBinding.inflate(inflater);
        // Scoped to the hosting activity, so this is the same CheckoutViewModel instance any
        // fragment gets from that activity.
        viewModel = ViewModelProviders.of(navigationActivity).get(CheckoutViewModel.class);

        // Texts must be loaded before the screen handlers read screenTexts.
        getScreenTexts();
        handleWhatIsDisplayedOnScreenBasedOnPosition();
        return binding.getRoot();
    }

    /**
     * does checks to show the appropriate view based on the passed position argument to this fragment
     * */
    private void handleWhatIsDisplayedOnScreenBasedOnPosition() {
        // Values outside 0 to 4 match no case and leave the inflated layout as it is.
        switch (position) {
            case 0:
                handleScreenOne();
                break;
            case 1:
                handleScreenTwo();
                break;
            case 2:
                handleScreenThree();
                break;
            case 3:
                handleScreenFour();
                break;
            case 4:
                handleScreenFive();
                break;
        }
    }

    /**
     * handles screen one, the welcome screen
     * */
    private void handleScreenOne() {
        binding.tvTextHeader.setText(getString(screenTexts.get(position).get(HEADER)));
        binding.progressBarCdExplainer.setVisibility(View.GONE);
        binding.layScreen1Explainer.setVisibility(View.VISIBLE);
        binding.textExplainerParentBox.setVisibility(View.GONE);
    }

    /**
     * handles screen two
     * */
    private void handleScreenTwo() {
        binding.tvTextHeader.setText(screenTexts.get(position).get(HEADER));
        String unlockedLoanAmount = Helper.getFormattedAmount(String.valueOf(viewModel.getUnlockedValue()));
        String maxPossibleLoanAmount = Helper.getFormattedAmount(String.valueOf(viewModel.getMaxPotentialAmount()));
        binding.seekBar.setMax(viewModel.getMaxPotentialAmount().floatValue());
        binding.seekBar.setProgress(viewModel.getUnlockedValue());
        binding.seekBar.setMin(0);
        makeCustomSeekBarAmountStringsScreen2(); // make seek bar text dynamic based on the max potential amount
        // The string takes two format arguments: the unlocked amount first, then the maximum
        // amount.
        binding.listItem1.setText(getString(screenTexts.get(position).get(LIST_TEXT_1),unlockedLoanAmount, maxPossibleLoanAmount));
        binding.listItem2.setText(screenTexts.get(position).get(LIST_TEXT_2));
        binding.listItem3.setText(screenTexts.get(position).get(LIST_TEXT_3));
        binding.layList4.setVisibility(View.GONE); // showing only 3 list items for screen 2
        binding.seekBar.setEnabled(false);
    }

    /**
     * handles screen three
     * */
    private void handleScreenThree() {
        binding.tvTextHeader.setText(screenTexts.get(position).get(HEADER));
        binding.listItem1.setText(getString(screenTexts.get(position).get(LIST_TEXT_1), viewModel.getUnlockedTime(), viewModel.getMaxNoOfRepaymentDays()));
        binding.seekBar.setMax(viewModel.getMaxNoOfRepaymentDays());
        binding.seekBar.setProgress(viewModel.getUnlockedTime());
        binding.seekBar.setTickCount(6); // one tick per tick text
        makeCustomSeekBarStringsScreen3(); // make seek bar text dynamic based on the max repayment days
        binding.listItem2.setText(screenTexts.get(position).get(LIST_TEXT_2));
        binding.listItem3.setText(screenTexts.get(position).get(LIST_TEXT_3));
        binding.layList4.setVisibility(View.GONE); // showing only 3 list items for screen 3
        binding.seekBar.setEnabled(false);
    }

    /**
     * handles screen four
     * */
    private void handleScreenFour() {
        binding.tvTextHeader.setText(screenTexts.get(position).get(HEADER));
        binding.listItem1.setText(getString(screenTexts.get(position).get(LIST_TEXT_1)));
        // The 65 and 5 here must stay in step with the 65 and 5 in the progress below and the
        // labels built in makeCustomSeekBarStringsScreen4; for example a loan rate of 20 gives
        // progress 50.
        binding.seekBar.setMax(65);
        binding.seekBar.setMin(5);
        // the seek bar runs from high rate to low rate, so the progress is inverted
        binding.seekBar.setProgress(65 + 5 - viewModel.getLoanRate());
        binding.layInterestIndicators.setVisibility(View.VISIBLE);
        makeCustomSeekBarStringsScreen4();
        // Format arguments are the max potential rate first, then the min potential rate.
        binding.listItem2.setText(getString(screenTexts.get(position).get(LIST_TEXT_2),
                viewModel.getMaxPotentialRate(), viewModel.getMinPotentialRate()));
        binding.listItem3.setText(screenTexts.get(position).get(LIST_TEXT_3));
        binding.layList4.setVisibility(View.GONE); // showing only 3 list items for screen 4
        binding.seekBar.setEnabled(false);
    }

    /**
     * handles screen five
     * */
    private void handleScreenFive() {
        // Screen 5 is the only one that fills listItem4 and leaves layList4 visible, and it does
        // not configure the seek bar.
        binding.tvTextHeader.setText(screenTexts.get(position).get(HEADER));
        binding.listItem1.setText(getString(screenTexts.get(position).get(LIST_TEXT_1),
                viewModel.getUnlockedTime(), viewModel.getMaxNoOfRepaymentDays()));

        binding.progressBarCdExplainer.setVisibility(View.GONE);
        binding.layInterestIndicators.setVisibility(View.VISIBLE);
        binding.listItem2.setText(screenTexts.get(position).get(LIST_TEXT_2));
        binding.listItem3.setText(screenTexts.get(position).get(LIST_TEXT_3));
        binding.listItem4.setText(screenTexts.get(position).get(LIST_TEXT_4));
    }

     /** make seek bar text dynamic for the maximum amount unlockable stage based on the max potential amount,
     * split into four equal steps **/
     private void makeCustomSeekBarAmountStringsScreen2() {
        // Blank first label, then quarters of the max: a max of 20000 gives 5000, 10000, 15000 and
        // 20000. The int cast drops any fraction, so a max of 10002 gives 2500 for the first
        // label.
        String[] seekbarTextValues = new String[5];
        seekbarTextValues[0] = " "; // rendering no texts on index 0 i.e. the starting point
        for (int index = 1; index < 5; index++) {
            seekbarTextValues[index] = Helper.getFormattedAmount(String.valueOf(
                    (int)((double)viewModel.getMaxPotentialAmount() / 4 * (index))), 0);
        }
        binding.seekBar.customTickTexts(seekbarTextValues);
    }

    /** make seek bar string dynamic for the repayment period on credit standing screen,
     * splitting the max repayment days into five steps **/
    private void makeCustomSeekBarStringsScreen3() {
        // Six entries to match setTickCount(6) in handleScreenThree; change both together.
        String[] seekbarTextDays = new String[6];
        seekbarTextDays[0] = " "; // rendering no texts on index 0 i.e. the starting point
        for (int index = 1; index < 6; index++) {
            seekbarTextDays[index] = String.valueOf(((viewModel.getMaxNoOfRepaymentDays() / 5) * index))
                     .concat(" days");
        }
        binding.seekBar.customTickTexts(seekbarTextDays);
    }


    /** make seek bar text for the rate range on credit standing screen.
     * the labels are 65%, 50%, 35%, 20% and 5% **/
    private void makeCustomSeekBarStringsScreen4() {
        String[] seekbarTextValues = new String[5];
        // Each step is 15 below the last, so the five labels run from 65 down to 5, the same span
        // as the seek bar's max and min in handleScreenFour.
        for (int index = 0; index < 5; index++) {
            seekbarTextValues[index] = String.valueOf(65 - (index * 15)).concat("%");
            // rate labels are hard coded here
        }
        binding.seekBar.customTickTexts(seekbarTextValues);
    }

    /**
     * loads screen texts into a List<> from an arrays.xml file.
     * each item in the main list is another list and in each of these sub lists, the first element,
     * that is the 0 index is designated for the first text that appears in the view and
     * the next elements are designated for the next views. the order of the items in each sub list should match the order of their placement on the screen
     * */
    private void getScreenTexts() {
        // Add order sets the index: screen_1_text lands at 0 and so on, matching the cases in
        // handleWhatIsDisplayedOnScreenBasedOnPosition.
        screenTexts.add(Helper.convertTypedArrayToIntegerArrayList(
                getResources().obtainTypedArray(R.array.credit_standing_screen_1_text)));
        screenTexts.add(Helper.convertTypedArrayToIntegerArrayList(
                getResources().obtainTypedArray(R.array.credit_standing_screen_2_text)));
        screenTexts.add(Helper.convertTypedArrayToIntegerArrayList(
                getResources().obtainTypedArray(R.array.credit_standing_screen_3_text)));
        screenTexts.add(Helper.convertTypedArrayToIntegerArrayList(
                getResources().obtainTypedArray(R.array.credit_standing_screen_4_text)));
        screenTexts.add(Helper.convertTypedArrayToIntegerArrayList(
                getResources().obtainTypedArray(R.array.credit_standing_screen_5_text)));
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return null;
    }
}
