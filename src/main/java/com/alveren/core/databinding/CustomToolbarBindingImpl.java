/*
 * Concrete binding for the custom toolbar layout that collects 18 view slots and hands them to the
 * abstract base. The static table gives each child view with an id a slot number. mapBindings
 * fills an array of that size from the root, and slot 0 holds the root Toolbar. The private
 * constructor casts each slot into the base constructor's parameter order. With no variables or
 * observed fields, the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.alveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;

public class CustomToolbarBindingImpl extends CustomToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 17 and slot 0 is the root, which is not in the table, so there are 17
     * entries plus the root, matching the size of 18 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_type_1, 1);
        sViewsWithIds.put(R.id.toolbar_logo, 2);
        sViewsWithIds.put(R.id.imageview_user_profile, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.tv_toolbar_subtitle, 5);
        sViewsWithIds.put(R.id.toolbar_type_2, 6);
        sViewsWithIds.put(R.id.iv_user_dp, 7);
        sViewsWithIds.put(R.id.tv_details, 8);
        sViewsWithIds.put(R.id.iv_dropdown_2, 9);
        sViewsWithIds.put(R.id.tv_alert_tag_2, 10);
        sViewsWithIds.put(R.id.fl_msg_icon, 11);
        sViewsWithIds.put(R.id.toolbar_logo_2, 12);
        sViewsWithIds.put(R.id.tv_unread_convo_count, 13);
        sViewsWithIds.put(R.id.toolbar_type_3, 14);
        sViewsWithIds.put(R.id.tv_screen_name, 15);
        sViewsWithIds.put(R.id.tv_alert_tag_3, 16);
        sViewsWithIds.put(R.id.toolbar_logo_3, 17);
    }

    public CustomToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 must stay one greater than the highest slot in sViewsWithIds, or the casts
        // below would read past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example,
        // flMsgIcon comes first but reads slot 11, and bindings[0] is the root cast to Toolbar.
        // Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            );
        // Clears the tag left on the root before setRootTag marks the root with this binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so a rebind is pending until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used; any nonzero value makes hasPendingBindings return true.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use; no
        // view properties are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
