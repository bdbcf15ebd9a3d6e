/*
 * Concrete binding for the payment settings layout. A static table maps four included layouts and
 * the ID-bearing views to slots of a 19-entry array, and the private constructor casts each slot
 * into the superclass fields. The rest of the class maintains a dirty bit mask that drives
 * rebinding: a change reported by an included layout sets that layout's bit, invalidateAll sets a
 * separate bit and cascades to the children, and executeBindings clears the mask and then runs
 * each child's pending bindings. The layout binds no variables of its own, so its work is
 * forwarding invalidation, the lifecycle owner and pending state to the four nested bindings.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentSettingsBindingImpl extends FragmentPaymentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total number of slots that mapBindings fills: 0 is the root scroll view, 1 is
        // the container holding the includes, 2 to 5 are the included layouts, and 6 to 18 are the
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 1 is the parent of the includes. The layout names, target indices 2 to 5 and layout
        // resources are matched by position, so reordering one array without the others would put
        // a binding of the wrong type into a slot that the constructor casts.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_employer_found", "layout_bottom_success_link_employer", "layout_bottom_send_reminder_employer", "layout_bottom_employer_not_found"},
            new int[] {2, 3, 4, 5},
            new int[] {com.alveren.android.R.layout.layout_bottom_employer_found,
                    com.alveren.android.R.layout.layout_bottom_success_link_employer,
                    com.alveren.android.R.layout.layout_bottom_send_reminder_employer,
                    com.alveren.android.R.layout.layout_bottom_employer_not_found});
        // Views that have an ID but no binding expression get their slot from this map, keyed by
        // resource ID, starting at 6 after the tagged views and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.clay_parent, 6);
        sViewsWithIds.put(com.alveren.android.R.id.clay_auto_pay_block, 7);
        sViewsWithIds.put(com.alveren.android.R.id.tv_auto_details, 8);
        sViewsWithIds.put(com.alveren.android.R.id.tv_auto_payments, 9);
        sViewsWithIds.put(com.alveren.android.R.id.auto_divider, 10);
        sViewsWithIds.put(com.alveren.android.R.id.frame_rv_cards, 11);
        sViewsWithIds.put(com.alveren.android.R.id.rv_cards, 12);
        sViewsWithIds.put(com.alveren.android.R.id.tv_add_new_card, 13);
        sViewsWithIds.put(com.alveren.android.R.id.toggle_button_employer, 14);
        sViewsWithIds.put(com.alveren.android.R.id.tv_link_employer, 15);
        sViewsWithIds.put(com.alveren.android.R.id.tv_explain_employer, 16);
        sViewsWithIds.put(com.alveren.android.R.id.spinner_country, 17);
        sViewsWithIds.put(com.alveren.android.R.id.spinner_employer, 18);
    }

    public FragmentPaymentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-entry array using sIncludes
        // and sViewsWithIds; the private constructor then only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per included binding, which matches the
        // localFieldId values 0 to 3 handled in onFieldChange. Slots 0 and 1 come from tags in the
        // layout, not from sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (com.alveren.android.databinding.LayoutBottomEmployerFoundBinding) bindings[2]
            , (com.alveren.android.databinding.LayoutBottomEmployerNotFoundBinding) bindings[5]
            , (com.alveren.android.databinding.LayoutBottomSendReminderEmployerBinding) bindings[4]
            , (com.alveren.android.databinding.LayoutBottomSuccessLinkEmployerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.alveren.core.custom.views.InputField) bindings[17]
            , (com.alveren.core.custom.views.InputField) bindings[18]
            , (android.widget.Switch) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            );
        // Clearing the tags on the two tag-mapped views removes the markers that mapBindings read
        // to locate them.
        this.clayLinkEmployer.setTag(null);
        // Registering each included binding as contained links it to this binding, which then
        // invalidates, queries and executes it as a child.
        setContainedBinding(this.layoutEmployerFound);
        setContainedBinding(this.layoutEmployerNotFound);
        setContainedBinding(this.layoutRemindEmployer);
        setContainedBinding(this.layoutSuccessLinkedToEmployer);
        this.scrollView.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass, so the includes are
        // bound once even if nothing changes afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the bit reserved for a full invalidation; assigning it replaces
                // any child bits 0 to 3 instead of combining with them.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated too, because a full rebind of this screen also has
        // to refresh the views inside the includes.
        layoutEmployerFound.invalidateAll();
        layoutSuccessLinkedToEmployer.invalidateAll();
        layoutRemindEmployer.invalidateAll();
        layoutEmployerNotFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the local mask under the lock first, then each child in turn, and returns true at
        // the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmployerFound.hasPendingBindings()) {
            return true;
        }
        if (layoutSuccessLinkedToEmployer.hasPendingBindings()) {
            return true;
        }
        if (layoutRemindEmployer.hasPendingBindings()) {
            return true;
        }
        if (layoutEmployerNotFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored and the result is true for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each include so that their lifecycle-aware observation
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmployerFound.setLifecycleOwner(lifecycleOwner);
        layoutSuccessLinkedToEmployer.setLifecycleOwner(lifecycleOwner);
        layoutRemindEmployer.setLifecycleOwner(lifecycleOwner);
        layoutEmployerNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId maps to one include and one bit: 0 is not found (0x1), 1 is reminder
        // (0x2), 2 is success (0x4) and 3 is found (0x8). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmployerNotFound((com.alveren.android.databinding.LayoutBottomEmployerNotFoundBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRemindEmployer((com.alveren.android.databinding.LayoutBottomSendReminderEmployerBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSuccessLinkedToEmployer((com.alveren.android.databinding.LayoutBottomSuccessLinkEmployerBinding) object, fieldId);
            case 3 :
                return onChangeLayoutEmployerFound((com.alveren.android.databinding.LayoutBottomEmployerFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmployerNotFound(com.alveren.android.databinding.LayoutBottomEmployerNotFoundBinding LayoutEmployerNotFound, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other fieldId returns false and
        // leaves the mask untouched. The three handlers below follow the same rule for their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRemindEmployer(com.alveren.android.databinding.LayoutBottomSendReminderEmployerBinding LayoutRemindEmployer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSuccessLinkedToEmployer(com.alveren.android.databinding.LayoutBottomSuccessLinkEmployerBinding LayoutSuccessLinkedToEmployer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmployerFound(com.alveren.android.databinding.LayoutBottomEmployerFoundBinding LayoutEmployerFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, in the same order that
        // invalidateAll uses: found, success, reminder, not found.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutEmployerFound);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutSuccessLinkedToEmployer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutRemindEmployer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutEmployerNotFound);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmployerNotFound
        flag 1 (0x2L): layoutRemindEmployer
        flag 2 (0x4L): layoutSuccessLinkedToEmployer
        flag 3 (0x8L): layoutEmployerFound
        flag 4 (0x10L): null
    flag mapping end*/
}
