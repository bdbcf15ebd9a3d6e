/*
 * A vertical LinearLayout that wraps an input child declared in a layout (an AppCompatEditText or
 * an AppCompatAutoCompleteTextView), adding a label TextView on top and, unless turned off, a thin
 * underline View below. The constructor reads the label and underline attributes and builds both
 * views once. On attach, the field finds its input child, resets the child's layout params, links
 * its focus changes to the underline style, and registers a global layout listener. After that,
 * each layout, draw and global-layout pass copies the child's enabled state back through
 * setEnabled, which switches the fonts between semi-bold and default.
 */
package com.alveren.core.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.alveren.core.R;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.FontUtils;

public class EditTextField extends LinearLayout {

    public TextView mLabelView;
    public String mLabel;
    public View mUnderline;
    public AppCompatEditText mEditText;
    public AppCompatAutoCompleteTextView mAutoCompleteView;
    /**
     * Starts true, and only an explicit hasUnderline attribute changes it, because hasValue is
     * checked before getBoolean reads the value.
     */
    public boolean mHasUnderline = true;
    public boolean mEnabled;
    public DisplayUtil displayUtil;


    /**
     * Returns the cached child, which is null until initInputField or setEnabled finds an
     * AppCompatEditText child, and stays null when the input is only an autocomplete view.
     */
    public AppCompatEditText getEditText() {
        return mEditText;
    }

    public EditTextField(Context context) {
        this(context, null);
    }



    public EditTextField(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextField(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        displayUtil= new DisplayUtil(context);
        // The Context-only constructor passes null attrs, so neither value is present: the label
        // stays null and the underline stays on.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditTextField);
        if (array.hasValue(R.styleable.EditTextField_label)) {
            mLabel = array.getString(R.styleable.EditTextField_label);
        }
        if (array.hasValue(R.styleable.EditTextField_hasUnderline)) {
            mHasUnderline = array.getBoolean(R.styleable.EditTextField_hasUnderline, false);
        }
        // Recycle only after every attribute has been read, because the array cannot be used
        // afterwards.
        array.recycle();


        setOrientation(VERTICAL);
        setPadding(0, 0, 0, 0);

        // In edit mode the input lookup also runs from the constructor, but it can only see
        // children added so far.
        if (isInEditMode()) {
            initInputField();
            initEnabledState();
        }

        setupViews();
    }

    /**
     * isAttached is set in onAttachedToWindow, and setupDone makes setupViews add the label and
     * underline only once.
     */
    public boolean isAttached = false;
    public boolean setupDone = false;

    /**
     * Scans only direct children in order and returns the first match, so an input nested inside
     * another layout is not found.
     */
    public AppCompatEditText findEditTextView() {
        int cc = getChildCount();
        for (int i = 0; i < cc; i++) {
            View v = getChildAt(i);
            if (v instanceof AppCompatEditText) {
                return (AppCompatEditText) v;
            }
        }
        return null;
    }

    public AppCompatAutoCompleteTextView findAutoCompleteTextView() {
        int cc = getChildCount();
        for (int i = 0; i < cc; i++) {
            View v = getChildAt(i);
            if (v instanceof AppCompatAutoCompleteTextView) {
                return (AppCompatAutoCompleteTextView) v;
            }
        }
        return null;
    }

    /**
     * When both child types are present, the autocomplete view is read last and its state wins.
     * With no input child, mEnabled keeps its previous value, which starts as false, so the
     * container is disabled.
     */
    public void initEnabledState() {
        mEditText = findEditTextView();
        if (mEditText != null) {
            mEnabled = mEditText.isEnabled();
        }
        mAutoCompleteView = findAutoCompleteTextView();
        if (mAutoCompleteView != null) {
            mEnabled = mAutoCompleteView.isEnabled();
        }
        setEnabled(mEnabled);
    }

    public void initInputField() {
        //get content view
        mEditText = findEditTextView();
        if (mEditText != null) {
            //if edittext found
            mEnabled = mEditText.isEnabled();
            // Overrides the XML params with full width, wrap height and zero vertical margins, so
            // the label and underline sit flush against the input.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 0;
            params.topMargin = 0;
            mEditText.setLayoutParams(params);
            mEditText.setOnFocusChangeListener((v, hasFocus) -> {
                setState_focused(hasFocus);
            });

            // Removing before adding keeps repeated attaches from registering the same listener
            // twice on one observer.
            mEditText.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener_et);
            mEditText.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener_et);
            requestLayout();
        }

