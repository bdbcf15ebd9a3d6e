/*
 * Shows lenders in a RecyclerView, each row with a name and a logo that Glide loads from
 * getLogo(). A row tap reports that lender's name to the LenderItemClickListener supplied by the
 * host. The adapter keeps the list it was given by reference, so the host must notify the adapter
 * after changing it.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.models.Lender;

import java.util.List;

public class LenderListAdapter extends RecyclerView.Adapter<LenderListAdapter.ViewHolder> {
    private Context mContext;
    private List<Lender> mLenders;
    private LenderItemClickListener mListener;

    public LenderListAdapter(Context mContext, List<Lender> mLenders, LenderItemClickListener mListener) {
        this.mContext = mContext;
        this.mLenders = mLenders;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's context.
        View v = LayoutInflater.from(mContext).inflate(R.layout.lender_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.lenderName.setText(mLenders.get(position).getName());
        // Glide loads the logo asynchronously and clears any earlier request on lenderIcon, so a
        // recycled row is not left with the previous lender's logo.
        Glide.with(this.mContext)
                .load(mLenders.get(position).getLogo())
                .into(holder.lenderIcon);
        // The listener captures the position from bind time and passes on only the lender's name.
        holder.itemView.setOnClickListener(v -> {
            mListener.onItemClick(mLenders.get(position).getName());
        });
    }



    @Override
    public int getItemCount() {
        return mLenders.size();
    }

    /**
     * Implemented by the host to handle row taps. It receives the tapped lender's name, not the
     * Lender object.
     */
    public interface LenderItemClickListener {
        void onItemClick(String name);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView lenderIcon;
        private TextView lenderName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lenderIcon = itemView.findViewById(R.id.lender_icon);
            lenderName = itemView.findViewById(R.id.lender_name);
        }

        private Lender getCurrentLender() {
            return mLenders.get(getAdapterPosition() - 1);
        }
    }
}
