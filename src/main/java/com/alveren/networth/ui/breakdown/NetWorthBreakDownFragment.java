/*
 * Shows a net worth breakdown: bank balance, typical spend, savings and investments, user-added
 * assets and debts, and the liquid and total net worth. onViewCreated builds the inner Model, then
 * the ViewHolder, then asks the Model to fetch. The Model is also the API callback: it stores the
 * fetched data and calls back into the fragment, which redraws the ViewHolder. Adds come from a
 * dialog and deletes from the adapter; on success the list is edited at once and the data is
 * fetched again. The fragment's getters wrap the Model's, turning missing data into zeros, empty
 * strings or empty lists.
 */
package com.alveren.networth.ui.breakdown;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.Helper;
import com.alveren.networth.R;
import com.alveren.networth.adapters.NetWorthBreakdownRecyclerViewAdapter;
import com.alveren.networth.comms.controllers.networth.NetWorthController;
import com.alveren.networth.comms.models.networth.NetWorthItem;
import com.alveren.networth.comms.requests.networth.DeleteNetWorthItemComm;
import com.alveren.networth.comms.requests.networth.GetNetWorthDataComm;
import com.alveren.networth.comms.requests.networth.PostNetWorthItemComm;
import com.alveren.networth.ui.BaseNetWorthFragment;
import com.alveren.networth.ui.dialog_fragments.AddNetWorthItemDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Listens for the asset and debt adapter's actions and for the add-item dialog. The inner Model
 * and ViewHolder reach the fragment's state through their outer reference.
 */
