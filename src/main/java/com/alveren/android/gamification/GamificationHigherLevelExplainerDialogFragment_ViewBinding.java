/*
 * Links the explainer dialog's four view fields to views found in an inflated layout by their ids,
 * and sets those fields back to null on unbind.
 */
package com.alveren.android.gamification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class GamificationHigherLevelExplainerDialogFragment_ViewBinding implements Unbinder {
    private GamificationHigherLevelExplainerDialogFragment target;

    @UiThread
    public GamificationHigherLevelExplainerDialogFragment_ViewBinding(GamificationHigherLevelExplainerDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from the layout
        // or the view found has another type.
        target.nextLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_next_level_icon, "field 'nextLevelIcon'", ImageView.class);
        target.nextLevelName = Utils.findRequiredViewAsType(source, R.id.tv_next_level_name, "field 'nextLevelName'", TextView.class);
        target.nextLevelCriteria = Utils.findRequiredViewAsType(source, R.id.tv_next_level_criteria, "field 'nextLevelCriteria'", TextView.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.ic_close_button, "field 'closeButton'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GamificationHigherLevelExplainerDialogFragment target = this.target;
        // target is cleared before the fields, so any later unbind call throws rather than running
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextLevelIcon = null;
        target.nextLevelName = null;
        target.nextLevelCriteria = null;
        target.closeButton = null;
    }
}
