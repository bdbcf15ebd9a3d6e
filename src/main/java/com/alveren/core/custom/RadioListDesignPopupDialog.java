/*
 * Shows a list of Option rows in a dialog 90% of the screen wide, with an optional header
 * background and an optional select button. The short factory overloads pass 0 and empty text to
 * the six-argument one, and those values mean no header drawable and no select button. A row tap
 * sets the Option's own selected flag, reports it through onOptionSelected, clears the option at
 * previouslySelectedPosition and rebinds every row. When the select button is shown, it submits
 * the first selected option through onOptionSubmitted. The Option objects are the caller's own and
 * are changed in place, so their selected flags carry the result back.
 */
package com.alveren.core.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alveren.core.R;
import com.alveren.core.comms.data.budgets.Option;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.utils.FontUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RadioListDesignPopupDialog extends BaseDialogFragment {
    private List<Option> optionContent;
    /**
     * An empty selectBtnText keeps the select button hidden, and the holders then use their second
     * tap handler.
     */
    private String dialogTitle, selectBtnText;
    private TextView tvSelect;
    /**
     * headerBgDrawable is a drawable resource id, where 0 means keep the layout's header
     * background. The tap handlers clear the option at previouslySelectedPosition.
     */
    private int previouslySelectedPosition, headerBgDrawable;
    public RecyclerView recyclerView;
    private SingleChoiceListener singleChoiceListener;
    private RadioButtonPopupAdapter recyclerAdapter;

    public static RadioListDesignPopupDialog newInstance(List<Option> optionContent, SingleChoiceListener listener, String title, int previouslySelectedPosition) {
        return newInstance(optionContent, listener, title, previouslySelectedPosition, 0, "");
    }

    public static RadioListDesignPopupDialog newInstance(List<Option> optionContent, SingleChoiceListener listener, String title, int previouslySelectedPosition, String selectBtnText) {
        return newInstance(optionContent, listener, title, previouslySelectedPosition, 0, selectBtnText);
    }

    public static RadioListDesignPopupDialog newInstance(List<Option> optionContent, SingleChoiceListener listener, String title, int previouslySelectedPosition, int headerBgDrawable, String selectBtnText) {
        RadioListDesignPopupDialog frag = new RadioListDesignPopupDialog();
        frag.optionContent = optionContent;
        frag.singleChoiceListener = listener;
        frag.dialogTitle = title;
        frag.previouslySelectedPosition = previouslySelectedPosition;
        frag.headerBgDrawable = headerBgDrawable;
        frag.selectBtnText = selectBtnText;
        return frag;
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

    /**
     * Drops the reference to the option list once the dialog is gone. The close button goes
     * through this method too.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        optionContent = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before setContentView adds the layout.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // For example, a display 1080 pixels wide gives a window width of 972, which is truncated
        // to an int.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        dialog.setContentView(R.layout.dialog_fragment_radio_design_list_popup);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        recyclerView = dialog.findViewById(R.id.rv_option);
        TextView titleText = dialog.findViewById(R.id.popup_dialog_header);
        titleText.setText(dialogTitle);
        recyclerAdapter = new RadioButtonPopupAdapter(optionContent);
        recyclerView.setAdapter(recyclerAdapter);
        // A nonzero id swaps the header background. Without it, the layout's own background stays.
        if (headerBgDrawable != 0) {
            LinearLayout llHeader = dialog.findViewById(R.id.ll_header);
            llHeader.setBackgroundDrawable(getResources().getDrawable(headerBgDrawable));
        }
        // tvSelect is found and shown only under this test, and Holder checks the same test before
        // using it, so the two conditions must stay the same.
        if (!TextUtils.isEmpty(selectBtnText)) {
            tvSelect = dialog.findViewById(R.id.tv_select);
            tvSelect.setText(selectBtnText);
            tvSelect.setVisibility(View.VISIBLE);
        }
        ImageView closeDialog = dialog.findViewById(R.id.close_button);
        closeDialog.setOnClickListener(v -> {
            dismiss();
        });
        return dialog;
    }

    public class RadioButtonPopupAdapter extends RecyclerView.Adapter<RadioButtonPopupAdapter.Holder> {
        private List<Option> optionContent;
        /**
         * Shared by every holder and recomputed at the start of each tap, so it only holds the
         * most recent tap's result.
         */
        private boolean stateIndicator = false;

        public RadioButtonPopupAdapter(List<Option> optionContent) {
            this.optionContent = optionContent;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The checked mark comes from the Option's selected flag, which the tap handlers keep
            // up to date. The avatar loads only for a non-empty image URL.
            holder.optionItem.setText(optionContent.get(holder.getAdapterPosition()).getText());
            FontUtils.applyDefaultFont(getContext(), holder.optionItem, FontUtils.STYLE_MEDIUM);
            holder.optionItem.setChecked(holder.getCurrentItem().isSelected());
            if (holder.getCurrentItem().getUserProfileImg() != null && !holder.getCurrentItem().getUserProfileImg().isEmpty()) {
                Glide.with(holder.itemView.getContext())
                        .load(holder.getCurrentItem().getUserProfileImg())
                        .into(holder.civUserDp);
            }
        }


        @Override
        public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_option, parent, false);
            ButterKnife.bind(this, view);
            return new Holder(view);
        }

        @Override
        public int getItemCount() {
            return optionContent.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public CircleImageView civUserDp;
            public CheckedTextView optionItem;

            public Holder(View itemView) {
                super(itemView);
                civUserDp = itemView.findViewById(R.id.civ_user_profile);
                optionItem = itemView.findViewById(R.id.optionItem);
                if (!TextUtils.isEmpty(selectBtnText)) {
                    // The button is one for all rows, so it submits the ticked option, not the
                    // row made last.
                    tvSelect.setOnClickListener(v -> {
                        for (int i = 0; i < optionContent.size(); i++) {
                            if (optionContent.get(i).isSelected()) {
                                singleChoiceListener.onOptionSubmitted(optionContent.get(i).getText(), i);
                                return;
                            }
                        }
                    });
                    optionItem.setOnClickListener(v -> {
                        String optionSelected = ((CheckedTextView) v).getText().toString();
                        boolean isChecked = ((CheckedTextView) v).isChecked();
                        // True only when the row text is non-empty, is not the placeholder "Select
                        // an option" in any case, and the row is not checked yet. Tapping an
                        // unticked "Food" row gives true, while tapping the placeholder gives
                        // false.
                        stateIndicator = (!TextUtils.isEmpty(optionSelected) && !optionSelected.equalsIgnoreCase("Select an option")) && !isChecked;
                        // A tap on the option that is already selected closes the dialog without
                        // calling the listener.
                        if (getCurrentItem().isSelected()) {
                            getDialog().dismiss();
                            return;
                        }
                        // The flag is set before the listener is called, so the listener sees the
                        // new state if it reads the list.
                        optionContent.get(getAdapterPosition()).setSelected(stateIndicator);
                        singleChoiceListener.onOptionSelected(getCurrentItem().getText(), getAdapterPosition(), stateIndicator);

                        // A negative previouslySelectedPosition skips clearing; otherwise the earlier
                        // option is cleared. Every row is then rebound to show the new state.
                        if (getAdapterPosition() != previouslySelectedPosition && previouslySelectedPosition >= 0) {
                            optionContent.get(previouslySelectedPosition).setSelected(false);
                        }
                        notifyDataSetChanged();

                    });
                } else {
                    // Same handling as the select-button branch, for a dialog that reports each
                    // tap and has no submit step.
                    optionItem.setOnClickListener(v -> {
                        String optionSelected = ((CheckedTextView) v).getText().toString();
                        boolean isChecked = ((CheckedTextView) v).isChecked();
                        stateIndicator = (!TextUtils.isEmpty(optionSelected) && !optionSelected.equalsIgnoreCase("Select an option")) && !isChecked;
                        if (getCurrentItem().isSelected()) {
                            getDialog().dismiss();
                            return;
                        }

                        optionContent.get(getAdapterPosition()).setSelected(stateIndicator);
                        singleChoiceListener.onOptionSelected(getCurrentItem().getText(), getAdapterPosition(), stateIndicator);

                        // The earlier option is cleared, except when the stored position is
                        // negative or equals the tapped row.
                        if (getAdapterPosition() != previouslySelectedPosition && previouslySelectedPosition >= 0) {
                            optionContent.get(previouslySelectedPosition).setSelected(false);
                        }
                        // Rebinds every row, so both the cleared row and the newly ticked row
                        // redraw.
                        notifyDataSetChanged();
                    });
                }
            }

            /**
             * Looked up by the current adapter position, so it follows the row a recycled holder
             * now shows.
             */
            public Option getCurrentItem() {
                return optionContent.get(getAdapterPosition());
            }
        }
    }

    /**
     * A negative index is ignored and the stored position stays as it was.
     */
    public void setSelectedOptionIndex(int index) {
        if (index >= 0) {
            previouslySelectedPosition = index;
        }
    }

    /**
     * onOptionSelected fires on each row tap that gets past the already-selected check.
     * onOptionSubmitted fires only from the select button, with the first selected option and its
     * index, and does not fire when nothing is selected.
     */
    public interface SingleChoiceListener {
        void onOptionSelected(String option, int position, boolean isChecked);

        void onOptionSubmitted(String option, int position);
    }
}
