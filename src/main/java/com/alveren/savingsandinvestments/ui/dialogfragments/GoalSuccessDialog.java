/*
 * After a goal is created, a dialog congratulates the user and states how much they must save each
 * month to reach the goal amount by its end date. newInstance supplies the goal and the continue
 * listener as plain fields, and onCreateDialog builds the whole view from them. The view is set
 * straight on the Dialog rather than through onCreateView. Pressing continue closes the dialog and
 * passes the goal's id back to the listener.
 */
package com.alveren.savingsandinvestments.ui.dialogfragments;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

public class GoalSuccessDialog extends BaseDialogFragment {

    private Goal mNewGoal;

    private ContinueToGoalListener mListener;

    private String goalSuccessHeader;
    private SavingsAndInvestmentsPrefs mPrefs;

    public static GoalSuccessDialog newInstance(Goal newGoal, ContinueToGoalListener listener) {

        Bundle args = new Bundle();
        GoalSuccessDialog fragment = new GoalSuccessDialog();
        // The goal and listener live only in fields; the arguments bundle is empty, so a dialog
        // the system makes anew closes itself (onCreate).
        fragment.mNewGoal = newGoal;
        fragment.mListener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    public interface ContinueToGoalListener {
        void onContinueToGoal(String newGoalId);
        /**
         * The greeting header is built only when this returns true for the prefs instance passed
         * in.
         */
        boolean onPrefNull(SavingsAndInvestmentsPrefs prefs);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made anew by the system (the phone turned, the process came back), the dialog has no
        // goal or listener, so it closes; the new goal is already saved.
        if (mListener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        mPrefs = SavingsAndInvestmentsPrefs.getInstance();

        // Taps outside the dialog do not close it, which leaves the continue button as the way
        // forward.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        if (window != null) {

            // Android requires requestFeature before any content is set, so this call must stay
            // ahead of setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.fragment_goal_success_dialog);

            //Responsive

            DisplayUtil displayUtil = new DisplayUtil(getContext());

            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // With START, END and TOP set, the dialog sits at the top of the screen, and y moves
            // it 60dp down from the top edge.
            layoutParams.gravity = Gravity.START | Gravity.END | Gravity.TOP;
            layoutParams.y = (int) displayUtil.dp(60);

            window.setAttributes(layoutParams);

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
        // If this returns false, goalSuccessHeader keeps its prior value, which is null on a fresh
        // instance, and the header gets that.
        if (mListener.onPrefNull(mPrefs)) {
            String firstName = mPrefs.getUserData().firstName;
            goalSuccessHeader = "Good job, ".concat(firstName).concat(". New goal added!");
        }
        String targetEndDate = mNewGoal.getDate();
        String amount = mNewGoal.getAmount();

        // The stored date is parsed with the first pattern and shown with the second; the "d"
        // argument controls the day suffix.
        String goalCompletionDate = StringUtil.getFormattedDateWithSuffix(targetEndDate, "yyyy-MM-dd HH:mm:ss", "dd MMMM, yyyy", "d");
        String numericAmount = StringUtil.removeAllNonIntegers(amount);
        // Double.parseDouble throws NumberFormatException if stripping leaves no digits.
        double goalAmount = Double.parseDouble(numericAmount);
        // The monthly figure comes from StringUtil using the end date and the parsed total. Its
        // double is passed through String.valueOf before currency formatting.
        double monthlyAmountSavings = StringUtil.getAmountForEachMonthForGoal(targetEndDate,goalAmount);
        String monthlyAmount = Helper.getFormattedAmount(String.valueOf(monthlyAmountSavings));
        SpannableString text = new SpannableString(monthlyAmount);
        String goalAmountMessage = Helper.getFormattedAmount(amount);
        SpannableString amountMessageText = new SpannableString(goalAmountMessage);
        SpannableString dateText = new SpannableString(goalCompletionDate);
        // Each span covers its whole string, so once appended only the three figures are bold
        // inside the plain sentence.
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, monthlyAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountMessageText.setSpan(new StyleSpan(Typeface.BOLD), 0, amountMessageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dateText.setSpan(new StyleSpan(Typeface.BOLD), 0, dateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder goalSuccessMessage = new SpannableStringBuilder();
        // The builder keeps each appended span, giving "You need to save X every month to reach
        // your goal Y by Z" with X, Y and Z in bold.
        goalSuccessMessage.append("You need to save ").append(text).append(" every month to reach your goal ")
                .append(amountMessageText).append(" by ").append(dateText);
        com.alveren.core.custom.views.TextView successHeader = dialog.findViewById(R.id.goal_success_header);
        com.alveren.core.custom.views.TextView successMessage = dialog.findViewById(R.id.goal_success_msg);
        com.alveren.core.custom.views.TextView onClickDismiss =
        dialog.findViewById(R.id.btn_continue_to_goal);
        successHeader.setText(goalSuccessHeader);
        successMessage.setText(goalSuccessMessage);
        // The dialog is dismissed only if it is still showing, but the listener always gets the
        // goal id.
        onClickDismiss.setOnClickListener((v) -> {
            if(dialog.isShowing()){
                dialog.dismiss();
            }
            mListener.onContinueToGoal(mNewGoal.getId());
        });
        return dialog;
    }
    
}
