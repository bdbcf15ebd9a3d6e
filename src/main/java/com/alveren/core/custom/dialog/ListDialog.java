/*
 * Shows a list of strings in a dialog, each row in one of three layouts: plain, with a divider, or
 * with an image that Glide loads from a URL. getInstance fills the fields, onCreateView sets the
 * title and builds the matching ListAdapter, and tapping a row hands its position and text to the
 * OnListItemClickListener and closes the dialog. show falls back to a commit that allows state
 * loss when the normal show throws.
 */
package com.alveren.core.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.alveren.core.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Title, items, image URLs and the listener live only in fields, not in arguments, so they are not
 * restored after recreation; a recreated dialog closes itself.
 */
public class ListDialog extends DialogFragment {

    private OnListItemClickListener listener;

    private View lineView;
    private ListView listView;
    private TextView titleView;
    private boolean useLines;

    private static final String ARG_LISTENER = "arg_listener";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_ITEMS = "arg_items";
    private String mTitle;
    private ArrayList<String> mItems;
    private ArrayList<String> mImageUrls;

    public ListDialog() {
        // Required empty public constructor
    }

    public interface OnListItemClickListener extends Serializable {
        void onListItemClick(int position, String item);
    }

    public static ListDialog getInstance(ArrayList<String> items, String title, OnListItemClickListener listener) {
        ListDialog listDialog = new ListDialog();
        listDialog.mTitle = title;
        listDialog.mItems = items;
        listDialog.listener = listener;
        return listDialog;
    }

    /**
     * useLines picks the divider row layout and shows the line view under the title.
     */
    public static ListDialog getInstance(ArrayList<String> items, String title, OnListItemClickListener listener, boolean useLines) {
        ListDialog listDialog = new ListDialog();
        listDialog.mTitle = title;
        listDialog.mItems = items;
        listDialog.listener = listener;
        listDialog.useLines = useLines;
        return listDialog;
    }


    /**
     * useLines stays false here, and with image URLs the image layout is used anyway. imageUrls
     * needs an entry for every item index the list shows.
     */
    public static ListDialog getInstance(ArrayList<String> items, ArrayList<String> imageUrls, String title, OnListItemClickListener listener) {
        ListDialog listDialog = new ListDialog();
        listDialog.mTitle = title;
        listDialog.mItems = items;
        listDialog.listener = listener;
        listDialog.mImageUrls = imageUrls;
        return listDialog;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made anew by the system (the phone turned, the process came back), the dialog has no
        // items or listener, so it closes and the user opens the list again.
        if (mItems == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be dropped before the layout goes into the dialog's window, or
        // the window throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.list_dialog_layout, container);
        titleView = view.findViewById(R.id.dialog_title);
        listView = view.findViewById(R.id.dialog_listview);
        lineView = view.findViewById(R.id.view_line);
        if (useLines) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        titleView.setText(mTitle);
        // A null or empty title hides the header view.
        titleView.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);

        final ListAdapter adapter;
        // Without image URLs the line flag picks between the divider and plain row layouts; with
        // URLs the image layout is chosen.
        if (mImageUrls == null) {
            adapter = new ListAdapter(getContext(), mItems, useLines);
        } else {
            adapter = new ListAdapter(getContext(), mItems, mImageUrls);
        }

        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            // The listener is called without a null check, so every caller has to pass one; the
            // text is the adapter's item at the tapped position.
            listener.onListItemClick(position, adapter.getItem(position));
            dismiss();
        });

        return view;
    }


    @Override
    public void onDestroyView() {
        // Only matters when retain instance is on: the dialog is dismissed as its view goes away
        // during recreation, and clearing the dismiss message keeps that from reaching the
        // fragment, so the retained fragment is not removed.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // super.show throws IllegalStateException once the host has saved its state; the
            // fallback adds the fragment anyway, with a commit that may be lost on restore.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    public class ListAdapter extends ArrayAdapter<String> {

        private Context context;
        private boolean useLines;
        private ArrayList<String> imageUrls;

        public ListAdapter(Context context, ArrayList<String> list) {
            // The -1 resource goes unused for the rows, since getView inflates its own layout.
            super(context, -1, list);
            this.context = context;
        }

        public ListAdapter(Context context, ArrayList<String> list, boolean useLines) {
            super(context, -1, list);
            this.context = context;
            this.useLines = useLines;
        }

        public ListAdapter(Context context, ArrayList<String> list, ArrayList<String> urlList) {
            super(context, -1, list);
            this.context = context;
            this.imageUrls = urlList;
        }

        public class ViewHolder {
            public TextView textview;
            public ImageView imageView;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            final String item = getItem(position);
            View view;
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                int itemLayout = R.layout.dialog_list_item;

                // Image rows take precedence over divider rows. Both flags are fixed at
                // construction, so one adapter uses one layout and a recycled view's holder always
                // matches it.
                if (imageUrls != null) {
                    itemLayout = R.layout.dialog_list_item_with_image;
                } else if (useLines)
                    itemLayout = R.layout.dialog_list_item_with_line;
                view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
                viewHolder.textview = view.findViewById(R.id.list_item_name);
                if (imageUrls != null) {
                    viewHolder.imageView = view.findViewById(R.id.image_view_network_logo);
                }
                // The holder rides in the view's tag, so a recycled convertView skips the
                // findViewById calls.
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.textview.setText(item);

            if (imageUrls != null) {
                final ImageView imageView = viewHolder.imageView;

                // Loads the URL at the same index as the item text, e.g. row 1 shows items[1] with
                // imageUrls[1]; centerCrop fills the image view.
                Glide.with(context)
                        .load(imageUrls.get(position))
                        .centerCrop()
                        .into(imageView);

            }
            return view;
        }
    }


}
