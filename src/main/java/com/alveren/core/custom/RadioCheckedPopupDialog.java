/*
 * Shows a single-choice list of DialogOption rows in a full-width dialog placed near the top of
 * the screen. The factory stores the options, listener, title and starting position in fields, and
 * onCreateDialog builds the window and hands the list to the inner adapter. A row tap writes its
 * position into the shared previouslySelectedPosition field and reports the option to the
 * listener. The adapter's bind step reads that same field, so the tick drawn on any rebound row
 * follows the position stored last.
 */
package com.alveren.core.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alveren.core.R;
import com.alveren.core.custom.views.RadioButton;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.data.models.DialogOption;
import com.alveren.core.ui.fragments.BaseDialogFragment;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.FontUtils;

import java.util.List;

public class RadioCheckedPopupDialog extends BaseDialogFragment {
    private List<DialogOption> optionContent;
    private String dialogTitle;
    /**
     * Starts at 0, so the first row is ticked unless told otherwise. The factory,
     * setSelectedOptionIndex and row taps write it, and onBindViewHolder reads it.
     */
    private int previouslySelectedPosition =0;
    public RecyclerView recyclerView;
    private TextView titleText;
    private ImageButton closeDialog;
    private SingleChoiceListener singleChoiceListener;
    private RadioButtonPopupAdapter recyclerAdapter;

    /**
     * The inputs go straight into fields, not into the fragment's arguments Bundle, so a fragment
     * that the system re-creates has them all null, which onCreate checks for.
     */
    public static RadioCheckedPopupDialog newInstance(List<DialogOption> optionContent, SingleChoiceListener listener, String title, int previouslySelectedPosition) {
        RadioCheckedPopupDialog frag = new RadioCheckedPopupDialog();
        frag.optionContent=optionContent;
        frag.singleChoiceListener=listener;
        frag.dialogTitle =title;
        frag.previouslySelectedPosition = previouslySelectedPosition;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made anew by the system (the phone turned, the process came back), the dialog has no
        // options, title or listener, so it closes and the user opens the list again.
        if(optionContent==null){
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Allows a tap outside the panel to cancel the dialog as well as the close button.
        dialog.setCanceledOnTouchOutside(true);
        Window window =dialog.getWindow();
        if(window!=null){
            // requestFeature has to run before setContentView, because a window feature cannot be
            // requested once content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_radio_checked_popup);
            DisplayUtil displayUtil = new DisplayUtil(getContext());
            WindowManager.LayoutParams params = window.getAttributes();
            // TOP with both START and END pins the window to the top edge across the width, and
            // params.y is then its offset from that edge, using the value displayUtil.dp gives for
            // 60.
            params.gravity = Gravity.TOP | Gravity.START | Gravity.END;
            params.y = (int) displayUtil.dp(60);
            window.setAttributes(params);
            // MATCH_PARENT width spans the screen, and WRAP_CONTENT height lets the window grow
            // only as tall as the list needs.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        titleText=dialog.findViewById(R.id.radio_popup_dialog_header);
        closeDialog = dialog.findViewById(R.id.save_close_button);
        recyclerView = dialog.findViewById(R.id.radio_rv_option);
        titleText.setText(dialogTitle);
        recyclerAdapter= new RadioButtonPopupAdapter(optionContent);
        recyclerView.setAdapter(recyclerAdapter);
        // Closing only dismisses, so the listener is not called and the last stored position stays
        // as it was.
        closeDialog.setOnClickListener(v->{
            dialog.dismiss();
        });
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public class RadioButtonPopupAdapter extends RecyclerView.Adapter<RadioButtonPopupAdapter.Holder>{
        private  List<DialogOption> optionContent;
        public RadioButtonPopupAdapter(List<DialogOption> optionContent){
            this.optionContent=optionContent;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The item comes from the holder's adapter position, not the position argument. Its
            // selected flag is rewritten on each bind: with the stored position at 2, binding row
            // 0 sets it false and binding row 2 sets it true.
            DialogOption item = holder.getCurrentItem();
            if(holder.getAdapterPosition()==previouslySelectedPosition){
                item.setSelected(true);
            }else{
                item.setSelected(false);
            }
            holder.optionText.setText(item.getText());
            holder.optionDesc.setText(item.getDescription());

            // The medium default font is applied on each bind because recycled holders reuse the
            // same TextView.
            FontUtils.applyDefaultFont(getContext(), holder.optionText, FontUtils.STYLE_MEDIUM);
            holder.checkButton.setChecked(item.isSelected());

        }


        @Override
        public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio, parent, false);
            ButterKnife.bind(this, view);
            return new Holder(view);
        }
        @Override
        public int getItemCount() {
            return optionContent.size();
        }

        public class Holder extends RecyclerView.ViewHolder{
            public LinearLayout checkItem;
            public TextView optionText;
            public TextView optionDesc;
            public RadioButton checkButton;
            public Holder(View itemView) {
                super(itemView);
                checkItem=itemView.findViewById(R.id.check_item);
                optionText = itemView.findViewById(R.id.optionText);
                optionDesc = itemView.findViewById(R.id.optionDesc);
                checkButton = itemView.findViewById(R.id.check_button);
                // One listener per holder, set once in the constructor. It uses getAdapterPosition
                // at tap time, so it stays correct after the holder is recycled to another row.
                // The listener field must be non-null here.
                checkItem.setOnClickListener(v->{
                    previouslySelectedPosition=getAdapterPosition();
                    getCurrentItem().setSelected(true);
                    singleChoiceListener.onOptionSelected(getCurrentItem(), previouslySelectedPosition);
                });
            }

            public DialogOption getCurrentItem() {
                return optionContent.get(getAdapterPosition());
            }
        }
    }

    /**
     * A negative index is ignored and the current position is kept.
     */
    public void setSelectedOptionIndex(int index) {
        if(index>=0) {
            previouslySelectedPosition = index;
        }
    }

    /**
     * Called once per row tap with the tapped option and its adapter position.
     */
    public interface SingleChoiceListener{
        void onOptionSelected(DialogOption option, int position);
    }
}
