/*
 * Concrete binding for the questions tab, whose inner ConstraintLayout includes the discussion
 * item layout three times. The constructor maps fifteen slots, hands the views and the three item
 * bindings to the base class and registers each item as a contained binding. Each hook then fans
 * out to the three items: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all forward to them. onFieldChange turns a change in an item into that item's own dirty bit.
 * This layout binds no expressions itself, so a pass only clears mDirtyFlags and runs the items'
 * passes.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentCommunityQuestionsTabBindingImpl extends FragmentCommunityQuestionsTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The includes belong to slot 1, the inner ConstraintLayout, not to the
        // root in slot 0. The three item bindings take slots 2, 3 and 4, and the tagged views take
        // slots 5 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_questions_discussion", "item_questions_discussion", "item_questions_discussion"},
            new int[] {2, 3, 4},
            new int[] {com.alveren.android.R.layout.item_questions_discussion, com.alveren.android.R.layout.item_questions_discussion,
                com.alveren.android.R.layout.item_questions_discussion});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_num_ongoing_surveys, 5);
        sViewsWithIds.put(R.id.rv_ongoing_surveys, 6);
        sViewsWithIds.put(R.id.cv_click_to_see_surveys, 7);
        sViewsWithIds.put(R.id.iv_reviews_card, 8);
        sViewsWithIds.put(R.id.iv_reviews_arrow, 9);
        sViewsWithIds.put(R.id.tv_recent_discussions, 10);
        sViewsWithIds.put(R.id.cv_ask_a_question, 11);
        sViewsWithIds.put(R.id.iv_ask_or_answer_question, 12);
        sViewsWithIds.put(R.id.tv_ask_or_answer_question, 13);
        sViewsWithIds.put(R.id.iv_ask_or_answer_arrow, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCommunityQuestionsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityQuestionsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per discussion item. Slots 2, 4 and 3 go
        // to One, Three and Two, following the order of the base constructor's parameters.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.alveren.android.databinding.ItemQuestionsDiscussionBinding) bindings[2]
            , (com.alveren.android.databinding.ItemQuestionsDiscussionBinding) bindings[4]
            , (com.alveren.android.databinding.ItemQuestionsDiscussionBinding) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            );
        // Registers each item so its changes are delivered to onFieldChange, where the switch maps
        // Three to 0, One to 1 and Two to 2.
        setContainedBinding(this.cvDiscussionOne);
        setContainedBinding(this.cvDiscussionThree);
        setContainedBinding(this.cvDiscussionTwo);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The inner layout hosts the three includes; its tag is cleared just like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit, which sits above the per-item bits 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the items too, so the next pass rebinds all three.
        cvDiscussionOne.invalidateAll();
        cvDiscussionTwo.invalidateAll();
        cvDiscussionThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first item with pending work; the order of the checks does not change the
        // result.
        if (cvDiscussionOne.hasPendingBindings()) {
            return true;
        }
        if (cvDiscussionTwo.hasPendingBindings()) {
            return true;
        }
        if (cvDiscussionThree.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Each item gets the same lifecycle owner as this binding.
        cvDiscussionOne.setLifecycleOwner(lifecycleOwner);
        cvDiscussionTwo.setLifecycleOwner(lifecycleOwner);
        cvDiscussionThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to the items out of name order: 0 is Three, 1 is One and 2 is Two. Each id
        // has a matching dirty bit, 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeCvDiscussionThree((com.alveren.android.databinding.ItemQuestionsDiscussionBinding) object, fieldId);
            case 1 :
                return onChangeCvDiscussionOne((com.alveren.android.databinding.ItemQuestionsDiscussionBinding) object, fieldId);
            case 2 :
                return onChangeCvDiscussionTwo((com.alveren.android.databinding.ItemQuestionsDiscussionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id leaves the flags unchanged and returns false.
     */
    private boolean onChangeCvDiscussionThree(com.alveren.android.databinding.ItemQuestionsDiscussionBinding CvDiscussionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, but for item One and bit 0x2.
     */
    private boolean onChangeCvDiscussionOne(com.alveren.android.databinding.ItemQuestionsDiscussionBinding CvDiscussionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, but for item Two and bit 0x4.
     */
    private boolean onChangeCvDiscussionTwo(com.alveren.android.databinding.ItemQuestionsDiscussionBinding CvDiscussionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the items run means a change during their passes sets a bit again,
            // and the next pass picks it up.
            mDirtyFlags = 0;
        }
        // Items run in the order One, Two, Three, whatever their local ids are.
        executeBindingsOn(cvDiscussionOne);
        executeBindingsOn(cvDiscussionTwo);
        executeBindingsOn(cvDiscussionThree);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvDiscussionThree
        flag 1 (0x2L): cvDiscussionOne
        flag 2 (0x4L): cvDiscussionTwo
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
