/*
 * Shows friends in a RecyclerView, one row per Friend with photo, first name and level caption,
 * and reports row taps to a callback. The adapter holds the list given to setFriendsList. Each
 * holder reads its friend from that same list by its current adapter position, so a list must be
 * set before rows bind or are tapped. removeFriendAt changes the list and the displayed rows
 * together so they stay in step.
 */
package com.alveren.android.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.comms.data.Friend;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.Holder> {

    private List<Friend> friendsList;

    private OnFriendItemClicked listener;

    private Context context;

    public FriendListAdapter(Context context, OnFriendItemClicked listener) {
        this.context = context;
        this.listener = listener;
    }

    public void removeFriendAt(int friendPosition) {
        // A missing list or a position at or past the end is ignored. With 3 friends, index 3 does
        // nothing, while index 2 removes the last row.
        if (friendsList != null && friendsList.size() > friendPosition) {
            friendsList.remove(friendPosition);
            notifyItemRemoved(friendPosition);
        }
    }

    public void setFriendsList(List<Friend> friendsList) {
        // A null list is ignored and the current rows stay. Otherwise the given list object itself
        // is kept and all rows are redrawn.
        if (friendsList != null) {
            this.friendsList = friendsList;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Friend friend = holder.getCurrentFriend();
        Glide.with(context)
                .load(friend.getImageUrl())
                .placeholder(R.drawable.community)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imageIcon);
        holder.name.setText(friend.getFirstName());
        // The level arrives as a string, and a non-numeric value makes parseInt throw. The name
        // lookup takes a zero-based index, so level "3" reads entry 2. The caption is that name, a
        // space, and the planner keyphrase.
        int gamifLevelNumber = Integer.parseInt(friend.getGamificationLevelNumber());
        holder.gamifLevelName.setText(GamificationUtil.getLevelName(gamifLevelNumber-1)
                .concat(" "+context.getString(R.string.keyphrase_financial_planner)));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_reach_user_friend,
                parent, false));
    }

    public List<Friend> getFriendsList() {
        return friendsList;
    }

    @Override
    public int getItemCount() {
        return friendsList == null ? 0 : friendsList.size();
    }

    public interface OnFriendItemClicked {
        void onFriendItemClicked(String phoneNumber, int position);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.container) public ConstraintLayout container;
        @BindView(R.id.iv_photo_icon) public CircleImageView imageIcon;
        @BindView(R.id.tv_friend_name) public TextView name;
        @BindView(R.id.tv_gamif_level) public TextView gamifLevelName;
        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that arrive while the row has no adapter position are dropped rather than
            // reading the list at NO_POSITION.
            if (v.getId() == R.id.container && getAdapterPosition() != RecyclerView.NO_POSITION) {
                Friend currentFriend = getCurrentFriend();
                listener.onFriendItemClicked(currentFriend.getPhoneNumber(), getAdapterPosition());
            }
        }

        public Friend getCurrentFriend() {
            return friendsList.get(getAdapterPosition());
        }
    }
}
