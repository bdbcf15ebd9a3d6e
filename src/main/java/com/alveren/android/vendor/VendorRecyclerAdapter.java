/*
 * RecyclerView adapter that shows one row per VendorListItemData, with the vendor name, a
 * pluralised transaction count, the total amount and a colour marker, and reports row clicks to
 * the listener by position. Data arrives only through refreshAdapterList, which swaps the list and
 * redraws every row.
 */
package com.alveren.android.vendor;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.comms.data.vendor.VendorListItemData;
import com.alveren.android.utils.Helper;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class VendorRecyclerAdapter extends RecyclerView.Adapter<VendorRecyclerAdapter.Holder> {
  private List<VendorListItemData> dataList;
  private Context context;
  private VendorCategoryClickListener listener;
  private ArrayList<Integer> categoryColors;

  public VendorRecyclerAdapter(@NonNull Context context,
                              @NonNull VendorCategoryClickListener listener) {
    this.dataList = new ArrayList<>();
    this.context = context;
    this.listener = listener;

    // Reads the colour list once, when the adapter is constructed, from the expenses_colors array
    // resource.
    TypedArray ta = context.getResources().obtainTypedArray
        (R.array.expenses_colors);
    this.categoryColors = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(ta));
  }

  public void refreshAdapterList(@NonNull List<VendorListItemData> list) {
    // Keeps the caller's list itself rather than a copy, so later changes to that list show up on
    // the next bind.
    this.dataList = list;
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(Holder holder, int position) {
    final VendorListItemData data = dataList.get(holder.getAdapterPosition());
    holder.vendorNameView.setText(FontUtils.createTypefaceSpan(context, data.getVendorName()));
    // The count is passed twice: once to choose the plural form and once as the format argument.
    holder.numOfTransactions.setText(FontUtils.createTypefaceSpan(context, context.getResources().getQuantityString(R.plurals.num_of_transactions, data.getTransactionCount(), data.getTransactionCount())));
    holder.totalAmountView.setText(FontUtils.createTypefaceSpan(context, data.getTotalAmount()));

    // Cycles through the first ten colours, shifted by one. For example, position 0 uses index 1,
    // position 9 uses index 0 and position 10 uses index 1 again.
    Integer colorRes = categoryColors.get((holder.getAdapterPosition() + 1) % 10);
    if (colorRes != null) {
      holder.colourMarker.setBackgroundResource(colorRes);
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Reads the position at click time rather than the bound position, so the reported index
        // matches the row's current place in the adapter.
        listener.onVendorCategoryClicked(holder.getAdapterPosition());
      }
    });
  }

  @Override public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_vendor, parent, false);
    return new Holder(view);
  }

  @Override public int getItemCount() {
    return dataList.size();
  }

  public class Holder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_vendor_name) public TextView vendorNameView;
    @BindView(R.id.tv_transaction_count) public TextView numOfTransactions;
    @BindView(R.id.tv_sum_spent_on_vendor)
    public TextView totalAmountView;
    @BindView(R.id.view_coloured) public View colourMarker;

    public Holder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface VendorCategoryClickListener {
    void onVendorCategoryClicked(
        int pos);
  }
}
