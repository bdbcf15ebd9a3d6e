/*
 * Shows a vertical list of surveys, one row each with the survey's name, a dismiss icon and a
 * take-survey icon inside a tappable layout. Taps go to the listener passed in at construction,
 * together with the row's current adapter position and its survey. setData replaces the whole list
 * and rebinds every row, and getData returns that same list so the caller can change it directly.
 * Every row except the last shows a divider.
 */
package com.alveren.surveyengine.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.TextView;
import com.alveren.surveyengine.R;
import com.alveren.surveyengine.models.Survey;

import java.util.ArrayList;
import java.util.List;

public class DashboardSurveyCardRecyclerAdapter extends RecyclerView.Adapter<DashboardSurveyCardRecyclerAdapter.SurveyViewHolder> {

    /**
     * Receives every tap from every row; the take-survey icon and its surrounding layout both call
     * onTakeSurveyBtnClicked.
     */
    private final OnButtonClickListener mListener;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<Survey> mSurveyList = new ArrayList<>();
    private Context mContext;

    public DashboardSurveyCardRecyclerAdapter(Context context, OnButtonClickListener listener) {
        mListener = listener;
        mContext = context;
    }

    public void setData(List<Survey> surveys) {
        // The list is kept by reference, not copied, and notifyDataSetChanged rebinds every row
        // because no per-item difference is computed.
        mSurveyList = surveys;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyViewHolder holder, int position) {
        // The survey comes from the holder's adapter position through getCurrentItem, not from the
        // position argument.
        final Survey currentItem = holder.getCurrentItem();
        holder.mSurveySummary.setText(currentItem.getSurveyName());

        // The position is read when the tap happens, not at bind time, so a row that moved after a
        // removal reports its current index.
        holder.mDismissBtn.setOnClickListener(v -> mListener.onDismissBtnClicked(holder.getAdapterPosition(), currentItem));

        holder.mTakeSurveyBtn.setOnClickListener(v -> mListener.onTakeSurveyBtnClicked(holder.getAdapterPosition(), currentItem));

        holder.mTakeSurveyLayout.setOnClickListener(v -> mListener.onTakeSurveyBtnClicked(holder.getAdapterPosition(), currentItem));

        // With three surveys, position 2 hides its divider and positions 0 and 1 show theirs; the
        // else branch is needed because a recycled holder may have been the last row before.
        if (position == mSurveyList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public SurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_survey, parent, false);
        return new SurveyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mSurveyList.size();
    }

    /**
     * Hands back the adapter's own list cast to ArrayList, so edits made through it change the
     * adapter's data without notifying it.
     */
    public ArrayList<Survey> getData() {
        return (ArrayList<Survey>) mSurveyList;
    }

    public class SurveyViewHolder extends RecyclerView.ViewHolder {
        public TextView mSurveySummary;
        public ImageView mDismissBtn;
        public ImageView mTakeSurveyBtn;
        public ConstraintLayout mTakeSurveyLayout;
        public View divider;

        public SurveyViewHolder(View itemView) {
            super(itemView);

            mSurveySummary = itemView.findViewById(R.id.tv_survey_summary);
            mDismissBtn = itemView.findViewById(R.id.iv_close_survey);
            mTakeSurveyBtn = itemView.findViewById(R.id.iv_take_survey);
            mTakeSurveyLayout = itemView.findViewById(R.id.layout_take_survey);
            divider = itemView.findViewById(R.id.divider);
        }

        /**
         * Reads the outer adapter's current list at this holder's adapter position.
         */
        public Survey getCurrentItem() {
            return mSurveyList.get(getAdapterPosition());
        }
    }

    public interface OnButtonClickListener {
        void onDismissBtnClicked(int position, Survey item);

        void onTakeSurveyBtnClicked(int position, Survey item);
    }
}
