/*
 * Holds the sustenance card's views and forwards info-icon taps to the owning fragment. init looks
 * up the views and must run before any setter, since each setter writes to a field that init
 * assigns.
 */
package com.alveren.networth.ui.financialplan.sustenance_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.core.custom.AbsViewHolder;
import com.alveren.networth.R;

public class SustenanceCardViewHolder extends AbsViewHolder {
    private TextView sustenanceTime, sustenanceTimeInfo;
    private TextView sustenanceInfo;
    private ImageView infoIcon;

    private SustenanceCardFragment sustenanceCardFragment;

    /**
     * The fragment reference is kept only for the info icon's click callback.
     */
    public SustenanceCardViewHolder(SustenanceCardFragment sustenanceCardFragment, View container) {
        super(container);
        this.sustenanceCardFragment = sustenanceCardFragment;
    }

    @Override
    public void init() {
        infoIcon = container.findViewById(R.id.img_sustenance_info);
        sustenanceTime = container.findViewById(R.id.text_sustenance_time);
        sustenanceTimeInfo = container.findViewById(R.id.text_sustenance_time_info);
        sustenanceInfo = container.findViewById(R.id.text_sustenance_explanation);
        // The explanation stays hidden, while keeping its space in the layout, until
        // setSustenanceExplanation first supplies text.
        sustenanceInfo.setVisibility(View.INVISIBLE);

        infoIcon.setOnClickListener(view -> sustenanceCardFragment.clickedInfoIcon());
    }

    /**
     * Setting the text also reveals the view that init hid.
     */
    public void setSustenanceExplanation(String message) {
        sustenanceInfo.setText(message);
        sustenanceInfo.setVisibility(View.VISIBLE);
    }

    public void setSustenanceTime(String time) {
        sustenanceTime.setText(time);
    }

    public void setSustenanceTimeInfo(String timeInfo) {
        sustenanceTimeInfo.setText(timeInfo);
    }

}
