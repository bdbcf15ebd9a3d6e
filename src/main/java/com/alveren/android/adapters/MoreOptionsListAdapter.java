/*
 * Shows menu options in one of three layouts chosen by uiTag: "white", "grey" or "more_about",
 * compared ignoring case. onCreateViewHolder inflates the matching layout, and Holder picks its
 * views by the inflated root's id. onBindViewHolder sets the icon and text, then tags the
 * clickable view with the option name. A click reads that tag back and passes the name to the
 * listener, so the tag is how a row identifies its option.
 */
package com.alveren.android.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import java.util.List;

public class MoreOptionsListAdapter extends RecyclerView.Adapter<MoreOptionsListAdapter.Holder> {

    private List<MoreOptionItem> options;
    private OnMenuFragItemClickListener listener;
    /**
     * Selects both the inflated layout and the clickable view that receives the option tag.
     */
    private String uiTag;

    /**
     * Holds views for whichever of the three layouts was inflated. Only that layout's fields are
     * set; the rest stay null.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View view;

        @BindView(R.id.image_button_more) public ImageView optionIcon;
        @BindView(R.id.text_button_more) public TextView optionText;
        @BindView(R.id.more_button_view) public ConstraintLayout optionButtonView;

        public TextView socialOptionText;
        public ImageView socialOptionIcon;
        public ConstraintLayout socialOptionButtonView;

        public ImageView moreAboutImg;
        public TextView moreAboutText;
        public ConstraintLayout moreAboutButtonView;

        private OnMenuFragItemClickListener onItemClickListener;

        public Holder(@NonNull View itemView) {
            super(itemView);

            this.view = itemView;

            //Check UI Type
            if (itemView.getId() == R.id.social_media_view) {
                //Grey Layout
                socialOptionText = itemView.findViewById(R.id.text_button_catch_up);
                socialOptionIcon = itemView.findViewById(R.id.image_button_catch_up);
                socialOptionButtonView = itemView.findViewById(R.id.catch_up_button_view);

                socialOptionButtonView.setOnClickListener(this);
            } else if (itemView.getId() == R.id.more_about_button_view) {
                //More about
                moreAboutImg = itemView.findViewById(R.id.image_button_more_about);
                moreAboutText = itemView.findViewById(R.id.text_button_more_about);
                moreAboutButtonView = itemView.findViewById(R.id.more_about_button);

                moreAboutButtonView.setOnClickListener(this);
            } else {

                //White Layout
                ButterKnife.bind(this, view);

                // The click listener goes on the container view, and onClick reads the tag that
                // onBindViewHolder sets on that same view.
                optionButtonView.setOnClickListener(this);
            }
        }

        /**
         * Ignores views with no tag, a non-String tag or an empty string. Otherwise the tag text
         * goes to the listener supplied in onBindViewHolder.
         */
        @Override
        public void onClick(View view) {

            String feature;

            Object obj = view.getTag();

            if (obj == null) {
                return;
            }

            feature = (obj instanceof String) ? (String) obj : null;

            if (TextUtils.isEmpty(feature)) {
                return;
            }

            onItemClickListener.onItemClick(feature);
        }

        /**
         * Uses the same root-id test as the constructor, so it writes only to the icon view that
         * layout actually has.
         */
        public void setOptionIconWith(int icon) {

            if (this.view.getId() == R.id.social_media_view) {
                //Grey
                this.socialOptionIcon.setImageResource(icon);
            } else if (this.itemView.getId() == R.id.more_about_button_view) {
                this.moreAboutImg.setImageResource(icon);
            } else {
                //White
                this.optionIcon.setImageResource(icon);
            }
        }

        public void setOptionTextWith(String text) {
            if (this.view.getId() == R.id.social_media_view) {
                //Grey
                this.socialOptionText.setText(text);
            } else if (this.itemView.getId() == R.id.more_about_button_view) {
                this.moreAboutText.setText(text);
            } else {
                //White
                this.optionText.setText(text);
            }
        }

        /**
         * Resolves the item from the holder's adapter position rather than from a position passed
         * in.
         */
        public MoreOptionItem getCurrentItem() {
            return options.get(getAdapterPosition());
        }

        public void setOnItemClickListener(OnMenuFragItemClickListener listener) {
            this.onItemClickListener = listener;
        }
    }

    public MoreOptionsListAdapter(List<MoreOptionItem> options, OnMenuFragItemClickListener listener, String uiTag) {
        this.options = options;
        this.listener = listener;
        this.uiTag = uiTag;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        final MoreOptionItem currentItem = holder.getCurrentItem();

        holder.setOptionIconWith(currentItem.getIcon());
        holder.setOptionTextWith(currentItem.getOptionName());
        // Handed to the holder on every bind, because onClick uses the holder's own reference
        // rather than the adapter's.
        holder.setOnItemClickListener(listener);

        // Tags only the view that exists for this uiTag; the other two are null in this layout.
        if(uiTag.equalsIgnoreCase("white")) {
            holder.optionButtonView.setTag(currentItem.getOptionName());
        }

        if(uiTag.equalsIgnoreCase("more_about")) {
            holder.moreAboutButtonView.setTag(currentItem.getOptionName());
        }

        if(uiTag.equalsIgnoreCase("grey")) {
            holder.socialOptionButtonView.setTag(currentItem.getOptionName());
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null if uiTag matches none of the three values.
        View view = null;

        if (uiTag.equalsIgnoreCase("white")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_button_item, parent, false);
        }

        if (uiTag.equalsIgnoreCase("grey")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_link_button, parent, false);
        }

        if (uiTag.equalsIgnoreCase("more_about")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_about_reach, parent, false);
        }

        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public interface OnMenuFragItemClickListener {
        void onItemClick(String feature);
    }

    /**
     * Holds a fixed icon and name, plus an optional link that is null until setLink is called.
     * setLink returns the same item, so calls can be chained.
     */
    public static class MoreOptionItem {

        private int icon;
        private String optionName, link;

        public MoreOptionItem(int icon, String optionName) {
            this.icon = icon;
            this.optionName = optionName;
        }

        public int getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getOptionName() {
            return optionName;
        }

        public MoreOptionItem setLink(String link) {
            this.link = link;
            return this;
        }
    }
}
