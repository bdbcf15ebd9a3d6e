/*
 * Shows a dialog where the user enters a name, an amount and a type (Asset, Debt or Property) for
 * a net worth item, then hands the built NetWorthItem to an OnItemAddListener. newInstance sets
 * the listener and the onboarding flag before onCreateView picks the layout. onViewCreated then
 * builds the inner ViewHolder, which wires up the fields. Name edits, amount edits reported by
 * AmountTextWatcher, and type choices from a RadioListPopupDialog each update the holder's state
 * and call verifyInput, which enables Add only for a non-blank name and an amount of at least 1.
 * Pressing Add logs analytics, passes the item to the listener and dismisses the dialog.
 */
package com.alveren.networth.ui.dialog_fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.comms.data.budgets.Option;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.custom.RadioListPopupDialog;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.StringUtil;
import com.alveren.networth.R;
import com.alveren.networth.Utils.networth.NetWorthUtil;
import com.alveren.networth.comms.models.networth.NetWorthItem;

import java.util.ArrayList;
import java.util.List;

public class AddNetWorthItemDialogFragment extends BaseNetWorthDialogFragment implements RadioListPopupDialog.SingleChoiceListener {

    /**
     * Created in onViewCreated; verifyInput, onOptionSelected and buildAndReturnNetWorthItem all
     * dereference it, so they rely on the view having been created.
     */
    private ViewHolder viewHolder;
    /**
     * Set only by newInstance; when it is null, pressing Add does nothing and the dialog stays
     * open.
     */
    private OnItemAddListener itemAddListener;
    /**
     * Chooses the layout in onCreateView; only newInstance sets it, so any other construction
     * leaves it false.
     */
    private boolean isNetworthOnboarding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder(view);
        trackEvent("add_asset_debt_started");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(isNetworthOnboarding ? R.layout.dialog_onboarding_add_networth_item : R.layout.dialog_fragment_add_net_worth_item, container, false);
    }

    /**
     * The type string comes from NetWorthUtil.getAssetType on the chosen index, and that same
     * value goes both to the analytics event and to the item; the label is the plain type name,
     * e.g. index 1 gives "Debt".
     */
    private void buildAndReturnNetWorthItem() {
        if (itemAddListener != null) {
            trackEventWithProperty("add_asset_debt_completed", "type", NetWorthUtil.getAssetType(viewHolder.selectedItemIndex));
            itemAddListener.onItemAdd(new NetWorthItem(viewHolder.itemName, viewHolder.getDescOrLabel(viewHolder.selectedItemIndex, null), viewHolder.itemAmount, NetWorthUtil.getAssetType(viewHolder.selectedItemIndex)));
            // The isAdded check keeps dismiss from running on a fragment that is no longer
            // attached.
            if (isAdded()) {
                dismiss();
            }
        }
    }

    /**
     * Callback from the type popup: the holder applies the choice, then the Add button state is
     * checked again.
     */
    @Override
    public void onOptionSelected(String option, int position, boolean isSelected) {
        viewHolder.onItemTypeToggle(option, position);
        verifyInput();
    }

    /**
     * The listener and the flag are kept in fields, not in the arguments Bundle, which stays
     * empty.
     */
    public static AddNetWorthItemDialogFragment newInstance(OnItemAddListener listener, boolean isNetworthOnboarding) {
        Bundle args = new Bundle();
        AddNetWorthItemDialogFragment fragment = new AddNetWorthItemDialogFragment();
        fragment.itemAddListener = listener;
        fragment.isNetworthOnboarding = isNetworthOnboarding;
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnItemAddListener {
        void onItemAdd(NetWorthItem netWorthItem);
    }

    /**
     * Owns the form views and the entered state. itemName and itemAmount start empty, and
     * selectedItemIndex starts at 0 to match the preselected Asset option.
     */
    public class ViewHolder extends AbsViewHolder implements AmountTextWatcher.OnEditListener {
        private View mContainer;
        private View mNameContainer, mAmountContainer, mTypeContainer;
        private TextWatcher mNameTextWatcher;
        private EditText mEtName, mEtAmount, mEtType;
        private AmountTextWatcher mAmountTextWatcher;
        private TextView tvAdd;
        private String itemName = "", itemAmount = "";
        private RadioListPopupDialog optionDialog;
        private int selectedItemIndex;
        private List<Option> optionList = new ArrayList<>();

        public ViewHolder(View container) {
            super(container);
            mContainer = container;
            init();
        }


        /**
         * Appends the type name for index 0, 1 or 2 to the prefix, treating a null or empty prefix
         * as ""; e.g. (1, "Add ") gives "Add Debt", while any other index returns the prefix
         * unchanged.
         */
        private String getDescOrLabel(int selectedIndex, String prefix) {
            prefix = TextUtils.isEmpty(prefix) ? "" : prefix;
            switch (selectedIndex) {
                case 0:
                    prefix += "Asset";
                    break;
                case 1:
                    prefix += "Debt";
                    break;
                case 2:
                    prefix += "Property";
                    break;
            }
            return prefix;
        }

        /**
         * Indexes past the option list are ignored, and reselecting the current index only closes
         * the popup. Otherwise it stores the index, shows the type name in the field and relabels
         * the Add button, e.g. index 2 gives "Add Property". It relies on openOptionSelector
         * having already created optionDialog.
         */
        private void onItemTypeToggle(String type, int index) {
            if (index >= optionList.size()) {
                return;
            }
            if (index == this.selectedItemIndex) {
                if (optionDialog.isAdded()) {
                    optionDialog.dismiss();
                }
                return;
            }
            selectedItemIndex = index;
            mEtType.setText(type);
            tvAdd.setText(getDescOrLabel(index, "Add "));
            if (optionDialog.isAdded()) {
                optionDialog.dismiss();
            }
        }

        /**
         * Builds a new popup on every call, preselecting the current index, and shows it in the
         * child fragment manager; the popup reports the choice to the outer fragment's
         * onOptionSelected.
         */
        private void openOptionSelector() {
            optionDialog = RadioListPopupDialog.newInstance(optionList, AddNetWorthItemDialogFragment.this, "Select item", selectedItemIndex);
            optionDialog.show(getChildFragmentManager(), RadioListPopupDialog.class.getName());
        }

        /**
         * A disabled button is shown at half opacity.
         */
        private void toggleAddButton(boolean enable) {
            tvAdd.setEnabled(enable);
            tvAdd.setAlpha(enable ? 1F : 0.5F);
        }

        @Override
        public void init() {
            mNameContainer = mContainer.findViewById(R.id.layout_item_name);
            mAmountContainer = mContainer.findViewById(R.id.layout_item_amount);
            mTypeContainer = mContainer.findViewById(R.id.layout_item_type);
            /*-------------------------------init item name-------------------------------*/
            ((TextView) mNameContainer.findViewById(R.id.tv_label_prompt)).setText(appCompatActivity.getString(R.string.text_name));
            TextView tvNameDesc = mNameContainer.findViewById(R.id.tv_desc);
            mEtName = mNameContainer.findViewById(R.id.et_input_field);
            // Records the text, disables Add when the text is empty and otherwise runs the full
            // check. The watcher detaches itself during this work and re-attaches on both paths,
            // so it stays registered.
            mNameTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    itemName = charSequence.toString();
                    mEtName.removeTextChangedListener(mNameTextWatcher);
                    if (TextUtils.isEmpty(charSequence)) {
                        toggleAddButton(false);
                        mEtName.addTextChangedListener(mNameTextWatcher);
                        return;
                    }
                    verifyInput();
                    mEtName.addTextChangedListener(mNameTextWatcher);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            mEtName.addTextChangedListener(mNameTextWatcher);
            tvNameDesc.setVisibility(View.VISIBLE);
            tvNameDesc.setText(appCompatActivity.getString(R.string.net_worth_item_desc));
            /*-------------------------------init item amount-------------------------------*/
            ((TextView) mAmountContainer.findViewById(R.id.tv_label_prompt)).setText(appCompatActivity.getString(R.string.text_amount));
            mEtAmount = mAmountContainer.findViewById(R.id.et_input_field);
            // AmountTextWatcher reports edits back to this holder through onEdit.
            mAmountTextWatcher = new AmountTextWatcher(appCompatActivity, mEtAmount, this);
            mEtAmount.addTextChangedListener(mAmountTextWatcher);
            /*-------------------------------init item type-------------------------------*/
            ((TextView) mTypeContainer.findViewById(R.id.tv_label_prompt)).setText(appCompatActivity.getString(R.string.text_type));
            View imDropDown = mTypeContainer.findViewById(R.id.ic_dropdown);
            imDropDown.setVisibility(View.VISIBLE);
            mEtType = mTypeContainer.findViewById(R.id.et_input_field);
            // TYPE_NULL gives the field no text input type, so the type is changed only through
            // the popup and onItemTypeToggle.
            mEtType.setInputType(InputType.TYPE_NULL);
            mEtType.setText("Asset");
            // This order sets the indexes that getDescOrLabel and NetWorthUtil.getAssetType
            // receive: 0 Asset, 1 Debt, 2 Property. The first option is marked selected to match
            // the initial index 0.
            optionList.add(new Option("liquid", "Asset", true));
            optionList.add(new Option("debt", "Debt", false));
            optionList.add(new Option("illiquid", "Property", false));
            // Tapping either the field or its container opens the popup.
            mEtType.setOnClickListener(view -> {
                openOptionSelector();
            });
            mTypeContainer.setOnClickListener(view -> {
                openOptionSelector();
            });
            /*-------------------------------final init and click handlers-------------------------------*/
            tvAdd = mContainer.findViewById(R.id.tv_save_changes);
            tvAdd.setOnClickListener(view -> {
                buildAndReturnNetWorthItem();
            });
            View imClose = mContainer.findViewById(R.id.im_close_button);
            // Logs a cancel only when the fragment is attached; onCancel logs the same event when
            // the dialog is cancelled by the system.
            imClose.setOnClickListener(view -> {
                if (isAdded()) {
                    dismiss();
                    trackEvent("add_asset_debt_cancelled");
                }
            });
            // Add starts disabled because the name starts empty.
            toggleAddButton(false);
        }

        @Override
        public void onEdit(String changedVal) {
            // A null value keeps the previous amount and only runs the check again.
            if (changedVal == null) {
                verifyInput();
                return;
            }
            itemAmount = changedVal;
            verifyInput();
        }
    }

    /**
     * Reads the name from the field itself rather than from itemName, and treats a name of only
     * whitespace as empty.
     */
    private void verifyInput() {
        Editable nameEditable = viewHolder.mEtName.getText();
        if (nameEditable == null || TextUtils.isEmpty(nameEditable.toString().trim())) {
            viewHolder.toggleAddButton(false);
            return;
        }
        // The amount is trimmed and passed through StringUtil's trailing-zero and non-digit
        // cleanup before parsing; an empty result or a value below 1 keeps Add disabled.
        String amount = StringUtil.removeAllNonIntegers(StringUtil.removeTrailingZeros(viewHolder.itemAmount.trim()));
        if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) < 1) {
            viewHolder.toggleAddButton(false);
            return;
        }
        viewHolder.toggleAddButton(true);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        trackEvent("add_asset_debt_cancelled");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The window takes 95% of the screen width and 55% of its height; e.g. a 1080x2400 screen
        // gives 1026x1320.
        final int width = (int) (metrics.widthPixels * 0.95);
        final int height = (int) (metrics.heightPixels * 0.55);
        final Window w = dialog.getWindow();
        if (w != null) {
            // requestFeature has to come before setContentView, or Android rejects it.
            w.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_fragment_add_net_worth_item);
            w.setLayout(width, height);
            WindowManager.LayoutParams params = w.getAttributes();
            params.gravity = Gravity.TOP;
            // Anchored to the top of the screen and offset 150 pixels down.
            params.y = 150;
            w.setAttributes(params);
        }
        return dialog;
    }
}
