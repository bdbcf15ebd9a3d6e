/*
 * Shows a list of wallet transactions in a RecyclerView. setData swaps in a new list and redraws
 * every row, onCreateViewHolder inflates one item binding per row, and onBindViewHolder passes the
 * transaction at each position to the view holder's bind. bind fills in the amount, narration and
 * date, choosing the amount text and colour from the wallet type and the direction.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.comms.data.wallet.WalletTransactionData;
import com.alveren.android.databinding.ItemWalletActivityBinding;
import com.alveren.android.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class WalletActivityAdapter extends RecyclerView.Adapter<WalletActivityAdapter.WalletActivityViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setData is first called.
     */
    private List<WalletTransactionData> walletTransactionDataList = new ArrayList<>();

    public void setData(List<WalletTransactionData> walletTransactionDataList){
        // The caller's list is kept by reference, so a null list makes getItemCount throw, and
        // later edits to it only appear after another notify call.
        this.walletTransactionDataList = walletTransactionDataList;
        // Every row is rebound because no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull WalletActivityViewHolder holder, int position) {
        WalletTransactionData data = walletTransactionDataList.get(position);
        holder.bind(data);
    }

    @Override
    @NonNull
    public WalletActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemWalletActivityBinding activityBinding = ItemWalletActivityBinding.inflate(layoutInflater, parent, false);
        return new WalletActivityViewHolder(activityBinding);
    }

    @Override
    public int getItemCount() {
        return walletTransactionDataList.size();
    }

    public static class WalletActivityViewHolder extends RecyclerView.ViewHolder{

        private final Context context;
        private final ItemWalletActivityBinding activityBinding;

        public WalletActivityViewHolder(@NonNull ItemWalletActivityBinding activityBinding) {
            super(activityBinding.getRoot());
            this.activityBinding = activityBinding;
            context = activityBinding.getRoot().getContext();

        }

        public void bind(WalletTransactionData data){

            // equals is called on the type and direction values, so null values throw. Any type
            // other than "Standard" or "Token", or any direction other than "credit" or "debit",
            // leaves the amount text and colour as the recycled row last had them.
            if (data.getWalletType().equals("Standard")){
                if (data.getDirection().equals("credit")){
                    // Standard wallets pass true to the Helper formatter and Token wallets pass
                    // false.
                    activityBinding.tvWalletActAmount.setText(Helper.getCreditedAmount(data.getAmountInUnits(), true, context));
                    activityBinding.tvWalletActAmount.setTextColor(itemView.getResources().getColor(R.color.green_income));
                }else if (data.getDirection().equals("debit")){
                    activityBinding.tvWalletActAmount.setText(Helper.getDebitedAmount(data.getAmountInUnits(), true, context));
                    activityBinding.tvWalletActAmount.setTextColor(itemView.getResources().getColor(R.color.red_expense));
                }
            }else if(data.getWalletType().equals("Token")){
                if (data.getDirection().equals("credit")){
                    activityBinding.tvWalletActAmount.setText(Helper.getCreditedAmount(data.getAmountInUnits(), false, context));
                    // Token credits are shown in blue rather than green, while debits are red for
                    // both wallet types.
                    activityBinding.tvWalletActAmount.setTextColor(itemView.getResources().getColor(R.color.blue_mariner));
                }else if (data.getDirection().equals("debit")){
                    activityBinding.tvWalletActAmount.setText(Helper.getDebitedAmount(data.getAmountInUnits(), false, context));
                    activityBinding.tvWalletActAmount.setTextColor(itemView.getResources().getColor(R.color.red_expense));
                }
            }

            // Narration and date are set for every row, whatever the type or direction.
            activityBinding.tvWalletAction.setText(data.getNarration());
            activityBinding.tvWalletActDate.setText(data.getCreatedAtDate());

        }
    }
}
