/*
 * Shows user achievements as cards with a title, up to two lines of breakdown and an icon, and
 * passes a tapped card's achievement to a listener. setData replaces the list and redraws every
 * row. Binding and clicks both fetch items through getCurrentAchievement by index.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.models.UserProfileAchievement;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.core.custom.views.TextView;

import java.util.List;

public class UserAchievementsRecyclerAdapter extends RecyclerView.Adapter<UserAchievementsRecyclerAdapter.ViewHolder> {
    private Context context;
    private cardClickListener listener;
    private List<UserProfileAchievement> userProfileAchievementList;

    public UserAchievementsRecyclerAdapter(Context context, cardClickListener listener, List<UserProfileAchievement> userProfileAchievementList) {
        this.context = context;
        this.listener = listener;
        this.userProfileAchievementList = userProfileAchievementList;
    }

    /**
     * Keeps the given list itself, so later changes to it appear after the next refresh.
     */
    public void setData(List<UserProfileAchievement> userProfileList) {
        this.userProfileAchievementList = userProfileList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCardTitle.setText(getCurrentAchievement(position).getAchievementTitle());
        holder.tvCardDetails.setMaxLines(2);
        holder.tvCardDetails.setText(getCurrentAchievement(position).getAchievementBreakdown());
        holder.ivCardIcon.setImageResource(getCurrentAchievement(position).getAchievementIcon());
        // The cast requires cv_parent's layout params to be RecyclerView.LayoutParams, which holds
        // when it is the item's root view.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (RecyclerView.LayoutParams) holder.cvParentView.getLayoutParams();
        // Sets a bottom margin of 8 dp in pixels, truncated to int. At density 1.5 that is 12.0,
        // giving 12.
        marginLayoutParams.bottomMargin = (int) new DisplayUtil(context).dp(8);
        holder.cvParentView.setLayoutParams(marginLayoutParams);
        holder.itemView.setOnClickListener((v) -> {
            // The click reports the item at the position captured at bind time. If items shift
            // without a rebind, it reports whatever now sits at that old index.
            listener.onItemClick(getCurrentAchievement(position));
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.item_cardview_one_iv_two_tv, parent, false);
        return new ViewHolder(layoutView);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public UserProfileAchievement getCurrentAchievement(int index) {
        return userProfileAchievementList.get(index);
    }

    @Override
    public int getItemCount() {
        return userProfileAchievementList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCardTitle;
        public TextView tvCardDetails;
        public ImageView ivCardIcon;
        public CardView cvParentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cvParentView = itemView.findViewById(R.id.cv_parent);
            ivCardIcon = itemView.findViewById(R.id.iv_card_icon);
            tvCardDetails = itemView.findViewById(R.id.tv_inner_card_details);
            tvCardTitle = itemView.findViewById(R.id.tv_inner_card_title);
        }
    }

    public interface cardClickListener {
        void onItemClick(UserProfileAchievement achievement);
    }
}
