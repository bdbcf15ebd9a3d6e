/*
 * Shows a checkout's purchase breakdown as a list, with one row per CheckoutBreakdownItem holding
 * its description and formatted total price. onCreateViewHolder inflates purchase_breakdown_item,
 * and the ViewHolder caches its two text views. onBindViewHolder then fills those views from the
 * item at the given position, and sizes the price text with two dimension resources.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.models.CheckoutBreakdownItem;
import com.alveren.android.utils.Helper;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.StringUtil;

import java.util.List;

public class CheckoutPurchaseBreakdownAdapter extends RecyclerView.Adapter<CheckoutPurchaseBreakdownAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so edits the caller makes to this list only appear once the
     * caller notifies the adapter; getItemCount reads its size directly.
     */
    private List<CheckoutBreakdownItem> mBreakdownItemList;

    public CheckoutPurchaseBreakdownAdapter(Context context, List<CheckoutBreakdownItem> breakdownItemList) {
        this.mContext = context;
        this.mBreakdownItemList = breakdownItemList;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckoutPurchaseBreakdownAdapter.ViewHolder holder, int position) {
        String description = mBreakdownItemList.get(position).getItemDescription();
        String totalPriceStr = Helper.getFormattedAmount(mBreakdownItemList.get(position).getTotalPrice());
        // Both sizes are looked up in pixels on every bind. They are passed with the formatted
        // amount to separateFontSizeForTextAtDecimal, whose styled result becomes the price text.
        int largeFontSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_14);
        int smallFontSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_9);
        holder.purchasedItemName.setText(description);
        holder.costOfPurchasedItem.setText(StringUtil.separateFontSizeForTextAtDecimal(largeFontSize, smallFontSize, totalPriceStr));
    }

    @NonNull
    @Override
    public CheckoutPurchaseBreakdownAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View itemView = layoutInflater.inflate(R.layout.purchase_breakdown_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mBreakdownItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView purchasedItemName;
        public TextView costOfPurchasedItem;

        /**
         * Both ids must exist in purchase_breakdown_item: findViewById returns null for an absent
         * id, and the later setText in onBindViewHolder would then fail.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            purchasedItemName = itemView.findViewById(R.id.tv_item_purchased);
            costOfPurchasedItem = itemView.findViewById(R.id.tv_purchased_item_cost);
        }
    }
}
