/*
 * Shows a list of Option rows as check-marked items in a titled dialog that takes 90% of the
 * screen width and half its height. The adapter is handed the same list the dialog holds, so an
 * Option marked selected in a click is what the next bind shows. Tapping an unselected row selects
 * it, reports its text, position and new state to the SingleChoiceListener, and unchecks the row
 * at previouslySelectedPosition. Tapping the row that is already selected only closes the dialog.
 * Values come in through newInstance before showing, and setSelectedOptionIndex can move the
 * remembered previous position.
 */
package com.alveren.core.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alveren.core.R;
import com.alveren.core.comms.data.budgets.Option;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.utils.FontUtils;

import java.util.List;

public class RadioListPopupDialog extends BaseDialogFragment {

    private List<Option> optionContent;
    private SingleChoiceListener singleChoiceListener;
    private String dialogTitle;
    public RecyclerView recyclerView;
    private RadioButtonPopupAdapter recyclerAdapter;
    /**
     * Index of the row to uncheck when another row is picked; a negative value means there is none
     * to clear.
     */
    private int previouslySelectedPosition;

    /**
     * The values are kept only in fields, not in the arguments bundle, so a fragment the system
     * recreates starts with them unset and closes itself (onCreate).
     */
    public static RadioListPopupDialog newInstance(List<Option> option, SingleChoiceListener singleChoiceListener,
                                                   String dialogTitle, int selectPosition) {
        RadioListPopupDialog dialog = new RadioListPopupDialog();

        dialog.optionContent = option;
        dialog.singleChoiceListener = singleChoiceListener;
        dialog.dialogTitle = dialogTitle;
        dialog.previouslySelectedPosition = selectPosition;

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made anew by the system (the phone turned, the process came back), the dialog has no
        // options or listener, so it closes and the user opens the list again.
        if (singleChoiceListener == null) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops the dialog's reference to the options after closing; the adapter keeps its own
        // reference to the same list.
        optionContent = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before setContentView adds content, or the window
        // throws.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: a 1080 x 2340 px screen gives a 972 x 1170 px dialog.
        int width = (int) (metrics.widthPixels * 0.90);
        int height = (int) (metrics.heightPixels * 0.50);

        d.setContentView(R.layout.dialog_fragment_radio_list_popup);
        d.getWindow().setLayout(width, height);
        d.setCanceledOnTouchOutside(true);

        recyclerView = d.findViewById(R.id.rv_option);
        ((TextView) d.findViewById(R.id.popup_dialog_header)).setText(dialogTitle);

        recyclerAdapter = new RadioButtonPopupAdapter(optionContent);
        recyclerView.setAdapter(recyclerAdapter);

        return d;
    }

    /**
     * Called on each tap of a row that was not selected, with the row's text, its position and
     * whether it is now checked.
     */
    public interface SingleChoiceListener {
        public void onOptionSelected(String text, int position, boolean isCheck);
    }

    public class RadioButtonPopupAdapter extends RecyclerView.Adapter<RadioButtonPopupAdapter.Holder> {

        private List<Option> optionContent;
        private boolean stateIndicator = false;

        public RadioButtonPopupAdapter(List<Option> items) {
            this.optionContent = items;
        }

        @Override
        public Holder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_option, parent, false);
            ButterKnife.bind(this, v);
            return new Holder(v);
        }

        public class Holder extends RecyclerView.ViewHolder {
            public CheckedTextView optionItem;

            public Holder(View itemView) {
                super(itemView);
                optionItem = itemView.findViewById(R.id.optionItem);
                optionItem.setOnClickListener(v -> {
                        String itemText = ((CheckedTextView) v).getText().toString();
                        // True only when the row has text, is not the "Select an option"
                        // placeholder and was unchecked before the tap, so the listener learns
                        // whether the row became checked.
                        stateIndicator = !TextUtils.isEmpty(itemText) &&
                                !itemText.equalsIgnoreCase("Select an option") &&
                                !((CheckedTextView) v).isChecked();

                        if (getCurrentItem().isSelected()) {
                            getDialog().dismiss();
                        } else {
                            // The Option takes the computed state before the listener is told, so
                            // the listener already sees the updated list.
                            optionContent.get(getAdapterPosition()).setSelected(stateIndicator);
                            singleChoiceListener.onOptionSelected(getCurrentItem().getText(), getAdapterPosition(), stateIndicator);
                            // Example: previous position 2 and a tap on unselected row 4 marks row
                            // 4, sends its text, 4 and true, then clears row 2 and rebinds every
                            // row.
                            if (getAdapterPosition() != previouslySelectedPosition &&
                                    previouslySelectedPosition >= 0) {
                                optionContent.get(previouslySelectedPosition).setSelected(false);
                                notifyDataSetChanged();
                            }
                        }
                    }
                );
            }

            /**
             * Reads the Option at the holder's current adapter position, so it follows the row if
             * rows move.
             */
            public Option getCurrentItem() {
                return optionContent.get(getAdapterPosition());
            }

        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            // Text and check mark both come from the Option, so a recycled row shows the right
            // checked state.
            holder.optionItem.setText(optionContent.get(holder.getAdapterPosition()).getText());
            FontUtils.applyDefaultFont(getContext(), holder.optionItem, FontUtils.STYLE_MEDIUM);
            holder.optionItem.setChecked(holder.getCurrentItem().isSelected());
        }

        @Override
        public int getItemCount() {
            return optionContent.size();
        }

    }

    /**
     * A negative index is ignored and the stored position stays, e.g. -1 after 3 leaves 3.
     */
    public void setSelectedOptionIndex(int index) {
        if (index >= 0)
            previouslySelectedPosition = index;
    }
}
