/*
 * Shows goals as cards, each 70% of the device width with a radio button, and keeps one goal
 * selected at a time. A tap on a card or on its radio button runs performAction. performAction
 * flips the selected flags stored on the Goal objects, refreshes the changed rows and reports the
 * goal id to the OnGoalClick listener, together with the isTrfFrom flag given at construction.
 * addGoalIfNotExist and swapData replace the backing list, and addGoalIfNotExist also keeps the
 * current selection in place and asks the listener to scroll to it.
 */
package com.alveren.savingsandinvestments.ui.adapters.transferfund;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.views.RadioButton;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.Helper;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransferFundGoalListRecyclerViewAdapter extends RecyclerView.Adapter<TransferFundGoalListRecyclerViewAdapter.Holder>{
    /**
     * Starts empty, so getItemCount is 0 before any data arrives; swapData and addGoalIfNotExist
     * store the caller's list itself rather than a copy.
     */
    private List<Goal> dataList=new ArrayList<>();
    private Context context;
    /**
     * The goal last clicked, null until the first click; its selected flag lives on the Goal and
     * is what onBindViewHolder shows.
     */
    private Goal selectedGoal;
    /**
     * Passed unchanged to both listener callbacks.
     */
    private boolean isTrfFrom;
    private OnGoalClick listener;

    public TransferFundGoalListRecyclerViewAdapter(Context context, OnGoalClick listener, boolean isTrfFrom) {
        this.context = context;
        this.isTrfFrom=isTrfFrom;
        this.listener=listener;
    }

    private void performAction(Goal currentGoal){
        // Flipping the previous selection turns it off. If the same goal is clicked again,
        // selectedGoal and currentGoal are one object, so it is flipped twice, true to false and
        // back to true, and stays selected.
        if(selectedGoal!=null){
            selectedGoal.setSelected(!selectedGoal.isSelected());
       notifyItemChanged(dataList.indexOf(selectedGoal));
        }
        currentGoal.setSelected(!currentGoal.isSelected());
       notifyItemChanged(dataList.indexOf(currentGoal));
       selectedGoal=currentGoal;
        listener.onGoalClick(isTrfFrom,currentGoal.getId());
    }

    /**
     * Replaces the list with goals only when nothing is selected or the selected goal's id is
     * found in it. In the found case, the selected instance takes that item's place, so its
     * selected flag and identity carry over. goals itself is modified.
     */
    public void addGoalIfNotExist(List<Goal> goals) {
        if(goals==null || goals.isEmpty())
            return;
        // check for selected Goal. If it's there , get index and remove
       int index=-1;
        if(selectedGoal!=null){
            Iterator<Goal> iterator=goals.iterator();
            while (iterator.hasNext()){
               Goal goal=iterator.next();
               if(TextUtils.equals(goal.getId(),selectedGoal.getId())){
                   index=goals.indexOf(goal);
                   iterator.remove();
                   break;
               }
           }

            // add selected Goal at position
            if(index<0)
                return;
            // The selected instance replaces the matching goal at the same index. If the selected
            // goal is not in goals, the early return above leaves the list unchanged and no scroll
            // happens.
            goals.add(index,selectedGoal);

        }

        // With no selection, index stays -1, so the list is replaced and no scroll is requested.
        dataList=goals;
        notifyDataSetChanged();
        // The scroll is requested after notifyDataSetChanged, so the index refers to the new list;
        // for example, a selected goal found at 3 leads to a scroll to position 3.
        if(index>=0)
        listener.scrollToItemAt(isTrfFrom,index);
    }

    public interface OnGoalClick {
        void onGoalClick(boolean isTrfFrom, String id);
        void scrollToItemAt(boolean isTrfFrom, int index);
    }

    public void swapData(List<Goal> dataList) {
        if(dataList==null)
            return;
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The goal is read through the holder's adapter position, and both click listeners capture
        // that goal, so a tap acts on the item shown at bind time.
        Goal goal=holder.getCurrentItem();
        holder.rbSelection.setChecked(goal.isSelected());
        holder.tvName.setText(goal.getName());
        holder.tvDesc.setText(goal.getDesc());
        holder.tvCurrentAmt.setText(Helper.getFormattedAmount(goal.getCurrentBalance()));
        holder.rbSelection.setOnClickListener(view -> {
            performAction(goal);
        });
        holder.itemView.setOnClickListener(view -> {
            performAction(goal);
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goal_desc,parent,false));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public Goal getSelectedGoal() {
      return selectedGoal;
    }


    public class Holder extends RecyclerView.ViewHolder {
        private RadioButton rbSelection;
        private TextView tvName, tvDesc, tvCurrentAmt;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Each item's width is set to 70% of the device width on the inflated layout params.
            itemView.getLayoutParams().width=new DisplayUtil(context).deviceWidthAtRatio(0.7);
            rbSelection=itemView.findViewById(R.id.rb_selection);
            tvName=itemView.findViewById(R.id.tv_goal_name);
            tvDesc=itemView.findViewById(R.id.tv_goal_desc);
            tvCurrentAmt=itemView.findViewById(R.id.tv_goal_bal);
        }

        public Goal getCurrentItem() {
            return dataList.get(getAdapterPosition());
        }
    }


}
