/*
 * Lists selectable categories as cards, each with an icon, a name and a description hint. In
 * single-select mode a tap is reported through onItemMarked. In multi-select mode a tap flips the
 * model's selected flag, draws or clears a foreground highlight and reports onSelectToggle. Icons
 * come from a built-in set indexed by the model's 1-based icon number. When a parallel list of
 * image addresses is supplied, Glide loads them by position instead.
 */
package com.alveren.expensetracking.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.core.custom.views.TextView;
import com.alveren.expensetracking.R;
import com.alveren.expensetracking.data.models.SelectorModel;
import com.alveren.expensetracking.utils.ExpensesUtils;

import java.util.ArrayList;

public class SelectorAdapter extends RecyclerView.Adapter<SelectorAdapter.Holder> {
    private Context context;
    /**
     * The models are shared with the caller, and multi-select writes each selection state back
     * into them.
     */
    private ArrayList<SelectorModel> selectorModels;
    private OnItemMarkListener itemMarkListener;
    private boolean canMultiSelect;
    /**
     * Runs in parallel with selectorModels by position. When the list is null, every row uses a
     * built-in icon; when an entry is null, only that row does.
     */
    private ArrayList<String> categoryImages;

    /**
     * Sets no image list, so every row shows a built-in icon.
     */
    public SelectorAdapter(Context c, ArrayList<SelectorModel> selectable,
                           OnItemMarkListener listener, boolean canSelectMultiple) {
        context = c;
        selectorModels = selectable;
        itemMarkListener = listener;
        canMultiSelect = canSelectMultiple;
    }

    public SelectorAdapter(Context c, ArrayList<SelectorModel> selectable,
                           ArrayList<String> categoryImages,
                           OnItemMarkListener listener, boolean canSelectMultiple) {
        context = c;
        selectorModels = selectable;
        itemMarkListener = listener;
        canMultiSelect = canSelectMultiple;
        this.categoryImages = categoryImages;
    }

    @Override
    public int getItemCount() {
        return selectorModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int currentPosition = holder.getAdapterPosition();
        final SelectorModel model = selectorModels.get(currentPosition);


        /* Initialize the holder with the model data */

        if(categoryImages == null || categoryImages.get(holder.getAdapterPosition()) == null) {
            // The model's icon number is 1-based; for example, icon 1 selects index 0 of the
            // built-in set.
            holder.categoryIcon.setImageResource(ExpensesUtils.getCategoryIconAt(context, model.getIcon() - 1));
        }
        else{
            // The built-in icon serves as both the placeholder and the error image, so the row
            // shows an icon while loading and after a failed load. DiskCacheStrategy.ALL caches
            // the downloaded images on disk.
            Glide.with(context)
                    .load(categoryImages.get(holder.getAdapterPosition()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ExpensesUtils.getCategoryIconAt(context, model.getIcon() - 1))
                    .error(ExpensesUtils.getCategoryIconAt(context, model.getIcon() - 1))
                    .into(holder.categoryIcon);
        }
        // The description is shown as the hint text, not as the text itself.
        holder.categoryDescription.setHint(model.getDescription());
        holder.categoryLabel.setText(model.getName());


        // Only multi-select mode sets or clears the foreground here. Single-select rows keep
        // whatever foreground they already have.
        if (canMultiSelect) {
            // Set the current state of the component
            if (model.isSelected()) {
                ((FrameLayout) holder.itemView).setForeground(context.getResources().getDrawable(R.drawable.selected_state));
            } else {
                ((FrameLayout) holder.itemView).setForeground(null);
            }
        }

        /* The listener calls back when the item is highlighted selected */
        holder.itemView.setOnClickListener(item -> {
            // Single-select reports the name and the built-in icon resource, whatever image Glide
            // displayed.
            if (!canMultiSelect && itemMarkListener != null) {
                itemMarkListener.onItemMarked(model.getName(),
                        (ExpensesUtils.getCategoryIconAt(context, model.getIcon() - 1)));
            } else {
                // On select, the flag is set before the callback runs. On deselect, the callback
                // runs first, so the listener still sees isSelected() return true.
                if (!model.isSelected()) {
                    ((FrameLayout) holder.itemView).setForeground(context.getResources().getDrawable(R.drawable.selected_state));
                    model.setSelected(true);
                    itemMarkListener.onSelectToggle(model.getName(), true);
                } else {
                    ((FrameLayout) holder.itemView).setForeground(null);
                    itemMarkListener.onSelectToggle(model.getName(), false);
                    model.setSelected(false);
                }
            }
        });
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
        return new Holder(root);
    }

    /**
     * Callback for the two modes: onItemMarked handles single-select taps, and onSelectToggle
     * handles multi-select changes.
     */
    public interface OnItemMarkListener {
        void onItemMarked(String category, @IdRes int iconRes);

        void onSelectToggle(String category, boolean state);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView categoryLabel, categoryDescription;
        public ImageView categoryIcon;

        public Holder(View itemView) {
            super(itemView);

            categoryLabel = itemView.findViewById(R.id.tv_cat_label);
            categoryDescription = itemView.findViewById(R.id.tv_cat_content);
            categoryIcon = itemView.findViewById(R.id.iv_cat_image);
        }
    }
}
