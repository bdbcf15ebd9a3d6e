/*
 * Spinner adapter for review options that shows each string of the given list in
 * review_option_spinner_item, treating the first entry as a placeholder. The list is the same
 * object handed to ArrayAdapter, so getItem and the base adapter read the same entries.
 */
package com.alveren.android.reviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

import java.util.List;

public class ReviewOptionsSpinnerAdapter extends ArrayAdapter<String> {
    private List<String> items;


    public ReviewOptionsSpinnerAdapter(Context context, List<String> items) {
        super(context, R.layout.review_option_spinner_item, R.id.text, items);
        this.items = items;
    }

    @Nullable
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new view is inflated for every drop-down row and convertView is ignored, so rows are
        // never reused.
        @SuppressLint("ViewHolder")
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.review_option_spinner_item, parent, false);
        TextView itemName = rootView.findViewById(R.id.text);
        itemName.setText(items.get(position));
        // The first entry acts as a placeholder and is hidden in the drop-down
        if (position == 0) {
            itemName.setVisibility(View.GONE);
        } else {
            // Visible entries get a white background.
            itemName.setBackgroundColor(Color.WHITE);
        }
        return rootView;
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an id names a different option if the list order changes.
        return position;
    }

}
