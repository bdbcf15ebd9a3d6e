/*
 * Shows a list of Explanation items, one row each, built from item_explanation. Each row gets its
 * icon from the item's image id through Glide, plus a title and a description. The adapter keeps
 * the caller's list by reference, so the row count and the bound data always come straight from
 * that list.
 */
package com.alveren.networth.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.core.custom.views.TextView;
import com.alveren.networth.R;
import com.alveren.networth.comms.models.networth.Explanation;

import java.util.List;

public class NetWorthExplainerRecyclerViewAdapter extends RecyclerView.Adapter<NetWorthExplainerRecyclerViewAdapter.Holder> {
    private Context mContext;
    private List<Explanation> mData;

    /**
     * The list must not be null, since getItemCount calls size on it directly.
     */
    public NetWorthExplainerRecyclerViewAdapter(Context mContext, List<Explanation> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The item is looked up through the holder's adapter position, not through the position
        // argument.
        Explanation explanation = holder.getCurrentItem();
        // Boxing the image id to Integer makes Glide treat it as an Android resource id;
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(mContext)
                .load(Integer.valueOf(explanation.getImageId()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.icon);
        holder.title.setText(explanation.getTitle());
        holder.desc.setText(explanation.getDescription());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_explanation, parent, false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private com.alveren.core.custom.views.TextView desc;

        public Holder(@NonNull View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            desc = (com.alveren.core.custom.views.TextView) itemView.findViewById(R.id.tv_desc);
        }

        /**
         * A utility function to get the current explanation associated
         * with the holder's position.
         *
         * @return The current {@link Explanation} associated with this holder's position.
         */
        public Explanation getCurrentItem() {
            // Holder is an inner class, so it reads the enclosing adapter's current mData.
            return mData.get(getAdapterPosition());
        }
    }
}
