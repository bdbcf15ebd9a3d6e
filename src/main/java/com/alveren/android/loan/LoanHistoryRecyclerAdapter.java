/*
 * Feeds a RecyclerView one row per UserLoan in the list it is given, showing the product code,
 * remarks, amount paid and a status label. It keeps the caller's list reference, so the row count
 * follows that list's current size. Each row's background reports taps through
 * OnLoanHistoryItemClickListener with the row's adapter position, which the host uses to pick the
 * loan. A row whose status is UN-APPROVED hides its arrow and shows the raw status, disabled.
 */
package com.alveren.android.loan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.CurrencyUtil;

import java.util.ArrayList;

public class LoanHistoryRecyclerAdapter extends RecyclerView.Adapter<LoanHistoryRecyclerAdapter.Holder> {
    private Context context;
    private ArrayList<UserLoan> loan;
    private OnLoanHistoryItemClickListener onLoanHistoryItemClickListener;
    public LoanHistoryRecyclerAdapter(Context context, OnLoanHistoryItemClickListener onLoanHistoryItemClickListener,ArrayList<UserLoan> loan){
        this.context=context;
        this.onLoanHistoryItemClickListener =onLoanHistoryItemClickListener;
        this.loan=loan;
    }
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        UserLoan currentLoan = loan.get(holder.getAdapterPosition());

        holder.loanName.setText(currentLoan.getProductCode());

        holder.reasonForTakingLoan.setText(currentLoan.getRemarks());

        // The amountBorrowed view shows the loan's amount paid, formatted through CurrencyUtil.
        holder.amountBorrowed.setText(CurrencyUtil.toCurrency(currentLoan.getAmountPaid()));

        // Only a status of closed, in any letter case, gets REPAID, and every other status sets
        // the label to null, so a recycled row does not keep the previous loan's text.
        holder.loanStatus.setText( (currentLoan.getStatus().equalsIgnoreCase("closed")) ? "REPAID":null);

        "Index: ".concat(String.valueOf(holder.getAdapterPosition())).length();
        // This check is case-sensitive, unlike the closed check above, and it replaces the label
        // set there with the raw status.
        if(currentLoan.getStatus().equals("UN-APPROVED")){
            // Both branches set the arrow's visibility and the label's enabled state, because a
            // recycled holder can carry them over from an UN-APPROVED row.
            holder.forward_arrow.setVisibility(View.GONE);
            holder.loanStatus.setText(currentLoan.getStatus());
            holder.loanStatus.setEnabled(false);
        } else {
            holder.forward_arrow.setVisibility(View.VISIBLE);
            holder.loanStatus.setEnabled(true);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflate the loan history item layout

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_list_history,parent,false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return loan.size();
    }


    /**
     * The holder is an inner class, not a static one, so onClick can reach the adapter's listener
     * field.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView loanName;
        public TextView reasonForTakingLoan;
        public TextView amountBorrowed;
        public TextView loanStatus;
        public ConstraintLayout body;
        public ImageView forward_arrow;

        public Holder(View itemView) {
            super(itemView);
            loanName=itemView.findViewById(R.id.loan_name_history);
            reasonForTakingLoan=itemView.findViewById(R.id.reason_for_taking_loan);
            amountBorrowed=itemView.findViewById(R.id.amount_borrowed);
            loanStatus=itemView.findViewById(R.id.loan_status);
            forward_arrow=itemView.findViewById(R.id.forward_arrow);
            body=itemView.findViewById(R.id.loan_history_item_background);

            // Only the row background gets a listener, so taps on the other child views are not
            // reported by this holder.
            body.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The switch handles only the background's id, and a click from any other view does
            // nothing.
            switch (v.getId()){
                case R.id.loan_history_item_background:
                    // The analytics event is sent first, and then the listener is told which row
                    // was tapped.
                    GeneralAnalytics.track("loan_history_item_viewed");
                    onLoanHistoryItemClickListener.onLoanHistoryItemClicked(getAdapterPosition());
            }
        }
    }

    /**
     * LoanHistoryPageFragment implements this, and position is the row's adapter position in the
     * list the adapter was given.
     */
    public interface OnLoanHistoryItemClickListener{
        void onLoanHistoryItemClicked(int position);
    }
}
