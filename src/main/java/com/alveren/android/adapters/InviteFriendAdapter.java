/*
 * Lists goal plans as checkable rows and records which positions are checked, so the screen can
 * read back the chosen GoalsData with getCheckedPlans. The checked state lives in mCheckedItems,
 * keyed by list position rather than stored in the recycled CheckBox, and getView restores it on
 * each bind. Tapping anywhere on the row toggles the box, whose listener then records the change.
 */
package com.alveren.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alveren.android.R;
import com.alveren.android.comms.data.goals.GoalsData;

import java.util.ArrayList;

public class InviteFriendAdapter extends BaseAdapter<GoalsData> {

    /**
     * Maps a position in mItems to its checked state. Positions never set read as false. The map
     * is public, so callers can preset or clear selections directly.
     */
    public SparseBooleanArray mCheckedItems = new SparseBooleanArray();

    public InviteFriendAdapter(Context context) {
        super(context);
    }

    /**
     * Walks mItems in order and keeps those whose position is marked true. An empty list, or no
     * checks at all, gives an empty result.
     */
    public ArrayList<GoalsData> getCheckedPlans() {
        ArrayList<GoalsData> checkedPlans = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (mCheckedItems.get(i)) {
                checkedPlans.add(mItems.get(i));
            }
        }
        return checkedPlans;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_invite_friend, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoalsData item = getItem(position);
        // The listener is removed before setChecked, so restoring a recycled box's state doesn't
        // fire the previous row's listener and write into the wrong position.
        holder.mCheckPlan.setOnCheckedChangeListener(null);
        holder.mCheckPlan.setChecked(mCheckedItems.get(position, false));
        // Captures this bind's position, so a change is stored under the row currently shown.
        holder.mCheckPlan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mCheckedItems.put(position, isChecked);
            }
        });
        final ViewHolder finalHolder = holder;
        // Toggling from a row click fires the listener above, so taps on the row and on the box
        // update mCheckedItems the same way.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalHolder.mCheckPlan.toggle();
            }
        });
        holder.mTextPlanName.setText(item.plan_name);
        return convertView;
    }


    /**
     * Keeps the row root as container so the whole row can take clicks.
     */
    public class ViewHolder {

        private View container;
        private TextView mTextPlanName;
        private CheckBox mCheckPlan;

        public ViewHolder(View container) {
            this.container = container;
            this.mTextPlanName = (TextView) container.findViewById(R.id.textview_plan_name);
            this.mCheckPlan = (CheckBox) this.container.findViewById(R.id.checkbox_plan);

        }
    }
}
