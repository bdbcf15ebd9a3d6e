/*
 * Binds the transfer screen: a source goal list and a destination goal list, each with its own
 * adapter, an amount field, the transfer button, and layouts for the empty and filled states. User
 * actions go to the ActionListener: button and empty-state taps, amount edits through a text
 * watcher, and goal picks. After a goal pick, the other list is refilled without the picked goal
 * and the form is rechecked. The listener drives the display back through the setters, which
 * ignore empty text.
 */
package com.alveren.savingsandinvestments.ui.fragments.transferfund;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.Helper;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.goals.Goal;
import com.alveren.savingsandinvestments.ui.adapters.transferfund.TransferFundGoalListRecyclerViewAdapter;

import java.util.List;

public class TransferFundViewHolder extends AbsViewHolder implements TransferFundGoalListRecyclerViewAdapter.OnGoalClick {
    private EditText etAmtInput;
    private TextView tvLabel, tvDesc;
    private RecyclerView rvTrfFrom, rvTrfTo;
    /**
     * Two instances of the same adapter class, told apart by the boolean passed at construction;
     * each keeps its own selected goal.
     */
    private TransferFundGoalListRecyclerViewAdapter fromAdapter, toAdapter;
    private View container, amtView, btnLayout, emptyState, filledState;
    private TextView btnTransfer;
    /**
     * The fragment. Every user action is forwarded to it, and it calls back through the setters
     * below.
     */
    private ActionListener listener;
    private Context context;

    private void track(String eventName) {
        if (TextUtils.isEmpty(eventName)) return;
        GeneralAnalytics.getInstance().track(eventName);
    }

    private void trackWithProperty(String eventName, String propertyName, String propertyValue) {
        // Skips the event when any of the three strings is empty.
        if (TextUtils.isEmpty(eventName) || TextUtils.isEmpty(propertyName) || TextUtils.isEmpty(propertyValue)) return;
        GeneralAnalytics.getInstance().trackEventWithCustomProperty(eventName, propertyName, propertyValue);
    }

    public TransferFundViewHolder(Context context, View view, ActionListener listener) {
        super(view);
        this.context = context;
        this.container = view;
        this.listener = listener;
        // Runs here, so all views are bound before any setter can be called.
        init();
    }

