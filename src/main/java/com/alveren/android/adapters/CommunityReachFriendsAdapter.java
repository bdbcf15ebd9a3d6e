/*
 * Lists Friend contacts in a RecyclerView, handing each row's Friend and an add-button
 * ClickListener to the ItemUserReachContactsBinding layout. The list comes from the constructor
 * and can be replaced through setFriendList, which redraws every row.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.comms.data.Friend;
import com.alveren.android.databinding.ItemUserReachContactsBinding;

import java.util.List;

public class CommunityReachFriendsAdapter extends RecyclerView.Adapter<CommunityReachFriendsAdapter.CommunityReachFriendsViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;
    private List<Friend> friendList;
    private ClickListener clickListener;

    public CommunityReachFriendsAdapter(Context context, List<Friend> friendList, ClickListener clickListener) {
        this.context = context;
        this.friendList = friendList;
        this.clickListener = clickListener;

    }

    public void setFriendList(List<Friend> friendList) {
        // Null or empty lists are ignored, so this method can replace the contents but never clear
        // them, and the previous rows stay shown.
        if (friendList == null || friendList.isEmpty()) return;
        this.friendList = friendList;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull CommunityReachFriendsAdapter.CommunityReachFriendsViewHolder holder, int position) {

        // Clicks are not wired here: the listener reaches the row only as a binding variable for
        // the layout to use.
        holder.binding.setFriend(friendList.get(position));
        holder.binding.setClickListener(clickListener);
    }

    @NonNull
    @Override
    public CommunityReachFriendsAdapter.CommunityReachFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemUserReachContactsBinding itemBinding = ItemUserReachContactsBinding.inflate(layoutInflater, parent, false);
        return new CommunityReachFriendsViewHolder(itemBinding);
    }

    public static class CommunityReachFriendsViewHolder extends RecyclerView.ViewHolder {

        private ItemUserReachContactsBinding binding;

        public CommunityReachFriendsViewHolder(@NonNull ItemUserReachContactsBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;

        }
    }

    @Override
    public int getItemCount() {
        // Counts whichever list was last accepted, which is the constructor's list if
        // setFriendList never took one.
        return friendList.size();
    }

    public interface ClickListener {
        void onAddButtonClicked(Friend item);
    }
}
