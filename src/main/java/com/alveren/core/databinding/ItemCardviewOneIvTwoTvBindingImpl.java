/*
 * Binds an ItemCardViewOptionModel to a card view: the model's title and details go into two text
 * views, and its icon resource id becomes the image drawable. Each setter stores its value, sets a
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Clicks on the card go through
 * mCallback1 into _internalCallbackOnClick, which reads the current position and listener at click
 * time, so changing either one needs no view update.
 */
package com.alveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.BR;
import com.alveren.core.R;

public class ItemCardviewOneIvTwoTvBindingImpl extends ItemCardviewOneIvTwoTvBinding implements com.alveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills: 4 is the inner
        // layout, 5 the guideline and 6 the arrow image. Slots 0 to 3 hold the views that carry
        // bindings; their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_current_interest, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.iv_forward_arrow_lender, 6);
    }
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemCardviewOneIvTwoTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one per view listed in the constructor, with slot 0 as the root
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCardviewOneIvTwoTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            );
        // These tags were only needed so mapBindings could find the views, so clearing them leaves
        // the views' tags free for other use.
        this.cvParent.setTag(null);
        this.ivCardIcon.setTag(null);
        this.tvInnerCardDetails.setTag(null);
        this.tvInnerCardTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alveren.core.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x8, so the first binding pass attaches the click listener and also loads
        // the model's text and icon. mCallback1 is assigned on the line above, so it is ready when
        // that pass reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for bindings that depend on no variable. Because 0x8 & 0xc = 0x8,
                // a full invalidation also refreshes the model-driven views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits 0x1 and 0x2, even though those bits
            // update no view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that belong to other layouts return false. A value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.alveren.core.ui.adapter.CommunityOnboardingOptionsAdapter.ItemClickListener) variable);
        }
        else if (BR.optionsModel == variableId) {
            setOptionsModel((com.alveren.core.models.ItemCardViewOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers no view change in executeBindings; the position is only read when the card
     * is clicked.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.alveren.core.ui.adapter.CommunityOnboardingOptionsAdapter.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass reload the title, details and icon.
     */
    public void setOptionsModel(@Nullable com.alveren.core.models.ItemCardViewOptionModel OptionsModel) {
        this.mOptionsModel = OptionsModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionsModel);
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // therefore sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveren.core.models.ItemCardViewOptionModel optionsModel = mOptionsModel;
        java.lang.String optionsModelTitle = null;
        java.lang.String optionsModelDetails = null;
        android.graphics.drawable.Drawable androidxAppcompatATextViewLeftDrawableOptionsModelGetIconInt0RootGetContextOptionsModelGetIcon = null;
        int optionsModelGetIcon = 0;
        boolean optionsModelGetIconInt0 = false;
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableGetRootGetContextOptionsModelGetIcon = null;

        // Mask 0xc is the model bit 0x4 together with the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model the title and details stay null and the icon stays 0, so the
                // card shows empty text and no image.
                if (optionsModel != null) {
                    // read optionsModel.title
                    optionsModelTitle = optionsModel.getTitle();
                    // read optionsModel.details
                    optionsModelDetails = optionsModel.getDetails();
                    // read optionsModel.icon
                    optionsModelGetIcon = optionsModel.getIcon();
                }


                // read optionsModel.getIcon() != 0
                optionsModelGetIconInt0 = (optionsModelGetIcon) != (0);
            // Bits 0x20 (icon nonzero) and 0x10 (icon zero) are added only to the local copy, to
            // choose the branch below. For example, an icon of 0 sets 0x10, so getDrawable is
            // never called with 0.
            if((dirtyFlags & 0xcL) != 0) {
                if(optionsModelGetIconInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), optionsModel.getIcon())
                androidxCoreContentContextCompatGetDrawableGetRootGetContextOptionsModelGetIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), optionsModelGetIcon);
        }

        // If the icon is 0, the drawable stays null; otherwise it is the one loaded from the root
        // view's context.
        if ((dirtyFlags & 0xcL) != 0) {

                // read optionsModel.getIcon() != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), optionsModel.getIcon()) : null
                androidxAppcompatATextViewLeftDrawableOptionsModelGetIconInt0RootGetContextOptionsModelGetIcon = ((optionsModelGetIconInt0) ? (androidxCoreContentContextCompatGetDrawableGetRootGetContextOptionsModelGetIcon) : (null));
        }
        // The listener is attached only on a full invalidation. Setting a new itemClickListener
        // does not reattach it, because the callback reads the field when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvParent.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null drawable clears any image left from a previously bound model.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCardIcon, androidxAppcompatATextViewLeftDrawableOptionsModelGetIconInt0RootGetContextOptionsModelGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInnerCardDetails, optionsModelDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInnerCardTitle, optionsModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // The fields are copied into locals, so a setter on another thread cannot change the
        // listener between the null check and the call.
        com.alveren.core.ui.adapter.CommunityOnboardingOptionsAdapter.ItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set, the click is ignored. The position is passed as it is, so it may
        // be null if setPosition was never called.
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): optionsModel
        flag 3 (0x8L): null
        flag 4 (0x10L): optionsModel.getIcon() != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), optionsModel.getIcon()) : null
        flag 5 (0x20L): optionsModel.getIcon() != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), optionsModel.getIcon()) : null
    flag mapping end*/
}
