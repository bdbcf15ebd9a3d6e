/*
 * Shows vision board photos as a RecyclerView list, each at just under half of the parent's width,
 * with a numbered label, an optional comment count and a click callback. onCreateViewHolder
 * measures the parent and stores that width in maxWidth. onBindViewHolder then applies that width
 * to every row, along with a dimension ratio set through one shared ConstraintSet. The holder
 * loads the image with Glide and passes clicks, with the image and its bound position, to
 * InteractionListener.
 */
package com.alveren.savingsandinvestments.ui.adapters.visionboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardImage;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardPhotoBinding;

import java.util.List;

public class VisionBoardPhotoAdapter extends RecyclerView.Adapter<VisionBoardPhotoAdapter.VisionBoardPhotoViewHolder> {

    public Context context;

    /**
     * Pixel width of one photo. It stays 0 until the first view holder is created and is
     * recomputed each time a new holder is inflated.
     */
    private int maxWidth = 0;
    /**
     * One reusable ConstraintSet shared by all rows. It is cloned from a row's card before each
     * change, so no earlier row's constraints are applied to the next.
     */
    private ConstraintSet constraintSet;
    private List<VisionBoardImage> images;
    public InteractionListener listener;

    public interface InteractionListener {
        void onPhotoClicked(VisionBoardImage image, int position);
    }

    public VisionBoardPhotoAdapter(Context context, List<VisionBoardImage> images, InteractionListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        constraintSet = new ConstraintSet();
    }

    /**
     * A null or empty list is ignored and the current images stay shown; otherwise the given list
     * is taken as is and every row is redrawn.
     */
    public void updateImages(List<VisionBoardImage> images) {
        if (images != null && !images.isEmpty()) {
            this.images = images;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public VisionBoardPhotoAdapter.VisionBoardPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Each photo takes just under half of the parent's width
        maxWidth = (int) (parent.getWidth() * 0.48f);
        return new VisionBoardPhotoViewHolder(ItemVisionBoardPhotoBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisionBoardPhotoAdapter.VisionBoardPhotoViewHolder holder, int position) {
        VisionBoardImage image = images.get(position);

        // The width is fixed to maxWidth while the height wraps; this replaces whatever layout
        // params the recycled view held.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(maxWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        holder.photoBinding.ivVisionBoardPhoto.setLayoutParams(layoutParams);
        holder.bindView(image, position);
        // The ratio pairs the column width with the image's own height, e.g. a maxWidth of 480 and
        // a height of 320 give "480:320".
        String imgRatio = String.format("%d:%d", maxWidth, image.getHeight());
        constraintSet.clone(holder.photoBinding.clCard);
        constraintSet.setDimensionRatio(holder.photoBinding.ivVisionBoardPhoto.getId(), imgRatio);
        constraintSet.applyTo(holder.photoBinding.clCard);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class VisionBoardPhotoViewHolder extends RecyclerView.ViewHolder {

        private ItemVisionBoardPhotoBinding photoBinding;

        public VisionBoardPhotoViewHolder(@NonNull ItemVisionBoardPhotoBinding itemView) {
            super(itemView.getRoot());
            photoBinding = itemView;
        }

        public void bindView(VisionBoardImage image, int position) {
            // Label numbers start at one, so position 0 shows as image 1.
            photoBinding.tvPhotoName.setText(context.getString(R.string.image_num_text, position + 1));

            Glide.with(photoBinding.getRoot().getContext())
                    .load(image.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.IMMEDIATE)
                    .into(photoBinding.ivVisionBoardPhoto);


            // A zero count hides the comment badge entirely instead of showing "0".
            if (image.getCommentCount() == 0) {
                photoBinding.tvPhotoComment.setVisibility(View.GONE);
            } else {
                photoBinding.tvPhotoComment.setVisibility(View.VISIBLE);
                photoBinding.tvPhotoComment.setText(String.valueOf(image.getCommentCount()));
            }

            // The click reports the position captured at bind time, not the row's position when
            // tapped.
            photoBinding.getRoot().setOnClickListener(v -> listener.onPhotoClicked(image, position));
        }

    }
}
