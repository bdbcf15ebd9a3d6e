/*
 * Binds a survey card: the survey's business logo, name and short description are copied into a
 * circular image view and two text views. Callers pass the survey in through setSurveys or
 * setVariable. Either one sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits under the object's lock, and only then copies the survey's values into the
 * views. mDirtyFlags is the state these methods share, and each method that touches it does so
 * inside synchronized(this).
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class ItemLayoutOneIvTwoTvBindingImpl extends ItemLayoutOneIvTwoTvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id. Each value is the view's slot
        // in the array that mapBindings fills, so the forward arrow goes to slot 4 and the grey
        // line to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_forward_arrow_survey, 4);
        sViewsWithIds.put(R.id.grey_line_border, 5);
    }

    public ItemLayoutOneIvTwoTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots. Slots 0 to 3 hold the root, the image and the two texts, none
        // of which is in sViewsWithIds. Slots 4 and 5 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutOneIvTwoTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not slot order. A local field count of 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            );
        // Resets the tags of the four bound views to null once mapBindings has read them.
        this.civUserImage.setTag(null);
        this.clParentCard.setTag(null);
        this.tvSurveyCardDesc.setTag(null);
        this.tvSurveyCardTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views from the current survey, or
        // from nulls if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Because executeBindings tests the mask 0x3, this
                // bit alone refreshes all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is this layout's id for the surveys variable. Any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setSurveys((com.alveren.surveyengine.models.Survey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurveys(@Nullable com.alveren.surveyengine.models.Survey Surveys) {
        this.mSurveys = Surveys;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit next to the new survey bit, for example 0x2 |
            // 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Only the flag update is locked; the field itself is written before the lock is taken.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change made while the views are
        // updating sets a fresh bit and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveysGetBusinessLogo = null;
        // The survey is read once into a local, so all three values come from the same object.
        com.alveren.surveyengine.models.Survey surveys = mSurveys;
        java.lang.String surveysGetSurveyName = null;
        java.lang.String surveysGetSurveyShortDescription = null;

        // Trace: after construction the flags are 0x2, and setSurveys makes them 0x3. Since 0x3 &
        // 0x3 is nonzero, the getters run. With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null survey leaves all three strings null, and those nulls are still passed to
                // the adapters below.
                if (surveys != null) {
                    // read surveys.businessLogo
                    surveysGetBusinessLogo = surveys.getBusinessLogo();
                    // read surveys.surveyName
                    surveysGetSurveyName = surveys.getSurveyName();
                    // read surveys.surveyShortDescription
                    surveysGetSurveyShortDescription = surveys.getSurveyShortDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo URL goes through a static adapter method on the community friend list
            // adapter, so changing that method changes how this image loads.
            com.alveren.android.adapters.CommunityFriendListAdapter.setImageUrl(this.civUserImage, surveysGetBusinessLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyCardDesc, surveysGetSurveyShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyCardTitle, surveysGetSurveyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveys
        flag 1 (0x2L): null
    flag mapping end*/
}
