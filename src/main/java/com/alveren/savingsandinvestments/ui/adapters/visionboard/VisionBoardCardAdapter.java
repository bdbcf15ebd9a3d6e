/*
 * Binds a list of vision boards to one of two card layouts and reports card taps through
 * InteractionListener with the board's id and name. The layout is chosen once, by the cardType
 * given to the constructor, rather than per row. onCreateViewHolder inflates that layout and
 * caches the parent's context, which both holders' bind methods then use for strings, colors and
 * Glide. Binding reads each item from the shared list by adapter position and fills the title,
 * completion percentage, progress bar and invited badge. It also switches text colors and overlay
 * depending on whether an image URL is present. The sort methods reorder that same list in place
 * and redraw every row.
 */
package com.alveren.savingsandinvestments.ui.adapters.visionboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.core.custom.transformer.ProgressBarAnimation;
import com.alveren.core.utils.ColorGenerator;
import com.alveren.core.utils.Constants;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoard;
import com.alveren.savingsandinvestments.databinding.DashboardVisionBoardItemBinding;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardCardBinding;

import java.util.Collections;
import java.util.List;

public class VisionBoardCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference and not copied, so the sort methods reorder the caller's own list and
     * updateData swaps it out. getItemCount assumes it is non-null.
     */
    private List<VisionBoard> visionBoards;
    private InteractionListener listener;
    /**
     * Supplies the palette that setColorOnProgressBar cycles through by row position.
     */
    private ColorGenerator colorGenerator = ColorGenerator.VISIONBOARD;
    /**
     * Fixed for the adapter's lifetime. Because getItemViewType is not overridden, every row uses
     * the same layout, and onBindViewHolder casts the holder by this value alone.
     */
    private int cardType; //to tell what card type should be used for binding the info

    public VisionBoardCardAdapter(int cardType, List<VisionBoard> visionBoards,
                                  InteractionListener listener) {
        this.cardType = cardType;
        this.visionBoards = visionBoards;
        this.listener = listener;
    }

    public interface InteractionListener {
        void onCardClicked(int visionBoardId, String visionBoardName);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Cached here because the holders' bind methods read it. Binding only happens after a
        // holder has been created, so the field is set by then.
        context = parent.getContext();

        RecyclerView.ViewHolder viewHolder;

        // card type 0 is the dashboard card
        if (cardType == Constants.DASHBOARD_VISION_BOARD_CARD) {
            DashboardVisionBoardItemBinding itemBinding = DashboardVisionBoardItemBinding
                    .inflate(layoutInflater, parent, false);
            viewHolder = new DashboardVisionBoardViewHolder(itemBinding);
        } else {
            ItemVisionBoardCardBinding cardBinding = ItemVisionBoardCardBinding
                    .inflate(layoutInflater, parent, false);
            viewHolder = new VisionBoardCardViewHolder(cardBinding);
        }
        return viewHolder;
    }

    /**
     * Animates the bar from 0 up to value over one second and also sets the final progress, so the
     * bar ends at value. Value is a whole percentage, e.g. 45 for a completion of 0.456.
     */
    private void setCategoryProgress(int value, ProgressBar progressBar) {
        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBar, 0, value);
        progressBarAnimation.setDuration(1000);
        progressBar.setAnimation(progressBarAnimation);
        progressBar.setProgress(value);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position argument is not used: each holder looks up its own item through
        // getAdapterPosition. The click listener is rebound every time so that it captures the
        // board now shown.
        if (cardType == Constants.DASHBOARD_VISION_BOARD_CARD) {
            DashboardVisionBoardViewHolder viewHolder = (DashboardVisionBoardViewHolder) holder;
            viewHolder.bind(viewHolder.getCurrentItem());
            viewHolder.setOnClickListener(viewHolder.getCurrentItem());
        } else {
            VisionBoardCardViewHolder viewHolder = (VisionBoardCardViewHolder) holder;
            viewHolder.bind(viewHolder.getCurrentItem());
            viewHolder.setOnClickListener(viewHolder.getCurrentItem());
        }
    }

    @Override
    public int getItemCount() {
        return visionBoards.size();
    }

    public class VisionBoardCardViewHolder extends RecyclerView.ViewHolder {

        private ItemVisionBoardCardBinding cardBinding;

        public VisionBoardCardViewHolder(@NonNull ItemVisionBoardCardBinding cardBinding) {
            super(cardBinding.getRoot());
            this.cardBinding = cardBinding;
        }

        private void bind(VisionBoard visionBoard) {
            cardBinding.tvVisionBoardTitle.setText(visionBoard.getVisionBoardName());

            // Completion is stored as a fraction and scaled to a percentage for the label, e.g.
            // 0.5 becomes 50.0 and then the string "50.0%", which is passed through
            // StringUtil.removeTrailingZeros. A null completion shows as 0.
            Double visionBoardCompletion = visionBoard.getVisionBoardCompletion();
            if (visionBoardCompletion == null) {
                visionBoardCompletion = (double) 0;
            } else {
                visionBoardCompletion = visionBoard.getVisionBoardCompletion() * 100;
            }

            String percentage = String.valueOf(visionBoardCompletion) + "%";
            cardBinding.tvPercentCompletion.setText(context.getString(R.string.progress_bar_info,
                    StringUtil.removeTrailingZeros(percentage)));

            // The budget string must parse as a number, or parseDouble throws. A negative value
            // gets an explicit minus sign in front of the formatted amount.
            double budgetLeft = Double.parseDouble(visionBoard.getVisionBoardBudget());
            if (budgetLeft < 0) {
                cardBinding.tvBudgetLeft.setText(context.getString(R.string.text_budget_left,
                        "-" + Helper.getFormattedAmount(visionBoard.getVisionBoardBudget())));
            } else {
                cardBinding.tvBudgetLeft.setText(context.getString(R.string.text_budget_left,
                        Helper.getFormattedAmount(visionBoard.getVisionBoardBudget())));
            }

            setColorOnProgressBar();

            // A null completion sets the bar to 0. The int cast truncates, so 0.456
            // gives 45.
            if (visionBoard.getVisionBoardCompletion() != null) {
                setCategoryProgress((int) (visionBoard.getVisionBoardCompletion() * 100),
                        cardBinding.progressBarDaysLeft);
            } else {
                setCategoryProgress(0, cardBinding.progressBarDaysLeft);
            }

            cardBinding.tvInvitedBoard.setVisibility(visionBoard.isInvited() ? View.VISIBLE : View.GONE);

            // Any non-null URL, an empty one included, takes the image branch: white text,
            // vwCardBg shown, and the picture loaded by Glide with full disk caching. Without a
            // URL the text turns dark and both the image view and vwCardBg are hidden.
            if (visionBoard.getVisionBoardImageUrl() != null) {
                cardBinding.tvVisionBoardTitle.setTextColor(context.getResources()
                        .getColor(R.color.colorWhite));
                cardBinding.tvBudgetLeft.setTextColor(context.getResources()
                        .getColor(R.color.colorWhite));
                cardBinding.tvPercentCompletion.setTextColor(context.getResources()
                        .getColor(R.color.colorWhite));
                cardBinding.vwCardBg.setVisibility(View.VISIBLE);

                cardBinding.ivCardBackground.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(visionBoard.getVisionBoardImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(cardBinding.ivCardBackground);
            } else {
                cardBinding.tvVisionBoardTitle.setTextColor(context.getResources()
                        .getColor(R.color.textColorMidDark));
                cardBinding.tvBudgetLeft.setTextColor(context.getResources()
                        .getColor(R.color.textColorMidDark));
                cardBinding.tvPercentCompletion.setTextColor(context.getResources()
                        .getColor(R.color.textColorMidDark));
                cardBinding.ivCardBackground.setVisibility(View.GONE);
                cardBinding.vwCardBg.setVisibility(View.GONE);
            }
        }

        /**
         * Assumes the bar's progress drawable is a LayerDrawable with a layer at index 2, and
         * tints that layer plus the pbColourView swatch. The color index cycles with position:
         * with five colors, row 7 gets color 2 and row 10 wraps back to color 0.
         */
        private void setColorOnProgressBar() {
            LayerDrawable progressBarDrawable = (LayerDrawable) cardBinding
                    .progressBarDaysLeft.getProgressDrawable();
            Drawable drawableProgress = progressBarDrawable.getDrawable(2);
            int colorPos = getAdapterPosition() % colorGenerator.getColorList().size();

            DrawableCompat.setTint(drawableProgress, colorGenerator.getColorList().get(colorPos));
            cardBinding.pbColourView.setBackgroundColor(colorGenerator.getColorList().get(colorPos));
        }

        /**
         * The lambda captures the board bound now. After a sort or updateData,
         * notifyDataSetChanged causes a rebind, which replaces the listener so clicks report the
         * board now at that row.
         */
        private void setOnClickListener(VisionBoard visionBoard) {
            cardBinding.getRoot().setOnClickListener(v ->
                    listener.onCardClicked(visionBoard.getId(), visionBoard.getVisionBoardName()));
        }

        /**
         * Reads the adapter's current list at this holder's adapter position, so it reflects any
         * in-place sort or replaced list.
         */
        public VisionBoard getCurrentItem() {
            return visionBoards.get(getAdapterPosition());
        }
    }

    public class DashboardVisionBoardViewHolder extends RecyclerView.ViewHolder {

        private DashboardVisionBoardItemBinding itemBinding;

        public DashboardVisionBoardViewHolder(@NonNull DashboardVisionBoardItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Uses the same completion label and progress logic as the full card, but shows no budget
         * line and applies no color tint.
         */
        private void bind(VisionBoard visionBoard) {

            Double visionBoardCompletion = visionBoard.getVisionBoardCompletion();
            if (visionBoardCompletion == null) {
                visionBoardCompletion = (double) 0;
            } else {
                visionBoardCompletion = visionBoard.getVisionBoardCompletion() * 100;
            }

            String percentage = String.valueOf(visionBoardCompletion) + "%";
            itemBinding.tvPercentComplete.setText(context.getString(R.string.progress_bar_info,
                    StringUtil.removeTrailingZeros(percentage)));

            itemBinding.tvVisionBoardName.setText(visionBoard.getVisionBoardName());

            if (visionBoard.getVisionBoardCompletion() != null) {
                setCategoryProgress((int) (visionBoard.getVisionBoardCompletion() * 100),
                        itemBinding.progressBarCheckoutAmountSpent);
            } else {
                setCategoryProgress(0, itemBinding.progressBarCheckoutAmountSpent);
            }

            itemBinding.tvInvitedBoard.setVisibility(visionBoard.isInvited() ? View.VISIBLE : View.GONE);

            // With an image present, Glide loads it, the text turns white and the forward arrow
            // switches to the chevron icon.
            if (visionBoard.getVisionBoardImageUrl() != null) {
                Glide.with(context)
                        .load(visionBoard.getVisionBoardImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(itemBinding.ivCardBackground);
                itemBinding.ivCardBackground.setVisibility(View.VISIBLE);

                itemBinding.tvVisionBoardName.setTextColor(context.getResources()
                        .getColor(R.color.colorWhite));
                itemBinding.tvPercentComplete.setTextColor(context.getResources()
                        .getColor(R.color.colorWhite));
                itemBinding.ivForwardArrow.setImageResource(R.drawable.ic_chevron_right_24dp);
                itemBinding.vwCardBg.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvVisionBoardName.setTextColor(context.getResources()
                        .getColor(R.color.textColorMidDark));
                itemBinding.tvPercentComplete.setTextColor(context.getResources()
                        .getColor(R.color.textColorMidDark));
                itemBinding.ivForwardArrow.setImageResource(R.drawable.ic_arrow_right_raven);
                // In the no-image case the root is painted white and the arrow uses the other
                // icon.
                itemBinding.getRoot().setBackgroundColor(context.getResources()
                        .getColor(R.color.colorWhite));
                // Clears any pending or shown image on a recycled holder before hiding the view,
                // so a board without a URL does not show another board's picture.
                Glide.with(context).clear(itemBinding.ivCardBackground);
                itemBinding.ivCardBackground.setVisibility(View.GONE);
                itemBinding.vwCardBg.setVisibility(View.GONE);
            }
        }

        private void setOnClickListener(VisionBoard visionBoard) {
            itemBinding.getRoot().setOnClickListener(v ->
                    listener.onCardClicked(visionBoard.getId(), visionBoard.getVisionBoardName()));
        }

        public VisionBoard getCurrentItem() {
            return visionBoards.get(getAdapterPosition());
        }
    }

    /**
     * Sorts by name with String.compareTo, which is case-sensitive: uppercase letters order before
     * lowercase, so "Zoo" comes ahead of "apple". Names must be non-null. Collections.sort is
     * stable, so equal names keep their prior order.
     */
    public void sortByAlphabets() {
        if (visionBoards == null || visionBoards.isEmpty()) {
            return;
        }

        Collections.sort(visionBoards, (VisionBoard a, VisionBoard b) ->
                a.getVisionBoardName().compareTo(b.getVisionBoardName()));
        notifyDataSetChanged();
    }

    public void sortByDate() {
        if (visionBoards == null || visionBoards.isEmpty()) {
            return;
        }

        // Orders by daysLeft, descending: a board with 30 days left comes before one with 5.
        Collections.sort(visionBoards, (VisionBoard a, VisionBoard b) ->
                Long.compare((b.getDaysLeft()), (a.getDaysLeft())));
        notifyDataSetChanged();
    }

    public void sortByBudgetLeft() {
        if (visionBoards == null || visionBoards.isEmpty()) {
            return;
        }

        // Parses both budgets on every comparison and orders the largest first, e.g. 500 before
        // -20. Every budget must be a parseable number.
        Collections.sort(visionBoards, (VisionBoard a, VisionBoard b) -> {
            double aVisionBoardBudget = Double.parseDouble(a.getVisionBoardBudget());
            double bVisionBoardBudget = Double.parseDouble(b.getVisionBoardBudget());
            return Double.compare(bVisionBoardBudget, aVisionBoardBudget);
        });
        notifyDataSetChanged();
    }

    public void sortByCompletion() {
        if (visionBoards == null || visionBoards.isEmpty()) {
            return;
        }

        // Null completions are written back into the boards as 0, so the change outlasts the sort.
        // After that, larger completions come first, e.g. 0.8 before 0.3.
        Collections.sort(visionBoards, (VisionBoard a, VisionBoard b) -> {

            Double  a1 = a.getVisionBoardCompletion();
            Double  b1 = b.getVisionBoardCompletion();
            if(a1 == null){
                a.setVisionBoardCompletion((double) 0);
            }
            if(b1 == null){
                b.setVisionBoardCompletion((double) 0);
            }

            return b.getVisionBoardCompletion().compareTo(a.getVisionBoardCompletion());
        });
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the old one kept. Otherwise the new list is stored by reference
     * and every row is redrawn.
     */
    public void updateData(List<VisionBoard> visionBoards) {
        if (visionBoards == null)
            return;
        this.visionBoards = visionBoards;
        notifyDataSetChanged();
    }
}
