/*
 * Keeps the payment-card row in step with its card and listener through a bit mask of pending
 * changes. setCard and setListener store the value, set their bit, notify observers and request a
 * rebind. executeBindings then takes and clears the mask under the object lock. It copies card
 * fields into the two text views through PaymentCardAdapter static setters and attaches the two
 * click callbacks, but the callbacks are attached only on a full refresh. Clicks come back through
 * _internalCallbackOnClick, which reads the current card and listener at click time.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.android.adapters.PaymentCardAdapter;

public class ItemPaymentCardBindingImpl extends ItemPaymentCardBinding implements com.alveren.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline needs an id entry; it lands in bindings slot 5, which matches the
        // cast in the private constructor.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built in the constructor with source id 1 and attached to rbSelectCard, so its clicks reach
     * case 1 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Built with source id 2 and attached to ivDeleteCard, so its clicks reach case 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemPaymentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index 0 to 5 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            );
        this.ivDeleteCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSelectCard.setTag(null);
        this.tvCardBrandAndExpiry.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.alveren.android.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.alveren.android.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x4 full-refresh bit. The first executeBindings therefore attaches the
        // callbacks and fills the text views even if no card was set; with no card, the adapter
        // setters receive all nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x4 lies inside both tested
                // masks, 0x4 and 0x5, so it already triggers every rebind step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value the field holds
            // before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 8 are the only ones accepted. Any other id returns false without changing
        // state, and a value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setCard((com.alveren.android.models.PaymentCard) variable);
        }
        else if (8 == variableId) {
            setListener((com.alveren.android.adapters.PaymentCardAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.alveren.android.models.PaymentCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 is ORed in so that a pending listener or full-refresh bit is kept rather
            // than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.alveren.android.adapters.PaymentCardAdapter.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 alone matches neither 0x4 nor 0x5 in executeBindings, so a listener change
            // triggers a rebind pass that updates no view. The click callbacks read mListener
            // themselves when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is nothing to react to and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and clearing it under the lock means a setter that runs during the
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardCardLast4 = null;
        java.lang.String cardCardExpiryYear = null;
        // mCard is read once into a local so that all five values come from the same card even if
        // setCard runs during the pass.
        com.alveren.android.models.PaymentCard card = mCard;
        java.lang.String cardCardBin = null;
        java.lang.String cardCardType = null;
        java.lang.String cardCardExpiryMonth = null;

        // 0x5 is card (0x1) or full refresh (0x4). For example, after setCard the mask is 0x1, and
        // 0x1 & 0x5 = 0x1, so the fields are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null card leaves all five strings null, and those nulls are still passed to
                // the adapter setters below.
                if (card != null) {
                    // read card.cardLast4
                    cardCardLast4 = card.getCardLast4();
                    // read card.cardExpiryYear
                    cardCardExpiryYear = card.getCardExpiryYear();
                    // read card.cardBin
                    cardCardBin = card.getCardBin();
                    // read card.cardType
                    cardCardType = card.getCardType();
                    // read card.cardExpiryMonth
                    cardCardExpiryMonth = card.getCardExpiryMonth();
                }
        }
        // Only the full-refresh bit attaches the callbacks. They are final objects that never
        // change, so one attach per invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDeleteCard.setOnClickListener(mCallback8);
            this.rbSelectCard.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Type, month and year go to setCardBrandAndExpiry; bin and last four go to
            // setCardNumber.
            PaymentCardAdapter.setCardBrandAndExpiry(this.tvCardBrandAndExpiry, cardCardType, cardCardExpiryMonth, cardCardExpiryYear);
            PaymentCardAdapter.setCardNumber(this.tvCardNumber, cardCardBin, cardCardLast4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the select
        // checkbox and 2 for the delete icon.
        switch(sourceId) {
            case 1: {
                com.alveren.android.models.PaymentCard card = mCard;
                com.alveren.android.adapters.PaymentCardAdapter.ClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // A click that arrives before both a listener and a card are set is dropped
                // without any effect.
                if (listenerJavaLangObjectNull && card != null) {


                    // listener.onSelectAsDefaultClicked(card.id)
                    listener.onSelectAsDefaultClicked(((card.getId())));
                }
                break;
            }
            case 2: {
                com.alveren.android.models.PaymentCard card = mCard;
                com.alveren.android.adapters.PaymentCardAdapter.ClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Uses the same guard as case 1; the delete request carries card.getId() of the
                // card that is bound at click time.
                if (listenerJavaLangObjectNull && card != null) {


                    // listener.onDeleteClicked(card.id)
                    listener.onDeleteClicked(((card.getId())));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
