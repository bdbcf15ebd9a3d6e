/*
 * Lists vision board templates, filling each row's title, description and author text from a
 * VisionBoardTemplate. The list is held as passed in and rows only ever read from it.
 */
package com.alveren.savingsandinvestments.ui.adapters.visionboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardTemplate;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardTemplateBinding;

import java.util.List;

public class VisionBoardTemplatesAdapter extends RecyclerView.Adapter<VisionBoardTemplatesAdapter.VisionBoardTemplatesViewHolder> {

    /**
     * Kept as the caller's list; nothing in this adapter changes it or signals changes.
     */
    private List<VisionBoardTemplate> visionBoardTemplates;

    public VisionBoardTemplatesAdapter(List<VisionBoardTemplate> visionBoardTemplates) {
        this.visionBoardTemplates = visionBoardTemplates;
    }

    @NonNull
    @Override
    public VisionBoardTemplatesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new VisionBoardTemplatesViewHolder(ItemVisionBoardTemplateBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisionBoardTemplatesViewHolder holder, int position) {
        // The item is looked up by the position argument.
        holder.bind(visionBoardTemplates.get(position));
    }

    @Override
    public int getItemCount() {
        return visionBoardTemplates.size();
    }

    public class VisionBoardTemplatesViewHolder extends RecyclerView.ViewHolder {

        private ItemVisionBoardTemplateBinding templateBinding;

        public VisionBoardTemplatesViewHolder(@NonNull ItemVisionBoardTemplateBinding itemView) {
            super(itemView.getRoot());
            templateBinding = itemView;
        }

        /**
         * Each call overwrites all three text fields, so a recycled row keeps nothing from its
         * previous template.
         */
        private void bind(VisionBoardTemplate visionBoardTemplate) {
            templateBinding.tvTemplateTitle.setText(visionBoardTemplate.getTitle());
            templateBinding.tvTemplateDesc.setText(visionBoardTemplate.getDesc());
            templateBinding.tvTemplateBy.setText(visionBoardTemplate.getMadeBy());
        }

        /**
         * Looks the template up by the holder's current adapter position, which can differ from
         * the bound one if the list has changed since.
         */
        public VisionBoardTemplate getCurrentItem() {
            return visionBoardTemplates.get(getAdapterPosition());
        }
    }
}
