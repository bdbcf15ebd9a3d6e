/*
 * Shows a bank-selection list made of an optional SMS permission row (present while SMS permission
 * is missing), a total-balance header, one row per bank account, and a trailing manual-entry row.
 * setItems stores the accounts in mItems and builds mAllItems, whose size alone sets the row
 * count. getItemViewType and onBindViewHolder each re-check the permission to map a position to a
 * row kind and to an index into mItems. Toggling an account switch updates that item's checked
 * flag, recomputes the header total through the stored header holder, and calls the fragment's
 * postBankChoices.
 */
package com.alveren.android.adapters;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.data.expense.BankListData;
import com.alveren.android.fragments.BankSelectionFragment;
import com.alveren.android.utils.Helper;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpenseBankChoiceRecyclerAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_SMS_PERMISSION = 1;
    private static final int VIEW_TYPE_BANK_ACCOUNT = 2;
    private static final int VIEW_TYPE_BANK_ACCOUNT_LIST = 3;
    private static final int VIEW_TYPE_MANUAL_ENTRY = 4;
    /**
     * Holds the last sum from recalculateTotalBalance; it is reset to zero on each call.
     */
    private double total;
    private ArrayList<BankListData> mItems;
    /**
     * Holds the accounts plus empty placeholder entries for the fixed rows; only its size is read.
     * While it is null the list shows no rows.
     */
    private ArrayList<BankListData> mAllItems;
    private ArrayList<BankListData> mCheckedBanks;
    private List<Integer> visibleObjects = new ArrayList<Integer>();
    private InteractionListener mInteractionListener;
    private Context mContext;
    /**
     * This single field is shared by every account row and overwritten on each bind and toggle, so
     * it only holds the most recently handled row's balance.
     */
    private String balanceEstimateString;
    /**
     * Refers to the most recently created header holder; account rows push the new total through
     * it.
     */
    private BankAccountHolder bankAccountHolder;
    private BankSelectionFragment bankSelectionFragment;

    /**
     * This constructor leaves mAllItems and the interaction listener null.
     */
    public ExpenseBankChoiceRecyclerAdapter(BankSelectionFragment bankSelectionFragment, Context context, ArrayList<BankListData> items) {
        this.mContext = context;
        this.mItems = items;
        this.bankSelectionFragment = bankSelectionFragment;
        mCheckedBanks = new ArrayList<>();
    }

    public ExpenseBankChoiceRecyclerAdapter(BankSelectionFragment bankSelectionFragment, Context context,InteractionListener mInteractionListener) {
        this.mContext = context;
        this.mItems = new ArrayList<>();
        this.mAllItems = new ArrayList<>();
        this.mCheckedBanks = new ArrayList<>();
        this.bankSelectionFragment = bankSelectionFragment;
        this.mInteractionListener = mInteractionListener;
    }

    public void addItem(BankListData item) {
        addItem(mItems.size(), item);
    }

    /**
     * Looks for an account named "cash", ignoring case and surrounding spaces. The scan stops at
     * the first null name, so for names "A", null, " Cash " it returns false.
     */
    private boolean hasManualEntryBank(){
        for (BankListData item: mItems) {
            if (item.getBankName() == null) {
                break;
            }
            if (item.getBankName().trim().equalsIgnoreCase("cash")){
                return true;
            }
        }

        return false;
    }

    /**
     * Sums the estimated balances of checked, non-cash accounts after stripping commas. With
     * "1,200.50" and "300" checked, the result is 1500.5. Unparsable values are skipped. The cash
     * match here is not trimmed.
     */
    private double recalculateTotalBalance() {
        total = 0;
        for (BankListData item : mItems) {
            if (item.isChecked &&  item.getEstimatedBalance() != null &&
                    !item.getBankName().equalsIgnoreCase("cash")) {
                try {
                    total += Double.parseDouble(CurrencyUtil.stripCommas(item.getEstimatedBalance()));
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }
        }

        return total;
    }

    /**
     * Ignores null items and positions outside 0..size, where size itself appends. Only mItems
     * changes; the row count follows mAllItems, which only setItems rebuilds.
     */
    public void addItem(int position, BankListData item) {
        if (item != null && position >= 0 && position <= mItems.size()) {
            mItems.add(position, item);
            notifyDataSetChanged();
        }
    }

    /**
     * The index refers to mItems, not to an adapter position.
     */
    public BankListData getItem(int index) {
        return mItems.get(index);
    }

    @Override
    public int getItemCount() {
        if (mAllItems != null) {
            return mAllItems.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The permission is read on every call, so the row kinds move as soon as it is granted,
        // even before setItems rebuilds the count.
        if (!Helper.hasSmsPermissions((AppCompatActivity)mContext)) {
            if (position == 0) {
                return VIEW_TYPE_SMS_PERMISSION;
            }
            if (position == 1) {
                return VIEW_TYPE_BANK_ACCOUNT;
            }
            // Without permission and with three non-cash accounts, the count is 6: position 0 is
            // SMS, 1 is the header, 2 to 4 are accounts and 5 is manual entry.
            if (position == getItemCount()-1) {
                return VIEW_TYPE_MANUAL_ENTRY;
            }
            return VIEW_TYPE_BANK_ACCOUNT_LIST;
        } else {
            if (position == 0) {
                return VIEW_TYPE_BANK_ACCOUNT;
            }
            if (position == getItemCount()-1) {
                return VIEW_TYPE_MANUAL_ENTRY;
            }
            return VIEW_TYPE_BANK_ACCOUNT_LIST;
        }
    }

    public ArrayList<BankListData> getSelectedItems() {
        // The list is rebuilt on each call; the contains check drops repeats of an equal item.
        mCheckedBanks = new ArrayList<>();
        for (BankListData item : mItems) {
            if (item.isChecked && !mCheckedBanks.contains(item)) {
                mCheckedBanks.add(item);
            }
        }

        return mCheckedBanks;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int manualEntryPosition = getItemCount()-1;
        if (!Helper.hasSmsPermissions((AppCompatActivity)mContext)) {
            // Without permission, two fixed rows come first, so position 2 binds mItems index 0.
            if (position == 0) {
                ((SmsPermissionHolder)holder).setSmsPermissionView();
            } else if (position == 1) {
                ((BankAccountHolder)holder).setBankAccountView();
            }
            else if (position == manualEntryPosition) {
                ((ManualEntryHolder)holder).setManualEntryView();
            } else {
                ((BankAccountListHolder)holder).setBankAccountListView(position - 2);
            }
        } else {
            // With permission, only the header precedes the accounts, hence the offset of one.
            if (position == 0) {
                ((BankAccountHolder)holder).setBankAccountView();
            } else if (position == manualEntryPosition) {
                ((ManualEntryHolder)holder).setManualEntryView();
            } else {
                ((BankAccountListHolder)holder).setBankAccountListView(position - 1);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch (viewType) {
            case VIEW_TYPE_SMS_PERMISSION:
                view = inflater.inflate(R.layout.item_allow_sms_layout,
                        parent, false);
                return new SmsPermissionHolder(view);
            case VIEW_TYPE_BANK_ACCOUNT:
                view = inflater.inflate(R.layout.item_bank_account,
                        parent, false);
                // Kept so account rows can refresh the total shown in the header.
                bankAccountHolder = new BankAccountHolder(view);
                return bankAccountHolder;
            case VIEW_TYPE_BANK_ACCOUNT_LIST:
                view = inflater.inflate(R.layout.list_expenses_bank_selection,
                        parent, false);
                return new BankAccountListHolder(view);
            // Manual entry reuses the SMS row layout, which is why its binding uses the same
            // generic ids.
            case VIEW_TYPE_MANUAL_ENTRY:
                view = inflater.inflate(R.layout.item_allow_sms_layout,
                        parent, false);
                return new ManualEntryHolder(view);
            default:
                // getItemViewType only returns the four handled types.
                return null;
        }
    }

    /**
     * Rebuilds mAllItems as an optional SMS placeholder, one header placeholder, the accounts, and
     * a manual-entry placeholder when no cash account is found. The placeholders are only counted,
     * never read.
     */
    public void setItems(ArrayList<BankListData> items) {
        mItems = items;
        mAllItems.clear();
        if (!Helper.hasSmsPermissions((AppCompatActivity)mContext)) {
            BankListData smsBanking = new BankListData();
            mAllItems.add(smsBanking);
        }
        BankListData bankAcctDetail = new BankListData();
        mAllItems.add(bankAcctDetail);
        mAllItems.addAll(items);
        if (items.size() == 0 || !hasManualEntryBank()) {
            BankListData manualBanking = new BankListData();
            mAllItems.add(manualBanking);
        }
        notifyDataSetChanged();
    }

    public ArrayList<BankListData> getItems() {
        return mItems;
    }

    /**
     * Called when the user turns on the SMS permission switch.
     */
    public interface InteractionListener{
        void onCheckPermissionGranted();
    }

    public class BankAccountListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_acc_num)
        public TextView bankDetails;

        @BindView(R.id.tv_balance_estimate)
        public TextView balanceEstimate;

        @BindView(R.id.cb_add_bank)
        public SwitchCompat mCheckAddBank;

        @BindView(R.id.layout_bank_selection)
        public RelativeLayout layout;

        public BankAccountListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The argument is an index into mItems, already shifted past the fixed rows.
         */
        public void setBankAccountListView(int position) {

            // get item object from list
            BankListData item = ExpenseBankChoiceRecyclerAdapter.this.getItem(position);
            // Removing the listener first keeps setChecked on a recycled row from firing the
            // previous item's listener.
            mCheckAddBank.setOnCheckedChangeListener(null);
            mCheckAddBank.setChecked(item.isChecked);

            //sets the bank details font to the medium style
            bankDetails.setTypeface(FontUtils.getFontTypeface(mContext, FontUtils.STYLE_MEDIUM));
            //sets the balance estimate font to the medium style
            balanceEstimate.setTypeface(FontUtils.getFontTypeface(mContext, FontUtils.STYLE_MEDIUM));

            //set bank balance if available
            balanceEstimateString = item.getEstimatedBalance();
            // This text is replaced just below; only balanceEstimateString carries over.
            if (balanceEstimateString == null) {
                balanceEstimateString = "unavailable";
                balanceEstimate.setText(balanceEstimateString);
            } else {
                balanceEstimate.setText(Helper.getFormattedAmount(mContext, balanceEstimateString));
            }
            bankDetails.setText(item.getBankName().concat(" - ").concat(item.getAccountNumber()));
            // Unchecked accounts show "###" instead of their balance.
            balanceEstimate.setText(mCheckAddBank.isChecked() ?  Helper.getFormattedAmount(
                    mContext, balanceEstimateString) : "###");
            if (bankAccountHolder != null)
                bankAccountHolder.setTotalBalance(String.valueOf(recalculateTotalBalance()));
            // Cash accounts only update their checked flag. Other accounts also refresh the
            // balance text and header total, post the choices to the fragment, and log the toggle.
            mCheckAddBank.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.check(isChecked);
                if (!mItems.contains(item)) {
                    mItems.add(item);
                }
                if (!item.getBankName().trim().equalsIgnoreCase("cash")) {
                    balanceEstimateString = item.getEstimatedBalance();
                    balanceEstimate.setText( isChecked ?
                            balanceEstimateString == null? "unavailable" :
                                    Helper.getFormattedAmount(mContext, balanceEstimateString) : "###");
                    bankAccountHolder.setTotalBalance(String.valueOf(recalculateTotalBalance()));
                    bankSelectionFragment.postBankChoices();
                    GeneralAnalytics.trackEventWithCustomProperty("track_account_toggled",
                            "Account_tracking", isChecked ? "ON" : "OFF");
                }
            });
            // Tapping anywhere on the row flips the switch, which runs the listener above.
            itemView.setOnClickListener(v -> {
                mCheckAddBank.toggle();
            });
        }
    }

    public class BankAccountHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bank_account)
        public TextView tvBankAccount;

        @BindView(R.id.tv_disclaimer)
        public TextView tvDisclaimer;

        @BindView(R.id.tv_text_overall_balance)
        public TextView tvTextOverallBalance;

        @BindView(R.id.tv_total_balance)
        public TextView tvTotalBalance;

        public BankAccountHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setBankAccountView() {
            tvBankAccount.setText(mContext.getString(R.string.text_bank_accounts));
            tvDisclaimer.setText(mContext.getString(R.string.bank_account_disclaimer));
            tvTextOverallBalance.setText(mContext.getString(R.string.text_overall_balance));
            setTotalBalance(String.valueOf(recalculateTotalBalance()));
        }

        /**
         * Formats the amount string and shows it with a semi-bold span; the header and the account
         * toggles both route totals through here.
         */
        public void setTotalBalance(String totalBalance) {
            tvTotalBalance.setText(FontUtils.createSemiBoldTypefaceSpan(mContext,
                    Helper.getFormattedAmount(mContext, totalBalance)));
        }
    }

    public class ManualEntryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvManualEntry;

        @BindView(R.id.tv_body_text)
        public TextView tvTextManualEntry;

        @BindView(R.id.switch_toggle)
        public SwitchCompat switchManualEntry;

        public ManualEntryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setManualEntryView() {
            tvManualEntry.setText(mContext.getString(R.string.manual_entry));
            tvTextManualEntry.setText(mContext.getString(R.string.text_manual_entry));
            // The switch defaults to on. setupManualEntry then sets it to the cash account's flag
            // if such an account is found before any null name.
            switchManualEntry.setChecked(true);
            setupManualEntry();
        }

        private void setupManualEntry() {
            for (BankListData item: mItems) {
                if (item.getBankName() == null) {
                    break;
                }
                if (item.getBankName().trim().equalsIgnoreCase("cash")){
                    // No change listener is attached to this switch afterwards, so toggling it
                    // changes no item.
                    switchManualEntry.setOnCheckedChangeListener(null);
                    switchManualEntry.setChecked(item.isChecked);
                }
            }
        }
    }

    public class SmsPermissionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvSmsPermission;

        @BindView(R.id.tv_body_text)
        public TextView tvTextSmsPermission;

        @BindView(R.id.switch_toggle)
        public SwitchCompat switchSmsPermission;

        public SmsPermissionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setSmsPermissionView() {
            tvSmsPermission.setText(mContext.getString(R.string.text_allow_sms_permission));
            tvTextSmsPermission.setText(mContext.getString(R.string.text_track_transactions));
            // Clearing the listener keeps setting the switch from the current permission state
            // from triggering a request.
            switchSmsPermission.setOnCheckedChangeListener(null);
            switchSmsPermission.setChecked(com.alveren.core.utils.Helper.checkIfPermissionGranted((AppCompatActivity)mContext,
                    Manifest.permission.READ_SMS));
            switchSmsPermission.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only turning the switch on acts. setItems re-checks the permission, so the SMS
                // row drops out only if the permission is already granted by then.
                if(isChecked){
                    mInteractionListener.onCheckPermissionGranted();
                    setItems(mItems);
                }
            });
        }
    }
}
