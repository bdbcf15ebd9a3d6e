/*
 * Shows FriendContact rows with a name, contact text, and either a loaded picture or a text badge
 * of initials. Binding reads the item through the holder's adapter position. It shows either the
 * image view or the badge, hiding the other, and registers a row click that hands the contact to
 * the OnListClick listener.
 */
package com.alveren.core.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.core.databinding.ItemFriendContactBinding;
import com.alveren.core.models.FriendContact;

import java.util.ArrayList;
import java.util.List;

public class FriendContactListRecyclerAdapter extends RecyclerView.Adapter<FriendContactListRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<FriendContact> mFriendContactList = new ArrayList<>();
    private OnListClick listener;

    /**
     * A null list is ignored. Otherwise the reference is replaced without a change notification,
     * so visible rows refresh only on a later notify or rebind.
     */
    public void setData(List<FriendContact> friendContactList) {
        if (friendContactList == null)
            return;
        mFriendContactList = friendContactList;
    }

    public FriendContactListRecyclerAdapter(@NonNull Context context, OnListClick listener) {
        mContext = context;
        this.listener = listener;
    }

    /**
     * Builds the badge text. An empty name gives "(No name)". Two or more space-separated parts
     * give the first letter of each of the first two, so "John Doe" becomes "JD" once upper-cased.
     * A single part of two or more characters gives its first two, so "John" becomes "Jo", and a
     * one-character name stays as it is. If a part is empty, as with " John", which splits into ""
     * and "John", substring throws and the catch falls back to the first character of the whole
     * name.
     */
    private String getBadgeText(String contactName) {
        String finalText = "";
        if (TextUtils.isEmpty(contactName)) {
            finalText = "(No name)";
        } else {

            try {
                String[] split = contactName.split(" ");
                if (split.length > 1) {
                    finalText = split[0].substring(0, 1).concat(split[1].substring(0, 1));
                } else if (contactName.toCharArray().length >= 2) {
                    finalText = contactName.substring(0, 2);
                } else
                    finalText = contactName;
            } catch (Exception e) {
                e.printStackTrace();
                finalText = contactName.substring(0, 1);
            }
        }
        return finalText;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The contact is fetched through the holder's adapter position, not the position argument.
        FriendContact friendContact = holder.getCurrentItem();
        holder.contactBinding.tvFriendName.setText(friendContact.getName());
        holder.contactBinding.tvFriendContact.setText(friendContact.getContact());

        // After binding, exactly one of the logo and the badge is visible, so a recycled row never
        // shows both.
        if (TextUtils.isEmpty(friendContact.getPictureUri())) {
            gone(holder.contactBinding.ivFriendLogo);
            show(holder.contactBinding.tvFriendBadge);
            final String badgeText = getBadgeText(friendContact.getName());
            holder.contactBinding.tvFriendBadge.setText(badgeText.toUpperCase());
        } else {
            gone(holder.contactBinding.tvFriendBadge);
            show(holder.contactBinding.ivFriendLogo);
            Glide.with(mContext).load(Uri.parse(friendContact.getPictureUri())).into(holder.contactBinding.ivFriendLogo);
        }

        // The lambda captures this bind's contact, so a click reports the item shown when the row
        // was last bound.
        holder.contactBinding.clContainer.setOnClickListener(view -> listener.onListClick(friendContact));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new ViewHolder(ItemFriendContactBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return mFriendContactList.size();
    }

    public void show(View view) {
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }

    public void gone(View view) {
        if (view == null) return;

        view.setVisibility(View.GONE);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemFriendContactBinding contactBinding;

        public ViewHolder(ItemFriendContactBinding binding) {
            super(binding.getRoot());
            contactBinding = binding;
        }

        public FriendContact getCurrentItem() {
            return mFriendContactList.get(getAdapterPosition());
        }
    }

    public interface OnListClick {
        void onListClick(FriendContact friendContact);
    }
}
