/*
 * Shows a list of plain strings, one per row, each set as the text of a single view. Rows are
 * inflated with the Context given to the constructor.
 */
package com.alveren.savingsandinvestments.ui.adapters.visionboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.savingsandinvestments.databinding.ItemVisionBoardNameBinding;

import java.util.List;

public class VisionBoardTextAdapter extends RecyclerView.Adapter<VisionBoardTextAdapter.VisionBoardViewHolder> {

    private Context context;
    private List<String> visionBoardTexts;

    public VisionBoardTextAdapter(Context context, List<String> visionBoardTexts) {
        this.context = context;
        this.visionBoardTexts = visionBoardTexts;
    }

    @NonNull
    @Override
    public VisionBoardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VisionBoardViewHolder(ItemVisionBoardNameBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisionBoardViewHolder holder, int position) {
        // The text comes from the holder's adapter position rather than from the position
        // argument.
        holder.setView(holder.getCurrentText());
    }

    @Override
    public int getItemCount() {
        return visionBoardTexts.size();
    }

    public class VisionBoardViewHolder extends RecyclerView.ViewHolder {

        private ItemVisionBoardNameBinding nameBinding;

        public VisionBoardViewHolder(@NonNull ItemVisionBoardNameBinding itemView) {
            super(itemView.getRoot());
            nameBinding = itemView;
        }

        /**
         * Reads the list at getAdapterPosition() each time it is called, so it reflects the row's
         * current place.
         */
        public String getCurrentText() {
            return visionBoardTexts.get(getAdapterPosition());
        }

        public void setView(String text) {
            nameBinding.tvVisionBoardText.setText(text);
        }

    }
}
