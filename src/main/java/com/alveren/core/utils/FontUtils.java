package com.alveren.core.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alveren.core.R;
import com.alveren.core.custom.span.CustomTypeFaceSpan;

/**
 * The app's font family (Muli, in res/font): the weights as font resource ids, loading them once,
 * and applying them to views and to text as spans.
 */
public class FontUtils {

    public static final int STYLE_LIGHT = R.font.muli_light;
    public static final int STYLE_REGULAR = R.font.muli_regular;
    public static final int STYLE_MEDIUM = R.font.muli_semibold;
    public static final int STYLE_SEMIBOLD = R.font.muli_semibold;
    public static final int STYLE_BOLD = R.font.muli_bold;
    public static final int STYLE_EXTRABOLD = R.font.muli_extrabold;

    private static final SparseArray<Typeface> CACHE = new SparseArray<>();

    /**
     * The font with the given resource id (one of the STYLE_* values or an R.font id); the
     * default typeface when it cannot be loaded.
     */
    public static Typeface getFontTypeface(Context context, int fontId) {
        Typeface typeface = CACHE.get(fontId);
        if (typeface == null) {
            try {
                typeface = ResourcesCompat.getFont(context, fontId);
            } catch (Exception e) {
                typeface = null;
            }
            if (typeface == null) return Typeface.DEFAULT;
            CACHE.put(fontId, typeface);
        }
        return typeface;
    }

    public static void applyDefaultFont(Context context, TextView textView) {
        applyDefaultFont(context, textView, STYLE_REGULAR);
    }

    public static void applyDefaultFont(Context context, TextView textView, int style) {
        if (textView != null) textView.setTypeface(getFontTypeface(context, style));
    }

    /**
     * Applies the font to every TextView among the given views.
     */
    public static void applyDefaultFont(Context context, View[] views, int style) {
        for (View view : views) {
            if (view instanceof TextView) applyDefaultFont(context, (TextView) view, style);
        }
    }

    /**
     * Applies the regular font to a shown dialog's message and, for an AlertDialog, the semibold
     * font to its buttons.
     */
    public static void applyDefaultFont(Context context, Dialog dialog) {
        if (dialog == null) return;
        View message = dialog.findViewById(android.R.id.message);
        if (message instanceof TextView) applyDefaultFont(context, (TextView) message);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog;
            applySemiBoldFont(context, alert.getButton(AlertDialog.BUTTON_POSITIVE));
            applySemiBoldFont(context, alert.getButton(AlertDialog.BUTTON_NEGATIVE));
        } else if (dialog instanceof AlertDialog) {
            AlertDialog alert = (AlertDialog) dialog;
            applySemiBoldFont(context, alert.getButton(AlertDialog.BUTTON_POSITIVE));
            applySemiBoldFont(context, alert.getButton(AlertDialog.BUTTON_NEGATIVE));
        }
    }

    public static void applySemiBoldFont(Context context, TextView textView) {
        applyDefaultFont(context, textView, STYLE_SEMIBOLD);
    }

    public static SpannableStringBuilder createTypefaceSpan(Context context, CharSequence text) {
        return createTypefaceSpan(context, text, STYLE_REGULAR);
    }

    /**
     * The text in the given font; text appended at either end takes the font too.
     */
    public static SpannableStringBuilder createTypefaceSpan(Context context, CharSequence text, int style) {
        return span(context, text, style, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    public static SpannableStringBuilder createSemiBoldTypefaceSpan(Context context, CharSequence text) {
        return createTypefaceSpan(context, text, STYLE_SEMIBOLD);
    }

    /**
     * The text in the given font; text appended later keeps its own font.
     */
    public static SpannableStringBuilder createTypefaceExclusiveSpan(Context context, CharSequence text, int style) {
        return span(context, text, style, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static CharSequence getCharSequence(Context context, CharSequence text) {
        return createTypefaceSpan(context, text);
    }

    public static CharSequence getCharSequence(Context context, CharSequence text, int style) {
        return createTypefaceSpan(context, text, style);
    }

    private static SpannableStringBuilder span(Context context, CharSequence text, int style, int flags) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        builder.setSpan(new CustomTypeFaceSpan("", getFontTypeface(context, style)), 0, builder.length(), flags);
        return builder;
    }
}
