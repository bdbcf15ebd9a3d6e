/*
 * Shows a list of FriendActivityComment items, one data-bound comment row each. Each row gets the
 * comment bound to its layout, then a relative date text. When screenType equals
 * Constants.VISION_BOARD_IMAGE_SCREEN, the row also gets a zero bottom margin and a different
 * comment text color. updateData swaps the whole list and redraws every row.
 */
package com.alveren.core.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.core.R;
import com.alveren.core.databinding.ItemActivityCommentsBinding;
import com.alveren.core.models.FriendActivityComment;
import com.alveren.core.utils.Constants;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.StringUtil;

import java.util.List;

public class ActivityDetailAdapter extends RecyclerView.Adapter<ActivityDetailAdapter.ActivityDetailViewHolder> {

    private Context context;
    private List<FriendActivityComment> activityCommentList;
    private int screenType;

    public ActivityDetailAdapter(Context context, List<FriendActivityComment> commentList, int screenType) {
        this.context = context;
        this.activityCommentList = commentList;
        this.screenType = screenType;
    }

    /**
     * Data-binding adapter for an imageUrl attribute. A null or empty URL starts no load, so the
     * ImageView keeps whatever it already shows.
     */
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    /**
     * A null list is ignored and the old list stays. Otherwise the reference is replaced and every
     * row rebinds, with no item-level diff.
     */
    public void updateData(List<FriendActivityComment> activities) {
        if (activities == null) {
            return;
        }
        this.activityCommentList = activities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivityDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityDetailViewHolder(ItemActivityCommentsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityDetailViewHolder holder, int position) {

        // The item is looked up from the position argument rather than from the holder's adapter
        // position.
        FriendActivityComment activityComment = activityCommentList.get(position);
        // The binding receives the comment first. bind then sets the date text and, on the vision
        // board screen, the margin and the text color.
        holder.commentsBinding.setComment(activityComment);
        holder.bind(activityComment);
    }

    @Override
    public int getItemCount() {
        return activityCommentList.size();
    }

    public class ActivityDetailViewHolder extends RecyclerView.ViewHolder {

        private ItemActivityCommentsBinding commentsBinding;

        public ActivityDetailViewHolder(@NonNull ItemActivityCommentsBinding commentsBinding) {
            super(commentsBinding.getRoot());
            this.commentsBinding = commentsBinding;
        }

        /**
         * Reads the adapter's current list at the holder's adapter position, so it gives a valid
         * result only while the holder is bound to a row.
         */
        public FriendActivityComment getActivityComment() {
            return activityCommentList.get(getAdapterPosition());
        }

        public void bind(FriendActivityComment activityComment) {

            if (screenType == Constants.VISION_BOARD_IMAGE_SCREEN) {
                reduceBottomMargin(ActivityDetailViewHolder.this);
                commentsBinding.tvCommentText.setTextColor(context.getResources().getColor(R.color.textColorMidDark));
            }
            commentsBinding.tvCommentUserSince.setText(StringUtil.getDateTimeSpanInString(activityComment.getDateSince()));

        }
    }

    private void reduceBottomMargin(ActivityDetailViewHolder holder) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.commentsBinding.clComments.getLayoutParams();
        // Keeps the left, top and right margins and changes only the bottom one. setLayoutParams
        // is needed to apply the edited params to the view.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int) new DisplayUtil(context).px(0));
        holder.commentsBinding.clComments.setLayoutParams(params);
    }
}
