/*
 * Builds a compound input row from one inflated layout: a label, an edit field, an auto-complete
 * field, a value text, a description, a checkbox, an image, a progress bar and an underline. At
 * construction init inflates the layout, binds the children, reads boolean flags from XML
 * attributes and then lets setupViews fill in text and colors and hide every section whose flag is
 * false. Focus changes on the edit field pass through focusChangeListener, which either runs the
 * built-in floating-label styling or hands the event to an external listener. The public setters
 * update both the stored field and the child view, so a later focus change restores the new
 * values.
 */
package com.alveren.core.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.core.R;

public class InputField extends LinearLayout {

    public TextView mLabelTextView, mValueTextView, mDescTextView;
    public AutoCompleteTextView mAutoTextView;
    public EditText mEditTextView;
    public ImageView mImageView;
    public ProgressBar mProgressBar;
    public CheckBox mCheckBox;
    public View mLineView;
    public ConstraintLayout mViewLayout;
    /**
     * Set only by the two-argument constructor; when it is non-null it replaces the built-in label
     * and line styling in focusChangeListener.
     */
    private EditTextFocusListener editTextFocusListener;

    /**
     * Implementers receive every focus change of the edit field; this class does not use the
     * returned listener.
     */
    public interface EditTextFocusListener {
        View.OnFocusChangeListener focusListener(View view, boolean hasFocus);
    }

    /**
     * These hold the last text pushed into each child view; setFocusedStateForEditText rereads
     * mLabelText and mEditHint to restore the label and the hint.
     */
    public String mAutoCompleteText, mEditText, mLabelText, mValueText, mEditHint, mDescText;

    public int mLabelTextColor, mValueTextColor, mAutoCompleteTextColor;
    public int mEditTextColor, mEditHintColor, mProgressColor, mDescTextColor;
    public int backgroundColor, lineColor;


    /**
     * Each flag starts false and becomes true only when its XML attribute is present and set to
     * true; setupViews uses them to pick which sections to configure and which to hide.
     */
    public boolean
            hasLabel,
            hasAutoCompleteText,
            hasValueText,
            hasEditText,
            hasImage,
            hasLine,
            hasDescription,
            hasProgressBar,
            hasCheckBox,
            isSentenceCase;

