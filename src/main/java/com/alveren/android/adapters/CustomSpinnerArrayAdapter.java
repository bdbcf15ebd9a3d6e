/*
 * A string ArrayAdapter for spinners: getView restyles the closed view with an optional colour
 * resource and sp text size, while getDropDownView greys out and disables the one unselectable
 * row. isEnabled and areAllItemsEnabled report the same position to the spinner's list, so that
 * row can't be picked. The setters only affect views built after they are called.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * A spinner adapter of plain strings whose closed (selected) view takes a given colour and text
 * size, and whose one unselectable position, if any, is shown disabled in the drop-down.
 */
public class CustomSpinnerArrayAdapter extends ArrayAdapter<String> {
    /**
     * A colour resource id, resolved on each getView; 0 keeps the layout's own colour.
     */
    private int selectedItemColor = 0;
    /**
     * 0 or less keeps the layout's own size.
     */
    private int selectedItemTextSizeSp = 0;
    /**
     * isEnabled compares with this exact value, and any negative value makes areAllItemsEnabled
     * true.
     */
    private int unselectablePosition = -1;

    public CustomSpinnerArrayAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<String> objects) {
        super(context, resource, objects);
    }

    public void setSelectedItemColor(@ColorRes int color) {
        this.selectedItemColor = color;
    }

    public void setSelectedItemTextSize(int sizeSp) {
        this.selectedItemTextSizeSp = sizeSp;
    }

    /**
     * -1 makes every position selectable.
     */
    public void setUnselectablePosition(int position) {
        this.unselectablePosition = position;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Only a layout whose root is a TextView is restyled; any other view is returned
        // unchanged.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (selectedItemColor != 0)
                textView.setTextColor(ContextCompat.getColor(getContext(), selectedItemColor));
            if (selectedItemTextSizeSp > 0)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedItemTextSizeSp);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The disabled row is also drawn at 40% opacity, and every other row is reset to full
        // opacity, because recycled views may carry the faded look.
        view.setEnabled(isEnabled(position));
        view.setAlpha(isEnabled(position) ? 1f : 0.4f);
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != unselectablePosition;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // True only when no position is unselectable.
        return unselectablePosition < 0;
    }
}
