/*
 * Maps the card layout's views into an array, then turns survey changes into dirty bits that
 * executeBindings applies. setSurveys and invalidateAll set bits under the object's lock and
 * request a rebind. executeBindings copies and clears the bits under that same lock, then reads
 * the survey outside it. Bit 0x1 means the survey changed and bit 0x2 means everything must be
 * redrawn; either one leads to the same three view updates.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

/**
 * Binds one Survey to the business logo, the survey name and its short description. The
 * question count (index 4) is set by the adapter.
 */
public class ItemSurveyDashboardCardBindingImpl extends ItemSurveyDashboardCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvNumQuestions has no binding expression, so it is found by its id and put in slot 4
        // rather than located by a layout tag.
        sViewsWithIds.put(R.id.tv_num_questions, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSurveyDashboardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 the logo, 2 the name, 3 the
        // description and 4 the question count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSurveyDashboardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located views 0 to 3 are cleared once the views are mapped. tvNumQuestions
        // is left alone because it was found by id.
        this.mboundView0.setTag(null);
        this.civBusinessLogo.setTag(null);
        this.tvSurveyDescription.setTag(null);
        this.tvSurveyName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass shows the survey's fields, or nulls if no
        // survey has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending survey bit. That is harmless
                // because 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 11, the id setSurveys notifies, is accepted. Any other id returns false
        // and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 11 hear of the change before the rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared here, a setSurveys call made during the view updates
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String surveysGetBusinessLogo = null;
        com.alveren.surveyengine.models.Survey surveys = mSurveys;
        java.lang.String surveysGetSurveyName = null;
        java.lang.String surveysGetSurveyShortDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null survey leaves all three strings null, so the logo and both texts are
                // bound to null. Example: after setSurveys(null) the flags are 0x1, which passes
                // the 0x3 mask, and each view receives null.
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
            com.alveren.android.adapters.CommunityFriendListAdapter.setImageUrl(this.civBusinessLogo, surveysGetBusinessLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyDescription, surveysGetSurveyShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyName, surveysGetSurveyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveys
        flag 1 (0x2L): null
    flag mapping end*/
}
