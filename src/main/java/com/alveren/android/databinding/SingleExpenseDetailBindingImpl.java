/*
 * Connects the single-expense detail layout's views to typed fields and keeps two included
 * sub-layouts in step with it: the expense header and the SMS bottom sheet. Static tables tell
 * mapBindings which of 25 slots each view fills. The constructor hands most slots to the parent
 * class and keeps the root, the LinearLayout and the header binding itself. Rebinding is driven by
 * mDirtyFlags, guarded by synchronized(this): invalidateAll and SMS-sheet changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them and forwards the work to both
 * included bindings. Lifecycle owners and invalidation are also passed on to both children.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.BR;
import com.alveren.android.R;

public class SingleExpenseDetailBindingImpl extends SingleExpenseDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table size of 25 covers index 0 (root), 1 (LinearLayout), 2 and 3 (the two
        // included bindings) and 4 to 24 (the views with ids).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Index 0, the root, includes the SMS bottom-sheet layout and stores its binding in slot
        // 3; index 1 below includes the header layout into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_view_sms"},
            new int[] {3},
            new int[] {R.layout.bottom_sheet_view_sms});
        sIncludes.setIncludes(1, 
            new String[] {"layout_expense_header"},
            new int[] {2},
            new int[] {R.layout.layout_expense_header});
        // Maps each view id to its slot, so mapBindings puts, for example, the view with sv_parent
        // into bindings[4], which the constructor passes on as the ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_parent, 4);
        sViewsWithIds.put(R.id.civ_cat_image, 5);
        sViewsWithIds.put(R.id.cat_sel_bg_box, 6);
        sViewsWithIds.put(R.id.cat_sel_prompt, 7);
        sViewsWithIds.put(R.id.tv_category_name, 8);
        sViewsWithIds.put(R.id.iv_expand_more, 9);
        sViewsWithIds.put(R.id.cat_sel_underline, 10);
        sViewsWithIds.put(R.id.view_income_div, 11);
        sViewsWithIds.put(R.id.view_breakdown_div, 12);
        sViewsWithIds.put(R.id.broken_expense_list_layout, 13);
        sViewsWithIds.put(R.id.tv_detail_breakdown_title, 14);
        sViewsWithIds.put(R.id.rv_detail_list, 15);
        sViewsWithIds.put(R.id.rel_remainder_layout, 16);
        sViewsWithIds.put(R.id.tv_remainder_text, 17);
        sViewsWithIds.put(R.id.tv_remainder_amt, 18);
        sViewsWithIds.put(R.id.rel_app_bot_layout, 19);
        sViewsWithIds.put(R.id.civ_app_bot, 20);
        sViewsWithIds.put(R.id.tv_app_bot_prompt, 21);
        sViewsWithIds.put(R.id.btn_add_smaller_expense, 22);
        sViewsWithIds.put(R.id.btn_save, 23);
        sViewsWithIds.put(R.id.frame_alpha_decoration, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.alveren.android.databinding.LayoutExpenseHeaderBinding mboundView11;

    public SingleExpenseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-element array using sIncludes
        // and sViewsWithIds; the private constructor then reads views out of that array by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SingleExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching field id 0 handled in
        // onFieldChange; each following cast must match the type of the view in that slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (com.alveren.android.databinding.BottomSheetViewSmsBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.alveren.core.custom.views.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[21]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Marks the SMS sheet binding as contained in this one; mboundView11 gets the same
        // treatment below.
        setContainedBinding(this.bottomSheetSms);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alveren.android.databinding.LayoutExpenseHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // Tags the root with this binding so the binding can be fetched back from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches mboundView11 and
        // bottomSheetSms and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind; assigning rather than OR-ing drops a pending bit
                // 0, which changes nothing because executeBindings does the same work whatever
                // bits are set.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        bottomSheetSms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding has any dirty bit or either included binding still has
        // work, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetSms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        bottomSheetSms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the SMS sheet binding, is handled; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetSms((com.alveren.android.databinding.BottomSheetViewSmsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetSms(com.alveren.android.databinding.BottomSheetViewSmsBinding BottomSheetSms, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Returning true after setting bit 0 tells the base class to schedule a
                        // rebind.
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
            // Flags are cleared inside the lock before the children run, so a change arriving
            // during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(bottomSheetSms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetSms
        flag 1 (0x2L): null
    flag mapping end*/
}
