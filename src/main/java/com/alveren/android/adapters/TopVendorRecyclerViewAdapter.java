/*
 * Shows top vendors as cards with a tag, a formatted total and a background cycled from a supplied
 * drawable list, and reports card taps. Each Holder binds its views through ButterKnife and
 * listens on its card. A tap records an analytics event for the first three positions and then
 * passes the vendor to the listener. Binding and clicks both read the item from the adapter's
 * current list by adapter position. setAdapterData swaps or empties that list and redraws every
 * row.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.models.TopVendor;
import com.alveren.android.utils.Helper;
import com.alveren.core.custom.views.TextView;

import java.util.ArrayList;
import java.util.List;

public class TopVendorRecyclerViewAdapter extends RecyclerView.Adapter<TopVendorRecyclerViewAdapter.Holder> {

    private Context mContext;
    private List<TopVendor> mVendorList = new ArrayList<>();
    /**
     * Must not be empty, because onBindViewHolder takes the position modulo its size and a size of
     * zero would throw ArithmeticException.
     */
    private List<Integer> mBackgroundDrawableList = new ArrayList<>();
    private TopVendorRecyclerViewAdapter.OnTopVendorCardClicked mListener;
    /**
     * Event names indexed by adapter position, so only positions 0, 1 and 2 have an event.
     */
    private List<String> mAnalyticsConstants = new ArrayList<>();

    public TopVendorRecyclerViewAdapter(final Context context, final List<TopVendor> mVendorList, final List<Integer> mBackgroundDrawableList, final OnTopVendorCardClicked listener) {
        this.mContext = context;
        this.mVendorList = mVendorList;
        this.mBackgroundDrawableList = mBackgroundDrawableList;
        this.mListener = listener;

        mAnalyticsConstants.add("vendor1_clicked_on_budgets_by_category");
        mAnalyticsConstants.add("vendor2_clicked_on_budgets_by_category");
        mAnalyticsConstants.add("vendor3_clicked_on_budgets_by_category");
    }

    /**
     * A non-empty list is kept by reference. An empty one clears the held list in place, which
     * also empties whatever list was passed before, since that list is the same object.
     */
    public void setAdapterData(@NonNull final List<TopVendor> list) {
        if(!list.isEmpty()){
            mVendorList = list;
        } else {
            mVendorList.clear();
        }
        notifyDataSetChanged();
    }

    public interface OnTopVendorCardClicked {
        void onTopVendorCardClicked(@NonNull TopVendor topVendor);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // Looks the vendor up by adapter position, not by the position argument.
        final TopVendor currentTopVendor = holder.getCurrentItem();
        holder.vendorTag.setText(currentTopVendor.getVendorTag());

        String formattedTotalAmount = Helper.getFormattedAmount(mContext, String.valueOf(currentTopVendor.getSumAmount()));
        holder.transactionAmount.setText(String.valueOf(formattedTotalAmount));

        // Backgrounds repeat by position. With three drawables, position 4 takes index 4 % 3 = 1.
        int backgroundDrawable = mBackgroundDrawableList.get( (holder.getAdapterPosition() ) % mBackgroundDrawableList.size());
        holder.container.setBackgroundResource(backgroundDrawable);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_top_vendor_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return mVendorList.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_vendor_tag)
        public TextView vendorTag;
        @BindView(R.id.tv_total_amount)
        public TextView transactionAmount;
        @BindView(R.id.container)
        public CardView container;

        public Holder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the card is wired to this holder, and onClick checks the id again before
            // acting.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.container){
                TopVendor topVendor = getCurrentItem();
                // The event, if the position has one, is tracked before the listener is told of the click.
                if (getAdapterPosition() < mAnalyticsConstants.size()) {
                    // Position 0 sends the vendor1 event, 1 sends vendor2 and 2 sends vendor3.
                    // Later positions skip tracking but still reach the listener.
                    GeneralAnalytics.track(mAnalyticsConstants.get(getAdapterPosition()));
                }
                mListener.onTopVendorCardClicked(topVendor);
            }
        }

        public TopVendor getCurrentItem(){
            return mVendorList.get(getAdapterPosition());
        }
    }
}
