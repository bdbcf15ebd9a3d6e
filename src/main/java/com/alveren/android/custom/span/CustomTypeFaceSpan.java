package com.alveren.android.custom.span;

import android.graphics.Typeface;

/**
 * The app's name for the span that sets a typeface on a run of text, which core's
 * CustomTypeFaceSpan applies.
 */
public class CustomTypeFaceSpan extends com.alveren.core.custom.span.CustomTypeFaceSpan {

    public CustomTypeFaceSpan(String family, Typeface type) {
        super(family, type);
    }
}