public class NetWorthBreakDownFragment extends BaseNetWorthFragment
        implements NetWorthBreakdownRecyclerViewAdapter.ActionListener,
        AddNetWorthItemDialogFragment.OnItemAddListener {

    private Model model;
    private ViewHolder viewHolder;
    private boolean isFirstRefresh;

    /**
     * Called by the Model once an add request succeeds. It appends the returned item right away,
     * before the background refetch replaces the data, and confirms with a toast.
     */
    private void addItemToAssetOrDebtList(NetWorthItem netWorthItem){
        viewHolder.addItemToAssetOrDebtList(netWorthItem);

        String successMsg = appCompatActivity.getString(R.string.text_net_worth_updated_successfully);
        toast(successMsg);
    }

    /**
     * The listener is kept only in the field, not in the argument bundle, which stays empty. Every
     * use of the listener checks it for null.
     */
    public static NetWorthBreakDownFragment newInstance(AppInteractionListener listener){
        Bundle args = new Bundle();

        NetWorthBreakDownFragment fragment = new NetWorthBreakDownFragment();
        fragment.appInteractionListener = listener;
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Runs when the bank balance disclaimer is tapped; it passes 0 to openSettings.
     */
    private void openAccountsSettingPage() {
        if (appInteractionListener != null){
            appInteractionListener.openSettings(0);
        }
    }

    /**
     * The flag is set on the first call and never cleared, so every call passes true and the
     * ViewHolder does a full redraw.
     */
    private void refreshPage(){
        if (!isFirstRefresh){
            this.isFirstRefresh = true;
        }

        viewHolder.refreshPage(isFirstRefresh);
    }

    /**
     * Called after a delete succeeds, with the item the Model stored when the delete was sent.
     */
    private void removeItemFromAssetOrDebtList(NetWorthItem item){
        viewHolder.removeItemFromAssetOrDebtList(item);
    }

    public List<NetWorthItem> getAssetOrDebtTitleData(){
        return model.getAssetOrDebtTitleData();
    }

    /**
     * The Model already returns an empty list before any fetch. This also covers a fetched
     * response whose investment list is null, so refreshPage can safely call isEmpty and addAll.
     */
    public List<NetWorthItem> getInvestmentData() {
        List<NetWorthItem> netWorthItems = model.getInvestmentData();
        return netWorthItems == null ? new ArrayList<>() : netWorthItems;
    }

    public List<NetWorthItem> getInvestmentTitleData(){
        return model.getInvestmentTitleData();
    }

    public double getLastMonthBalance(){
        return model.getLastMonthBalance();
    }

    /**
     * Builds "As at " plus a month abbreviation and the day of the month without a leading zero.
     * SimpleDateFormat.parse reads only the leading yyyy-MM-dd, so a trailing time part is
     * ignored. A missing timestamp gives an empty string; text that fails to parse is logged and
     * also gives an empty string.
     */
    public String getLastMonthDateLabel(){
        String dateText = model.getLastMonthDateLabel();
        if  (TextUtils.isEmpty(dateText)){
            return "";
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = null;

        try {
            date = format.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null){
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        String tmpMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US);
        // Month names longer than three letters are cut and given a dot, so September becomes
        // "Sep.", while May stays "May" with no dot.
        if (tmpMonth.length() > 3) {
            tmpMonth = tmpMonth.substring(0,3).concat(".");
        }

        return "As at ".concat(tmpMonth.concat(" ").concat(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))));
    }

    public double getMonthTypicalSpend(){
        return model.getMonthlyTypicalSpend();
    }

    /**
     * The Model returns null before data arrives. An empty list is returned instead, so
     * refreshPage can test it and prepend to it.
     */
    public List<NetWorthItem> getOtherWorthData(){
        List<NetWorthItem> items = model.getOtherWorthData();
        return items == null ? new ArrayList<>() : items;
    }

    @Override
    public String getScreenName() {
        return appCompatActivity.getString(R.string.text_net_worth_breakdown);
    }

    public double getTotalLiquid(){
        return model.getTotalLiquid();
    }

    public double getTotalNetWorth(){
        return model.getTotalNetWorth();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_net_worth_break_down, container, false);
    }

    /**
     * Shows the add dialog with this fragment as its listener, so the new item comes back through
     * onItemAdd. The event is tracked only when there is a listener to show the dialog.
     */
    @Override
    public void onAddDebtOrAssetCardClicked() {
        if (appInteractionListener != null){
            appInteractionListener.showDialogFragment(AddNetWorthItemDialogFragment.newInstance(this,false));

            trackEvent("add_asset_debt_clicked_on_net_worth_breakdown");
        }
    }

    @Override
    public void onDeleteDebtOrAssetBtnClicked(int position,NetWorthItem item) {
        // Items with no id send no delete request.
        if (TextUtils.isEmpty(item.getId())){
            return;
        }

        //delete item
        model.mDeletedItem = item;
        // The item is stored before the request so that the success handler can remove it and read
        // its asset type. Only the most recently sent deletion is remembered.
        model.deleteNetWorthItem(item.getId());

        trackEvent("asset_debt_deleted_on_net_worth_breakdown");
    }

    @Override
    public void onStart() {
        super.onStart();
        super.onStart();

        // Sets back navigation with the screen title and no overflow menu. After this, true is
        // passed to toggleBottomNav; onStop passes false.
        params.setToolbarText(getScreenName());
        params.setHasOverflowMenu(false);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);

        if (appInteractionListener != null){
            appInteractionListener.setupToolbarWith(params);
            appInteractionListener.toggleBottomNav(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (appInteractionListener != null){
            appInteractionListener.toggleBottomNav(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Model must exist before the ViewHolder, because ViewHolder.init reads the title rows
        // through getters that call into the Model.
        this.model = new Model();
        this.viewHolder = new ViewHolder(view);

        // The first fetch uses the non-silent controller. Its success reaches setApiData, which
        // draws the page.
        model.fetchNetWorthData();

        trackEvent("viewed_net_worth_breakdown");
    }

    @Override
    public void onItemAdd(NetWorthItem item) {
        // Sends the item through the non-silent controller. The list changes only when onSuccess
        // receives the add success.
        model.addNetWorthItem(item);
    }

    /**
     * Holds two controllers over the same callback. mController handles the first fetch, adds and
     * deletes; mController_silent differs only in its third constructor argument and does the
     * refetch after each change. mData holds the latest fetched payload and stays null until a
     * fetch succeeds, which is why most getters check it.
     */
    public class Model extends BaseApiCaller {
        private NetWorthController mController_silent;
        private NetWorthController mController;
        private GetNetWorthDataComm.Response.Success.Data mData;
        private NetWorthItem mDeletedItem;

        public Model() {
            super(NetWorthBreakDownFragment.this.appCompatActivity);

            this.mController = new NetWorthController(NetWorthBreakDownFragment.this.appCompatActivity, this, true,false);
            this.mController_silent = new NetWorthController(NetWorthBreakDownFragment.this.appCompatActivity, this, false,false);
        }

        /**
         * Builds a new one-row list on each call, so callers can insert it into another list.
         */
        public List<NetWorthItem> getAssetOrDebtTitleData() {
            List<NetWorthItem> list = new ArrayList<>();
            list.add(new NetWorthItem("Other Assets or debt","Add other assets or debt that we don\u2019t track. Land or property won\u2019t be added to your liquid networth.",null,null));

            return list;
        }

        public List<NetWorthItem> getInvestmentData() {
            if (mData == null){
                return new ArrayList<>();
            }else{
                return mData.getInvestments();
            }
        }

        public List<NetWorthItem> getInvestmentTitleData() {
            List<NetWorthItem> list = new ArrayList<>();
            list.add(new NetWorthItem("Savings & Investments",null,null,null));

            return list;
        }

        public double getLastMonthBalance() {
            if (mData == null){
                return 0;
            }else{
                return mData.getLastMonthBalance();
            }
        }

        public String getLastMonthDateLabel(){
            if (mData == null){
                return null;
            }else{
                return mData.getLastMonthBalanceTimestamp();
            }
        }

        public List<NetWorthItem> getOtherWorthData() {
            if (mData == null){
                return null;
            }else{
                return mData.getAssetsAndDebts();
            }
        }

        public double getTotalLiquid() {
            if (mData == null){
                return 0;
            }else{
                return mData.getTotalLiquid();
            }
        }

        public double getTotalNetWorth() {
            if (mData == null){
                return 0;
            }else{
                return mData.getTotalNetWorth();
            }
        }

        @Override
        public void onFailure(ErrorResponse response) {
            // Only a failed add is shown to the user; failures of fetches and deletes get no
            // handling here.
            if (response instanceof PostNetWorthItemComm.Response.Error){
                String errMsg = NetWorthBreakDownFragment.this.appCompatActivity.getString(R.string.text_net_worth_update_unsuccessful);
                NetWorthBreakDownFragment.this.toast(errMsg);
            }
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Picks a branch by response type. Adds and deletes change the visible list at once
            // and then refetch silently so the totals catch up; a fetch success stores the data
            // and redraws.
            if (response instanceof PostNetWorthItemComm.Response.Success) {
                trackEvent("net_worth_updated_successfully");

                // add new data
                NetWorthItem netWorthItem = ((PostNetWorthItemComm.Response.Success) response).getAddedNetWorthItem();
                addItemToAssetOrDebtList(netWorthItem);

                // call api silently to get updated data
                fetchNetWorthData_silent();
            }else if (response instanceof DeleteNetWorthItemComm.Response.Success){
                //remove item
                removeItemFromAssetOrDebtList(mDeletedItem);

                //call api silently to get updated data
                fetchNetWorthData_silent();

                // Sends the deleted item's asset type as the property. If the type is empty,
                // trackEventWithProperty drops the event.
                trackEventWithProperty("asset_debt_deleted_successfully","type",mDeletedItem.getAssetType());
            }else if (response instanceof GetNetWorthDataComm.Response.Success){
                setApiData(((GetNetWorthDataComm.Response.Success) response).getData());
            }
        }

        /**
         * Replaces the cached payload and redraws through the fragment. This runs for every
         * successful fetch, silent ones included.
         */
        public void setApiData(GetNetWorthDataComm.Response.Success.Data data){
            this.mData = data;
            refreshPage();
        }

        public void addNetWorthItem(NetWorthItem item){
            this.mController.addNetWorthItem(item);
        }

        public void deleteNetWorthItem(String id){
            this.mController.deleteNetWorthItem(id);
        }

        public void fetchNetWorthData(){
            this.mController.getNetWorthData();
        }

        public void fetchNetWorthData_silent(){
            this.mController_silent.getNetWorthData();
        }

        public double getMonthlyTypicalSpend(){
            return this.mData.getMonthlyTypicalSpend();
        }
    }

    /**
     * Finds and keeps the screen's views, and fills both lists with their title rows when it is
     * created. Later redraws read all values through the fragment's getters.
     */
    public class ViewHolder extends AbsViewHolder{

        private final View mContainer;
        private TextView bankBalanceAmount;
        private TextView bankBalanceSummaryDesc;
        private TextView typicalSpendAmount;
        private RecyclerView rvInvestmentList;
        public NetWorthBreakdownRecyclerViewAdapter mSavingsAndInvestmentRecyclerViewAdapter;
        private NetWorthBreakdownRecyclerViewAdapter mAssetAndDebtRecyclerViewAdapter;
        private TextView tvLiquidWorth;
        private TextView tvTotalNetWorth;
        private TextView tvTotalNetWorthLabel;
        private View hrView;

        public ViewHolder(View containerView) {
            super(containerView);

            this.mContainer = containerView;

            init();
        }

        /**
         * Each amount gets a "- " prefix when it is negative. The value passed on still carries
         * its own sign: -250.5 becomes the string "-250.5" before Helper formats it.
         */
        private void refreshWorthSummaryCard() {
            double liquidNetWorth = getTotalLiquid();
            String amount = liquidNetWorth < 0 ? "- " : "";
            amount = amount.concat(Helper.getFormattedAmount(String.valueOf(liquidNetWorth)));
            tvLiquidWorth.setText(amount);

            double totalNetWorth = getTotalNetWorth();
            amount = totalNetWorth < 0 ? "- " : "";
            amount = amount.concat(Helper.getFormattedAmount(String.valueOf(totalNetWorth)));
            tvTotalNetWorth.setText(amount);
        }

        @Override
        public void init() {
            String disclaimer = appCompatActivity.getString(R.string.text_bank_balances_disclaimer);
            String clickablePart = appCompatActivity.getString(R.string.text_account_setting);
            // Finds where the account settings wording sits inside the disclaimer; the colour span
            // covers exactly that substring.
            int startIndex = disclaimer.indexOf(clickablePart);

            SpannableString spannableString = new SpannableString(disclaimer);

            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#ff3366")),
                    startIndex,
                    startIndex + clickablePart.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //region set up the bank balances section
            View v = mContainer.findViewById(R.id.section_bank_balances);
            TextView bankBalanceDesc = v.findViewById(R.id.tv_desc);
            bankBalanceDesc.setText(spannableString);
            // The click listener is on the whole description view, so a tap anywhere in it opens
            // settings, not just on the coloured part.
            bankBalanceDesc.setOnClickListener(view -> openAccountsSettingPage());

            v = mContainer.findViewById(R.id.breakdown_bank);
            bankBalanceAmount = v.findViewById(R.id.tv_amount);
            bankBalanceSummaryDesc = v.findViewById(R.id.tv_desc);
            //endregion

            v = mContainer.findViewById(R.id.section_Typical_Spend);
            typicalSpendAmount = v.findViewById(R.id.tv_amount);

            rvInvestmentList = mContainer.findViewById(R.id.rv_investment_list);
            rvInvestmentList.setHasFixedSize(true);
            rvInvestmentList.setClipToPadding(false);
            rvInvestmentList.setLayoutManager(new LinearLayoutManager(appCompatActivity, LinearLayoutManager.VERTICAL, false));

            mSavingsAndInvestmentRecyclerViewAdapter = new NetWorthBreakdownRecyclerViewAdapter(appCompatActivity, null,false,false); // we are not trying to detect touch for savings and investment items
            rvInvestmentList.setAdapter(mSavingsAndInvestmentRecyclerViewAdapter);
            // Shows only the title row until data arrives.
            mSavingsAndInvestmentRecyclerViewAdapter.swapData(getInvestmentTitleData());

            RecyclerView rvOtherItem = mContainer.findViewById(R.id.rv_others_list);
            rvOtherItem.setHasFixedSize(true);
            rvOtherItem.setClipToPadding(false);
            rvOtherItem.setLayoutManager(new LinearLayoutManager(appCompatActivity, LinearLayoutManager.VERTICAL, false));

            // This adapter reports adds and deletes back to the fragment through ActionListener.
            mAssetAndDebtRecyclerViewAdapter = new NetWorthBreakdownRecyclerViewAdapter(appCompatActivity, NetWorthBreakDownFragment.this,true,false);
            rvOtherItem.setAdapter(mAssetAndDebtRecyclerViewAdapter);
            // Starts with only its title row, before any data is fetched.
            mAssetAndDebtRecyclerViewAdapter.swapData(getAssetOrDebtTitleData());

            v = mContainer.findViewById(R.id.section_worth_summary);
            tvLiquidWorth = v.findViewById(R.id.tv_liquid_net_worth);
            tvTotalNetWorth = v.findViewById(R.id.tv_total_net_worth);
            tvTotalNetWorthLabel = v.findViewById(R.id.tv_total_title);
            hrView = v.findViewById(R.id.horizontal_rule);
        }

        /**
         * Bank balance, typical spend and both lists are redrawn only when the flag is true. The
         * worth summary is redrawn on every call.
         */
        public void refreshPage(boolean isFirstRefresh) {
            if (isFirstRefresh) {
                //refresh bank balance card
                double lastMonthEndBalance = getLastMonthBalance();
                String strLastMonthEndBalance = Helper.getFormattedAmount(String.valueOf(lastMonthEndBalance));
                bankBalanceAmount.setText(strLastMonthEndBalance);
                bankBalanceSummaryDesc.setText(getLastMonthDateLabel());

                //refresh typical spend card
                double typicalSpendAmount = getMonthTypicalSpend();
                // Typical spend is always shown with a leading "- ", whatever its sign.
                String strTypicalSpendAmount = "- ".concat(Helper.getFormattedAmount(String.valueOf(typicalSpendAmount)));
                this.typicalSpendAmount.setText(strTypicalSpendAmount);

                //refresh investment card
                List<NetWorthItem> netWorthItems = getInvestmentData();
                // With no investments, the whole list is hidden, title included. Otherwise the
                // title row goes in at index 0, ahead of the fetched items.
                if (netWorthItems.isEmpty()) {
                    toggleInvestmentCard(false);
                } else {
                    toggleInvestmentCard(true);

                    // add title item to the list
                    List<NetWorthItem> tmpList = getInvestmentTitleData();
                    netWorthItems.addAll(0, tmpList);

                    mSavingsAndInvestmentRecyclerViewAdapter.swapData(netWorthItems);
                }

                //refresh other details card
                List<NetWorthItem> otherDetails = getOtherWorthData();
                // The total net worth row and its rule show only when there are other assets or
                // debts. The title row is then prepended either way, so this list always has at
                // least one entry.
                toggleTotalNetWorthCard(!otherDetails.isEmpty());

                // add title item to the list
                List<NetWorthItem> titleList = getAssetOrDebtTitleData();
                otherDetails.addAll(0,titleList);

                mAssetAndDebtRecyclerViewAdapter.swapData(otherDetails);
            }

            //refresh the worth summary card
            refreshWorthSummaryCard();
        }

        public void toggleTotalNetWorthCard(boolean show) {
            if (show){
                tvTotalNetWorth.setVisibility(View.VISIBLE);
                tvTotalNetWorthLabel.setVisibility(View.VISIBLE);
                hrView.setVisibility(View.VISIBLE);
            }else{
                tvTotalNetWorth.setVisibility(View.GONE);
                tvTotalNetWorthLabel.setVisibility(View.GONE);
                hrView.setVisibility(View.GONE);
            }
        }

        public void addItemToAssetOrDebtList(NetWorthItem item){
            // Changes only the adapter's list; mData keeps its old values until the silent refetch
            // returns.
            mAssetAndDebtRecyclerViewAdapter.addItemToList(item);
        }

        public void removeItemFromAssetOrDebtList(NetWorthItem item){
            mAssetAndDebtRecyclerViewAdapter.removeItemFromList(item);
        }

        public void toggleInvestmentCard(boolean show) {
            // Hides or shows the investments RecyclerView itself, title row included.
            rvInvestmentList.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
