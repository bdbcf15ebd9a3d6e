/*
 * Lists goal plans with an on/off SwitchCompat per row, for choosing which goals to share.
 * mCheckedItems, keyed by list position, holds each switch's state across view recycling, and
 * getView restores it on every bind. getCheckedPlans and getUncheckedPlans split mItems into two
 * ordered lists that together contain every item exactly once. A tap anywhere on the row toggles
 * the switch, whose listener records the new state.
 */
package com.alveren.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alveren.android.R;
import com.alveren.android.comms.data.goals.GoalsData;

import java.util.ArrayList;

public class InviteFriendShareGoalAdapter extends BaseAdapter<GoalsData> {

    /**
     * Maps a position to its switch state. Unset positions count as off, so those items appear in
     * getUncheckedPlans.
     */
    public SparseBooleanArray mCheckedItems = new SparseBooleanArray();

    public InviteFriendShareGoalAdapter(Context context) {
        super(context);
    }

    public ArrayList<GoalsData> getCheckedPlans() {
        ArrayList<GoalsData> checkedPlans = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (mCheckedItems.get(i)) {
                checkedPlans.add(mItems.get(i));
            }
        }
        return checkedPlans;
    }

    /**
     * The complement of getCheckedPlans: the same loop with the opposite test, keeping mItems
     * order.
     */
    public ArrayList<GoalsData> getUncheckedPlans() {
        ArrayList<GoalsData> uncheckedPlans = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (!mCheckedItems.get(i)) {
                uncheckedPlans.add(mItems.get(i));
            }
        }
        return uncheckedPlans;
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the item id.
        return position;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_invite_friend_share_goal, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoalsData item = getItem(position);
        // The listener is detached before restoring state, because a recycled switch still carries
        // the listener of the row it last showed and would write the restored value under that old
        // position.
        holder.mSwitchPlan.setOnCheckedChangeListener(null);
        holder.mSwitchPlan.setChecked(mCheckedItems.get(position, false));
        // Captures this bind's position so a toggle is stored for the goal now shown.
        holder.mSwitchPlan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mCheckedItems.put(position, isChecked);
            }
        });
        holder.mTextPlanName.setText(item.plan_name);
        final ViewHolder finalHolder = holder;
        // A row tap toggles the switch, which triggers the listener above, so both paths record
        // state the same way.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalHolder.mSwitchPlan.toggle();
            }
        });
        return convertView;
    }

    /**
     * Keeps the row root as container so the whole row can take clicks.
     */
    public class ViewHolder {

        private View container;
        private TextView mTextPlanName;
        private SwitchCompat mSwitchPlan;

        public ViewHolder(View container) {
            this.container = container;
            this.mTextPlanName = (TextView) container.findViewById(R.id.textview_plan_name);
            this.mSwitchPlan = (SwitchCompat) this.container.findViewById(R.id.switch_can_view_value);
        }
    }
}