    /**
     * The flags must be read before setupViews runs, because the setup methods branch on them;
     * setupEditText, for example, reads isSentenceCase.
     */
    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_edittext, this);
        // The layout editor preview stops here after inflating, so every view field stays null;
        // the null checks in the setters and in setFocusedStateForEditText cover that case.
        if (isInEditMode()) {
            return;
        }
        setupComponents();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputField);


        if (typedArray.hasValue(R.styleable.InputField_hasLabel)) {
            hasLabel = typedArray.getBoolean(R.styleable.InputField_hasLabel, true);
        }
        if (typedArray.hasValue(R.styleable.InputField_hasValue)) {
            hasValueText = typedArray.getBoolean(R.styleable.InputField_hasValue, false);
        }
        if (typedArray.hasValue(R.styleable.InputField_hasAutoComplete)) {
            hasAutoCompleteText = typedArray.getBoolean(R.styleable.InputField_hasAutoComplete, false);
        }
        if (typedArray.hasValue(R.styleable.InputField_hasEditTextView)) {
            hasEditText = typedArray.getBoolean(R.styleable.InputField_hasEditTextView, true);
        }
        if (typedArray.hasValue(R.styleable.InputField_hasDescription)) {
            hasDescription = typedArray.getBoolean(R.styleable.InputField_hasDescription, false);
        }
        if (typedArray.hasValue(R.styleable.InputField_hasLine)) {
            hasLine = typedArray.getBoolean(R.styleable.InputField_hasLine, true);
        }
        if (typedArray.hasValue(R.styleable.InputField_hasCheckbox)) {
            hasCheckBox = typedArray.getBoolean(R.styleable.InputField_hasCheckbox, false);
        }
        if (typedArray.hasValue(R.styleable.InputField_hasProgressBar)) {
            hasProgressBar = typedArray.getBoolean(R.styleable.InputField_hasProgressBar, false);
        }
        if (typedArray.hasValue(R.styleable.InputField_hasImageView)) {
            hasImage = typedArray.getBoolean(R.styleable.InputField_hasImageView, false);
        }
        if (typedArray.hasValue(R.styleable.InputField_isSentenceCase)) {
            isSentenceCase = typedArray.getBoolean(R.styleable.InputField_isSentenceCase, false);
        }

        setupViews(typedArray);
        // The array is recycled only after setupViews, because every setup method reads from it.
        typedArray.recycle();
    }

    /**
     * A new lambda is built on each call, and the null check runs at focus time rather than at
     * attach time, so a listener stored after attaching still takes effect.
     */
    public View.OnFocusChangeListener focusChangeListener() {
        return (view, hasFocus) -> {
            if (editTextFocusListener == null) {
                setFocusedStateForEditText(hasFocus);
            } else {
                editTextFocusListener.focusListener(view, hasFocus);
            }
        };
    }


    public void setupComponents() {
        mLabelTextView = findViewById(R.id.tv_label_prompt);
        mEditTextView = findViewById(R.id.et_input_field);
        mAutoTextView = findViewById(R.id.atv_business_name);
        mDescTextView = findViewById(R.id.tv_desc);
        mValueTextView = findViewById(R.id.tv_prompt_field);
        mViewLayout = findViewById(R.id.cl_input_field);
        mImageView = findViewById(R.id.ic_dropdown);
        mProgressBar = findViewById(R.id.progress);
        mCheckBox = findViewById(R.id.checkbox);
        mLineView = findViewById(R.id.view);
    }

    /**
     * Visibility is set for all nine children after the per-section setup, so a false flag hides
     * its view even though no text was assigned to it.
     */
    public void setupViews(TypedArray typedArray) {

        if (hasLabel) {
            setupLabelText(typedArray);
        }
        if (hasAutoCompleteText) {
            setupAutoCompleteText(typedArray);
        }
        if (hasEditText) {
            setupEditText(typedArray);
        }
        if (hasValueText) {
            setupValueText(typedArray);
        }
        if (hasDescription) {
            setupDescText(typedArray);
        }
        if (hasProgressBar) {
            // The progress color is only stored here; the bar itself is shown or hidden further
            // down.
            mProgressColor = typedArray.getColor(R.styleable.InputField_progressBarTint, getResources().getColor(R.color.reach_pink));
        }
        if (hasLine) {
            // lineColor is kept in a field because the unfocused branch of
            // setFocusedStateForEditText sets the underline back to it.
            lineColor = typedArray.getColor(R.styleable.InputField_lineColor, getResources().getColor(R.color.colorRaven));
            mLineView.setBackgroundColor(lineColor);
        }
        // The background is applied whatever the flags are, falling back to the grey_fafafa
        // resource when the attribute is absent.
        backgroundColor = typedArray.getColor(R.styleable.InputField_backgroundColor, getResources().getColor(R.color.grey_fafafa));
        mViewLayout.setBackgroundColor(backgroundColor);
        mLabelTextView.setVisibility(hasLabel ? View.VISIBLE : View.GONE);
        mAutoTextView.setVisibility(hasAutoCompleteText ? View.VISIBLE : View.GONE);
        mValueTextView.setVisibility(hasValueText ? View.VISIBLE : View.GONE);
        mEditTextView.setVisibility(hasEditText ? View.VISIBLE : View.GONE);
        mDescTextView.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        mCheckBox.setVisibility(hasCheckBox ? View.VISIBLE : View.GONE);
        mImageView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        mProgressBar.setVisibility(hasProgressBar ? View.VISIBLE : View.GONE);
        mLineView.setVisibility(hasLine ? View.VISIBLE : View.GONE);
    }


    /**
     * Like the other text setups, nothing happens unless the text attribute is present, and the
     * matching color is read only in that case.
     */
    public void setupAutoCompleteText(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.InputField_autoCompleteText)) {
            mAutoCompleteText = typedArray.getString(R.styleable.InputField_autoCompleteText);
            mAutoCompleteTextColor = typedArray.getColor(R.styleable.InputField_autoCompleteTextColor, getResources().getColor(R.color.textColorMidDark));
            mAutoTextView.setText(mAutoCompleteText);
        }
    }


    public void setupDescText(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.InputField_descriptionText)) {
            mDescText = typedArray.getString(R.styleable.InputField_descriptionText);
            mDescTextColor = typedArray.getColor(R.styleable.InputField_descriptionTextColor, getResources().getColor(R.color.colorRaven));
            mDescTextView.setText(mDescText);
        }

    }


    public void setupEditText(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.InputField_editText)) {
            mEditText = typedArray.getString(R.styleable.InputField_editText);
            mEditTextColor = typedArray.getColor(R.styleable.InputField_editTextColor, getResources().getColor(R.color.textColorMidDark));
            mEditTextView.setText(mEditText);
            // The keyboard action is set to Next only when an initial text attribute is given.
            mEditTextView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }

        if (isSentenceCase) {
            // This replaces any input type given in the layout with plain text that capitalizes
            // sentences.
            mEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }

        if (typedArray.hasValue(R.styleable.InputField_editTextHint)) {
            mEditHint = typedArray.getString(R.styleable.InputField_editTextHint);
            // The hint color is stored so that losing focus on an empty field can restore it.
            mEditHintColor = typedArray.getColor(R.styleable.InputField_editHintColor, getResources().getColor(R.color.colorRaven));
            mEditTextView.setHint(mEditHint);
        }

        // The focus listener is attached only when hasEditText is true, so XML-built fields
        // without an edit view get no floating-label behaviour.
        mEditTextView.setOnFocusChangeListener(focusChangeListener());
    }

    public void setupLabelText(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.InputField_labelText)) {
            mLabelText = typedArray.getString(R.styleable.InputField_labelText);
            mLabelTextColor = typedArray.getColor(R.styleable.InputField_labelColor, getResources().getColor(R.color.colorRaven));
            mLabelTextView.setText(mLabelText);
        }

    }

    public void setupValueText(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.InputField_valueText)) {
            mValueText = typedArray.getString(R.styleable.InputField_valueText);
            mValueTextColor = typedArray.getColor(R.styleable.InputField_valueTextColor, getResources().getColor(R.color.textColorMidDark));
            // Of all the text sections, only the value text applies its color during setup.
            mValueTextView.setTextColor(mValueTextColor);
            mValueTextView.setText(mValueText);
        }

    }

    /**
     * Like every setter below, this returns early when the child view is null, as happens in the
     * layout preview, and otherwise updates the stored field and the view.
     */
    public void setEditText(String text) {
        if (mEditTextView == null) {
            return;
        }
        mEditText = text;
        mEditTextView.setText(text);
        invalidate();
    }

    /**
     * setupCheckBoxForPasswordToggle sets its own input type, so calling it afterwards overrides
     * the type set here.
     */
    public void setEditTextInputType(int type) {
        if (mEditTextView == null) {
            return;
        }
        mEditTextView.setInputType(type);
    }

    public void setEditTextTransformationMethod(TransformationMethod transformationMethod) {
        if (mEditTextView == null) {
            return;
        }
        mEditTextView.setTransformationMethod(transformationMethod);
    }

    public void setAuto(String text) {
        if (mAutoTextView == null) {
            return;
        }
        mAutoCompleteText = text;
        mAutoTextView.setText(text);
    }

    public void setDescription(String text) {
        if (mDescTextView == null) {
            return;
        }
        mDescText = text;
        mDescTextView.setText(text);
    }

    /**
     * The stored lineColor is what focus loss restores, so a color set here survives later focus
     * changes.
     */
    public void setLineColor(int color) {
        if (mLineView == null) {
            return;
        }
        lineColor = color;
        mLineView.setBackgroundColor(color);
    }

    /**
     * This sets the checkbox background, while the password toggle changes the button drawable
     * instead.
     */
    public void setCheckBox(Drawable drawable) {
        if (mCheckBox == null) {
            return;
        }
        mCheckBox.setBackground(drawable);
    }

    /**
     * mLabelText is written back to the label on every focus gain and whenever focus is lost with
     * text present.
     */
    public void setLabel(String text) {
        if (mLabelTextView == null) {
            return;
        }
        mLabelText = text;
        mLabelTextView.setText(text);

    }

    /**
     * mEditHint is restored whenever the field loses focus while empty.
     */
    public void setEditHint(String hint) {
        if (mEditTextView == null) {
            return;
        }
        mEditHint = hint;
        mEditTextView.setHint(hint);
    }


    /**
     * A later focus change overrides this visibility: focus shows the label, and losing focus on
     * an empty field hides it.
     */
    public void setHasLabel(boolean label) {
        if (mLabelTextView == null) {
            return;
        }
        hasLabel = label;
        mLabelTextView.setVisibility(label ? View.VISIBLE : View.GONE);

    }

    /**
     * The focused state paints the label with the reach_pink resource; this color comes back only
     * when focus is lost with text present.
     */
    public void setLabelTextColor(int color) {
        if (mLabelTextView == null) {
            return;
        }
        mLabelTextColor = color;
        mLabelTextView.setTextColor(color);

    }


    public InputField(Context context, EditTextFocusListener listener) {
        // Without attributes init attaches no focus lambda, so it is attached here. The lambda
        // reads editTextFocusListener only when focus changes.
        this(context, null, 0);
        // The listener can only be assigned after the delegated constructor returns, since init
        // runs inside it.
        this.editTextFocusListener = listener;
        if (mEditTextView != null) {
            mEditTextView.setOnFocusChangeListener(focusChangeListener());
        }

    }

    /**
     * With null attributes every flag stays false, so setupViews hides every section except the
     * background.
     */
    public InputField(Context context) {
        this(context, null, 0);
    }

    public InputField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InputField(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Focus gain shows the label, clears the hint and paints both the label and the underline with
     * the reach_pink resource; focus loss always puts the underline back to lineColor.
     */
    public void setFocusedStateForEditText(boolean hasFocus) {

        if (mLabelTextView == null || mEditTextView == null || mLineView == null) {
            return;
        }
        if (hasFocus) {
            mLabelTextView.setText(mLabelText);
            mLabelTextView.setVisibility(VISIBLE);
            mEditTextView.setHint("");
            mLineView.setBackgroundColor(getResources().getColor(R.color.reach_pink));
            mLabelTextView.setTextColor(getResources().getColor(R.color.reach_pink));
        } else {
            // For example, if a user types "abc" and leaves, the label stays visible in
            // mLabelTextColor; if the field is cleared and left, the label hides and the hint
            // returns in mEditHintColor.
            if (mEditTextView.getText().toString().isEmpty()) {
                mLabelTextView.setVisibility(GONE);
                mEditTextView.setHint(mEditHint);
                mEditTextView.setHintTextColor(mEditHintColor);
            } else {
                mLabelTextView.setText(mLabelText);
                mLabelTextView.setVisibility(VISIBLE);
                mEditTextView.setHint("");
                mLabelTextView.setTextColor(mLabelTextColor);
            }

            mLineView.setBackgroundColor(lineColor);
        }
    }

    /**
     * This shows the checkbox and makes it swap between the two drawables and between masked and
     * plain text.
     */
    public void setupCheckBoxForPasswordToggle(Drawable uncheckedDrawable, Drawable checkedDrawable) {
        if (mCheckBox == null || mEditTextView == null || mEditTextView.getText() == null) {
            return;
        }
        mCheckBox.setVisibility(View.VISIBLE);
        mCheckBox.setButtonDrawable(uncheckedDrawable);
        // This input type has no password variation, so masking comes only from the transformation
        // method the listener sets.
        mEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            mCheckBox.setButtonDrawable(checked ? checkedDrawable : uncheckedDrawable);
            // Checked shows the text in plain form, while unchecked masks it with the password
            // transformation.
            mEditTextView.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // This puts the cursor back at the end of the text after the transformation swap.
            mEditTextView.setSelection(mEditTextView.getText().toString().length());

        });

    }

    /**
     * These getters return the same references as the public fields, so they are null in the
     * layout preview.
     */
    public AutoCompleteTextView getmAutoTextView() {
        return mAutoTextView;
    }

    public CheckBox getmCheckBox() {
        return mCheckBox;
    }

    public TextView getmDescTextView() {
        return mDescTextView;
    }

    public EditText getmEditTextView() {
        return mEditTextView;
    }

    public ImageView getmImageView() {
        return mImageView;
    }


    public TextView getmLabelTextView() {
        return mLabelTextView;
    }

    public View getmLineView() {
        return mLineView;
    }

    public ProgressBar getmProgressBar() {
        return mProgressBar;
    }

    public TextView getmValueTextView() {
        return mValueTextView;
    }

    public ConstraintLayout getmViewLayout() {
        return mViewLayout;
    }
}
