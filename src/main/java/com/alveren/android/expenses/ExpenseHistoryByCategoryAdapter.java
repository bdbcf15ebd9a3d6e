/*
 * Shows a list of vendor spending summaries as RecyclerView rows. Each row has a shortened vendor
 * name, a transaction count, a formatted total, and either a Glide-loaded logo or a one-letter
 * badge. The constructor stores the list, the context and the click listener. onCreateViewHolder
 * inflates a row whose views the ViewHolder looks up once, and onBindViewHolder fills those views
 * for each position. A tap looks the item up again through the holder's current adapter position
 * and passes its name and logo URL to the listener.
 */
package com.alveren.android.expenses;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.comms.data.vendor.VendorListItemData;
import com.alveren.android.utils.Helper;

import java.util.List;

public class ExpenseHistoryByCategoryAdapter extends RecyclerView.Adapter<ExpenseHistoryByCategoryAdapter.ViewHolder> {
    /**
     * The constructor stores this list by reference, and getItemCount, binding and click lookups
     * all read it directly.
     */
    private List<VendorListItemData> vendorItemDataList;
    private ExpenseHistoryClickListener listener;
    private Context mContext;

    public ExpenseHistoryByCategoryAdapter(final Context context,
                                           final List<VendorListItemData> vendorItemDataList,
                                           final ExpenseHistoryClickListener businessClickListener) {
        this.vendorItemDataList = vendorItemDataList;
        this.listener = businessClickListener;
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final ExpenseHistoryByCategoryAdapter.ViewHolder holder, final int position) {
        final VendorListItemData item = vendorItemDataList.get(position);
        String vendorName = item.getVendorName();
        // Names longer than 15 characters keep their first 15 and gain "...", so a 20-character
        // name is shown as 18 characters.
        if (vendorName.length() > 15) {
            vendorName = vendorName.substring(0, 15).concat("...");
        }
        holder.tvBusinessName.setText(vendorName);

        final String transactionCount = item.getTransactionCount() + " transactions";
        holder.tvNumOfTransactions.setText(transactionCount);

        holder.tvSpentOrGained.setText(R.string.spent_vendor);
        holder.tvAmountSpent.setText(Helper.getFormattedAmount(item.getTotalAmount()));

      // Both branches set the visibility of the logo and the badge, because a recycled holder
      // still carries whichever view the previous bind showed.
      if (!TextUtils.isEmpty(item.getBusinessLogoUrl())) {
          holder.tvVendorBadge.setVisibility(View.GONE);
          holder.ivVendorLogo.setVisibility(View.VISIBLE);
          Glide.with(mContext)
                  .load(item.getBusinessLogoUrl())
                  .into(holder.ivVendorLogo);
        } else {
          holder.tvVendorBadge.setVisibility(View.VISIBLE);
          holder.ivVendorLogo.setVisibility(View.GONE);
          // The badge is the upper-cased first character of the possibly shortened name, so the
          // name needs at least one character.
          holder.tvVendorBadge.setText(vendorName.substring(0, 1).toUpperCase());
        }

        // The handler reads the item through getCurrentItem at tap time rather than capturing
        // item, so it follows the holder's current position. An empty or null logo URL is sent as
        // "".
        holder.itemView.setOnClickListener(view -> {
            final String logoUrl = holder.getCurrentItem().getBusinessLogoUrl();
            listener.onItemClick(holder.getCurrentItem().getVendorName(), TextUtils.isEmpty(logoUrl) ? "" : logoUrl);
        });
    }

    @NonNull
    @Override
    public ExpenseHistoryByCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Passing false lets the parent supply layout parameters while RecyclerView attaches the
        // row itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_trends_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return vendorItemDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivVendorLogo;
        private TextView tvBusinessName;
        private TextView tvNumOfTransactions;
        private TextView tvSpentOrGained;
        private TextView tvAmountSpent;
        private TextView tvVendorBadge;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ivVendorLogo = (ImageView) itemView.findViewById(R.id.icon_category);
            tvBusinessName = (TextView) itemView.findViewById(R.id.trends_category_name);
            tvNumOfTransactions = (TextView) itemView.findViewById(R.id.category_num_transaction);
            tvSpentOrGained = (TextView) itemView.findViewById(R.id.text_spent);
            tvAmountSpent = (TextView) itemView.findViewById(R.id.trends_category_amount);
            tvVendorBadge = (TextView) itemView.findViewById(R.id.tv_vendor_badge);
        }

        /**
         * Resolves the row's data from the adapter's shared list using the holder's current
         * adapter position.
         */
        public VendorListItemData getCurrentItem() {
            return vendorItemDataList.get(getAdapterPosition());
        }
    }

    public interface ExpenseHistoryClickListener {
        void onItemClick(String vendorName, String vendorLogoUrl);
    }
}
