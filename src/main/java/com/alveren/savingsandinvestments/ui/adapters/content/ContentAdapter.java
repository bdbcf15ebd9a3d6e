/*
 * Displays a list of Content items as cards with a title, a view count and a background image
 * loaded by Glide. Loading state is tracked per position in a BitSet: setLoading dims the card and
 * shows its progress loader, and setLoaded restores the card. The list passed to the constructor
 * is used directly, so updateItem writes into the caller's list. A tap hands the bound Content and
 * the row's current adapter position to ItemClickListener.
 */
package com.alveren.savingsandinvestments.ui.adapters.content;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.investment.Content;

import java.util.BitSet;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.Holder> {

    private Context context;
    private List<Content> contents;
    private ItemClickListener itemClickListener;
    /**
     * Bit i set means row i is loading. The constructor size is only an initial capacity, and bits
     * stay tied to indexes.
     */
    private BitSet loadingSet;

    public ContentAdapter(Context context, @NonNull List<Content> contents, ItemClickListener itemClickListener) {
        this.contents = contents;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.loadingSet = new BitSet(contents.size());
    }

    /**
     * Each state change calls notifyDataSetChanged, so every visible row is rebound, not only this
     * one.
     */
    public void setLoaded(int position) {
        loadingSet.clear(position);
        notifyDataSetChanged();
    }

    public void setLoading(int position) {
        loadingSet.set(position);
        notifyDataSetChanged();
    }

    /**
     * The position must be within 0 to size minus 1, or List.set throws.
     */
    public void updateItem(Content updatedContent, int position) {
        contents.set(position, updatedContent);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(Content content, int adapterPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Content content = getItem(position);
        holder.tvTitle.setText(content.getTitle());
        holder.tvViewsCount.setText(String.valueOf(content.getViewsCount()));

        // For example, after setLoading(2), row 2 draws its image card at 50% alpha and its title
        // at 30% alpha, and shows the loader; the else branch resets recycled rows.
        if (loadingSet.get(holder.getAdapterPosition())) {
            holder.cardTitleImage.setAlpha(0.5f);
            holder.tvTitle.setAlpha(0.3f);
            holder.progressLoader.setVisibility(View.VISIBLE);
        } else {
            holder.cardTitleImage.setAlpha(1.0f);
            holder.tvTitle.setAlpha(1.0f);
            holder.progressLoader.setVisibility(View.INVISIBLE);
        }

        // Glide only loads when there is a URL; otherwise the image view is cleared. It caches both
        // the source and the transformed image on disk.
        if (!TextUtils.isEmpty(content.getImageUrl())) {
            Glide.with(context)
                    .load(content.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageBackground);
        } else {
            // Clearing cancels any pending Glide load on a recycled view, so an earlier row's
            // image cannot arrive later; setting the drawable to null leaves the view blank.
            Glide.with(context).clear(holder.imageBackground);
            holder.imageBackground.setImageDrawable(null);
        }

        // A new listener is set on every bind and captures that bind's Content; the position is
        // read when the tap happens.
        holder.container.setOnClickListener(view -> {
            itemClickListener.onItemClick(content, holder.getAdapterPosition());
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated against the parent without attaching it, so it gets the parent's
        // layout params and RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_content, viewGroup, false);
        return new Holder(view);
    }

    public Content getItem(int index) {
        return contents.get(index);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public ImageView imageBackground;
        public TextView tvTitle;
        public TextView tvViewsCount;
        public FrameLayout imageContainer; //imageBackgroundFrameLayout
        public CardView cardTitleImage; //titleImageCardView
        public RelativeLayout container;
        public ProgressBar progressLoader;

        public Holder(@NonNull View itemView) {
            super(itemView);
            initViews(itemView);
            // The background image is set to 80% alpha once per holder; bind never changes it, and
            // the loading state dims the card instead.
            imageBackground.setAlpha(0.8f);
        }

        private void initViews(View itemView) {
            container = itemView.findViewById(R.id.container);
            tvTitle = itemView.findViewById(R.id.tv_title_dashboard_article);
            tvViewsCount = itemView.findViewById(R.id.tv_views_count);
            imageBackground = itemView.findViewById(R.id.image_background);
            imageContainer = itemView.findViewById(R.id.ll_title_container);
            cardTitleImage = itemView.findViewById(R.id.card_title_image);
            progressLoader = itemView.findViewById(R.id.progress_loader);
        }
    }
}
