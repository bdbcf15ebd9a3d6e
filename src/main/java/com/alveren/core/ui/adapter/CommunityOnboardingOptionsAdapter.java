/*
 * Lists ItemCardViewOptionModel cards for two onboarding screens, chosen by screenType. Each bind
 * passes the model, the shared ItemClickListener and the row position into the data binding. It
 * then sets the card margins from the screen type and whether the row is the last one. On the
 * financial screen the card title is also made semibold. A screenType that matches neither
 * constant gets no margin or typeface change.
 */
package com.alveren.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.databinding.ItemCardviewOneIvTwoTvBinding;
import com.alveren.core.models.ItemCardViewOptionModel;
import com.alveren.core.utils.Constants;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.FontUtils;

import java.util.List;

public class CommunityOnboardingOptionsAdapter extends RecyclerView.Adapter<CommunityOnboardingOptionsAdapter.CommunityOnboardingOptionsViewHolder> {

    private final List<ItemCardViewOptionModel> optionModelList;
    private final ItemClickListener listener;
    private Context context;
    private int screenType;


    public CommunityOnboardingOptionsAdapter(Context context, List<ItemCardViewOptionModel> optionsList, ItemClickListener clickListener, int screenType) {
        optionModelList = optionsList;
        this.context = context;
        listener = clickListener;
        this.screenType = screenType;
    }

    @NonNull
    @Override
    public CommunityOnboardingOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CommunityOnboardingOptionsViewHolder(ItemCardviewOneIvTwoTvBinding.inflate(inflater));
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityOnboardingOptionsViewHolder holder, int position) {

        holder.binding.setOptionsModel(optionModelList.get(position));
        holder.binding.setItemClickListener(listener);
        holder.binding.setPosition(position);

        // 0: community onboarding, 1: financial onboarding
        if (screenType == Constants.COMMUNITY_ONBOARDING_TYPE) {
            setCommunityMargins(holder, position);
        } else if (screenType == Constants.FINANCIAL_ONBOARDING_TYPE) {
            holder.changeTextStyleForFinancialTitle(context);
            setFinancialMargins(holder, position);
        }
    }

    private void setMarginsOnCards(@NonNull CommunityOnboardingOptionsViewHolder holder, ViewGroup.MarginLayoutParams params) {
        holder.binding.cvParent.setLayoutParams(params);
    }

    @NonNull
    private ViewGroup.MarginLayoutParams getMarginLayoutParams(int leftDps, int rightDps, int topDps, int bottomDps) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DisplayUtil util = new DisplayUtil(context);
        params.setMargins((int) util.dp(leftDps), (int) util.dp(topDps), (int) util.dp(rightDps), (int) util.dp(bottomDps));
        return params;
    }

    /**
     * The last card gets a 16dp bottom margin and every other card gets 1dp. For example, with 4
     * options, positions 0 to 2 get 1dp and position 3 gets 16dp. Side margins are 8dp and the top
     * margin is 0.
     */
    private void setCommunityMargins(@NonNull CommunityOnboardingOptionsViewHolder holder, int position) {
        if (position == optionModelList.size() - 1)
            setMarginsOnCards(holder, getMarginLayoutParams(8, 8, 0, 16));
        else
            setMarginsOnCards(holder, getMarginLayoutParams(8, 8, 0, 1));
    }

    /**
     * Same as the community layout, except that cards other than the last are spaced 5dp apart.
     */
    private void setFinancialMargins(@NonNull CommunityOnboardingOptionsViewHolder holder, int position) {
        if (position == optionModelList.size() - 1)
            setMarginsOnCards(holder, getMarginLayoutParams(8, 8, 0, 16));
        else
            setMarginsOnCards(holder, getMarginLayoutParams(8, 8, 0, 5));
    }

    @Override
    public int getItemCount() {
        return optionModelList.size();
    }

    public static class CommunityOnboardingOptionsViewHolder extends RecyclerView.ViewHolder {

        public ItemCardviewOneIvTwoTvBinding binding;

        public CommunityOnboardingOptionsViewHolder(ItemCardviewOneIvTwoTvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only the title typeface changes. Because the adapter holds a single screenType, all its
         * rows take the same branch in onBindViewHolder.
         */
        private void changeTextStyleForFinancialTitle(Context context) {
            binding.tvInnerCardTitle.setTypeface(FontUtils.getFontTypeface(context, FontUtils.STYLE_SEMIBOLD));
        }
    }

    /**
     * Callback handed to each row binding together with that row's position.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
