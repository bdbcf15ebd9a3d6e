/*
 * Drives a list of budget onboarding questions, each answered either by typing a whole-number
 * amount or by picking an option from a list. Binding sets each row up for one of these two modes.
 * The row the user last focused or tapped is kept in focusedHolder. Every answer path (typed text
 * through onEdit, list picks through showOptionDialog, radio picks through onOptionSelected) ends
 * in setOptionText, which writes the answer into that row's item and refreshes its views. After
 * each answer the host hears through ActionListener whether every question has text, so it can
 * enable or disable submission.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.alveren.android.R;
import com.alveren.core.comms.data.budgets.Option;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.custom.RadioListPopupDialog;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Prefs;
import com.alveren.core.utils.StringUtil;
import com.alveren.expensetracking.data.models.budget.BudgetOnboardingSurvey;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the edit callback for amount fields and the single-choice callback for the radio
 * dialog, so both feed answers back into setOptionText.
 */
public class CreateBudgetRecyclerviewAdapter extends RecyclerView.Adapter<CreateBudgetRecyclerviewAdapter.Holder> implements
    AmountTextWatcher.OnEditListener, RadioListPopupDialog.SingleChoiceListener {

  private Context context;
  private ActionListener mListener;
  /**
   * Replaced by reference in swapData; each Holder reads its item from this list by adapter
   * position.
   */
  private List<BudgetOnboardingSurvey> mSurveyQtnsList = new ArrayList<>();
  /**
   * The row that the next setOptionText call writes to; it is set when an amount field gains focus
   * or an option field is tapped, and it is never reset to null.
   */
  private Holder focusedHolder;
  private RadioListPopupDialog optionDialog;
  /**
   * Shared buffer refilled by setupStringsFromOptions, so every call returns this same list
   * instance.
   */
  private ArrayList<String> optionStrings = new ArrayList<>();

  public CreateBudgetRecyclerviewAdapter(Context context, ActionListener listener) {
    this.context = context;
    this.mListener = listener;
  }

  // Replaces the "$User" placeholder with the user's first name
  private String formatText(String text) {
    // Null or empty text is returned unchanged, and the stored user is not read.
    if (TextUtils.isEmpty(text)) {
      return text;
    }
    Prefs prefs = new Prefs(context);
    // For example, "Hi $User" with a stored first name of Sam becomes "Hi Sam".
    text = text.replace("$User", prefs.getUserData().getFirstName());

    return text;
  }

  private boolean isFormCompletelyFilled() {
    // Returns true for an empty list; otherwise every question needs non-empty answer text.
    for (BudgetOnboardingSurvey item : mSurveyQtnsList) {
      if (TextUtils.isEmpty(item.getSelectedOptionText())) {
        return false;
      }
    }

    return true;
  }

  private void openOptionSelector(BudgetOnboardingSurvey item) {
    optionDialog = RadioListPopupDialog.newInstance(item.getOptions(), this,
        formatText(item.getText()), item.getPreviouslySelectedPosition());
  }

  private void setOptionText(String selectedOption, int selectedId) {
    if (focusedHolder == null)
      return;

    // Adapter position of the row being answered; positions past the end of the list are ignored.
    int pos = focusedHolder.getAdapterPosition();
    if (pos > mSurveyQtnsList.size() - 1)
      return;

    BudgetOnboardingSurvey item = mSurveyQtnsList.get(pos);
    if (item != null) {
      item.setSelectedOptionText(selectedOption);
      item.setPreviouslySelectedPosition(selectedId);

      // Free-typed amount: non-digit characters are stripped and the rest is parsed. Empty text or
      // a value below 1 clears the answer and stores 0 as the selected position.
      if (!item.hasOption()) {
        String preprocessString = StringUtil.removeAllNonIntegers(selectedOption.trim());
        if (TextUtils.isEmpty(preprocessString) || Double.parseDouble(preprocessString) < 1) {
          selectedOption = "";
          item.setSelectedOptionText("");
          item.setPositionSelected(0);
        } else {
          // parseDouble accepts a digit string of any length, so only here do values above
          // 2147483647 fail. The answer is then cleared as below 1, and a toast is shown.
          try {
            item.setPositionSelected(Integer.parseInt(preprocessString));
          } catch (NumberFormatException e) {
            selectedOption = "";
            item.setSelectedOptionText("");
            item.setPositionSelected(0);
            Toast.makeText(context, "Oops! The amount you entered is too large", Toast.LENGTH_LONG).show();
            FirebaseCrashlytics.getInstance().recordException(e);
          }
        }
      } else {
        // Option answer: the stored value is the chosen option's id parsed as an int, found by
        // using selectedId as the index; for list picks that index is the tapped position.
        item.setPositionSelected(Integer.parseInt(item.getOptions().get(selectedId).getId()));
      }

      // Refreshes the focused row with the final text; for amount rows the value view is hidden,
      // so only the label and hint change.
      setViewValue(selectedOption);
    }
  }

  private void setViewValue(String selectedOption) {
    if (focusedHolder == null)
      return;

    int pos = focusedHolder.getAdapterPosition();

    if (pos > mSurveyQtnsList.size() - 1) {
      return;
    }

    BudgetOnboardingSurvey item = mSurveyQtnsList.get(pos);
    // Only visible children are written: option rows get the value text, while amount rows lose
    // their hint because the label above now shows the question.
    if (focusedHolder.inputField.getmValueTextView().getVisibility() == View.VISIBLE) {
      focusedHolder.inputField.getmValueTextView().setText(selectedOption);
    }

    if (focusedHolder.inputField.getmEditTextView().getVisibility() == View.VISIBLE) {
      focusedHolder.inputField.getmEditTextView().setHint("");
    }

    focusedHolder.inputField.getmLabelTextView().setVisibility(View.VISIBLE);
    focusedHolder.inputField.getmLabelTextView().setText(formatText(item.getText()));
    // Re-checks all answers so the host's submit button follows each change.
    toggleSubmitButton(isFormCompletelyFilled());
  }

  private ArrayList<String> setupStringsFromOptions(ArrayList<Option> options) {
    optionStrings.clear();
    for (Option option : options) {
      optionStrings.add(option.getText());
    }

    return optionStrings;
  }

  private void showOptionDialog(BudgetOnboardingSurvey item) {
    ListDialog dialog = ListDialog.getInstance(setupStringsFromOptions(item.getOptions()),
        formatText(item.getText()), (position, selectedOption) -> setOptionText(item.getOptions().get(position).getText(), position));

    mListener.openOptionDialog(dialog);
  }

  @Override
  public void onOptionSelected(String selectedValue, int selectedId, boolean isChecked) {
    // Unchecked events are ignored; only a checked pick is recorded, and it closes the dialog if
    // the dialog is attached.
    if (!isChecked)
      return;

    setOptionText(selectedValue, selectedId);

    if (optionDialog.isAdded()) {
      optionDialog.dismiss();
    }
  }

  public void swapData(List<BudgetOnboardingSurvey> data) {
    // A null list is ignored and keeps the current questions; any other list is used directly and
    // redrawn in full.
    if (data == null)
      return;

    mSurveyQtnsList = data;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    // The adapter itself is passed as the edit callback, so typed amounts return through onEdit.
    holder.setupInputField(holder, this);
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_budget_onboarding, parent, false);

    return new Holder(view);
  }

  private void toggleSubmitButton(boolean enabled) {
    mListener.toggleSubmitButton(enabled);
  }

  @Override
  public int getItemCount() {
    return mSurveyQtnsList.size();
  }

  @Override
  public void onEdit(String amount) {
    // -1 marks a typed answer; it is stored as previouslySelectedPosition and is not used to look
    // up an option.
    setOptionText(amount, -1);
  }

  public class Holder extends RecyclerView.ViewHolder {

    private InputField inputField;
    private TextView desc;
    private AmountTextWatcher amountWatcher;

    public Holder(@NonNull View itemView) {
      super(itemView);
      inputField = itemView.findViewById(R.id.input_field);
      desc = itemView.findViewById(R.id.tvDesc);
    }

    /**
     * Sets up the row for the item at its adapter position. Amount rows get a numeric single-line
     * edit field with a watcher and focus tracking; option rows get a tappable value view with a
     * dropdown icon.
     */
    public void setupInputField(Holder holder, final AmountTextWatcher.OnEditListener onEditCallback) {
      BudgetOnboardingSurvey item = holder.getCurrentItem();

      VectorDrawableCompat optionIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_dropdown_black, context.getTheme());

      holder.inputField.getmEditTextView().setTypeface(FontUtils.getFontTypeface(context, FontUtils.STYLE_REGULAR));
      holder.inputField.getmLabelTextView().setTypeface(FontUtils.getFontTypeface(context, FontUtils.STYLE_REGULAR));
      holder.desc.setTypeface(FontUtils.getFontTypeface(context, FontUtils.STYLE_REGULAR));

      if (!item.hasOption()) {
        holder.inputField.getmEditTextView().setVisibility(View.VISIBLE);
        holder.inputField.getmEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER);
        holder.inputField.getmImageView().setVisibility(View.GONE);
        holder.inputField.getmValueTextView().setVisibility(View.GONE);

        // The old watcher is detached before setText and the new one attached after it. This way,
        // restoring the stored answer on a recycled row does not fire onEdit and write that answer
        // into whatever row focusedHolder points at.
        if (holder.amountWatcher != null)
          holder.inputField.getmEditTextView().removeTextChangedListener(holder.amountWatcher);
        holder.inputField.getmEditTextView().setText(item.getSelectedOptionText());
        holder.amountWatcher = new AmountTextWatcher(context, holder.inputField.getmEditTextView(), onEditCallback);
        holder.inputField.getmEditTextView().addTextChangedListener(holder.amountWatcher);

        holder.inputField.getmEditTextView().setImeOptions(EditorInfo.IME_ACTION_DONE);
        holder.inputField.getmEditTextView().setSingleLine();
        setupImeActionForEdittext(holder.inputField.getmEditTextView());
        // Gaining focus is what makes an amount row the target of later onEdit answers.
        holder.inputField.getmEditTextView().setOnFocusChangeListener(((v, hasFocus) -> {
          if (hasFocus)
            focusedHolder = holder;
        }));
      } else {
        holder.inputField.getmEditTextView().setVisibility(View.GONE);
        holder.inputField.getmImageView().setVisibility(View.VISIBLE);
        holder.inputField.getmImageView().setBackground(optionIcon);
        holder.inputField.getmValueTextView().setVisibility(View.VISIBLE);
        holder.inputField.getmValueTextView().setHint(formatText(item.getText()));
        holder.inputField.getmValueTextView().setText(item.getSelectedOptionText());
        // A recycled row may still carry a focus listener from when it held an amount question, so
        // it is removed here.
        holder.inputField.getmEditTextView().setOnFocusChangeListener(null);
        holder.inputField.getmValueTextView().setOnClickListener((v) -> {
          // Focus is cleared from any visible amount field first. focusedHolder then points at
          // this row before the dialog opens, so the pick lands on this row.
          if (focusedHolder != null) {
            if (focusedHolder.inputField.getmEditTextView().getVisibility() == View.VISIBLE)
              focusedHolder.inputField.getmEditTextView().clearFocus();
          }

          focusedHolder = holder;
          showOptionDialog(item);
        });
      }

      if (TextUtils.isEmpty(item.getDescription())) {
        holder.desc.setVisibility(View.GONE);
      } else {
        holder.desc.setVisibility(View.VISIBLE);
        holder.desc.setText(formatText(item.getDescription()));
      }

      if (TextUtils.isEmpty(item.getText())) {
        holder.inputField.getmEditTextView().setHint("");
      } else {
        holder.inputField.getmEditTextView().setHint(formatText(item.getText()));
      }

      // The label is shown on bind only for answered questions, and otherwise by setViewValue.
      boolean answered = !TextUtils.isEmpty(item.getSelectedOptionText());
      // Shows the label for questions that already have an answer and hides it for the rest.
      holder.inputField.getmLabelTextView().setVisibility(answered ? View.VISIBLE : View.GONE);
      if (answered)
        holder.inputField.getmLabelTextView().setText(formatText(item.getText()));
      holder.inputField.getmEditTextView().setHintTextColor(context.getResources().getColor(R.color.colorRaven));
    }

    public void setupImeActionForEdittext(com.alveren.core.custom.views.EditText editText) {
      editText.setOnEditorActionListener((v, actionId, event) -> {

        // The Done key moves the host to its next page; returning false lets the field's default
        // handling of the key run as well.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          mListener.goToNextPage();
        }
        return false;
      });
    }

    public BudgetOnboardingSurvey getCurrentItem() {
      // Reads by adapter position, so it must be called while the holder is bound to a list row.
      return mSurveyQtnsList.get(getAdapterPosition());
    }
  }

  /**
   * Host callbacks: moving to the next page on the Done key, enabling submission, and showing the
   * option list dialog.
   */
  public interface ActionListener {
    void goToNextPage();

    void toggleSubmitButton(boolean enabled);

    void openOptionDialog(DialogFragment dialogFragment);
  }
}
