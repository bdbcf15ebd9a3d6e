/*
 * Shows product operators as tappable rows with a short name and a logo loaded by Glide, and keeps
 * one row highlighted. A tap stores the row's position, rebinds the previously highlighted row and
 * the tapped row so onBindViewHolder moves the selected state, then passes the operator to the
 * listener. ViewHolder is an inner class so its click handler can change the adapter's position
 * fields and call notifyItemChanged.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.alveren.wallet.comms.data.ProductOperator;

import java.util.ArrayList;
import java.util.List;

public class ProductOperatorRecyclerViewAdapter extends RecyclerView.Adapter<ProductOperatorRecyclerViewAdapter.ViewHolder>{

    private List<ProductOperator> mData = new ArrayList<>();
    private ProductOperator mSelected;
    /**
     * Position highlighted before the latest tap; -1 means nothing was tapped yet, so there is no
     * old row to redraw.
     */
    private int lastCheckedPosition = -1;
    private final Context mContext;
    private final OnProductOperatorSelected mListener;
    /**
     * Compared in onBindViewHolder to set each row's selected state; -1 leaves every row
     * unselected.
     */
    private int currentlySelectedPosition = -1;

    public ProductOperatorRecyclerViewAdapter(@NonNull Context context, OnProductOperatorSelected listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the adapter keeps the caller's
     * list object.
     */
    public void setData(List<ProductOperator> list) {
        if (list == null) return;
        mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_telco, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.container.setSelected(currentlySelectedPosition == position);
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public ImageView iconImageView;
        public TextView nameTextView;
        public OnProductOperatorSelected mListener;

        public ViewHolder(@NonNull View itemView, OnProductOperatorSelected listener) {
            super(itemView);
            container = itemView.findViewById(R.id.card_container);
            iconImageView = itemView.findViewById(R.id.iv_telco_icon);
            nameTextView = itemView.findViewById(R.id.tv_telco_name);
            mListener = listener;
        }

        public void bind(ProductOperator productOperator) {
            // Shows the second space-separated word when there is more than one, so "Alpha Beta
            // Gamma" displays "Beta"; a one-word name shows whole.
            String[] operatorName = productOperator.getName().split(" ");
            String name = operatorName.length > 1 ? operatorName[1] : productOperator.getName();
            nameTextView.setText(name);

            // The logo URL is the operator_url format string filled with the trimmed brand id.
            String imageUrl = mContext.getString(R.string.operator_url, productOperator.getBrandId().trim());
            Glide.with(mContext).load(imageUrl).into(iconImageView);

            // Example: row 2 is highlighted and row 5 is tapped; the current position becomes 5,
            // row 2 is rebound unselected, the last position becomes 5, and row 5 is rebound
            // selected.
            container.setOnClickListener(view -> {
                currentlySelectedPosition = getAdapterPosition();
                if (lastCheckedPosition != -1) notifyItemChanged(lastCheckedPosition);
                lastCheckedPosition = currentlySelectedPosition;
                notifyItemChanged(currentlySelectedPosition);

                mListener.onOperatorSelected(productOperator);
            });
        }
    }

    public interface OnProductOperatorSelected {
        void onOperatorSelected(@NonNull ProductOperator operator);
    }
}