    @Override
    public void init() {
        rvTrfFrom = container.findViewById(R.id.rv_trf_from_goals);
        rvTrfTo = container.findViewById(R.id.rv_trf_to_goals);
        fromAdapter = new TransferFundGoalListRecyclerViewAdapter(context, this, true);
        toAdapter = new TransferFundGoalListRecyclerViewAdapter(context, this, false);
        rvTrfFrom.setAdapter(fromAdapter);
        rvTrfTo.setAdapter(toAdapter);

        amtView = container.findViewById(R.id.layout_amt);
        etAmtInput = amtView.findViewById(R.id.et_input_field);
        // Number-only keyboard; the fragment still strips non-digits from the formatted text it
        // writes back.
        etAmtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvLabel = amtView.findViewById(R.id.tv_label_prompt);
        tvLabel.setTextColor(Color.parseColor("#686c73"));
        tvDesc = amtView.findViewById(R.id.tv_desc);
        tvDesc.setTextColor(Color.parseColor("#686c73"));
        tvDesc.setVisibility(View.VISIBLE);
        btnLayout = container.findViewById(R.id.button_container);
        emptyState = container.findViewById(R.id.layout_no_user_goal);
        emptyState.findViewById(R.id.container).setBackgroundResource(R.drawable.gradient_blue_green);
        filledState = container.findViewById(R.id.layout_user_goal_exist);
        TextView tvCancel = container.findViewById(R.id.tv_cancel);
        // The cancel option in the shared button layout is not used on this screen.
        tvCancel.setVisibility(View.GONE);
        btnTransfer = container.findViewById(R.id.tv_goto_fin_plan);
        // Reachable only once toggleTransferBtn has enabled it, which the fragment does after
        // verifyInput passes.
        btnTransfer.setOnClickListener(view -> listener.onTransferBtnClick());

        // Starts disabled, with the amount label hidden until an amount is typed.
        toggleTransferBtn(false);
        toggleAmtInputLabel(false);
        emptyState.setOnClickListener(view -> listener.onAddAGoalClick());
        etAmtInput.addTextChangedListener(new TextWatcher() {
            // Text before the current edit, kept so Helper.getCursorPos can compare it with the
            // new text.
            String beforeText;

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                this.beforeText = text.toString();
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Detached during the callback because onAmountChange rewrites this field, which
                // would otherwise fire the watcher again; it is reattached afterwards.
                etAmtInput.removeTextChangedListener(this);
                // Passes the selected source goal, which is null until one is picked.
                listener.onAmountChange(text.toString(), Helper.getCursorPos(beforeText, text.toString(), start, before), fromAdapter.getSelectedGoal());
                etAmtInput.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onGoalClick(boolean isForFrom, String goalId) {
        // The other list gets every goal except the one just picked. If the other side already has
        // a selection, this side is refilled without it too. For example, picking source A while
        // destination B is selected gives the destination list all goals but A and the source list
        // all goals but B.
        if (isForFrom) {
            // Reads the name from the source adapter's selection, which this click has just set.
            trackWithProperty("transfer_from_selected_on_transfer_investments", "Goal Name", fromAdapter.getSelectedGoal().getName());
            toAdapter.addGoalIfNotExist(listener.getAllGoalsExceptGoalWithId(goalId));
            if (toAdapter.getSelectedGoal() != null) { fromAdapter.addGoalIfNotExist(listener.getAllGoalsExceptGoalWithId(toAdapter.getSelectedGoal().getId())); }
        } else {
            track("transfer_to_selected_on_transfer_investments");
            fromAdapter.addGoalIfNotExist(listener.getAllGoalsExceptGoalWithId(goalId));
            if (fromAdapter.getSelectedGoal() != null) { toAdapter.addGoalIfNotExist(listener.getAllGoalsExceptGoalWithId(fromAdapter.getSelectedGoal().getId())); }
        }

        // Rechecks the whole form after every pick so the button state follows the new pair.
        listener.verifyInput();
    }

    @Override
    public void scrollToItemAt(boolean isForFrom, int pos) {
        if (isForFrom) {
            // Posting defers the scroll until the list has handled pending layout.
            rvTrfFrom.post(() -> rvTrfFrom.scrollToPosition(pos));
        } else {
            rvTrfTo.post(() -> rvTrfTo.scrollToPosition(pos));
        }
    }

    public void setAmtInputHint(String amtInputHint) {
        if (TextUtils.isEmpty(amtInputHint)) return;
        // Also clears any typed amount before setting the hint.
        etAmtInput.setText("");
        etAmtInput.setHint(amtInputHint);
    }

    public void setAmtLabelText(String prompt) {
        if (TextUtils.isEmpty(prompt)) return;
        tvLabel.setText(prompt);
    }

    public void setDescText(String desc) {
        if (TextUtils.isEmpty(desc)) return;
        tvDesc.setText(desc);
    }

    public void setEtAmtInputErrorText(String errMsg) {
        // Like the other setters, this ignores empty input, so these setters cannot blank a field;
        // clearAmtInputText and clearEtAmtInputError do that.
        if (TextUtils.isEmpty(errMsg)) return;
        etAmtInput.setError(errMsg);
    }

    public void setEtAmtInputText(String amt) {
        if (TextUtils.isEmpty(amt)) return;
        etAmtInput.setText(amt);
    }

    public void setTrfBtnText(String btnTxt) {
        if (TextUtils.isEmpty(btnTxt)) return;
        btnTransfer.setText(btnTxt);
    }

    public void setViewState(boolean showEmptyState) {
        if (showEmptyState) {
            filledState.setVisibility(View.GONE);
            emptyState.setVisibility(View.VISIBLE);
        } else {
            filledState.setVisibility(View.VISIBLE);
            emptyState.setVisibility(View.GONE);
        }
    }

    public void toggleTransferBtn(boolean enable) {
        btnTransfer.setEnabled(enable);
        // A disabled button is dimmed to half opacity.
        btnTransfer.setAlpha(enable ? 1f : 0.5f);
    }

    public void clearAmtInputText() {
        etAmtInput.getText().clear();
    }

    public void clearEtAmtInputError() {
        etAmtInput.setError(null);
    }

    public Goal getTrfFromGoal() {
        return fromAdapter.getSelectedGoal();
    }

    public Goal getTrfToGoal() {
        return toAdapter.getSelectedGoal();
    }

    public void setEtAmtInputSelection(int cursorPos) {
        // Negative positions are skipped.
        if (cursorPos < 0) return;
        etAmtInput.setSelection(cursorPos);
    }

    public void toggleAmtInputLabel(boolean shouldShow) {
        tvLabel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    public void updateTrfFromAdapter(List<Goal> dataSet) {
        // Fed by the fragment's observers with the lists the view model posts.
        fromAdapter.swapData(dataSet);
    }

    public void updateTrfToAdapter(List<Goal> dataSet) {
        toAdapter.swapData(dataSet);
    }

    /**
     * Implemented by TransferFundFragment. onAmountChange gets the raw field text, the computed
     * cursor position and the selected source goal.
     */
    public interface ActionListener {
        void onTransferBtnClick();
        void onAddAGoalClick();
        void onAmountChange(String amt, int curPos, Goal trfFromGoal);
        void verifyInput();
        List<Goal> getAllGoalsExceptGoalWithId(String goalId);
    }
}
