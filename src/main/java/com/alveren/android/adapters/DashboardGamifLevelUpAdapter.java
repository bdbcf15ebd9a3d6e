/*
 * Feeds a list of level-up data into a RecyclerView, one card per item. Each card shows a bold
 * reward factor, a progress bar and a description of the points still needed to reach the target.
 * setLevelUpDataList replaces the list and refreshes every card, and until it is called there are
 * no cards. Clicking a card passes its adapter position to the listener given at construction. The
 * holder is an inner class, so it uses the adapter's context and listener.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.gamification.GamificationLevelUpData;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;

import java.util.ArrayList;

/**
 * Class to manage the behavior of the Gamification level up card.
 */
public class DashboardGamifLevelUpAdapter extends RecyclerView.Adapter<DashboardGamifLevelUpAdapter.LevelUpViewHolder> {

    public interface ItemClickListener {
        /**
         * Method to perform after a card item is clicked.
         * @param position The adapter position of the clicked card.
         */
        void onItemClick(int position);
    }

    /**
     * Null until setLevelUpDataList is called; the caller's list is kept by reference.
     */
    private ArrayList<GamificationLevelUpData> levelUpDataList;
    private ItemClickListener itemClickListener;
    private Context mContext;

    public DashboardGamifLevelUpAdapter(Context mContext, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before data arrives.
        return levelUpDataList == null ? 0 : levelUpDataList.size();
    }

    /**
     * Method used to set the level up list.
     * @param levelUpDataList The list of level up cards.
     */
    public void setLevelUpDataList(ArrayList<GamificationLevelUpData> levelUpDataList) {
        this.levelUpDataList = levelUpDataList;
        // No diff is computed, so every visible card is bound again.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LevelUpViewHolder holder, int position) {
        holder.bind(levelUpDataList.get(position));
    }

    @NonNull
    @Override
    public LevelUpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_gamification_level_up_card, parent, false);
        return new LevelUpViewHolder(itemView);
    }

    /**
     * Class to bind each card in the level up card RecyclerView.
     */
    public class LevelUpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_factor)
        public TextView tvFactor;
        @BindView(R.id.tv_steps_left)
        public TextView tvStepsLeft;
        @BindView(R.id.tv_level_up_desc)
        public TextView tvLevelUpDescription;
        @BindView(R.id.level_up_progress_bar)
        public ContentLoadingProgressBar levelUpProgressBar;
        @BindView(R.id.cl_level_up_card)
        public ConstraintLayout levelUpCardLayout;

        public LevelUpViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so bind can be called only after this.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Method to bind data to the card.
         * @param gamificationLevelUpData The data to be used to create a level up card.
         */
        public void bind(GamificationLevelUpData gamificationLevelUpData) {
            tvFactor.setText(FontUtils.createTypefaceSpan(mContext.getApplicationContext(), gamificationLevelUpData.getRewardFactor(), FontUtils.STYLE_BOLD));
            levelUpProgressBar.setProgress(gamificationLevelUpData.getLevelUpProgress());
            // A new listener is set on each bind. The position is read when the click happens, so
            // it follows any moves made after binding.
            levelUpCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });

            // Without advance advice the description is cleared.
            if (gamificationLevelUpData.getAdvancementAdvice() == null) {
                // Clears text left over from the previous item this recycled holder showed.
                tvLevelUpDescription.setText("");
                return;
            }

            // When current points are above the target, no count is shown and only the plain
            // advice is used below. Example: target 120 and current 100 gives 20 points left;
            // equal values give 0 points.
            if (gamificationLevelUpData.getTargetPoints() >= gamificationLevelUpData.getCurrentPoints()) {
                int pointsLeft = gamificationLevelUpData.getTargetPoints() - gamificationLevelUpData.getCurrentPoints();
                // Only exactly one point left uses the singular word; zero and larger counts use
                // the plural.
                String pointLeftText = String.valueOf(pointsLeft).concat(pointsLeft == 1 ? " point " : " points");
                // Only the count text sits inside the colored font tag, and Html.fromHtml turns
                // that tag into a color span.
                String finalText = gamificationLevelUpData.getAdvancementAdvice().concat(" to get ").concat("<font color='#ff3366'>").concat(pointLeftText).concat("</font>");
                tvLevelUpDescription.setText(Html.fromHtml(finalText), TextView.BufferType.SPANNABLE);
                return;
            }

            // Reached only when current points exceed the target.
            tvLevelUpDescription.setText(gamificationLevelUpData.getAdvancementAdvice());
        }
    }
}
