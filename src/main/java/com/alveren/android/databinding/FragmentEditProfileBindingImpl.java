/*
 * Concrete binding for the edit-profile layout. It maps the inflated views into a seven-slot array
 * and passes them to the abstract base. It keeps a bit mask of pending changes, read and written
 * under the object's lock. It has no variables of its own, so its binding work is forwarding
 * invalidation, the lifecycle owner and pending-binding execution to the nested input-fields
 * binding. It marks itself dirty when that nested binding reports a change.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout and 1 the container. Slot 2 is the included
        // input-fields binding inside the container. Slots 3 through 6 are the id-carrying views
        // registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_content_edit_profile"},
            new int[] {2},
            new int[] {com.alveren.android.R.layout.layout_content_edit_profile});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.profile_photo, 3);
        sViewsWithIds.put(com.alveren.android.R.id.imageview_user_profile, 4);
        sViewsWithIds.put(com.alveren.android.R.id.imageview_add_photo, 5);
        sViewsWithIds.put(com.alveren.android.R.id.btn_edit_profile, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one, local id 0, is
        // layoutInputFields, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.alveren.core.custom.views.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.alveren.android.databinding.LayoutContentEditProfileBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags these views carried from the layout now that the mapping step has read
        // them; setRootTag then ties the root view to this binding.
        this.container.setTag(null);
        setContainedBinding(this.layoutInputFields);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 replaces the initial all-ones value. Together with
                // invalidating the nested binding and requesting a rebind, this schedules a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        layoutInputFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this reports pending work when either this binding or the
        // nested one has any.
        if (layoutInputFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing; the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInputFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInputFields((com.alveren.android.databinding.LayoutContentEditProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInputFields(com.alveren.android.databinding.LayoutContentEditProfileBinding LayoutInputFields, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the nested binding sets bit 0; any other id leaves
                        // the mask unchanged and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The mask is cleared before the nested binding runs, so a change reported during that run
        // sets a fresh bit instead of being wiped.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutInputFields);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInputFields
        flag 1 (0x2L): invalidateAll
    */
}
