/*
 * Feeds a RecyclerView whose first row is always a header with lifetime investment and interest
 * totals, and whose later rows are transactions. The list passed to the constructor is the one
 * mutated by addItem and addItems: page 1 replaces everything, and later pages append with an
 * insert notification. getListWithoutHeaderItem hands back the transaction rows for the caller to
 * store.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.Helper;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.investment.Item;

import java.util.ArrayList;
import java.util.List;

public class InvestmentActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Item> items;
    private Context context;
    private static final int TYPE_HEADER = 10;
    private static final int TYPE_BODY = 11;

    public InvestmentActivityAdapter(@NonNull Context context, @NonNull List<Item> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the position, so the item at index 0 must always be the header
        // item.
        return (position == 0) ? TYPE_HEADER : TYPE_BODY;
    }

    /**
     * With isPage1 the list is reduced to this single item and fully redrawn; otherwise the item
     * is appended and only the new last position is notified.
     */
    public void addItem(@NonNull Item item, boolean isPage1) {
        if (isPage1) {
            items.clear();
            items.add(item);
            notifyDataSetChanged();
        } else {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void addItems(@NonNull List<Item> items, boolean isPage1) {
        if (isPage1) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            {
                int insertStart = this.items.size();
                this.items.addAll(items);
                // Here items is the parameter, so the inserted count is the size of the new page,
                // placed from the old end of the list.
                notifyItemRangeInserted(insertStart, items.size());
            }
        }
    }

    /**
     * returns the items without the header item at index "0"
     *
     * @return the items after the header, or an empty list if there are none
     */
    public List<Item> getListWithoutHeaderItem() {
        // The result comes from subList, so it is a view backed by the adapter's list rather than
        // a separate copy; with only the header, or no items at all, a new empty list is returned.
        if (items != null && items.size() > 1) {
            return this.items.subList(1, items.size());
        }
        return new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's adapter position is used for the lookup and the header check instead of the
        // position argument.
        Item item = items.get(holder.getAdapterPosition());

        if (holder.getAdapterPosition() == 0) {
            // i'm a header
            HeaderHolder headHolder = (HeaderHolder) holder;
            // The empty message shows when the header is the only item, meaning no transactions
            // are loaded.
            headHolder.emptyView.setVisibility(items.size() == 1 ? View.VISIBLE : View.GONE);
            headHolder.totalInvestmentAmount.setText(Helper.getFormattedAmount(item.getTotalInvestmentAmount()));
            headHolder.totalInterestAmount.setText(Helper.getFormattedAmount(item.getTotalInterestAmount()));
        } else {
            // body holder
            BodyHolder bodyHolder = (BodyHolder) holder;
            String sign;
            // A "CR" direction gets a plus sign and the income colour, and any other direction
            // gets a minus sign and the expense colour; a "pending" status, in any letter case,
            // uses the pending colour in either case.
            if (TextUtils.equals(item.getDirection(), "CR")) {
                if (item.getTransactionStatus().equalsIgnoreCase("pending")) {
                    bodyHolder.amountView.setTextColor(context.getResources().getColor(R.color.color_pending));
                } else {
                    bodyHolder.amountView.setTextColor(context.getResources().getColor(R.color.green_income));
                }
                sign = "+ ";
            } else {
                if (item.getTransactionStatus().equalsIgnoreCase("pending")) {
                    bodyHolder.amountView.setTextColor(context.getResources().getColor(R.color.color_pending));
                } else {
                    bodyHolder.amountView.setTextColor(context.getResources().getColor(R.color.red_expense));
                }
                sign = "- ";
            }
            bodyHolder.activityName.setText(item.getTransactionType());
            bodyHolder.amountView.setText(sign + Helper.getFormattedAmount(context, item.getAmount()));
            bodyHolder.timeView.setText(Helper.parseActivityDate(Helper.convertToDate(item.getTransactionDate())));

            // Only the first transaction row gets the drawable with rounded top corners. Other
            // rows reset to plain white, because recycled holders can still carry the rounded
            // background from an earlier bind.
            if (holder.getAdapterPosition() == 1) {
                bodyHolder.background.setBackground(context.getResources().getDrawable(R.drawable.white_background_top_corners_curved_3dp));
            } else {
                bodyHolder.background.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_HEADER inflates the transaction row layout.
        if (viewType == TYPE_HEADER) {
            // inflate header layout
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invest_activity_header, parent, false));
        }
        else {
            // inflate body layout
            return new BodyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_investment_activity, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView emptyView;
        public ConstraintLayout purpleHeader;
        public TextView totalInterestAmount, totalInvestmentAmount;
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            emptyView = itemView.findViewById(R.id.tv_activity_empty);
            purpleHeader = itemView.findViewById(R.id.layout_purple_header);
            totalInvestmentAmount = itemView.findViewById(R.id.tv_lifetime_investment_amount);
            totalInterestAmount = itemView.findViewById(R.id.tv_lifetime_interest_amount);

        }
    }

    public class BodyHolder extends RecyclerView.ViewHolder {

        public TextView amountView, timeView, activityName;
        public RelativeLayout background;

        public BodyHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tv_amount);
            timeView = itemView.findViewById(R.id.tv_time);
            activityName = itemView.findViewById(R.id.tv_activity_name);
            background = itemView.findViewById(R.id.layout_invest_activity_item);
        }
    }

}
