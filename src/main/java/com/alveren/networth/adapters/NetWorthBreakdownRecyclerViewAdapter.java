package com.alveren.networth.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.networth.R;
import com.alveren.networth.comms.models.networth.NetWorthItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one breakdown list. Position 0 is always the header, bound from the first item of mData.
 * In an asset or debt list, one extra add card follows the items.
 */
public class NetWorthBreakdownRecyclerViewAdapter extends RecyclerView.Adapter<NetWorthBreakdownRecyclerViewAdapter.Holder> {
    private List<NetWorthItem> mData = new ArrayList<>();
    private boolean mIsAssetOrDebtList;
    private boolean mIsAssetFirst;
    private ActionListener mActionListener;
    private Context mContext;

    public NetWorthBreakdownRecyclerViewAdapter(Context context, ActionListener actionListener,
                                                boolean isAssetOrDebtList,  boolean isAssetFirst) {
        mContext = context;
        mIsAssetOrDebtList = isAssetOrDebtList;
        mIsAssetFirst = isAssetFirst;
        mActionListener = actionListener;
    }

    /**
     * This method adds a {@link NetWorthItem} to the end of the adapter list and also
     * notifies the change in adapter data.
     *
     * @param netWorthItem The item to add to the adapter list.
     */
    public void addItemToList(@NonNull NetWorthItem netWorthItem) {
        // Appends at the end. In an asset or debt list the add card moves down one position, so it
        // stays last.
        mData.add(mData.size(), netWorthItem);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        /**
         * Check if we have to add the "Add debt" or "Add Asset"
         * card to the last position of the adapter list.
         */
        if (mIsAssetOrDebtList) {
            // One extra slot for the add card. For example, 3 items give a count of 4, with the
            // add card at position 3.
            return mData.size() + 1;
        }

        return mData.size();
    }

    /**
     * This method removes a {@link NetWorthItem} from the adapter list and also
     * notifies the change in adapter data.
     *
     * @param netWorthItem The item to remove from the adapter list.
     */
    public void removeItemFromList(@NonNull NetWorthItem netWorthItem) {
        // Removes the first element equal to the given item by equals(). A missing item leaves the
        // list unchanged, but the whole list is still redrawn.
        mData.remove(netWorthItem);
        notifyDataSetChanged();
    }

