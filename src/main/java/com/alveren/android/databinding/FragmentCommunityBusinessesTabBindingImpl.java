/*
 * Binds the community businesses tab layout: a scrolling root, a constraint layout that holds an
 * included new-review card, and thirty other views found by id. The constructor has mapBindings
 * fill a 33-slot array, passes the slots to the base class by index, registers the included card
 * as observed field 0, and schedules a first bind. A 64-bit dirty mask, read and written while
 * synchronized on this binding, records pending work: change callbacks and invalidateAll set bits,
 * and executeBindings clears the mask and then binds the included card. Lifecycle owner,
 * invalidation and pending checks are forwarded to the included card as well.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentCommunityBusinessesTabBindingImpl extends FragmentCommunityBusinessesTabBinding {

    /**
     * Describes include tags: which slot holds the parent view and which slots receive the
     * included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 33, the same count passed to mapBindings below, so it covers every binding slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 (the ConstraintLayout) contains one include of
        // layout_new_review_card, and its binding goes in slot 2; the three arrays line up by
        // position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_new_review_card"},
            new int[] {2},
            new int[] { R.layout.layout_new_review_card});
        // Maps each view id to its slot in the bindings array, filling slots 3 to 32. Slots 0 and
        // 1 are the root and the include's parent, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_num_vendors_to_review, 3);
        sViewsWithIds.put(R.id.rv_vendors_to_be_reviewed, 4);
        sViewsWithIds.put(R.id.tv_reviews_from_city, 5);
        sViewsWithIds.put(R.id.tv_change_city, 6);
        sViewsWithIds.put(R.id.cv_click_to_see_reviews, 7);
        sViewsWithIds.put(R.id.iv_reviews_card, 8);
        sViewsWithIds.put(R.id.iv_reviews_arrow, 9);
        sViewsWithIds.put(R.id.tv_deals_from_vendors, 10);
        sViewsWithIds.put(R.id.card_deal_item, 11);
        sViewsWithIds.put(R.id.iv_deal_image, 12);
        sViewsWithIds.put(R.id.tv_discount_label, 13);
        sViewsWithIds.put(R.id.tv_deal_amount, 14);
        sViewsWithIds.put(R.id.tv_deal_summary, 15);
        sViewsWithIds.put(R.id.tv_deal_duration, 16);
        sViewsWithIds.put(R.id.ll_deals_item, 17);
        sViewsWithIds.put(R.id.card_deal_item_two, 18);
        sViewsWithIds.put(R.id.iv_deal_image_two, 19);
        sViewsWithIds.put(R.id.tv_discount_label_two, 20);
        sViewsWithIds.put(R.id.tv_deal_amount_two, 21);
        sViewsWithIds.put(R.id.tv_deal_summary_two, 22);
        sViewsWithIds.put(R.id.tv_deal_duration_two, 23);
        sViewsWithIds.put(R.id.card_deal_item_three, 24);
        sViewsWithIds.put(R.id.iv_deal_image_three, 25);
        sViewsWithIds.put(R.id.tv_discount_label_three, 26);
        sViewsWithIds.put(R.id.tv_deal_amount_three, 27);
        sViewsWithIds.put(R.id.tv_deal_summary_three, 28);
        sViewsWithIds.put(R.id.tv_deal_duration_three, 29);
        sViewsWithIds.put(R.id.cv_click_to_see_deals, 30);
        sViewsWithIds.put(R.id.iv_deals_card, 31);
        sViewsWithIds.put(R.id.iv_deals_arrow, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Host of the included review card, kept because slot 1 is the include's parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCommunityBusinessesTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 33-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBusinessesTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used for the included card. Each cast must
        // read the slot given for its id; for example, slot 11 is card_deal_item and becomes the
        // first CardView argument.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.alveren.android.databinding.LayoutNewReviewCardBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[27]
            , (com.alveren.core.custom.views.TextView) bindings[21]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[29]
            , (com.alveren.core.custom.views.TextView) bindings[23]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[28]
            , (com.alveren.core.custom.views.TextView) bindings[22]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[26]
            , (com.alveren.core.custom.views.TextView) bindings[20]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            );
        // Registers the included card binding so that its changes come back to onFieldChange as
        // local field 0.
        setContainedBinding(this.layoutReviewCard);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Slots 0 and 1 are located through their view tags; those tags are cleared once the views
        // are held here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup for the same root returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the general bit; the card's own state is refreshed by
                // invalidating the card on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutReviewCard.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers hold, while the included card is
        // queried outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutReviewCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class receives the owner first, and forwarding it lets the card's observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutReviewCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included card registered in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReviewCard((com.alveren.android.databinding.LayoutNewReviewCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutReviewCard(com.alveren.android.databinding.LayoutNewReviewCardBinding LayoutReviewCard, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the card marks this binding dirty, by setting flag 0 (0x1L) under
            // the lock. Returning true asks for a rebind.
            case 0: {
                synchronized(this) {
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
            // The mask is cleared before binding, so a change raised during the pass sets bits
            // again and leads to another pass.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so binding means pushing pending work into the
        // included card.
        executeBindingsOn(layoutReviewCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutReviewCard
        flag 1 (0x2L): null
    flag mapping end*/
}
