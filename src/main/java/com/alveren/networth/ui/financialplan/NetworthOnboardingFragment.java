/*
 * Runs the net-worth onboarding screen. It loads net-worth data in the background, then reveals
 * the bank balance, monthly spend, savings and investment, and other assets or debt cards one
 * after another on timed delays, and only then enables Next. The inner Model sends requests
 * through NetWorthController and receives every success and failure callback. A loaded data set
 * goes through setApiData to refreshPage, which schedules each card's reveal on the shared Timer.
 * Adding an item through the dialog, or deleting one from the asset list, also goes through Model,
 * and each success triggers a silent refetch that replays the whole reveal sequence.
 */
package com.alveren.networth.ui.financialplan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.Helper;
import com.alveren.networth.R;
import com.alveren.networth.adapters.NetWorthBreakdownRecyclerViewAdapter;
import com.alveren.networth.comms.controllers.networth.NetWorthController;
import com.alveren.networth.comms.models.networth.NetWorthItem;
import com.alveren.networth.comms.requests.networth.DeleteNetWorthItemComm;
import com.alveren.networth.comms.requests.networth.GetNetWorthDataComm;
import com.alveren.networth.comms.requests.networth.PostNetWorthItemComm;
import com.alveren.networth.databinding.FragmentNetworthOnboardingOneBinding;
import com.alveren.networth.ui.BaseNetWorthFragment;
import com.alveren.networth.ui.dialog_fragments.AddNetWorthItemDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class NetworthOnboardingFragment extends BaseNetWorthFragment implements AddNetWorthItemDialogFragment.OnItemAddListener, NetWorthBreakdownRecyclerViewAdapter.ActionListener {
    private Model model;
    /**
     * Shared by every delayed reveal. It is created anew in each onStart, so scheduling only works
     * once onStart has run.
     */
    private Timer timer;
    private FragmentNetworthOnboardingOneBinding onboardingOneBinding;
    private NetWorthBreakdownRecyclerViewAdapter mAssetAndDebtRecyclerViewAdapter;
    private NetWorthBreakdownRecyclerViewAdapter mSavingsAndInvestmentRecyclerViewAdapter;
    private AppInteractionListener appInteractionListener;
    /**
     * Set to true on the first refresh and never reset, so each later data load also refreshes the
     * page.
     */
    private boolean isFirstRefresh = false;



    /**
     * The listener is kept in a field rather than in the arguments Bundle, which stays empty.
     * Every navigation call checks it for null.
     */
    public static NetworthOnboardingFragment newInstance(AppInteractionListener appInteractionListener) {
        NetworthOnboardingFragment fragment = new NetworthOnboardingFragment();
        Bundle args = new Bundle();
        fragment.appInteractionListener= appInteractionListener;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Model is built here, before any view exists, so onViewCreated can start the fetch as
        // soon as the binding is ready.
        model= new Model();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        onboardingOneBinding= FragmentNetworthOnboardingOneBinding.inflate(inflater,container,false);

        return onboardingOneBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the background fetch before the views and adapters are set up. The result comes
        // back later through Model.onSuccess, which fills the cards through refreshPage.
        model.fetchNetWorthData_silent();
        setupView();

        // The asset and debt list takes this fragment as its action listener, which receives the
        // add-card and delete callbacks. At first it holds only its title row, and it is hidden by
        // setupView until data arrives.
        mAssetAndDebtRecyclerViewAdapter = new NetWorthBreakdownRecyclerViewAdapter(appCompatActivity,this, true,true);
        onboardingOneBinding.rvAssetsOrDebts.setAdapter(mAssetAndDebtRecyclerViewAdapter);
        mAssetAndDebtRecyclerViewAdapter.swapData(getAssetOrDebtTitleData());

        // The savings list gets no action listener, so it shows rows without add or delete
        // handling. It also starts with only its placeholder title row.
        mSavingsAndInvestmentRecyclerViewAdapter = new NetWorthBreakdownRecyclerViewAdapter(appCompatActivity,null,false, false);
        onboardingOneBinding.rvSavingsAndInvest.setAdapter(mSavingsAndInvestmentRecyclerViewAdapter);
        mSavingsAndInvestmentRecyclerViewAdapter.swapData(getInvestmentTitleData());
    }

    private void setupView() {
        String disclaimerText= appCompatActivity.getString(R.string.text_bank_balances_disclaimer);
        String linkedText= appCompatActivity.getString(R.string.text_account_setting);

        // The account-setting string must occur inside the disclaimer string. Otherwise indexOf
        // returns -1, and setSpan rejects a negative start.
        int startIndexOfLink = disclaimerText.indexOf(linkedText);

        SpannableString spannableString = new SpannableString(disclaimerText);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#ff3366")),
                startIndexOfLink,
                startIndexOfLink + linkedText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        onboardingOneBinding.tvDisclaimerSumBank.setText(spannableString);
        // The click listener is set on the whole text view, not only on the coloured span, so a
        // tap anywhere on the disclaimer opens settings.
        onboardingOneBinding.tvDisclaimerSumBank.setOnClickListener(view -> openAccountsSettingPage());

        // The lists stay hidden and Next stays disabled until otherNetWorthLoad runs, or until the
        // first data fetch fails.
        onboardingOneBinding.rvAssetsOrDebts.setVisibility(View.INVISIBLE);
        onboardingOneBinding.rvSavingsAndInvest.setVisibility(View.INVISIBLE);
        onboardingOneBinding.layoutBottomBorder.nextBtnOnboard.setEnabled(false);
        onboardingOneBinding.layoutBottomBorder.nextBtnOnboard.setOnClickListener(view -> openNextOnboarding());
    }

    private void openNextOnboarding() {
        if(appInteractionListener!= null)
            appInteractionListener.startFragment(NetworthFinalOnboardingFragment.newInstance(appInteractionListener),true);
    }

    private void openAccountsSettingPage() {
       if(appInteractionListener!= null){
           // Passes 0 to openSettings as the settings page index, as the listener defines it.
           appInteractionListener.openSettings(0);
       }
    }

    @Override
    public void onAddDebtOrAssetCardClicked() {
        if(appInteractionListener!= null){
            appInteractionListener.showDialogFragment(AddNetWorthItemDialogFragment.newInstance(this,true));
            // The event is tracked only when a listener is present, together with showing the
            // dialog.
            trackEvent("add_asset_debt_clicked_on_net_worth_breakdown");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new Timer is created on every start, so tasks scheduled after a restart run on the new
        // timer.
        timer = new Timer();
        if(appInteractionListener!= null){
            appInteractionListener.showOrHideToolBar(View.GONE);
            appInteractionListener.toggleBottomNav(true);
        }
    }

    @Override
    public void onStop() {
        if(appInteractionListener!= null){
            // Undoes onStart in reverse order, bringing back the toolbar and the bottom navigation
            // before the fragment stops.
            appInteractionListener.toggleBottomNav(false);
            appInteractionListener.showOrHideToolBar(View.VISIBLE);
        }
        super.onStop();
    }

    public void monthlySpendCardLoad() {
        List<View> visibleViews= new ArrayList<>();
        visibleViews.add(onboardingOneBinding.tvMonthlySpendAmt);
        visibleViews.add(onboardingOneBinding.tvMonthlySpendAnalysis);
        visibleViews.add(onboardingOneBinding.clSavings);

        // Reveals the spend amount, its analysis and the savings container 3000 ms after the
        // refresh. This is the second step of the sequence that refreshPage starts.
        setupAnimations(onboardingOneBinding.loaderMinusMonthlySpend,visibleViews,3000);
        // The amount is always shown as a deduction. For example, a typical spend of 1200.0 is
        // formatted and then prefixed with "- ".
        onboardingOneBinding.tvMonthlySpendAmt.setText("- ".concat(Helper.getFormattedAmount(String.valueOf(getMonthTypicalSpend()))));
    }

    public void sumBankCardLoad() {
        List<View> visibleViews= new ArrayList<>();
        visibleViews.add(onboardingOneBinding.tvAccountBalancesText);
        visibleViews.add(onboardingOneBinding.tvAccountBalanceAmt);
        visibleViews.add(onboardingOneBinding.tvAsOfMonth);
        visibleViews.add(onboardingOneBinding.clMonthlySpend);

        // At 1500 ms this is the first card revealed. It also makes the monthly spend container
        // visible, ready for the next step.
        setupAnimations(onboardingOneBinding.loaderSumBank,visibleViews,1500);

        onboardingOneBinding.tvAccountBalanceAmt.setText(Helper.getFormattedAmount(String.valueOf(getLastMonthBalance())));
        onboardingOneBinding.tvAsOfMonth.setText(getLastMonthDateLabel());
    }


    // After the delay, hides the loader and reveals the given views on the UI thread
    private void setupAnimations(View loader, List<View> visibleViews,long duration) {
        // TimerTask.run executes on the timer's background thread, so the view changes are posted
        // with runOnUiThread. If the fragment has no activity by then, for example after being
        // detached, the step is skipped.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(getActivity()!=null){
                    getActivity().runOnUiThread(()->{
                        loader.setVisibility(View.GONE);
                        for(View v: visibleViews){
                            v.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }, duration);
    }

    private void refreshPage() {
        // After the first call the flag is always true, so every data load runs the full staggered
        // reveal.
        if(!isFirstRefresh)
            isFirstRefresh= true;
        refreshPage(isFirstRefresh);
    }

    public void refreshPage(boolean shouldRefresh) {
        // Each card schedules its own delay relative to this call: bank at 1500 ms, spend at 3000
        // ms, investments at 4500 ms and debts at 6000 ms. The calls are therefore not serialized;
        // only the delays set the visible order.
        if(shouldRefresh){
            sumBankCardLoad();
            monthlySpendCardLoad();
            investmentCardLoad();
            debtsCardLoad();
        }
    }

    public void debtsCardLoad() {
        // As the last step, at 6000 ms, this both fills the debts card and runs otherNetWorthLoad,
        // which enables Next.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(getActivity()!=null){
                    getActivity().runOnUiThread(()->{
                        setupDebts();
                        otherNetWorthLoad();

                    });
                }
            }
        }, 6000);

    }

    private void setupDebts() {
        onboardingOneBinding.loaderOtherAssets.setVisibility(View.GONE);
        onboardingOneBinding.tvDebtsAmt.setVisibility(View.VISIBLE);
        // The debts amount always shows a formatted "0" rather than a value from the loaded data.
        onboardingOneBinding.tvDebtsAmt.setText(Helper.getFormattedAmount("0"));
        onboardingOneBinding.greyLine.setVisibility(View.VISIBLE);

    }

    private void otherNetWorthLoad() {
        onboardingOneBinding.clAssetsOrDebts.setVisibility(View.VISIBLE);

        // The Model returns null before data loads, and the fragment getter turns that into an
        // empty list. The title row is then inserted at index 0 so it always heads the list, even
        // with no items.
        List<NetWorthItem> items= getOtherWorthData();
        items.addAll(0,getAssetOrDebtTitleData());

        onboardingOneBinding.rvAssetsOrDebts.setVisibility(View.VISIBLE);
        mAssetAndDebtRecyclerViewAdapter.swapData(items);

        refreshWorthSummaryCard();
        // This is the only place, apart from a failure before any data has loaded, that enables
        // Next. The button therefore waits for the 6000 ms step.
        onboardingOneBinding.layoutBottomBorder.nextBtnOnboard.setEnabled(true);
    }

    private void refreshWorthSummaryCard() {
        double liquidWorth= getTotalLiquid();
        // The "- " prefix is added only when the value is below zero, while the raw double is
        // still passed as text to the formatter. A zero or positive total gets no prefix.
        String amt= (liquidWorth<0?("- "):(""))+Helper.getFormattedAmount(String.valueOf(liquidWorth));
        onboardingOneBinding.cvLiquidNetworth.setVisibility(View.VISIBLE);
        onboardingOneBinding.tvTotalLiquidNetworth.setText(amt);
    }

    public void investmentCardLoad() {

        // The list is read when the task is scheduled, not when it runs, so the card shows the
        // data current at refresh time.
        List<NetWorthItem> items= getInvestmentData();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(getActivity()!=null){
                    getActivity().runOnUiThread(()->{
                        // With no investments, the list is hidden and the zero-value placeholder
                        // card is shown instead. Otherwise the placeholder title row is prepended
                        // and the list replaces the adapter contents.
                        if(items.isEmpty()){
                            toggleInvestmentCard(false);
                        }else{
                            toggleInvestmentCard(true);
                            items.addAll(0,getInvestmentTitleData());
                            mSavingsAndInvestmentRecyclerViewAdapter.swapData(items);
                        }


                    });
                }
            }
        }, 4500);
    }

    public void toggleInvestmentCard(boolean setVisible) {
        // The loader is hidden in both branches, so the card never stays in its loading state once
        // this runs.
        onboardingOneBinding.loaderSavingsAndInvest.setVisibility((View.GONE));
        onboardingOneBinding.rvSavingsAndInvest.setVisibility(setVisible?View.VISIBLE:View.GONE);
        if(!setVisible){
            setupInvestmentCard();
        }
    }

    private void setupInvestmentCard() {
        // Empty state for investments: the explanatory texts are revealed with an amount formatted
        // from "0".
        onboardingOneBinding.tvSavingsAxaText.setVisibility(View.VISIBLE);
        onboardingOneBinding.tvMoneyMarketText.setVisibility(View.VISIBLE);
        onboardingOneBinding.tvSavingsInvestAmt.setVisibility(View.VISIBLE);
        onboardingOneBinding.tvSavingsInvestAmt.setText(Helper.getFormattedAmount("0"));
    }

    @Override
    public String getScreenName() {
        return null;
    }




    public void addItemToAssetOrDebtList(NetWorthItem addedNetWorthItem) {
        // The adapter is updated directly, before the silent refetch replaces the list with server
        // data during the next reveal.
        mAssetAndDebtRecyclerViewAdapter.addItemToList(addedNetWorthItem);
        toast(appCompatActivity.getString(R.string.text_net_worth_updated_successfully));
    }

    public void removeItemFromAssetOrDebtList(NetWorthItem mDeletedItem) {
        mAssetAndDebtRecyclerViewAdapter.removeItemFromList(mDeletedItem);
    }

    @Override
    public void onItemAdd(NetWorthItem netWorthItem) {
        model.addNetWorthItem(netWorthItem);
    }

    @Override
    public void onDeleteDebtOrAssetBtnClicked(int position, NetWorthItem netWorthItem) {
        // Items without an id cannot be deleted on the server, so they are ignored and no event is
        // tracked.
        if(TextUtils.isEmpty(netWorthItem.getId()))
            return;
        // The item is remembered before the request so the delete success callback can remove it
        // from the list. Only one pending deletion is held, so a second click before the first
        // succeeds overwrites it.
        model.mDeletedItem= netWorthItem;
        model.deleteNetWorthItem(netWorthItem.getId());
        trackEvent("asset_debt_deleted_on_net_worth_breakdown");
    }

    public double getMonthTypicalSpend() {
        return model.getMonthlyTypicalSpend();
    }

    public double getLastMonthBalance() {
        return model.getLastMonthBalance();
    }

    public String getLastMonthDateLabel() {
        // Expects a yyyy-MM-dd string. A null or empty value, or a parse failure, gives an empty
        // label.
        String dateString= model.getLastMonthDateLabel();
        if(TextUtils.isEmpty(dateString))
            return "";

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date= null;
        try {
            date=  inputFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date==null)
            return "";

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US);

        // Month names longer than three letters are cut to three letters plus a period, so
        // "September" becomes "Sep." while "May" stays as it is. The day of the month follows
        // without a leading zero.
        String label= (month.length()>3?(month.substring(0,3)+"."):(month)).concat(" ").concat (String.valueOf(cal.get(Calendar.DATE)));

        return "As at ".concat(label);
    }

    public double getTotalLiquid() {
        return model.getTotalLiquid();
    }

    public List<NetWorthItem> getInvestmentData() {
        List<NetWorthItem> data= model.getInvestmentData();
        // Turns a null from the data into an empty list, so callers can call isEmpty and addAll
        // without null checks.
        return data==null? new ArrayList<>():data;
    }

    public List<NetWorthItem> getAssetOrDebtTitleData(){
        return model.getAssetOrDebtTitleData();
    }

    public List<NetWorthItem> getOtherWorthData(){
        List<NetWorthItem> data= model.getOtherWorthData();
        return data==null? new ArrayList<>():data;
    }

    public List<NetWorthItem> getInvestmentTitleData() {
        ArrayList<NetWorthItem> titleData= new ArrayList<>();
        // A single placeholder row with an empty title serves as the savings list header.
        titleData.add(new NetWorthItem("",null,null,null));
        return titleData;
    }


    public class Model extends BaseApiCaller{
        /**
         * The two controllers differ only in their third constructor argument. Add, delete and
         * fetchNetWorthData use mController, while fetchNetWorthData_silent uses
         * mController_silent.
         */
        private NetWorthController mController, mController_silent;
        private GetNetWorthDataComm.Response.Success.Data mData;
        private NetWorthItem mDeletedItem;

        public Model() {
            super(appCompatActivity);
            mController= new NetWorthController(appCompatActivity,this, true,false);
            mController_silent= new NetWorthController(appCompatActivity,this, false,false);
        }


        public void setApiData(GetNetWorthDataComm.Response.Success.Data data) {
            this.mData=data;
            // Every successful fetch, including the refetches after an add or delete, replaces
            // mData and replays the reveal sequence.
            refreshPage();
        }


        public double getMonthlyTypicalSpend() {
            // Unlike the other getters, this reads mData without a null check, so it relies on
            // being called only after setApiData.
            return mData.getMonthlyTypicalSpend();
        }

        public List<NetWorthItem> getAssetOrDebtTitleData() {
            ArrayList<NetWorthItem> titleData= new ArrayList<>();
            // This title row is built on every call, so each prepend gets its own list.
            titleData.add(new NetWorthItem("Other Assets or debt","Add other assets or debt that we don\u2019t track. Land or property won\u2019t be added to your liquid networth.",null,null));

            return titleData;
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            if(successResponse instanceof PostNetWorthItemComm.Response.Success){
                trackEvent("net_worth_updated_successfully");
                PostNetWorthItemComm.Response.Success success= ((PostNetWorthItemComm.Response.Success)successResponse);
                toast(appCompatActivity.getString(R.string.text_net_worth_updated_successfully));
                // The added item is shown at once, and the refetch that follows then reloads
                // totals and lists from the server.
                addItemToAssetOrDebtList(success.getAddedNetWorthItem());
                fetchNetWorthData_silent();
            }else if(successResponse instanceof DeleteNetWorthItemComm.Response.Success) {
                removeItemFromAssetOrDebtList(mDeletedItem);
                fetchNetWorthData_silent();
                // This reads mDeletedItem after the removal, so the stored item must still be set
                // when the delete succeeds.
                trackEventWithProperty("asset_debt_deleted_successfully","type",mDeletedItem.getAssetType());

            }else if(successResponse instanceof GetNetWorthDataComm.Response.Success){
                GetNetWorthDataComm.Response.Success success=((GetNetWorthDataComm.Response.Success)successResponse);
                setApiData (success.getData());
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Add failures show a message. A failure before any data has loaded also shows one
            // and enables Next; other failures pass silently.
            if(errorResponse instanceof PostNetWorthItemComm.Response.Error){
                toast(appCompatActivity.getString(R.string.text_net_worth_update_unsuccessful));
            }else if(mData==null){
                toast(appCompatActivity.getString(R.string.text_net_worth_update_unsuccessful));
                // In this case the asset list stays hidden, because only otherNetWorthLoad makes
                // it visible, but the user can still move on.
                onboardingOneBinding.layoutBottomBorder.nextBtnOnboard.setEnabled(true);
            }
        }

        public void addNetWorthItem(NetWorthItem item) {
            mController.addNetWorthItem(item);
        }
        public void deleteNetWorthItem(String id ) {
            mController.deleteNetWorthItem(id);
        }

        public void fetchNetWorthData() {
            mController.getNetWorthData();
        }
        public void fetchNetWorthData_silent() {
            mController_silent.getNetWorthData();
        }

        public double getTotalNetWorth() {

            // Before data loads, the numeric getters return 0.0, getLastMonthDateLabel and
            // getOtherWorthData return null, and getInvestmentData returns an empty list.
            if(mData==null)
                return 0.0;
            return mData.getTotalNetWorth();
        }

        public double getTotalLiquid() {
            if(mData==null)
                return 0.0;
            return mData.getTotalLiquid();
        }

        public double getLastMonthBalance() {

            if(mData==null)
                return 0.0;
            return mData.getLastMonthBalance();
        }

        public String getLastMonthDateLabel() {
            if(mData==null)
                return null;
            return mData.getLastMonthBalanceTimestamp();
        }
        public List<NetWorthItem> getOtherWorthData() {
            if(mData==null)
                return null;
            return mData.getAssetsAndDebts();
        }
        public List<NetWorthItem> getInvestmentData() {
            if(mData==null)
                return new ArrayList<>();
            // This may still return null if the data has no investments; the fragment's
            // getInvestmentData handles that case.
            return mData.getInvestments();
        }
    }
}
