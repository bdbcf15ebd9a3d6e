/*
 * Drives a RecyclerView of friends ranked by level. Position 0 is a podium header showing the top
 * three accepted friends from the activity-scoped CommunityViewModel, the middle positions show
 * entries of friendDataList, and the last position is an add-friend footer. getItemViewType picks
 * the type from the position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills either the header through setTop3Friends or a friend row. Level names and
 * icons come from dataByUserLevel, keyed by each friend's user level, and are written back onto
 * the FriendData objects as they are bound. Taps are reported through ItemClickListener.
 */
package com.alveren.android.community;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class CommunityFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; any code other
     * than TYPE_ITEM and TYPE_HEADER inflates the footer.
     */
    private final static int TYPE_HEADER = 10;
    private final static int TYPE_ITEM = 12;
    private final static int TYPE_FOOTER = 21;
    /**
     * List shared with the caller. refreshData clears and refills this same instance, and its size
     * also marks the footer position.
     */
    private List<FriendData> friendDataList;
    private CommunityViewModel viewModel;
    private ItemClickListener itemClickListener;
    private Context context;
    private Prefs prefs = Prefs.getInstance();
    /**
     * Maps a user level to a pair holding the level display name (first) and a drawable resource
     * id for its icon (second).
     */
    public HashMap<String, Pair<String, Integer>> dataByUserLevel;
    private BaseToolbarNavigationActivity navigationActivity;

    /**
     * context must be a BaseToolbarNavigationActivity, because it is cast to one and used as the
     * scope of the shared CommunityViewModel; any other Context throws ClassCastException here.
     */
    public CommunityFriendsAdapter(@NonNull Context context, @NonNull List<FriendData> friendData, ItemClickListener itemClickListener) {
        this.context = context;
        this.friendDataList = friendData;
        this.itemClickListener = itemClickListener;
        this.navigationActivity = (BaseToolbarNavigationActivity) context;
        viewModel = ViewModelProviders.of(navigationActivity).get(CommunityViewModel.class);
        // Reuses the level map cached on CommunityFriendFragment when it has entries, and
        // otherwise builds it from GamificationUtil for this activity.
        dataByUserLevel = CommunityFriendFragment.dataByUserLevel;
        if (dataByUserLevel == null || dataByUserLevel.isEmpty()) {
            dataByUserLevel = (HashMap<String, Pair<String, Integer>>) GamificationUtil.getGamificationLevelNameLevelIconPair(navigationActivity);
        }
    }

    /**
     * Appends " (YOU)" when the friend's id equals the id of the user stored in Prefs, which marks
     * the signed-in user in both the header and the rows.
     */
    private String getNameForUser(String userName, FriendData data) {
        if (data.getUserId().equals(prefs.getUserData().getUserId()))
            return userName.concat(" (YOU)");
        else
            return userName;
    }

    /**
     * Reads getTop3AcceptedFriends as first, second and third place. With exactly two entries the
     * third slot shows the empty placeholder, and an empty list throws IndexOutOfBoundsException
     * at get(0).
     */
    private void setTop3Friends(@NonNull HeaderHolder headerHolder) {
        int size = viewModel.getTop3AcceptedFriends().size();
        FriendData first = viewModel.getTop3AcceptedFriends().get(0);
        // index of the second-place friend; falls back to the first entry when fewer than two exist
        int secondPosition = size - 2 < 0 ? 0 : size - 2 == 0 ? 1 : size - 2;
        FriendData second = viewModel.getTop3AcceptedFriends().get(secondPosition);
        // Third place is always the last entry. With three friends the indices are 0, 1, 2; with
        // two they are 0, 1, 1; with one they are 0, 0, 0.
        FriendData third = viewModel.getTop3AcceptedFriends().get(size - 1);

        Pair<String, Integer> levelInfoPair1 = dataByUserLevel.get(first.getUserLevel());
        Pair<String, Integer> levelInfoPair2 = dataByUserLevel.get(second.getUserLevel());
        Pair<String, Integer> levelInfoPair3 = dataByUserLevel.get(third.getUserLevel());

        // Only a size of exactly two switches the third card to the add-friend placeholder; one
        // friend or three friends both take the filled branch.
        if (size == 2) {
            headerHolder.empty3.setVisibility(View.VISIBLE);
            headerHolder.filled3.setVisibility(View.GONE);

            headerHolder.cardView1.setOnClickListener(view -> itemClickListener.onItemClick(first));
            headerHolder.cardView2.setOnClickListener(view -> itemClickListener.onItemClick(second));
            // With two friends, tapping the third card asks the listener to add a friend instead
            // of opening a profile.
            headerHolder.cardView3.setOnClickListener(view -> itemClickListener.onAddFriendClicked());
        } else {
            headerHolder.empty3.setVisibility(View.GONE);
            headerHolder.filled3.setVisibility(View.VISIBLE);

            headerHolder.cardView1.setOnClickListener(view -> itemClickListener.onItemClick(first));
            headerHolder.cardView2.setOnClickListener(view -> itemClickListener.onItemClick(second));
            headerHolder.cardView3.setOnClickListener(view -> itemClickListener.onItemClick(third));
        }
        Glide.with(context).load(first.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headerHolder.user1Profile);
        Glide.with(context).load(second.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headerHolder.user2Profile);
        Glide.with(context).load(third.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headerHolder.user3Profile);
        headerHolder.user1Name.setText(applyFont(getNameForUser(first.getFirstName(), first), FontUtils.STYLE_SEMIBOLD));
        headerHolder.user2Name.setText(applyFont(getNameForUser(second.getFirstName(), second), FontUtils.STYLE_SEMIBOLD));
        headerHolder.user3Name.setText(applyFont(getNameForUser(third.getFirstName(), third), FontUtils.STYLE_SEMIBOLD));

        // A level missing from the map leaves the icon untouched, and the rank text below then
        // uses whatever level name the FriendData already holds.
        if (levelInfoPair1 != null) {
            // Writes the level onto the FriendData held by the view model, so these shared objects
            // carry the level name and icon after binding.
            first.setLevelIcon(levelInfoPair1.second);
            first.setLevelName(levelInfoPair1.first);
            headerHolder.level1Logo.setImageResource(levelInfoPair1.second);
        }
        if (levelInfoPair2 != null) {
            second.setLevelIcon(levelInfoPair2.second);
            second.setLevelName(levelInfoPair2.first);
            headerHolder.level2Logo.setImageResource(levelInfoPair2.second);
        }
        if (levelInfoPair3 != null) {
            third.setLevelIcon(levelInfoPair3.second);
            third.setLevelName(levelInfoPair3.first);
            headerHolder.level3Logo.setImageResource(levelInfoPair3.second);
        }
        headerHolder.user1Rank.setText(applyFont(first.getLevelName(), R.font.muli_regular));
        headerHolder.user2Rank.setText(applyFont(second.getLevelName(), R.font.muli_regular));
        headerHolder.user3Rank.setText(applyFont(third.getLevelName(), R.font.muli_regular));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position equal to friendDataList.size() is the footer; its click is wired in
        // FooterHolder, so it needs no binding here.
        if (holder.getAdapterPosition() == friendDataList.size())
            return;
        // Positions 1 to size-1 index friendDataList directly. For example, with five entries,
        // positions 1 to 4 bind entries 1 to 4 with rank texts 4 to 7.
        if (holder.getAdapterPosition() != 0) {
            Holder friendHolder = (Holder) holder;
            FriendData friendData = friendDataList.get(holder.getAdapterPosition());
            // Every friend's level must be a key in dataByUserLevel, because the pair is
            // dereferenced below without a null check.
            Pair<String, Integer> levelInfoPair = dataByUserLevel.get(friendData.getUserLevel());
            friendData.setLevelName(levelInfoPair.first);
            friendData.setLevelIcon(levelInfoPair.second);
            // The stored level name ends up as the map's name followed by " Financial Planner",
            // replacing the plain name set just above, while the icon keeps the map's resource id.
            String levelName = levelInfoPair.first.concat(" Financial Planner");
            friendData.setLevelName(levelName);

            // ranks in the list continue after the top three shown in the header
            friendHolder.position.setText(FontUtils.createTypefaceSpan(context, String.valueOf(position + 3)));
            friendHolder.friendName.setText(getNameForUser(friendData.getFirstName(), friendData));
            friendHolder.friendLevel.setText(FontUtils.createTypefaceSpan(context, friendData.getLevelName()));
            Glide.with(context).load(friendData.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(friendHolder.friendPhoto);
            friendHolder.levelImage.setImageResource(levelInfoPair.second);
        } else {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            setTop3Friends(headerHolder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        // The layout is chosen from the code returned by getItemViewType, and anything that is
        // neither item nor header gets the add-friend footer.
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_friends, parent, false);
            holder = new Holder(view);
        } else if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_friends_top_header, parent, false);
            holder = new HeaderHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_friend, parent, false);
            holder = new FooterHolder(view);
        }
        return holder;
    }

    /**
     * An empty argument is ignored and the current rows stay. Otherwise the list instance given to
     * the constructor is cleared, refilled in place and every row is rebound.
     */
    public void refreshData(@NonNull List<FriendData> userData) {
        if (userData.isEmpty()) return;
        friendDataList.clear();
        friendDataList.addAll(userData);
        notifyDataSetChanged();
    }

    /**
     * Returns "" for null text, and otherwise the string form of the span built with the given
     * style value, so callers receive a String.
     */
    private String applyFont(@NonNull String text, int style) {
        if (text == null) {
            return "";
        }
        return FontUtils.createTypefaceSpan(context, text, style).toString();
    }

    @Override
    public int getItemCount() {
        // Adds one row beyond the list. The header takes position 0 and the footer takes position
        // size, so a list of five yields six rows.
        return friendDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With five entries, 0 maps to the header, 5 to the footer and 1 to 4 to items. With an
        // empty list, position 0 would match both header and footer, and the header check comes
        // first.
        return position == 0 ? TYPE_HEADER : position == friendDataList.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Footer row whose whole view reports an add-friend tap.
     */
    public class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(v -> itemClickListener.onAddFriendClicked());
        }
    }

    /**
     * Podium header whose fields ButterKnife fills from the ids below; empty3 and filled3 swap
     * inside the third card.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_person1)
        public CircleImageView user1Profile;
        @BindView(R.id.tv_name1)
        public com.alveren.core.custom.views.TextView user1Name;
        @BindView(R.id.tv_rank1)
        public com.alveren.core.custom.views.TextView user1Rank;
        @BindView(R.id.civ_pos1_rank_logo)
        public ImageView level1Logo;
        @BindView(R.id.card_1st)
        public FrameLayout cardView1;
        @BindView(R.id.civ_2)
        public CircleImageView user2Profile;
        @BindView(R.id.tv_name2)
        public com.alveren.core.custom.views.TextView user2Name;
        @BindView(R.id.tv_rank2)
        public com.alveren.core.custom.views.TextView user2Rank;
        @BindView(R.id.civ_pos2_rank_logo)
        public ImageView level2Logo;
        @BindView(R.id.card_2nd)
        public FrameLayout cardView2;
        @BindView(R.id.civ_person3)
        public CircleImageView user3Profile;
        @BindView(R.id.tv_name3)
        public com.alveren.core.custom.views.TextView user3Name;
        @BindView(R.id.tv_rank3)
        public com.alveren.core.custom.views.TextView user3Rank;
        @BindView(R.id.civ_pos3_rank_logo)
        public ImageView level3Logo;
        @BindView(R.id.empty3)
        public ConstraintLayout empty3;
        @BindView(R.id.filled3)
        public RelativeLayout filled3;
        @BindView(R.id.card_3rd)
        public FrameLayout cardView3;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Friend row holder; the position field receives the rank text, not the adapter position.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position)
        public com.alveren.core.custom.views.TextView position;
        @BindView(R.id.tv_friend_name)
        public com.alveren.core.custom.views.TextView friendName;
        @BindView(R.id.tv_friend_rank)
        public com.alveren.core.custom.views.TextView friendLevel;
        @BindView(R.id.civ_friend)
        public CircleImageView friendPhoto;
        @BindView(R.id.civ_friend_rank_icon)
        public CircleImageView levelImage;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Re-reads the adapter position at tap time. The tap is ignored when the list is
            // missing or empty, when the position is -1 (row not laid out) or past the end, or
            // when the entry is null.
            itemView.setOnClickListener(v -> {
                if (friendDataList == null)
                    return;
                if (friendDataList.isEmpty())
                    return;
                if (getAdapterPosition() > friendDataList.size() - 1)
                    return;
                if (getAdapterPosition() <= -1)
                    return;
                if (friendDataList.get(getAdapterPosition()) == null)
                    return;
                itemClickListener.onItemClick(friendDataList.get(getAdapterPosition()));
            });
        }
    }

    /**
     * Callbacks for the host. onItemClick gets the tapped friend from a row or podium card, and
     * onAddFriendClicked comes from the footer or from the empty third podium card.
     */
    public interface ItemClickListener {
        void onItemClick(@NonNull FriendData data);

        void onAddFriendClicked();
    }
}
