/*
 * Shows quick-action tiles, each with an icon and a label, and turns a tap into a call on
 * OpenFragmentListener. The tapped tile's trimmed label text picks which listener method runs, so
 * a tile's label also decides where it leads. Holder views are bound through ButterKnife, and the
 * list comes either from the constructor or later through setData.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.models.QuickAction;
import com.alveren.core.custom.views.TextView;

import java.util.ArrayList;

public class QuickActionAdapter extends RecyclerView.Adapter<QuickActionAdapter.QuickActionHolder> {

    private Context mContext;
    private ArrayList<QuickAction> mQuickAction = new ArrayList<>();
    private OpenFragmentListener openFragmentListener;

    public QuickActionAdapter(Context context, ArrayList<QuickAction> quickAction, OpenFragmentListener listener) {
        mContext = context;
        mQuickAction = quickAction;
        openFragmentListener = listener;
    }

    /**
     * Starts with an empty list, so no tiles show until setData is called.
     */
    public QuickActionAdapter(Context context, OpenFragmentListener listener) {
        mContext = context;
        openFragmentListener = listener;
    }

    /**
     * Returns the adapter's own list; changes to it show only after the adapter is notified.
     */
    public ArrayList<QuickAction> getData() {
       return mQuickAction;
    }

    /**
     * A null list is ignored; otherwise the caller's list becomes the adapter's list.
     */
    public void setData(ArrayList<QuickAction> list) {
        if (list == null) return;
        mQuickAction = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickActionHolder holder, int position) {
        QuickAction qA = mQuickAction.get(position);

        // The icon resource is applied as the view's background, not as its image content.
        holder.civQuickActions.setBackgroundResource(qA.getQuickIconImage());
        holder.tvQuickActions.setText(qA.getQuickActionText());
        // Set again on every bind so a recycled row acts on its new action.
        holder.itemView.setOnClickListener(view-> {
            String currentActionText = qA.getQuickActionText().trim();
            // Matching is exact and case-sensitive after trimming: " Plan " calls
            // openFinPlanFragment, while "plan" or any label not listed does nothing.
            switch (currentActionText) {
                case "Invite":
                    openFragmentListener.openInviteFragment();
                    break;
                case "Plan":
                    openFragmentListener.openFinPlanFragment();
                    break;
                case "Survey":
                    openFragmentListener.openSurveyFragment();
                    break;
                case "Invest":
                    openFragmentListener.openInvestmentFragment();
                    break;
                case "Reviews":
                    openFragmentListener.openReviewsFragment();
                    break;

            }

        });
    }

    @NonNull
    @Override
    public QuickActionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuickActionAdapter.QuickActionHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quick_actions, parent, false));
    }

    @Override
    public int getItemCount() {
        return mQuickAction.size();
    }

    public class QuickActionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_quick_actions)
        public ImageView civQuickActions;

        @BindView(R.id.tv_quick_actions)
        public TextView tvQuickActions;

        public QuickActionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface OpenFragmentListener {
        void openInviteFragment();
        void openInvestmentFragment();
        void openFinPlanFragment();
        void openSurveyFragment();
        void openReviewsFragment();
    }
}
