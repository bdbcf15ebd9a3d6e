/*
 * Picks a text style from the app's own textStyle attribute, or else from the android namespace
 * attribute. It then asks Helper.applyCustomFont for a matching typeface. This happens once, in
 * the constructor, and only when attributes are given.
 */
package com.alveren.android.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.alveren.android.R;
import com.alveren.core.utils.Helper;

/**
 * Radio button that applies the app's custom typeface for its text style, like the app's
 * CheckBox.
 */
public class RadioButton extends AppCompatRadioButton {
    private final static String DEFAULT_SCHEMA =
            "http://schemas.android.com/apk/res/android";

    public RadioButton(Context context) {
        this(context, null);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        // Using radioButtonStyle as the default style attribute keeps the platform's radio button
        // styling when no style is given.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A button built in code without attributes keeps the superclass typeface.
        if (attrs != null) {
            int textStyle;
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadioButton);
            if (a.hasValue(R.styleable.RadioButton_textStyle)) {
                textStyle = a.getInt(R.styleable.RadioButton_textStyle, 0);
            } else {
                // Reads the raw XML value from the android namespace, and uses 0 when that
                // attribute is absent too.
                textStyle = attrs.getAttributeIntValue(DEFAULT_SCHEMA, "textStyle", 0);
            }
            // The TypedArray is recycled here, as it is not read after this point.
            a.recycle();
            Typeface typeface = Helper.applyCustomFont(context, textStyle);
            // A null result from Helper leaves the current typeface in place.
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }
}
