/*
 * Lists gamification levels in a RecyclerView, one row per array entry, and marks where the user
 * stands. Each row compares its level number with the user's: equal or lower numbers get the
 * activated icon and an accomplished mark, and higher numbers get the deactivated icon. The row
 * matching the user's level is highlighted, shows the user's photo, and writes a color, header
 * icon and current flag back onto that level object. Only the row one level above the user's
 * responds to taps, and a tap is passed to the InteractionListener.
 */
package com.alveren.android.gamification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.utils.GamificationUtil;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GamificationLevelAdapter extends RecyclerView.Adapter<GamificationLevelAdapter.LevelViewHolder> {

    private final Context mContext;
    private final GamificationLevel mUserLevel;
    /**
     * Kept as the caller's array, not a copy, and binding writes into its level objects.
     */
    private final GamificationLevel[] apiAvailableLevels;
    private final InteractionListener interactionListener;
    private final String userPhotoUrl;

    /**
     * Linear scan for the first entry whose number equals the user's: with numbers 5,4,3,2,1 and
     * user level 3 it returns 2. When nothing matches, or the array is empty, it returns 0, the
     * same result as a match at the first entry.
     */
    public int getUserLevelPosition() {
        for(int i = 0; i < apiAvailableLevels.length; i++) {
            if(apiAvailableLevels[i].getLevelNumber() == mUserLevel.getLevelNumber()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return apiAvailableLevels.length;
    }

    public class LevelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_item_container) public ConstraintLayout body;
        @BindView(R.id.tv_level_name) public TextView levelName;
        @BindView(R.id.iv_level_icon) public ImageView levelIcon;
        @BindView(R.id.civ_user_img) public CircleImageView userImage;
        @BindView(R.id.iv_level_accomplished) public ImageView levelAccomplished;
        @BindView(R.id.view_current_level_indicator) public View currentLevelIndicator;

        public LevelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the outer adapter's array, which this inner class can reach because it is not
         * static. position must lie within the array bounds.
         */
        public GamificationLevel getCurrentLevelGamifObject(int position) {
            return apiAvailableLevels[position];
        }
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.gamification_level_list_item, parent, false);
        return new LevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LevelViewHolder holder, int position) {
        // Icons, color and header icon below are all picked by this row's adapter position, not by
        // its level number.
        GamificationLevel currentLevel = holder.getCurrentLevelGamifObject(holder.getAdapterPosition());
        int userLevelNumber = mUserLevel.getLevelNumber();
        int currentLevelNumber = currentLevel.getLevelNumber();
        // The flag written on the matching level object is only ever set to true here. The
        // highlight check further down reads that stored flag.
        boolean isCurrentUserLevel = currentLevelNumber == userLevelNumber;

        //Set current Level to true
        if(isCurrentUserLevel) currentLevel.setIsCurrentUserLevel(true);

        //Set the levelName
        holder.levelName.setText(currentLevel.getLevelName());

        //Set the Icon
        holder.levelIcon.setImageResource(GamificationUtil.getNewActivatedLevelIconDesc(holder.getAdapterPosition()));

        //Levels above the user's level get the locked icon
        if(currentLevelNumber > userLevelNumber) {
            // RecyclerView reuses rows, so both branches set the mark's visibility and the icon
            // explicitly. Otherwise a row would keep the state of the level it showed before.
            holder.levelAccomplished.setVisibility(View.GONE);
            holder.levelIcon.setImageResource(GamificationUtil.getNewDeactivatedLevelIconDesc(holder.getAdapterPosition()));
        } else {
            holder.levelAccomplished.setVisibility(View.VISIBLE);
            holder.levelIcon.setImageResource(GamificationUtil.getNewActivatedLevelIconDesc(holder.getAdapterPosition()));
        }

        //Set the UserDp for only mUserLevel
        if(currentLevel.isCurrentUserLevel()) {

            //Show the indicator
            holder.currentLevelIndicator.setVisibility(View.VISIBLE);

            //Set the list item background to a subtle pink
            holder.body.setBackground(mContext.getResources().getDrawable(R.drawable.light_pink_highlight_current));

            //Set the Profile Pic
            holder.userImage.setVisibility(View.VISIBLE);
            // Loads the photo into the circular view and shows the community drawable until the
            // photo arrives. It caches both the original and the resized image on disk and skips
            // any transition.
            Glide.with(mContext)
                    .load(userPhotoUrl)
                    .placeholder(R.drawable.community)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.userImage);

            //While we are in here, set the Color that corresponds to the current user level
            currentLevel.setLevelColor(GamificationUtil.getNewLevelColor(mContext, holder.getAdapterPosition()));

            //Also set the Top Icon description that corresponds to this level
            currentLevel.setLevelIcon(GamificationUtil.getNewLevelHeaderIconDesc(holder.getAdapterPosition()));

        } else {
            // Undoes what the highlighted branch set, so a reused highlighted row goes back to
            // white with no photo or indicator.
            holder.userImage.setVisibility(View.GONE);
            holder.currentLevelIndicator.setVisibility(View.GONE);
            holder.body.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        }

        //Show the next level explainer
        if (currentLevelNumber == userLevelNumber + 1) {
            // Only the row numbered one above the user gets a listener, and every other row has
            // its listener cleared so reused rows stop responding. The level handed over is the
            // entry one index before the user's. With numbers 5,4,3 and user level 3 at index 2,
            // that is index 1, level 4, the tapped row.
            holder.body.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onClickHigherLevel(holder.getCurrentLevelGamifObject(getUserLevelPosition() - 1));
                }
            });
        } else holder.body.setOnClickListener(null);
    }

    /**
     * userLevel is read on every bind, so it must not be null. interactionListener may be null,
     * and then taps do nothing.
     */
    public GamificationLevelAdapter(@NonNull Context context, GamificationLevel[] apiAvailableLevels, GamificationLevel userLevel, InteractionListener interactionListener, String userPhotoUrl) {
        this.mContext = context;
        this.mUserLevel = userLevel;
        this.apiAvailableLevels = apiAvailableLevels;
        this.interactionListener = interactionListener;
        this.userPhotoUrl = userPhotoUrl;
    }

    public interface InteractionListener {
        void onClickHigherLevel(GamificationLevel level);
    }
}
