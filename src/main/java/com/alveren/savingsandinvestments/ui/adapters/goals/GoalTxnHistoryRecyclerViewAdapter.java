/*
 * Shows a goal's transaction history as rows of date, coloured type tag and signed amount.
 * swapData replaces the backing list and triggers a full rebind. onCreateViewHolder inflates a row
 * whose Holder starts a slide-in animation when it is built, and onViewRecycled starts it again
 * when a row goes back to the pool. onBindViewHolder reads the transaction through the holder's
 * adapter position, formats its creation time, and picks the tag text, colours and sign from the
 * transaction type string.
 */
package com.alveren.savingsandinvestments.ui.adapters.goals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.Helper;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.goals.GoalTransaction;
import com.alveren.savingsandinvestments.utils.goal.GoalTxnType;

import java.util.ArrayList;
import java.util.List;

public class GoalTxnHistoryRecyclerViewAdapter extends RecyclerView.Adapter<GoalTxnHistoryRecyclerViewAdapter.Holder> {

    /**
     * These must stay compile-time constant strings, because the switch in onBindViewHolder uses
     * them as case labels; matching is exact and case-sensitive.
     */
    private final String TXN_TYPE_DEPOSIT = "Deposit";
    private final String TXN_TYPE_TRF_IN = "Transfer In";
    private final String TXN_TYPE_TRF_OUT = "Transfer Out";

    /**
     * Starts empty, so getItemCount returns 0 before any swapData call; after that it is the
     * caller's list itself, not a copy.
     */
    private List<GoalTransaction> mData = new ArrayList<>();
    private Context mContext;

    /**
     * Inner (non-static) class so it can read the adapter's mData and call setEnterAnimation.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView tvTag, tvDate, tvAmount;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tvTag = itemView.findViewById(R.id.tv_txn_tag);
            tvDate = itemView.findViewById(R.id.tv_target_date);
            tvAmount = itemView.findViewById(R.id.tv_amount);

            // The slide-in runs here once per new row view and again from onViewRecycled, not on
            // every bind.
            setEnterAnimation(itemView);
        }

        /**
         * Looks up by the holder's current adapter position, which during onBindViewHolder matches
         * the position being bound.
         */
        public GoalTransaction getCurrentItem() {
            return mData.get(getAdapterPosition());
        }
    }

    public GoalTxnHistoryRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Loads the platform slide_in_left animation with the adapter's context, so mContext must be
     * set before the first holder is built.
     */
    private void setEnterAnimation(View viewToAnimate) {
        Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
        viewToAnimate.startAnimation(animation);
    }

    public void swapData(List<GoalTransaction> data) {
        // A null list is ignored and the previous rows stay on screen.
        if (data == null) {
            return; // Do not have to handle a null list
        }
        mData = data;
        // Rebinds every visible row, with no per-item change detection.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        GoalTransaction goalTransaction = holder.getCurrentItem();

        // createdAt goes through Helper.convertToDate and then Helper.parseActivityDate to get the
        // display text.
        holder.tvDate.setText(
                Helper.parseActivityDate(
                        Helper.convertToDate(
                                goalTransaction.getCreatedAt()
                        )

                )
        );

        // Deposit and transfer in share the okay colour, the save background and a "+ " prefix;
        // transfer out uses the warning colour, the withdraw background and "- ". A type matching
        // none of the three strings sets neither tag nor amount.
        switch (goalTransaction.getTransactionType()) {
            case TXN_TYPE_DEPOSIT:
                holder.tvTag.setText(GoalTxnType.DEPOSIT.getDesc());
                holder.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.okay_bg));
                holder.tvTag.setBackground(
                        ContextCompat.getDrawable(
                                mContext, R.drawable.bg_txn_history_type_save));
                holder.tvAmount.setText("+ ".concat(Helper.getFormattedAmount(goalTransaction.getAmount())));
                break;

            case TXN_TYPE_TRF_IN:
                holder.tvTag.setText(GoalTxnType.TRF_IN.getDesc());
                holder.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.okay_bg));
                holder.tvTag.setBackground(
                        ContextCompat.getDrawable(
                                mContext, R.drawable.bg_txn_history_type_save));
                holder.tvAmount.setText("+ ".concat(Helper.getFormattedAmount(goalTransaction.getAmount())));
                break;

            case TXN_TYPE_TRF_OUT:
                holder.tvTag.setText(GoalTxnType.TRF_OUT.getDesc());
                holder.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.warning_bg));
                holder.tvTag.setBackground(
                        ContextCompat.getDrawable(
                                mContext, R.drawable.bg_txn_history_type_withdraw));
                holder.tvAmount.setText("- ".concat(Helper.getFormattedAmount(goalTransaction.getAmount())));
                break;
        }


    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent to get its layout params but does not attach, since
        // RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_goal_txn_history, parent, false));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        setEnterAnimation(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

}
