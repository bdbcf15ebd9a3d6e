/*
 * Turns a typed amount into interest figures. Each edit reformats the amount as money and keeps
 * the cursor beside the same digits. The amount times each daily, weekly, monthly and yearly rate,
 * divided by 100, is then shown. The rates start as a freshly built InterestRatesData and are
 * replaced when InvestmentController's getInterestRates request answers through onSuccess or
 * onFailure. A global layout listener on the activity's content view compares the visible window
 * bottom with the height taken at view creation, and hides the bottom navigation while the
 * keyboard covers much of the screen. hostScreen chooses the title, the background and the
 * analytics event names.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.investment.InvestmentController;
import com.alveren.savingsandinvestments.comms.models.investment.InterestRatesData;
import com.alveren.savingsandinvestments.comms.responses.investment.GetInterestRatesSuccessResponse;
import com.alveren.savingsandinvestments.databinding.FragmentInvestmentCalculatorBinding;

public class InterestCalculatorFragment extends BaseFragment implements HttpCallBackInterface {

    private FragmentInvestmentCalculatorBinding binding;
    private InterestRatesData interestRatesData;
    /**
     * Holds the whole text as it was just before the current edit; onTextChanged needs it to count
     * the digits that were right of the cursor.
     */
    private String beforeText = "0";

    public String hostScreen = ""; // the screen this fragment is shown on; changes the title, background and tracked events

    private TextWatcher watcher;
    public Window mRootWindow;
    public View mRootView;

    public float frameHeight;

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Delegates to the one-argument factory, then sets hostScreen as a field rather than in the
     * arguments Bundle, so it must be set before onCreateView reads it.
     */
    public static InterestCalculatorFragment newInstance(String hostScreen, AppInteractionListener appInteractionListener) {
        InterestCalculatorFragment fragment = newInstance(appInteractionListener);
        fragment.hostScreen = hostScreen;
        return fragment;
    }

    public static InterestCalculatorFragment newInstance(AppInteractionListener appInteractionListener) {

        Bundle args = new Bundle();

        InterestCalculatorFragment fragment = new InterestCalculatorFragment();
        fragment.appInteractionListener = appInteractionListener;

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = FragmentInvestmentCalculatorBinding.inflate(inflater, viewGroup, false);

        // Shows a 0.0 rate in the prompt until onSuccess replaces it with the rate from the
        // server.
        String interestRateText = String.format("%1$s %2$s%3$s", appCompatActivity.getString(R.string.interest_rate_prompt), 0.0, "% per year");
        binding.tvCurrentInterestPrompt.setText(interestRateText);
        interestRatesData = new InterestRatesData();

        mRootWindow = appCompatActivity.getWindow();

        //detect keyboard visibility
        Rect r = new Rect();

        mRootWindow.getDecorView().getWindowVisibleDisplayFrame(r);
        // The bottom of the visible frame, taken once here while the keyboard is normally hidden,
        // is the reference height that layoutListener measures keyboard cover against.
        frameHeight = r.bottom;


        if (TextUtils.equals(hostScreen, "dashboard")) {
            binding.tvTitleInterestCalc.setVisibility(View.GONE);
            binding.tvDashboardTitleInterestCalc.setVisibility(View.VISIBLE);
            binding.layoutCalcBg.setBackgroundColor(appCompatActivity.getResources().getColor(R.color.colorWhite));
        }

        mRootView = mRootWindow.getDecorView().findViewById(android.R.id.content);
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        binding.etInvestAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.etInvestAmount.setImeActionLabel("Done", EditorInfo.IME_ACTION_DONE);
        binding.etInvestAmount.setOnFocusChangeListener((view, hasFocus) -> {

            // Focus events are tracked only when focus is gained, and the event name depends on
            // the host, so hostScreen "home" would log interest_calculator_adjusted_on_home.
            if (!TextUtils.equals(hostScreen, "dashboard") & hasFocus) {
                track("interest_calculator_adjusted_on_".concat(hostScreen));
            } else if (hasFocus) {
                track("interest_calculator_card_amount_adjusted_on_dashboard");
            }
        });
        // Done hides the keyboard and returns true to consume the action; any other action returns
        // false and keeps the default handling.
        binding.etInvestAmount.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                appInteractionListener.hideSoftInput();
                return true;
            }
            return false;
        });
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                beforeText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // start + before is where the replaced range ended in the old text. The digits after
                // that point are the ones the cursor must keep on its right.
                int numberOfRightDigits = getNumberOfDigits(beforeText.substring(start + before));
                String formattedMoneyText = Helper.getFormattedAmount(charSequence.toString());
                // The watcher is detached while the formatted text is set, because setText would
                // otherwise call onTextChanged again and reformat without end.
                binding.etInvestAmount.removeTextChangedListener(this);
                binding.etInvestAmount.setText(formattedMoneyText);
                int newPosition = getNewCursorPosition(numberOfRightDigits, formattedMoneyText);
                binding.etInvestAmount.setSelection(newPosition);
                binding.etInvestAmount.addTextChangedListener(this);
                // Uses the raw edited text, not the formatted one, so only the digits that
                // removeAllNonIntegers keeps are parsed; empty input falls back to 0.00.
                String amount = TextUtils.isEmpty(StringUtil.removeAllNonIntegers(charSequence.toString())) ? "0.00" : StringUtil.removeAllNonIntegers(charSequence.toString());
                calculatePeriodicInterest(Double.parseDouble(amount));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        binding.etInvestAmount.addTextChangedListener(watcher);
        FontUtils.applyDefaultFont(appCompatActivity, binding.etInvestAmount);
        InvestmentController controller = new InvestmentController(appCompatActivity, this, false, false);
        binding.progressBarInterestCalc.setVisibility(View.VISIBLE);
        controller.getInterestRates();
        return binding.getRoot();
    }

    /**
     * Each figure is rate times amount over 100, so a yearly rate of 10 on 5000 gives 500. When a
     * formatted result is exactly the user's currency code plus "0", ".00" is appended so that
     * zero still shows two decimals.
     */
    private void calculatePeriodicInterest(double amount) {
        double daily = interestRatesData.getDaily_interest() * amount / 100;
        double weekly = interestRatesData.getWeekly_interest() * amount / 100;
        double monthly = interestRatesData.getMonthly_interest() * amount / 100;
        double yearly = interestRatesData.getYearly_interest() * amount / 100;

        String dailyText = Helper.getFormattedAmount(String.valueOf(daily));
        String weeklyText = Helper.getFormattedAmount(String.valueOf(weekly));
        String monthlyText = Helper.getFormattedAmount(String.valueOf(monthly));
        String yearlyText = Helper.getFormattedAmount(String.valueOf(yearly));

        String currencyCodeWithZeroAmount = prefs.getUserData().getCurrencyCode() + "0";

        if (dailyText.equals(currencyCodeWithZeroAmount)) {
            dailyText = dailyText + ".00";
        }
        if (weeklyText.equals(currencyCodeWithZeroAmount)) {
            weeklyText = weeklyText + ".00";
        }
        if (monthlyText.equals(currencyCodeWithZeroAmount)) {
            monthlyText = monthlyText + ".00";
        }
        if (yearlyText.equals(currencyCodeWithZeroAmount)) {
            yearlyText = yearlyText + ".00";
        }

        binding.tvDailyInterest.setText(dailyText);
        binding.tvWeeklyInterest.setText(weeklyText);
        binding.tvMonthlyInterest.setText(monthlyText);
        binding.tvYearlyInterest.setText(yearlyText);
    }

    /**
     * Counts only the characters that Character.isDigit accepts, so separators, signs and currency
     * letters are ignored.
     */
    private int getNumberOfDigits(@NonNull String str) {
        int count = 0;
        for (char c : str.toCharArray()) {
            if (Character.isDigit(c))
                count++;
        }
        return count;
    }

    /**
     * Walks back from the end of newText until numDigits digits have been passed. For "12,345"
     * with numDigits 2 it passes '5' and '4', count becomes 2, and it returns 6 - 2 = 4, just
     * before "45". With numDigits 0 it returns the text length, and if there are fewer digits than
     * asked it returns 0.
     */
    private int getNewCursorPosition(int numDigits, String newText) {
        int newPosition = newText.length() - 1;
        int count = 0;
        while (newPosition >= 0 && numDigits != 0) {
            if (Character.isDigit(newText.toCharArray()[newPosition])) {
                numDigits--;
            }
            count++;
            newPosition--;
        }
        return newText.length() - count;
    }

    @Override
    public void onDestroyView() {
        // When the fragment is finished
        // or destroyed, remove the global layout listener
        restoreHiddenItems();
        // restoreHiddenItems runs first so that the bottom navigation comes back even if the
        // keyboard had hidden it when the view was torn down.
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
        binding.etInvestAmount.removeTextChangedListener(watcher);

    }

    /**
     * Empty event names are dropped before reaching GeneralAnalytics.
     */
    public void track(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        GeneralAnalytics.getInstance().track(value);
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {

            Rect r = new Rect();
            mRootWindow.getDecorView().getWindowVisibleDisplayFrame(r);

            //r will be populated with the coordinates of your view that area still visible.
            int coveredPercent = Math.round((frameHeight - r.bottom) / frameHeight * 100);
            if (coveredPercent >= 30f) {
                hideItemsToMakeSpace();
            } else {
                restoreHiddenItems();
            }

        }
    };

    public void hideItemsToMakeSpace() {
        if (appInteractionListener != null) {
            appInteractionListener.toggleBottomNav(true);
        }
    }

    public void restoreHiddenItems() {
        if (appInteractionListener != null) {
            appInteractionListener.toggleBottomNav(false);
        }
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        onResponse();
        // Only a GetInterestRatesSuccessResponse replaces the rates. The figures already shown are
        // not recomputed here; they change on the next edit.
        if (response instanceof GetInterestRatesSuccessResponse) {
            interestRatesData = ((GetInterestRatesSuccessResponse) response).getData();
            // The prompt is updated only while the fragment is still attached.
            if (isAdded()) {
                binding.tvCurrentInterestPrompt.setText(String.format("%1$s %2$s%3$s", appCompatActivity.getString(R.string.interest_rate_prompt), interestRatesData.getInterest_rate(), "% per year"));
            }
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        onResponse();
        if (appInteractionListener != null) {
            appInteractionListener.handleError(errorResponse);
        }
    }

    /**
     * Both success and failure hide the progress bar that was shown before the request.
     */
    private void onResponse() {
        binding.progressBarInterestCalc.setVisibility(View.GONE);

    }
}
