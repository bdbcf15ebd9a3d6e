/*
 * Links the six view fields of a level list row holder to views in the row layout by their ids,
 * and nulls them again on unbind. Five fields are checked against a declared view type. The
 * current-level indicator is taken as a plain View, so any view type with that id fits it.
 */
package com.alveren.android.gamification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GamificationLevelAdapter$LevelViewHolder_ViewBinding implements Unbinder {
    private GamificationLevelAdapter.LevelViewHolder target;

    @UiThread
    public GamificationLevelAdapter$LevelViewHolder_ViewBinding(GamificationLevelAdapter.LevelViewHolder target, View source) {
        this.target = target;

        target.levelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'levelName'", TextView.class);
        target.levelIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'levelIcon'", ImageView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.civ_user_img, "field 'userImage'", CircleImageView.class);
        target.levelAccomplished = Utils.findRequiredViewAsType(source, R.id.iv_level_accomplished, "field 'levelAccomplished'", ImageView.class);
        // Fails with an exception naming the field if the row layout has no view with this id.
        target.currentLevelIndicator = Utils.findRequiredView(source, R.id.view_current_level_indicator, "field 'currentLevelIndicator'");
        target.body = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'body'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GamificationLevelAdapter.LevelViewHolder target = this.target;
        // Clearing target first makes any later unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.levelName = null;
        target.levelIcon = null;
        target.userImage = null;
        target.levelAccomplished = null;
        target.currentLevelIndicator = null;
        target.body = null;
    }
}
