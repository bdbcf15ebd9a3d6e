/*
 * Checkbox whose typeface is chosen from a text style read once at inflation, either from a custom
 * attribute or from android:textStyle; when built in code without attributes it keeps the default
 * typeface.
 */
package com.alveren.android.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.alveren.android.R;
import com.alveren.core.utils.Helper;

public class CheckBox extends AppCompatCheckBox {
    /**
     * Namespace of the android: attributes, used to read android:textStyle directly from the tag.
     */
    private final static String DEFAULT_SCHEMA =
            "http://schemas.android.com/apk/res/android";

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        // Passing the platform checkboxStyle as the default keeps the themed checkbox look when
        // inflated from XML.
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            int textStyle;
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckBox);

            // The custom textStyle attribute wins. Otherwise android:textStyle is read straight
            // from the XML tag, so styles and themes are not consulted. The default is 0.
            if (a.hasValue(R.styleable.CheckBox_textStyle)) {
                textStyle = a.getInt(R.styleable.CheckBox_textStyle, 0);
            } else {
                textStyle = attrs.getAttributeIntValue(DEFAULT_SCHEMA, "textStyle", 0);
            }

            a.recycle();
            applyCustomFont(context, textStyle);
        }
    }

    private void applyCustomFont(Context context, int textStyle) {
        // If no typeface comes back for this style, the inherited one is left in place.
        Typeface typeface = Helper.applyCustomFont(context, textStyle);

        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
