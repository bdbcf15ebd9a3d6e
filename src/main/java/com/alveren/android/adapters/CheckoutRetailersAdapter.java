/*
 * Lists merchant stores at checkout, with each card showing the store's logo and business name,
 * and reports the store of a tapped card to an OnVendorCardClickedListener. onCreateViewHolder
 * inflates ItemCheckoutRetailersBinding. onBindViewHolder asks the holder to bind its current
 * store and attaches a click handler, and updateList swaps the backing list and redraws every row.
 * The holder reads its store from the adapter's list through its adapter position, so the list and
 * that position must agree whenever it binds or is clicked.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.databinding.ItemCheckoutRetailersBinding;
import com.alveren.android.models.MerchantStore;

import java.util.List;

public class CheckoutRetailersAdapter extends RecyclerView.Adapter<CheckoutRetailersAdapter.CheckoutRetailersViewHolder> {
    private Context context;
    private List<MerchantStore> merchantStoreList;
    private OnVendorCardClickedListener cardClickedListener;

    public CheckoutRetailersAdapter(Context context, List<MerchantStore> merchantStoreList, OnVendorCardClickedListener cardClickedListener) {
        this.context = context;
        this.merchantStoreList = merchantStoreList;
        this.cardClickedListener = cardClickedListener;
    }

    /**
     * A null list is ignored and the old one is kept; otherwise the new list replaces the old by
     * reference and notifyDataSetChanged rebinds every visible row.
     */
    public void updateList(List<MerchantStore> merchantStoreList_) {
        if (merchantStoreList_ == null) return;
        merchantStoreList = merchantStoreList_;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CheckoutRetailersViewHolder holder, int position) {
        // The store comes from the holder's own adapter position rather than the position
        // argument; the two normally match during a bind.
        holder.bind(holder.getCurrentItem(), context);
        holder.binding.getRoot().setOnClickListener(v -> {
            // After the row is removed or the data is reset, the holder reports NO_POSITION (-1),
            // and the tap is dropped instead of reading the list at index -1.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            holder.clickOnCard(cardClickedListener, holder.getCurrentItem());
        });
    }

    @NonNull
    @Override
    public CheckoutRetailersAdapter.CheckoutRetailersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemCheckoutRetailersBinding itemCheckoutRetailersBinding = ItemCheckoutRetailersBinding.inflate(layoutInflater, parent, false);
        return new CheckoutRetailersViewHolder(itemCheckoutRetailersBinding);
    }

    public class CheckoutRetailersViewHolder extends RecyclerView.ViewHolder {
        private ItemCheckoutRetailersBinding binding;

        public CheckoutRetailersViewHolder(@NonNull ItemCheckoutRetailersBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(MerchantStore item, Context context) {

            // Without a logo URL, any pending Glide load into this recycled ImageView is cleared
            // first, so it cannot later overwrite the ic_no_vendor placeholder set next.
            if (item.getLogoUrl() != null) {
                Glide.with(context)
                        .load(item.getLogoUrl())
                        .into(binding.ivMerchantLogo);
            } else {
                Glide.with(context).clear(binding.ivMerchantLogo);
                binding.ivMerchantLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_no_vendor));
            }
            binding.tvMerchantName.setText(item.getBusinessName());
        }

        public void clickOnCard(OnVendorCardClickedListener cardClickedListener, MerchantStore item) {
            cardClickedListener.onVendorCardClicked(item);
        }

        public MerchantStore getCurrentItem() {
            return merchantStoreList.get(getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return merchantStoreList.size();
    }

    public interface OnVendorCardClickedListener {
        void onVendorCardClicked(MerchantStore item);
    }
}
