/*
 * Lists trend options as rows with a name, a description and a radio indicator, and checks the row
 * whose position equals the index given to the constructor. Tapping either the row or the radio
 * calls the listener with the current position and the option bound to that row. The adapter does
 * not move the check mark itself, because defaultOptionIndex is set only at construction. Each
 * holder tints its radio grey when unchecked and pink-red when checked.
 */
package com.alveren.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.trends.TrendOption;
import com.alveren.core.custom.views.TextView;

import java.util.List;

public class TrendOptionRecyclerViewAdapter extends RecyclerView.Adapter<TrendOptionRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private List<TrendOption> mOptionList;
    private OnTrendSelect mListener;
    /**
     * Position shown as checked. It is assigned only in the constructor.
     */
    private int defaultOptionIndex;

    public TrendOptionRecyclerViewAdapter(final Context context, final List<TrendOption> mOptionList, final OnTrendSelect listener, final int defaultOptionIndex) {
        this.mContext = context;
        this.mOptionList = mOptionList;
        this.mListener = listener;
        this.defaultOptionIndex = defaultOptionIndex;
    }

    public interface OnTrendSelect {
        void onSelect(final int index, final TrendOption trendOption);
    }

    @Override
    public void onBindViewHolder(@NonNull final TrendOptionRecyclerViewAdapter.ViewHolder holder, final int position) {
        final TrendOption currentTrendOption = holder.getCurrentItem();
        holder.name.setText(currentTrendOption.getName());
        holder.desc.setText(currentTrendOption.getDesc());
        // Both branches set the state so that a recycled holder does not keep the previous row's
        // check.
        if (holder.getAdapterPosition() == defaultOptionIndex) {
            holder.optionIndicator.setChecked(true);
        } else {
            holder.optionIndicator.setChecked(false);
        }
        // Listeners are replaced on every bind. The position is read when the tap happens, while
        // the option is the one bound here.
        holder.container.setOnClickListener((final View v) -> {
            mListener.onSelect(holder.getAdapterPosition(), currentTrendOption);
        });
        // The radio takes its own taps, so it needs the same listener as the row.
        holder.optionIndicator.setOnClickListener((final View v) -> {
            mListener.onSelect(holder.getAdapterPosition(), currentTrendOption);
        });
    }

    @NonNull
    @Override
    public TrendOptionRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_trend_type, parent, false));
    }

    @Override
    public int getItemCount() {
        return mOptionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_trend_name)
        public TextView name;
        @BindView(R.id.tv_trend_desc)
        public TextView desc;
        @BindView(R.id.rb_option_indicator)
        public AppCompatRadioButton optionIndicator;
        @BindView(R.id.container)
        public ConstraintLayout container;

        @SuppressLint("RestrictedApi")
        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The first state entry that matches wins. Unchecked maps to rgb(138, 148, 168) and
            // checked maps to rgb(242, 81, 112).
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked}  // checked
            };

            int[] colors = new int[]{
                    Color.rgb(138, 148, 168),
                    Color.rgb(242, 81, 112)
            };
            ColorStateList csl = new ColorStateList(states, colors);
            // setSupportButtonTintList is a restricted API, which is why the constructor carries
            // the SuppressLint annotation.
            optionIndicator.setSupportButtonTintList(csl);
        }

        public TrendOption getCurrentItem() {
            return mOptionList.get(getAdapterPosition());
        }
    }
}
