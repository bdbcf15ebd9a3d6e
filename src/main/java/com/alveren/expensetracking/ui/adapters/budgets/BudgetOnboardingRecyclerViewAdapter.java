/*
 * Binds a list of onboarding survey questions into rows, and each row takes either a typed amount
 * or a choice from a popup radio list. Each answer is written back onto its
 * BudgetOnboardingSurvey. A row becomes focusedHolder when its input gains focus or its prompt is
 * tapped. Answers that arrive later through onEdit or onOptionSelected are written to the survey
 * at that holder's adapter position. After each answer the row shows its question as a title, and
 * the host's submit button is enabled only while every survey has non-empty selected text.
 */
package com.alveren.expensetracking.ui.adapters.budgets;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.custom.RadioListPopupDialog;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.Prefs;
import com.alveren.core.utils.StringUtil;
import com.alveren.expensetracking.R;
import com.alveren.expensetracking.data.models.budget.BudgetOnboardingSurvey;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class BudgetOnboardingRecyclerViewAdapter extends RecyclerView.Adapter<BudgetOnboardingRecyclerViewAdapter.Holder>
        implements AmountTextWatcher.OnEditListener, RadioListPopupDialog.SingleChoiceListener {

    private List<BudgetOnboardingSurvey> mSurveyQtnsList = new ArrayList<>();
    private RadioListPopupDialog optionDialog;
    private Context context;
    /**
     * The row that the next onEdit or onOptionSelected call writes to. It is set only by the focus
     * and tap handlers in onBindViewHolder and is null until the first such event, so earlier
     * answers are ignored.
     */
    private Holder focusedHolder;
    private ActionListener mListener;

    public BudgetOnboardingRecyclerViewAdapter(Context context, ActionListener listener) {
        this.context = context;
        this.mListener = listener;
    }

    /**
     * Replaces each "$User" token with the stored user's first name, so "How much does $User
     * spend?" reads with the name. Null or empty text is returned unchanged without reading Prefs.
     */
    private String formatText(String text) {
        if (TextUtils.isEmpty(text)) return text;

        return text.replace("$User", new Prefs(context).getUserData().firstName);
    }

    /**
     * True only when every survey has non-empty selected text; an empty list counts as complete.
     */
    private boolean isFormCompletelyFilled() {
        for (BudgetOnboardingSurvey currentSurvey : mSurveyQtnsList) {
            if (TextUtils.isEmpty(currentSurvey.getSelectedOptionText())) return false;
        }
        return true;
    }

    /**
     * Builds the popup with the question's options, its personalised title and the last chosen
     * index so that choice shows as checked. The dialog is kept in optionDialog so
     * onOptionSelected can dismiss it.
     */
    private void openOptionSelector(BudgetOnboardingSurvey currentSurvey) {
        optionDialog = RadioListPopupDialog.newInstance(currentSurvey.getOptions(),
                this, formatText(currentSurvey.getText()), currentSurvey.getPreviouslySelectedPosition());
        mListener.openOptionDialog(optionDialog);
    }

    /**
     * Writes an answer to the focused row's survey. For typed amounts position is -1; for list
     * choices it indexes getOptions().
     */
    private void setOptionText(String optionText, int position) {
        if (focusedHolder == null) return;
        int adapterPosition = focusedHolder.getAdapterPosition();

        // Skips the write when the focused row's position lies past the end of the list, for
        // example after swapData installed a shorter list.
        if (adapterPosition > mSurveyQtnsList.size() - 1) return;
        BudgetOnboardingSurvey currentSurvey = mSurveyQtnsList.get(adapterPosition);

        if (currentSurvey != null) {
            currentSurvey.setSelectedOptionText(optionText);
            currentSurvey.setPreviouslySelectedPosition(position);
            // For typed amounts, the digits left after stripping are stored as the selected
            // position. "0" or no digits counts as no answer and clears the text, which keeps the
            // submit button off. A value like 3000000000 passes the double check but overflows
            // int, so it is cleared, shown in a toast and recorded.
            if (!currentSurvey.hasOption()) {
                String amountText = StringUtil.removeAllNonIntegers(optionText.trim());
                if (TextUtils.isEmpty(amountText) || Double.parseDouble(amountText) < 1) {
                    optionText = "";
                    currentSurvey.setSelectedOptionText(optionText);
                    currentSurvey.setPositionSelected(0);
                } else {
                    try {
                        currentSurvey.setPositionSelected(Integer.parseInt(amountText));
                    } catch (NumberFormatException e) {
                        optionText = "";
                        currentSurvey.setSelectedOptionText(optionText);
                        currentSurvey.setPositionSelected(0);
                        Toast.makeText(context, "Oops! The amount you entered is too large", Toast.LENGTH_LONG).show();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            } else {
                // For list choices, the chosen option's id is parsed as an int and stored, not its
                // index.
                currentSurvey.setPositionSelected(Integer.parseInt(currentSurvey.getOptions().get(position).getId()));
            }

            // Runs even when the amount was cleared, so the row and the submit button reflect the
            // empty answer.
            setViewValue(optionText);
        }
    }

    private void setViewValue(String optionText) {
        if (focusedHolder == null) return;
        int adapterPosition = focusedHolder.getAdapterPosition();

        if (adapterPosition > mSurveyQtnsList.size() - 1) return;
        BudgetOnboardingSurvey currentSurvey = mSurveyQtnsList.get(adapterPosition);

        // Only the visible view is touched: option rows echo the choice in the prompt, while
        // amount rows drop their hint.
        if (focusedHolder.tvPrompt.getVisibility() == View.VISIBLE) {
            focusedHolder.tvPrompt.setText(optionText);
        }
        if (focusedHolder.etInput.getVisibility() == View.VISIBLE) {
            focusedHolder.etInput.setHint("");
        }
        // Once a row is answered its question moves to the title label, which onBindViewHolder
        // hides on every bind.
        focusedHolder.title.setVisibility(View.VISIBLE);
        focusedHolder.title.setText(formatText(currentSurvey.getText()));
        toggleSubmitButton(isFormCompletelyFilled());
    }

    @Override
    public void onOptionSelected(String optionText, int position, boolean userChecked) {
        // Ignores selections not made by the user, so only a tap records an answer and closes the
        // dialog.
        if (!userChecked) return;
        setOptionText(optionText, position);
        // Close the dialog
        if (optionDialog.isAdded()) optionDialog.dismiss();
    }

    /**
     * A null list keeps the current data. Otherwise the given list is used as is, and every row is
     * rebound.
     */
    public void swapData(List<BudgetOnboardingSurvey> surveyQtnsList) {
        if (surveyQtnsList == null) return;
        mSurveyQtnsList = surveyQtnsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The survey is looked up through the holder's adapter position rather than through the
        // position argument.
        BudgetOnboardingSurvey currentSurvey = holder.getCurrentItem();
        if (!currentSurvey.hasOption()) {
            holder.ivDropdown.setVisibility(View.GONE);
            holder.tvPrompt.setVisibility(View.GONE);
            holder.etInput.setVisibility(View.VISIBLE);
            holder.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.etInput.setOnClickListener(null);
            // Typed input reaches onEdit through the watcher. The focus listener makes this row
            // the target of those edits.
            holder.etInput.addTextChangedListener(new AmountTextWatcher(context, holder.etInput, this));
            holder.etInput.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    focusedHolder = holder;
                }
            });
        } else {
            holder.etInput.setVisibility(View.GONE);
            holder.ivDropdown.setVisibility(View.VISIBLE);
            holder.tvPrompt.setVisibility(View.VISIBLE);
            holder.tvPrompt.setHint(formatText(currentSurvey.getText()));
            holder.etInput.setOnFocusChangeListener(null);
            // Tapping an option row first clears focus from a visible amount field, then makes
            // this row the answer target before opening the selector.
            holder.tvPrompt.setOnClickListener(v -> {
                if (focusedHolder != null) {
                    if (focusedHolder.etInput.getVisibility() == View.VISIBLE)
                        focusedHolder.etInput.clearFocus();
                }
                focusedHolder = holder;
                openOptionSelector(currentSurvey);
            });
        }
        if (TextUtils.isEmpty(currentSurvey.getDescription())) {
            holder.desc.setVisibility(View.GONE);
        } else {
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(formatText(currentSurvey.getDescription()));
        }
        if (TextUtils.isEmpty(currentSurvey.getText())) {
            holder.etInput.setHint("");
        } else {
            holder.etInput.setHint(formatText(currentSurvey.getText()));
        }
        holder.title.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_onboarding_question, parent, false);
        return new Holder(view);
    }

    private void toggleSubmitButton(boolean enabled) {
        mListener.toggleSubmitButton(enabled);
    }

    @Override
    public int getItemCount() {
        return mSurveyQtnsList.size();
    }

    /**
     * -1 marks "no list index", since typed amounts have no option position.
     */
    @Override
    public void onEdit(String text) {
        setOptionText(text, -1);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView tvPrompt;
        private TextView desc;
        private EditText etInput;
        private ImageView ivDropdown;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_label_prompt);
            desc = itemView.findViewById(R.id.tv_desc);
            etInput = itemView.findViewById(R.id.et_input_field);
            tvPrompt = itemView.findViewById(R.id.tv_prompt_field);
            ivDropdown = itemView.findViewById(R.id.ic_dropdown);
        }

        /**
         * Reads from the adapter's current list, so it is valid only while the holder is bound to
         * a position inside that list.
         */
        public BudgetOnboardingSurvey getCurrentItem() {
            return mSurveyQtnsList.get(getAdapterPosition());
        }
    }

    /**
     * Implemented by the host so the adapter can show dialogs and enable submission without
     * holding the screen itself.
     */
    public interface ActionListener {
        void toggleSubmitButton(boolean enabled);

        void openOptionDialog(RadioListPopupDialog optionDialog);
    }
}
