/*
 * Draws a fixed row of twelve level markers. The first levelNumber positions show a blue diamond,
 * and the rest show a star-track drawable. The item layout is itself the ImageView, so the holder
 * keeps the inflated view after casting it.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;

public class UserProfileAchievementLevelAdapter extends RecyclerView.Adapter<UserProfileAchievementLevelAdapter.LevelHolder> {
    private Context context;
    private int levelNumber;

    public UserProfileAchievementLevelAdapter(Context context, int levelNumber) {
        this.context = context;
        this.levelNumber = levelNumber;
    }

    @Override
    public void onBindViewHolder(@NonNull LevelHolder holder, int position) {
        // With levelNumber 5, positions 0 to 4 are diamonds and 5 to 11 are tracks. A value of 12
        // or more fills all twelve, and 0 or less fills none.
        if (position < levelNumber) {
            holder.ivDiamondView.setImageResource(R.drawable.ic_blue_diamond);
        } else
            holder.ivDiamondView.setImageResource(R.drawable.star_track);
    }

    @NonNull
    @Override
    public LevelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the root of item_iv_diamond to be an ImageView.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_iv_diamond, parent, false);
        return new LevelHolder(imageView);
    }

    @Override
    public int getItemCount() {
        return 12;
    }

    public class LevelHolder extends RecyclerView.ViewHolder {
        public ImageView ivDiamondView;

        public LevelHolder(@NonNull View itemView) {
            super(itemView);
            ivDiamondView = (ImageView) itemView;

        }
    }
}
