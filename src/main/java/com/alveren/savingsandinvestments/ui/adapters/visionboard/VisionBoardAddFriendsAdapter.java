/*
 * Lists friends for a vision board in one of two modes, chosen by screenType. With 0, each row
 * shows a checkbox and only one friend can be checked at a time; the checked state is kept on the
 * FriendData objects, and the user ids of checked friends are gathered into a list that
 * sendFriendsData returns. With any other value, the owner's row is tagged and its first name gets
 * a " (You)" suffix, while the other rows show a remove button that reports to the
 * InteractionListener. The static imageUrl binding adapter loads row images with Glide.
 */
package com.alveren.savingsandinvestments.ui.adapters.visionboard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.core.comms.data.community.FriendData;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardFriendsBinding;

import java.util.ArrayList;
import java.util.List;

public class VisionBoardAddFriendsAdapter extends RecyclerView.Adapter<VisionBoardAddFriendsAdapter.VisionBoardAddFriendsViewHolder> {
  private Context context;
  private String visionBoardOwnerId;
  private List<FriendData> friendDataList;
  /**
   * Index of the checked friend in checkbox mode; -1 means none, so at first no row matches.
   */
  private int selectedPosition = -1;
  private int screenType;
  private InteractionListener interactionListener;
  /**
   * User ids of the checked friends, brought in line with the friends' checked flags on every
   * checkbox bind.
   */
  private List<String> addFriendsToVisionBoard;

  public VisionBoardAddFriendsAdapter(Context context, List<FriendData> friendDataList, int screenType, String visionBoardOwnerId, InteractionListener interactionListener) {
    this.context = context;
    this.friendDataList = friendDataList;
    this.screenType = screenType;
    this.interactionListener = interactionListener;
    this.visionBoardOwnerId = visionBoardOwnerId;
    addFriendsToVisionBoard = new ArrayList<>();
  }


  @BindingAdapter({"imageUrl"})
  public static void setImageUrl(ImageView imageView, String url) {
    // A null or empty url clears the ImageView.
    if (!TextUtils.isEmpty(url)) {
      Glide.with(imageView.getContext())
          .load(url)
          .into(imageView);
    } else {
      Glide.with(imageView.getContext()).clear(imageView);
      imageView.setImageDrawable(null);
    }
  }

  public void removeFriend(int position) {
    // Out-of-range positions, such as -1 or size, are ignored instead of throwing.
    if(friendDataList.size()>position && position>-1){
    friendDataList.remove(position);
    notifyItemRemoved(position);}
  }

  /**
   * Returns the adapter's own list, so later binds keep changing what the caller holds.
   */
  public List<String> sendFriendsData() {
    if(addFriendsToVisionBoard==null)
      return new ArrayList<>();
return addFriendsToVisionBoard;
  }

  public void setFriendData(List<FriendData> friendData) {
    if(friendData==null)
      return;
    this.friendDataList=friendData;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull VisionBoardAddFriendsViewHolder holder, int position) {
    // The friend is set on the binding first because setupInviteFriend reads it back through
    // getFriendData.
    holder.friendsBinding.setFriendData(holder.getCurrentItem());
    if(screenType == 0)
      holder.bindCheckBox(holder.getCurrentItem());
    else
      holder.setupInviteFriend(holder.getCurrentItem());
  }

  @NonNull
  @Override
  public VisionBoardAddFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new VisionBoardAddFriendsViewHolder(ItemVisionBoardFriendsBinding.inflate(LayoutInflater.from(context), parent, false));
  }

  @Override
  public int getItemCount() {
    return friendDataList.size();
  }

  public class VisionBoardAddFriendsViewHolder extends RecyclerView.ViewHolder {
    private ItemVisionBoardFriendsBinding friendsBinding;

    public VisionBoardAddFriendsViewHolder(@NonNull ItemVisionBoardFriendsBinding itemView) {
      super(itemView.getRoot());
      this.friendsBinding = itemView;
    }

    public FriendData getCurrentItem() {
      return friendDataList.get(getAdapterPosition());
    }

    private void bindCheckBox(FriendData friendData) {
      // The listener is cleared before setChecked so that a recycled view's earlier listener does
      // not fire for the new row.
      friendsBinding.cbAddFriendVisionBoard.setOnCheckedChangeListener(null);
      friendsBinding.cbAddFriendVisionBoard.setChecked(selectedPosition == friendDataList.indexOf(friendData));
      // The model's flag follows the checkbox, so it is true for the friend at selectedPosition
      // and false for every other bound friend.
      friendData.setChecked(selectedPosition == friendDataList.indexOf(friendData));
      friendsBinding.cbAddFriendVisionBoard.setOnCheckedChangeListener((compoundButton, b) -> {
        // Only a check acts: it records the new index, clears every other friend's flag and
        // rebinds all rows so that the old box is unchecked.
        if (b) {
          selectedPosition = friendDataList.indexOf(friendData);
          for (FriendData friend : friendDataList) {
            friend.setChecked(friend == friendData);
          }
          notifyDataSetChanged();
        }
      });
      // Each flagged friend's id is added once, and each unflagged friend's id is removed. For
      // example, after the friend at index 2 is checked, only its flag is set, so the next bind
      // leaves just its id in the list.
      for(FriendData friend : friendDataList) {
        if(friend.isChecked()) {
          if(!addFriendsToVisionBoard.contains(friend.getUserId()))
          addFriendsToVisionBoard.add(friend.getUserId());
        } else {
          addFriendsToVisionBoard.remove(friend.getUserId());
        }
      }
    }

    private void setupInviteFriend(FriendData friendData) {
      // Owner row: the checkbox and remove button are hidden and the owner tag is shown.
      if(friendData.getUserId().equals(visionBoardOwnerId)) {
        friendsBinding.cbAddFriendVisionBoard.setVisibility(View.GONE);
        friendsBinding.ivRemoveFriend.setVisibility(View.GONE);
        friendsBinding.tvOwnerTag.setVisibility(View.VISIBLE);
        // The endsWith test keeps rebinds from appending the suffix twice; the name is changed on
        // the bound FriendData itself.
        if (!friendData.getFirstName().endsWith(" (You)")) {
          String yourName = friendData.getFirstName().concat(" (You)");
          friendsBinding.getFriendData().setFirstName(yourName);
        }
      } else {
        // The checkbox is hidden in this branch too, so only screenType 0 shows it.
        friendsBinding.cbAddFriendVisionBoard.setVisibility(View.GONE);
        friendsBinding.ivRemoveFriend.setVisibility(View.VISIBLE);
        friendsBinding.tvOwnerTag.setVisibility(View.GONE);
        friendsBinding.ivRemoveFriend.setOnClickListener(view -> {
          if (interactionListener != null) {
            // The position is read at click time, so it reflects rows removed since this one was
            // bound.
            interactionListener.onRemoveFriend(friendData, getAdapterPosition());
          }
        });
      }
    }
  }

  public interface InteractionListener {
    void onRemoveFriend(FriendData friendData, int position);
  }
}
