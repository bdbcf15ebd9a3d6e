/*
 * Binds a user profile card whose root is a ConstraintLayout holding nineteen identified child
 * views. A static id table gives each child a slot from 1 to 19. mapBindings fills a 20-slot array
 * from the view tree, with the root in slot 0, and the private constructor casts the slots and
 * hands them to the parent class. There are no variables and no observed fields, so binding state
 * is one long of dirty flags: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it, each under a lock on the instance.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class UserProfileCardBindingImpl extends UserProfileCardBinding  {

    /**
     * Null: no included layouts take part in mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the array size passed to mapBindings, and each id needs its
        // own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_image, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.iv_expand_more, 3);
        sViewsWithIds.put(R.id.tv_user_since_when, 4);
        sViewsWithIds.put(R.id.tv_about_me, 5);
        sViewsWithIds.put(R.id.tv_about_me_explain, 6);
        sViewsWithIds.put(R.id.lay_gamif_level, 7);
        sViewsWithIds.put(R.id.iv_gamif_level_icon, 8);
        sViewsWithIds.put(R.id.tv_gamif_level, 9);
        sViewsWithIds.put(R.id.lay_country, 10);
        sViewsWithIds.put(R.id.iv_country_icon, 11);
        sViewsWithIds.put(R.id.tv_country_name, 12);
        sViewsWithIds.put(R.id.tv_city_name, 13);
        sViewsWithIds.put(R.id.tv_friend_number, 14);
        sViewsWithIds.put(R.id.tv_review_number, 15);
        sViewsWithIds.put(R.id.tv_goal_number, 16);
        sViewsWithIds.put(R.id.friends, 17);
        sViewsWithIds.put(R.id.reviews, 18);
        sViewsWithIds.put(R.id.goals, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus slots 1 to 19 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches the empty onFieldChange switch.
        // Argument position, not slot number, decides which parent field gets each view:
        // bindings[17] (R.id.friends) is passed second, so moving a line would wire a view to the
        // wrong field.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[17]
            , (com.alveren.core.custom.views.TextView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so the
        // binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests runs against a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
