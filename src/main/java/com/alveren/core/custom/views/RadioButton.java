/*
 * Applies the typeface from Helper.applyCustomFont to a radio button, choosing its style from the
 * custom textStyle attribute or else from the android textStyle attribute. The style is applied
 * once at construction and applied again as normal whenever the input type changes.
 */
package com.alveren.core.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.alveren.core.R;
import com.alveren.core.utils.Helper;

/**
 * Radio button that applies a custom typeface matching its text style
 */
public class RadioButton extends AppCompatRadioButton {
    /**
     * Passed as the namespace argument to getAttributeIntValue when the custom textStyle attribute
     * is missing.
     */
    private static final String DEFAULT_SCHEMA = "xmlns:android=\"http://schemas.android.com/apk/res/android\"";

    /**
     * Attributes are null here, so no custom font is applied at construction.
     */
    public RadioButton(Context context) {
        this(context, null);
    }

    private void applyCustomFont(Context context, int style) {
        setTypeface(Helper.applyCustomFont(context, style));
    }

    /**
     * The typeface is reapplied after the input type changes, always as Typeface.NORMAL whatever
     * style was chosen at construction.
     */
    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        if (getContext() != null) {
            applyCustomFont(getContext(), Typeface.NORMAL);
        }
    }

    public RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            final TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.RadioButton);

            int textStyle;
            // For example, textStyle set to bold selects Typeface.BOLD; when neither attribute is
            // present, Typeface.NORMAL is used.
            if (values.hasValue(R.styleable.RadioButton_textStyle)) {
                textStyle = values.getInt(R.styleable.RadioButton_textStyle, Typeface.NORMAL);
            } else {
                textStyle = attrs.getAttributeIntValue(DEFAULT_SCHEMA, "textStyle", Typeface.NORMAL);
            }

            values.recycle();
            applyCustomFont(context, textStyle);

        }
    }


}