        mAutoCompleteView = findAutoCompleteTextView();
        if (mAutoCompleteView != null) {
            //if autocomplete view found
            mEnabled = mAutoCompleteView.isEnabled();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 0;
            params.topMargin = 0;
            mAutoCompleteView.setLayoutParams(params);
            mAutoCompleteView.setOnFocusChangeListener((v, hasFocus) -> {
                setState_focused(hasFocus);
            });

            mAutoCompleteView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener_et);
            mAutoCompleteView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener_et);
            requestLayout();
        }
    }

    public void setupViews() {
        if (setupDone) {
            return;
        }

        createLabel();

        if (mHasUnderline) {
            createUnderline();
        }

        setupDone = true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Layout children come after the constructor's underline; in this vertical layout the last
        // child is the lowest, so the underline goes back to the end, below the input.
        if (mUnderline != null) {
            bringChildToFront(mUnderline);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Children inflated from XML exist by now, so this is where the input child is normally
        // found.
        initInputField();
        initEnabledState();
        isAttached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // The children are detached first, so the listener comes off this field's (still the
        // window's) observer; onAttachedToWindow adds it again.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener_et);
        super.onDetachedFromWindow();
    }

    /**
     * Pushes the state to the input child and restyles the fonts.
     */
    @Override
    public void setEnabled(boolean enabled) {

        super.setEnabled(enabled);
        mEnabled = enabled;

        // The edit text takes priority, and the autocomplete child is looked up only when there is
        // none. When neither exists, the method returns before any font change.
        mEditText = findEditTextView();
        if (mEditText == null){
            mAutoCompleteView = findAutoCompleteTextView();
            if (mAutoCompleteView == null){
                return;
            }
            mAutoCompleteView.setEnabled(enabled);
        }else{
            mEditText.setEnabled(enabled);
        }

        // Enabled inputs get the semi-bold font and disabled ones the default font. Both cached
        // views are restyled if they are non-null.
        if (enabled) {
            applyEnabledState();
        } else {
            applyDisabledState();
        }
    }

    public void applyEnabledState() {
        if (mEditText != null) {
            FontUtils.applySemiBoldFont(getContext(), mEditText);
        }

        if (mAutoCompleteView != null) {
            FontUtils.applySemiBoldFont(getContext(), mAutoCompleteView);
        }
    }

    public void applyDisabledState() {
        if (mEditText != null) {
            FontUtils.applyDefaultFont(getContext(), mEditText);
        }

        if (mAutoCompleteView != null) {
            FontUtils.applyDefaultFont(getContext(), mAutoCompleteView);
        }
    }





    public void showLabel() {
        if (mLabelView != null) {
            mLabelView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLabel() {
        if (mLabelView != null) {
            mLabelView.setVisibility(View.GONE);
        }
    }

    /**
     * The text is stored only when the label view exists, which is the case once the constructor
     * has run.
     */
    public void setLabel(String text) {
        if (mLabelView != null) {
            mLabel = text;
            mLabelView.setText(mLabel);
        }
    }

    /**
     * When focused, the underline becomes a 2dp purple line; when not focused, it returns to the
     * 1dp grey line that createUnderline first made. The (int) cast drops any fractional pixel.
     */
    public void setState_focused(boolean focused) {
        if (mUnderline != null && mHasUnderline) {
            // The cast holds because createUnderline gives the underline LinearLayout params.
            LayoutParams params = (LayoutParams) mUnderline.getLayoutParams();
            if (focused) {
                params.height = (int) displayUtil.dp(2);
                mUnderline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.reach_purple));
            } else {
                params.height = (int) displayUtil.dp(1);
                mUnderline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_cc));
            }
            // Setting the params again makes the new height take effect in the next layout.
            mUnderline.setLayoutParams(params);
        }
    }

    public void createUnderline() {
        // Starts in the unfocused style, the same grey and 1dp height that setState_focused uses.
        mUnderline = new View(getContext());
        mUnderline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_cc));

        int height = (int) displayUtil.dp(1);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                height);

        params.height = height;
        params.topMargin = 0;
        params.bottomMargin = 0;

        // Index -1 appends after the children so far; onFinishInflate moves it below the input
        // child that a layout adds after the constructor.
        addView(mUnderline, -1, params);

        requestLayout();
    }

    public void createLabel() {
        mLabelView = new TextView(getContext());
        mLabelView.setText(mLabel);
        FontUtils.applyDefaultFont(getContext(), mLabelView, FontUtils.STYLE_MEDIUM);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.bottomMargin = (int) displayUtil.dp(2);

        // Index 0 keeps the label above every child, including XML children, which are appended
        // after the constructor.
        addView(mLabelView, 0, params);
        requestLayout();
    }

    /**
     * Each global layout of the input's tree copies the child's enabled state back, so enabling or
     * disabling the child directly still updates the container and its fonts.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener_et = () -> initEnabledState();

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Re-reads the child's enabled state on every layout pass, so the container and fonts
        // follow the child.
        initEnabledState();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Syncs once more at draw time, after any change made during layout.
        initEnabledState();
    }
}
