/*
 * Shows community users as friend rows, whose trailing controls depend on a button-layout type:
 * cancel, cancel plus accept, forward arrow, invite or invited labels, large decline and accept,
 * or none. onBindViewHolder picks that type: the arrow type for accepted friends during
 * onboarding, otherwise the constructor's type. handleRightButtonLayoutDisplay then sets
 * visibility, icons and some sizes on the row's binding, which also receives the FriendData and
 * the ClickListener. refreshData sorts a new list so that mutual friends lead, then invited users,
 * before replacing the data and redrawing. setImageUrl is a data-binding adapter for the imageUrl
 * attribute that loads pictures with Glide.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.databinding.ItemUserProfFriendOfFriendBinding;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.core.comms.data.community.FriendshipStatus;
import com.google.common.collect.Ordering;

import java.util.Collections;
import java.util.List;

public class CommunityFriendListAdapter extends RecyclerView.Adapter<CommunityFriendListAdapter.FriendViewHolder> {

    /**
     * Set only by refreshData; it is false until the first refresh, so the constructor's list is
     * laid out with typeButtonLayout alone.
     */
    private boolean isFromCommunityOnBoard;
    /**
     * Holds one of the Constants.FRIEND_IV_TYPE_* values; a value no case matches makes the switch
     * do nothing, and the row's controls are left unchanged.
     */
    private final int typeButtonLayout;
    private ClickListener clickListener;
    private final Context context;

    /**
     * Converts dp values to pixels for the picture size and the margins in the large two-button
     * layout.
     */
    private DisplayUtil displayUtil;

    private List<FriendData> friendDataList;

    public CommunityFriendListAdapter(Context context, List<FriendData> friendDataList, int buttonType, ClickListener clickListener) {
        isFromCommunityOnBoard = false;
        this.context = context;
        this.friendDataList = friendDataList;
        this.typeButtonLayout = buttonType;
        this.clickListener = clickListener;
        displayUtil = new DisplayUtil(context);

    }

    /**
     * Cases set the visibility of the forward arrow, both option icons and the invite label
     * explicitly, rather than relying on the inflated defaults.
     */
    private void handleRightButtonLayoutDisplay(@NonNull FriendViewHolder holder, int buttonType, FriendData item) {

        switch (buttonType) {
            // cancel button only
            case Constants.FRIEND_IV_TYPE_ONE_BUTTON_CANCEL:
                holder.binding.ivForwardArrow.setVisibility(View.GONE);

                holder.binding.ivIconOptLeft.setVisibility(View.GONE);
                holder.binding.ivIconOptRight.setVisibility(View.VISIBLE);
                holder.binding.tvInviteFriend.setVisibility(View.GONE);

                holder.binding.ivIconOptRight.setImageResource(R.drawable.ic_cancel_grey);
                // The cancel drawable id is also stored in the binding's image variable, next to
                // the icon set on the view itself.
                holder.binding.setImage(R.drawable.ic_cancel_grey);

                break;
            // accept request
            case Constants.FRIEND_IV_TYPE_TWO_BUTTONS_CANCEL_ADD:
                holder.binding.ivForwardArrow.setVisibility(View.GONE);

                holder.binding.ivIconOptRight.setVisibility(View.VISIBLE);
                holder.binding.ivIconOptLeft.setVisibility(View.VISIBLE);
                holder.binding.tvInviteFriend.setVisibility(View.GONE);
                holder.binding.ivIconOptLeft.setImageResource(R.drawable.ic_cancel_grey);
                holder.binding.ivIconOptRight.setImageResource(R.drawable.ic_accept_pink);
                holder.binding.setImage(R.drawable.ic_accept_pink);
                break;
            // friend
            case Constants.FRIEND_IV_TYPE_ARROW:
                holder.binding.ivForwardArrow.setVisibility(View.VISIBLE);
                holder.binding.ivIconOptLeft.setVisibility(View.GONE);
                holder.binding.ivIconOptRight.setVisibility(View.GONE);
                holder.binding.tvInviteFriend.setVisibility(View.GONE);

                break;
            // small friend
            case Constants.FRIEND_IV_TYPE_INVITE_INVITED_BUTTON:
                holder.binding.ivForwardArrow.setVisibility(View.GONE);
                holder.binding.ivIconOptLeft.setVisibility(View.GONE);
                holder.binding.ivIconOptRight.setVisibility(View.GONE);
                // Overrides the GONE set just above: the arrow shows only for mutual friends, and
                // the invite label shows only for everyone else.
                holder.binding.ivForwardArrow.setVisibility(item.isMutualFriend() ? View.VISIBLE : View.GONE);
                holder.binding.tvInviteFriend.setVisibility(item.isMutualFriend() ? View.GONE : View.VISIBLE);

                // Either invite flag shows the invited label, so a non-mutual user with isInvited
                // true shows both the invite and the invited labels.
                if (item.isInvited() || item.hasBeenInvited())
                    holder.binding.tvInvitedFriend.setVisibility(View.VISIBLE);
                else holder.binding.tvInvitedFriend.setVisibility(View.GONE);
                break;

            // decline / accept request
            case Constants.FRIEND_IV_TYPE_TWO_BUTTONS_IMAGE_LARGE:
                // Enlarges the friend picture to 48dp square. requestLayout is needed because the
                // existing LayoutParams object is changed in place, without a call to
                // setLayoutParams.
                holder.binding.civFriendImage.getLayoutParams().height = (int) displayUtil.dp(48);
                holder.binding.civFriendImage.getLayoutParams().width = (int) displayUtil.dp(48);
                holder.binding.civFriendImage.requestLayout();
                holder.binding.ivForwardArrow.setVisibility(View.GONE);
                holder.binding.ivIconOptRight.setVisibility(View.VISIBLE);
                holder.binding.ivIconOptLeft.setVisibility(View.VISIBLE);
                holder.binding.tvInviteFriend.setVisibility(View.GONE);
                holder.binding.ivIconOptLeft.setImageResource(R.drawable.ic_decline_request);
                holder.binding.ivIconOptRight.setImageResource(R.drawable.ic_accept_request);
                // Sets the left icon's end margin to 25dp and the picture's start margin to 8dp.
                reduceRightMarginSize(holder.binding.ivIconOptLeft, 25);
                reduceLeftMarginSize(holder);

                break;

            // no buttons
            case Constants.FRIEND_IV_TYPE_NO_BUTTON_ARROW:
                holder.binding.ivIconOptLeft.setVisibility(View.GONE);
                holder.binding.ivIconOptRight.setVisibility(View.GONE);
                holder.binding.ivForwardArrow.setVisibility(View.GONE);
                holder.binding.tvInviteFriend.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The picture's LayoutParams must be ConstraintLayout.LayoutParams, or the cast throws. Both
     * the left margin and the start margin get 8dp, so the value holds whether the layout resolves
     * absolute or relative margins.
     */
    private void reduceLeftMarginSize(FriendViewHolder holder) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.civFriendImage
                .getLayoutParams();

        int size = (int) displayUtil.dp(8);

        layoutParams.setMargins(size,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                layoutParams.bottomMargin);

        layoutParams.setMarginStart(size);

        holder.binding.civFriendImage.setLayoutParams(layoutParams);

    }

    /**
     * Sets the view's right and end margins to size converted through displayUtil.dp and truncated
     * to int, keeping the other margins. The view's parent must use ConstraintLayout.LayoutParams.
     */
    private void reduceRightMarginSize(View view, int size) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view
                .getLayoutParams();


        int paramSize = (int) displayUtil.dp(size);

        layoutParams.setMargins(layoutParams.leftMargin,
                layoutParams.topMargin,
                paramSize,
                layoutParams.bottomMargin);

        layoutParams.setMarginEnd(paramSize);

        view.setLayoutParams(layoutParams);

    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        // A null or empty URL starts no load and leaves the current image in place;
        // TextUtils.isEmpty treats both cases the same.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }

    /**
     * The adapter never calls these methods itself; it only hands the listener to each row's
     * binding.
     */
    public interface ClickListener {
        void onImageClick(FriendData item);

        void onItemClick(FriendData item);

        void onLeftButtonClick(FriendData item);

        void onRightButtonClick(FriendData item, int imageResource);

        void onInviteButtonClick(FriendData item);
    }

    /**
     * Runs three stable sorts in rising priority: Collections.sort keeps the order of equal
     * elements, so the last key wins and the earlier keys break its ties. A with isInvited, B with
     * no flag, C a mutual friend and D with hasBeenInvited become [C, D, A, B]. A null element
     * compares equal to anything.
     */
    private void sortFriendDataMutualInvited(List<FriendData> friendDataList) {

        // Returning 1 when the second one is invited puts invited entries first, e.g. [A not
        // invited, B invited] becomes [B, A].
        Collections.sort(friendDataList, new Ordering<FriendData>() {
            @Override
            public int compare(FriendData lhs, FriendData rhs) {
                if (rhs == null || lhs == null) return 0;
                else {
                    if (rhs.isInvited() && !lhs.isInvited()) {
                        return 1;
                    } else if (!rhs.isInvited() && lhs.isInvited()) {
                        return -1;
                    }
                    return 0;
                }
            }
        });

        Collections.sort(friendDataList, new Ordering<FriendData>() {
            @Override
            public int compare(FriendData lhs, FriendData rhs) {
                if (rhs == null || lhs == null) return 0;
                else {
                    if (rhs.hasBeenInvited() && !lhs.hasBeenInvited()) {
                        return 1;
                    } else if (!rhs.hasBeenInvited() && lhs.hasBeenInvited()) {
                        return -1;
                    }
                    return 0;
                }
            }
        });

        Collections.sort(friendDataList, new Ordering<FriendData>() {
            @Override
            public int compare(FriendData lhs, FriendData rhs) {
                if (rhs == null || lhs == null) return 0;
                else {
                    if (rhs.isMutualFriend() && !lhs.isMutualFriend()) {
                        return 1;
                    } else if (!rhs.isMutualFriend() && lhs.isMutualFriend()) {
                        return -1;
                    }
                    return 0;
                }
            }
        });
    }

    /**
     * Sorts the given list in place before keeping it, so the caller's list is reordered as well;
     * a null list throws inside Collections.sort.
     */
    public void refreshData(List<FriendData> friendDataList, boolean isFromCommunityOnBoard) {
        sortFriendDataMutualInvited(friendDataList);
        this.friendDataList = friendDataList;
        this.isFromCommunityOnBoard = isFromCommunityOnBoard;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {

        // Accepted friends get the plain friend layout (FRIEND_IV_TYPE_ARROW) only when the list
        // comes from community onboarding; otherwise the constructor's type applies.
        if (friendDataList.get(position).getFriendshipStatus() == FriendshipStatus.ACCEPTED && isFromCommunityOnBoard) {
            handleRightButtonLayoutDisplay(holder, Constants.FRIEND_IV_TYPE_ARROW, friendDataList.get(position));

        } else handleRightButtonLayoutDisplay(holder, typeButtonLayout, friendDataList.get(position));
        // Rows get their data and listener only through the binding, and no click listener is set
        // on any view here.
        holder.binding.setFriend(friendDataList.get(position));
        holder.binding.setClickListener(clickListener);

    }

    @NonNull
    @Override
    public CommunityFriendListAdapter.FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent, so the XML root's layout_ attributes are not applied, and the
        // RecyclerView supplies the row's layout params.
        ItemUserProfFriendOfFriendBinding itemBinding = ItemUserProfFriendOfFriendBinding.inflate(layoutInflater);
        return new FriendViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return friendDataList.size();
    }

    public static class FriendViewHolder extends RecyclerView.ViewHolder {

        private ItemUserProfFriendOfFriendBinding binding;

        public FriendViewHolder(ItemUserProfFriendOfFriendBinding it) {
            super(it.getRoot());
            this.binding = it;
        }
    }
}
