/*
 * Dialog that shows a typical spending amount, its period and a sentence built from the amount,
 * category and a period keyword. It supplies header and body layouts to the base class and fills
 * the three text views in onViewCreated from the string arguments "amount", "period" and
 * "category". newInstance sets an empty bundle, so the caller must put all three keys into
 * getArguments() before the view is created, or the texts stay as the layouts define them.
 */
package com.alveren.android.fragments.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;
import com.alveren.core.custom.views.TextView;

public class TypicalSpendDialogFragment extends BaseFancyDialogFragment {

    public TextView message, period, spendingAmount;

    public static TypicalSpendDialogFragment  newInstance(BaseActivity activity){
        Bundle args = new Bundle();

        TypicalSpendDialogFragment fragment = new TypicalSpendDialogFragment();
        fragment.activity = activity;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        spendingAmount = view.findViewById(R.id.tv_spending_amount);
        period = view.findViewById(R.id.tv_period);
        message = view.findViewById(R.id.tv_message);

        if(getArguments() != null &&
                getArguments().containsKey("amount") &&
                getArguments().containsKey("period") &&
                getArguments().containsKey("category")){
            Bundle b = getArguments();
            String amount = b.getString("amount");

            spendingAmount.setText(amount);

            if(b.containsKey("period")){
                String per = b.getString("period");
                String periodString = "";
                String keyword = "";

                // Only "This Month", "This Year" and "This Week" are mapped; for example "This
                // Week" yields per_week and keyword_week. Any other value leaves the period text
                // and the keyword empty.
                switch (per) {
                    case "This Month":
                        periodString = activity.getString(R.string.per_month);
                        keyword = activity.getString(R.string.keyword_month);
                        break;
                    case "This Year":
                        periodString = activity.getString(R.string.per_year);
                        keyword = activity.getString(R.string.keyword_year);
                        break;
                    case "This Week":
                        periodString = activity.getString(R.string.per_week);
                        keyword = activity.getString(R.string.keyword_week);
                        break;
                }

                period.setText(periodString);

                // The message is set only for a non-empty category, which is lowercased before
                // being formatted with the amount and keyword.
                if(!TextUtils.isEmpty(b.getString("category")))
                    message.setText(getString(R.string.typical_spending_msg, amount, b.getString("category").toLowerCase(), keyword));
            }
        }

    }

    @Override
    public int getTopLayout() {
        return R.layout.dialog_typical_spending_header;
    }

    @Override
    public int getBottomLayout() {
        return R.layout.dialog_typical_spending_container;
    }
}
