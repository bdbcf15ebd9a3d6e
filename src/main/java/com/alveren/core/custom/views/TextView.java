/*
 * Gets its typeface at construction, from whichever textStyle the XML supplies, and passes that
 * style to Helper.applyCustomFont to obtain the font it then sets.
 */
package com.alveren.core.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alveren.core.R;
import com.alveren.core.utils.Helper;

/**
 * Text view that applies the app font of its textStyle attribute (app:textStyle, else
 * android:textStyle), like RadioButton.
 */
public class TextView extends AppCompatTextView {
    private static final String DEFAULT_SCHEMA = "http://schemas.android.com/apk/res/android";

    public TextView(Context context) {
        this(context, null);
    }

    public TextView(Context context, AttributeSet attrs) {
        // Unlike the other views, this one uses the platform's textViewStyle as its default style
        // attribute.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Views created in code without attributes skip the font lookup entirely.
        if (attrs != null) {
            final TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.TextView);
            int textStyle;
            // Example: app:textStyle="bold" is used even if android:textStyle="italic" is also
            // set. With neither present, NORMAL is passed.
            if (values.hasValue(R.styleable.TextView_textStyle)) {
                textStyle = values.getInt(R.styleable.TextView_textStyle, Typeface.NORMAL);
            } else {
                textStyle = attrs.getAttributeIntValue(DEFAULT_SCHEMA, "textStyle", Typeface.NORMAL);
            }
            // Recycled before setTypeface; the array is not needed after textStyle is read.
            values.recycle();
            setTypeface(Helper.applyCustomFont(context, textStyle));
        }
    }
}
