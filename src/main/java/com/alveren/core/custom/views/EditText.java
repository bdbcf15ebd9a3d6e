/*
 * Sets its font once, when it is created from XML, by reading a textStyle attribute and passing it
 * to Helper.applyCustomFont, which turns that style into the typeface to use.
 */
package com.alveren.core.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.alveren.core.R;
import com.alveren.core.utils.Helper;

/**
 * Edit text that applies the app font of its textStyle attribute (app:textStyle, else
 * android:textStyle), like RadioButton.
 */
public class EditText extends AppCompatEditText {
    private static final String DEFAULT_SCHEMA = "http://schemas.android.com/apk/res/android";

    public EditText(Context context) {
        this(context, null);
    }

    public EditText(Context context, AttributeSet attrs) {
        // Defaults to the theme's editTextStyle, so inflated fields keep the standard edit text
        // look.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are null only when the view is constructed in code; the font is then left as
        // inherited.
        if (attrs != null) {
            final TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.EditText);
            int textStyle;
            // The app attribute takes priority. android:textStyle is a fallback read from the raw
            // attribute set, and the final default is NORMAL.
            if (values.hasValue(R.styleable.EditText_textStyle)) {
                textStyle = values.getInt(R.styleable.EditText_textStyle, Typeface.NORMAL);
            } else {
                textStyle = attrs.getAttributeIntValue(DEFAULT_SCHEMA, "textStyle", Typeface.NORMAL);
            }
            // The styled attributes are recycled as soon as textStyle is known and are not used
            // afterward.
            values.recycle();
            setTypeface(Helper.applyCustomFont(context, textStyle));
        }
    }
}
