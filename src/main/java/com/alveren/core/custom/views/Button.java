/*
 * Picks the typeface once, at construction, from the textStyle found in the XML attributes and
 * hands it to Helper.applyCustomFont.
 */
package com.alveren.core.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.alveren.core.R;
import com.alveren.core.utils.Helper;

/**
 * Button that applies the app font of its textStyle attribute (app:textStyle, else
 * android:textStyle), like RadioButton.
 */
public class Button extends AppCompatButton {
    private static final String DEFAULT_SCHEMA = "http://schemas.android.com/apk/res/android";

    public Button(Context context) {
        this(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        // Passing the theme's button style attribute keeps the default button look when the view
        // is inflated from XML.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A button built in code has no attributes, so it keeps the typeface it inherits.
        if (attrs != null) {
            final TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.Button);
            int textStyle;
            // The app namespace textStyle wins. Only when it is absent is android:textStyle read,
            // and NORMAL is used when neither is set.
            if (values.hasValue(R.styleable.Button_textStyle)) {
                textStyle = values.getInt(R.styleable.Button_textStyle, Typeface.NORMAL);
            } else {
                textStyle = attrs.getAttributeIntValue(DEFAULT_SCHEMA, "textStyle", Typeface.NORMAL);
            }
            // The TypedArray is recycled once textStyle has been read; it must not be touched
            // after this.
            values.recycle();
            setTypeface(Helper.applyCustomFont(context, textStyle));
        }
    }
}