    /**
     * This method replaces the current adapter list with a new list and also notifies the
     * change in adapter data.
     *
     * @param withData The List to use as the data for the adapter.
     */
    public void swapData(@NonNull List<NetWorthItem> withData) {
        // The adapter keeps this list itself, so later addItemToList and removeItemFromList calls
        // change the caller's list too.
        mData = withData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int viewType = holder.mViewType;
        // Null for the add card slot, whose position equals mData.size().
        NetWorthItem item = holder.getCurrentItem();

        /**
         * Check if the view type is to be for adding assets or debt card. We handle the onClick
         * event for this type of view over here.
         */
        if (viewType == Holder.VIEW_TYPE_ADD_ASSET_OR_DEBT) {
            // The listener may be null, in which case the click is ignored.
            holder.container.setOnClickListener((view) -> {
                if (mActionListener != null) {
                    mActionListener.onAddDebtOrAssetCardClicked();
                }
            });

            return;
        }

        /**
         * The header shows the title and desc of the first item.
         */
        if (viewType == Holder.VIEW_TYPE_HEADER) {

            /**
             * When the asset list comes first, the header title is bold and its text
             * is resized.
             */
            if (mIsAssetFirst) {
                holder.changeTextDetails(mContext);
                holder.tvTitle.setText(FontUtils.createTypefaceSpan(
                        mContext, item.getTitle(), FontUtils.STYLE_BOLD));
            } else {
                // An empty title hides both texts, but the desc check below runs afterwards and
                // shows the desc again if it is not empty.
                if (item.getTitle().equals("")) {
                    holder.tvTitle.setVisibility(View.GONE);
                    holder.tvDesc.setVisibility(View.GONE);
                } else {
                    holder.tvTitle.setText(item.getTitle());
                }
            }

            /**
             * Set the desc to correspond with the title. But if the desc was empty be sure to
             * remove it from the view.
             */
            if (!TextUtils.isEmpty(item.getDesc())) {
                holder.tvDesc.setVisibility(View.VISIBLE);
                holder.tvDesc.setText(item.getDesc());
            } else {
                holder.tvDesc.setVisibility(View.GONE);
            }
            return;
        }

        /**
         * The delete button is only shown for asset or debt lists.
         */
        if (!mIsAssetOrDebtList) {
            holder.ivCancel.setVisibility(View.GONE);
        } else {
            holder.ivCancel.setVisibility(View.VISIBLE);
            holder.ivCancel.setOnClickListener(
                    (View v) -> mActionListener.onDeleteDebtOrAssetBtnClicked(holder.getAdapterPosition(), item)
            );
        }

        holder.tvTitle.setText(item.getTitle());
        holder.tvDesc.setVisibility(View.VISIBLE);
        holder.tvDesc.setText(item.getDesc());

        holder.ivCancel.setOnClickListener(
                (View v) -> mActionListener.onDeleteDebtOrAssetBtnClicked(holder.getAdapterPosition(), item)
        );

        /**
         * Handle the styling for debt and assets.
         */
        String assetType = item.getAssetType();
        // Only the exact lowercase "debt" gets debt styling; a null or any other type falls
        // through to asset styling.
        if (assetType != null && assetType.equals("debt")) {
            holder.tvDesc.setTextColor(ContextCompat
                    .getColor(mContext, R.color.colorcomplete));
            holder.tvAmount.setTextColor(ContextCompat
                    .getColor(mContext, R.color.colorcomplete));
            // Debts show "- " before the formatted amount; assets show the amount alone.
            holder.tvAmount.setText("- " + Helper.getFormattedAmount(
                    item.getAmount()
            ));
        } else {
            holder.tvDesc.setTextColor(ContextCompat
                    .getColor(mContext, R.color.colorRaven));
            holder.tvAmount.setTextColor(ContextCompat
                    .getColor(mContext, R.color.textColorMidDark));
            holder.tvAmount.setText(Helper.getFormattedAmount(
                    item.getAmount()
            ));
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = 0;

        /**
         * Select the proper layout Id for the view type that we are being given.
         */
        if (viewType == Holder.VIEW_TYPE_HEADER) {
            layoutId = R.layout.layout_net_worth_header;
        } else if (viewType == Holder.VIEW_TYPE_ADD_ASSET_OR_DEBT) {
            layoutId = R.layout.item_add_asset_or_debt;
        } else {
            layoutId = R.layout.item_net_worth_item;
        }

        View view = LayoutInflater.from(mContext)
                .inflate(layoutId, parent, false);

        return new Holder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        /**
         * The first card of this recycler view is the header card.
         */
        if (position == 0){
            // Position 0 is checked first, so it is the header even when it also equals
            // mData.size().
            return Holder.VIEW_TYPE_HEADER;
        }

        /**
         * The last card of this recycler view for an asset or debtList is an add debt or an add asset
         * card. We check if we have reached the end of the list and this must be generated.
         */
        if (mIsAssetOrDebtList && position == mData.size()) {
            // Positions here run from 0 to mData.size(), so this is the last slot.
            return Holder.VIEW_TYPE_ADD_ASSET_OR_DEBT;
        }

        /**
         * Every other position belongs to the net worth items type
         */
        return Holder.VIEW_TYPE_NON_HEADER;
    }

    public interface ActionListener {
        /**
         * This call back is called when the user clicks on the delete button associated
         * with a specific card in the net worth breakdown list.
         *
         * @param item The net worth item that the user wants to delete.
         */
        void onDeleteDebtOrAssetBtnClicked(int position, NetWorthItem item);

        /**
         * This call back is called when the user clicks on the add debt or asset card.
         */
        void onAddDebtOrAssetCardClicked();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private com.alveren.core.custom.views.TextView tvTitle;
        private com.alveren.core.custom.views.TextView tvDesc;
        private com.alveren.core.custom.views.TextView tvAmount;
        private ImageView ivCancel;
        private FrameLayout container;

        private int mViewType;

        /**
         * The values only need to differ from each other; onCreateViewHolder and onBindViewHolder
         * compare against them.
         */
        private static final int VIEW_TYPE_HEADER = 10;
        private static final int VIEW_TYPE_NON_HEADER = 11;
        private static final int VIEW_TYPE_ADD_ASSET_OR_DEBT = 12;


        private DisplayUtil displayUtil;


        public Holder(@NonNull View itemView, int viewType) {
            super(itemView);
            mViewType = viewType;
            tvTitle = (com.alveren.core.custom.views.TextView) itemView.findViewById(R.id.tv_title);
            tvDesc = (com.alveren.core.custom.views.TextView) itemView.findViewById(R.id.tv_desc);
            tvAmount = (com.alveren.core.custom.views.TextView) itemView.findViewById(R.id.tv_amount);
            ivCancel = (ImageView) itemView.findViewById(R.id.iv_delete);
            container = (FrameLayout) itemView.findViewById(R.id.container);
        }

        /**
         * A function to change the default text sizes through the {@link DisplayUtil}.
         */
        public void changeTextDetails(Context context) {
            // A new DisplayUtil is made on each call. In this file it is called only for the
            // header of an asset-first list.
            displayUtil = new DisplayUtil(context);
            tvTitle.setTextSize(displayUtil.px(14));
            tvDesc.setTextSize(displayUtil.px(12));
        }

        /**
         * A utility to get the current {@link NetWorthItem} associated with this holder.
         *
         * @return the item or null if the holder doesn't have a netWorthItem associated with it.
         */
        public NetWorthItem getCurrentItem() {
            // Guards the add card slot, which has no backing item; null is returned there.
            if (getAdapterPosition() < mData.size()) {
                return mData.get(getAdapterPosition());
            }

            return null;
        }
    }
}
