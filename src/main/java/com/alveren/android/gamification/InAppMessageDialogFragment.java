/*
 * Shows a message dialog pinned to the top of the screen, with an icon, a message, up to two
 * buttons and a close button. It is built through newInstance and set up in one of two ways. A
 * customize listener can edit a Properties object and the two buttons when the view is created;
 * otherwise onCreateView reads, once, the values given to the chained setters. show adds the
 * dialog to the activity's fragment manager. The close button cancels the dialog, which runs
 * cancelAction, while the two buttons run their own action and dismiss it without the cancel
 * action.
 */
package com.alveren.android.gamification;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class InAppMessageDialogFragment extends BaseDialogFragment {

    @BindView(R.id.container)
    public CardView dialogContainer;

    @BindView(R.id.tv_message)
    public TextView messageBody;

    @BindView(R.id.iv_msg_icon)
    public ImageView icon;

    @BindView(R.id.btn_1)
    public Button btn1;

    @BindView(R.id.btn_2)
    public Button btn2;

    @BindView(R.id.ic_close_button)
    public ImageView closeButton;

    /**
     * Set only by newInstance; show and the colour lookups rely on it.
     */
    private BaseActivity mContext;

    /**
     * The button labels and actions, and the icon, message and colour below, are read only in
     * onCreateView and only when no listener is set, so changes made after the view exists do not
     * show.
     */
    public String buttonOneText;
    public String buttonTwoText;

    public Runnable buttonOneAction;
    public Runnable buttonTwoAction;
    public Runnable cancelAction;

    /**
     * iconDrawableId and backgroundColor are resource ids; 0 keeps the layout's own icon or
     * colour.
     */
    public int    iconDrawableId;
    public String content;
    public int    backgroundColor;

    /**
     * When set, it takes over all content and button setup, and the setter values are ignored.
     */
    private InAppMessageDialogCustomizeListener mListener;

    public static InAppMessageDialogFragment newInstance(BaseActivity context) {
        return newInstance(context, null);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs after the dialog is cancelled, which the close button and cancel() cause; a button
        // click's dismiss() does not reach here.
        if (cancelAction != null) {
            cancelAction.run();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside do not close the dialog, FLAG_DIM_BEHIND is cleared so the screen behind
        // stays undimmed, and the window sits at the top.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP;
            window.setAttributes(wlp);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_inappmessage, container, false);
        ButterKnife.bind(this, view);
        if (mListener != null) {
            // A new Properties starts with the default message and the accent colour, and the
            // listener changes whatever it needs.
            Properties properties = new Properties();
            mListener.customizeViews(properties);
            // Only a positive id replaces the icon from the layout.
            if (properties.getIconDrawableId() > 0) {
                icon.setImageResource(properties.getIconDrawableId());
            }
            messageBody.setText(properties.getMessageBody());
            // containerColor is a colour resource id, resolved through the activity.
            dialogContainer.setCardBackgroundColor(ContextCompat.getColor(mContext, properties.getContainerColor()));
            // getDialog() is passed so handlers set by the listener can close the dialog
            // themselves.
            mListener.customizeButtonOne(getDialog(), btn1);
            mListener.customizeButtonTwo(getDialog(), btn2);
        } else {
            messageBody.setText(content);
            // Without text, button one is made INVISIBLE, which keeps its space in the layout.
            if (!TextUtils.isEmpty(buttonOneText)) {
                btn1.setText(buttonOneText);
                btn1.setOnClickListener(v -> {
                    // hideAlphaDecor is called only when an action ran, and dismiss happens only
                    // while the activity is started.
                    if (buttonOneAction != null) {
                        buttonOneAction.run();
                        navigationActivity.hideAlphaDecor();
                    }
                    if (navigationActivity.isActivityStarted()) {
                        dismiss();
                    }
                });
            } else {
                btn1.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(buttonTwoText)) {
                // Button two is made visible only when it has text; otherwise it keeps the
                // visibility the layout gives it.
                btn2.setVisibility(View.VISIBLE);
                btn2.setText(buttonTwoText);
                btn2.setOnClickListener(v -> {
                    if (buttonTwoAction != null) {
                        buttonTwoAction.run();
                        navigationActivity.hideAlphaDecor();
                    }
                    if (navigationActivity.isActivityStarted()) {
                        dismiss();
                    }
                });
            }

            if (iconDrawableId != 0) {
                icon.setImageResource(iconDrawableId);
            }

            if (backgroundColor != 0) {
                dialogContainer.setCardBackgroundColor(ContextCompat.getColor(mContext, backgroundColor));
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Set in onStart, after super.onStart has shown the dialog window, so the dialog spans
            // the full width and wraps its content height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Each setter returns this, so calls can be chained between newInstance and show.
     */
    public InAppMessageDialogFragment setButtonOne(String buttonOneText, Runnable buttonOneAction) {
        this.buttonOneText = buttonOneText;
        this.buttonOneAction = buttonOneAction;

        return this;
    }

    public InAppMessageDialogFragment setButtonTwo(String buttonTwoText, Runnable buttonTwoAction) {
        this.buttonTwoText = buttonTwoText;
        this.buttonTwoAction = buttonTwoAction;

        return this;
    }

    public void show() {
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state; the class name serves as the tag.
            transaction.add(this, InAppMessageDialogFragment.class.getName()).commitAllowingStateLoss();
        }
    }

    public static InAppMessageDialogFragment newInstance(BaseActivity context,
                                                         InAppMessageDialogCustomizeListener customizeListener) {
        InAppMessageDialogFragment dialogFragment = new InAppMessageDialogFragment();
        dialogFragment.mListener = customizeListener;
        dialogFragment.mContext = context;
        // Uses the full android.R.style.Theme as the dialog style; the arguments bundle stays
        // empty because all setup lives in fields.
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme);
        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @OnClick(R.id.ic_close_button)
    public void dismissDialog() {
        // Cancels rather than dismisses, so onCancel runs cancelAction.
        getDialog().cancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void cancel(){
        getDialog().cancel();
    }

    public InAppMessageDialogFragment setCancelAction(Runnable cancelAction) {
        this.cancelAction = cancelAction;
        return this;
    }

    public InAppMessageDialogFragment setIcon(int iconDrawableId) {
        this.iconDrawableId = iconDrawableId;
        return this;
    }

    public InAppMessageDialogFragment setMessageBody(String message) {
        this.content = message;
        return this;
    }

    public InAppMessageDialogFragment setBackgroundColor(int backgroundColor){
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * customizeViews receives a fresh Properties before the views are filled, and the button
     * methods receive the dialog and the button to set text and handlers on.
     */
    public interface InAppMessageDialogCustomizeListener{
        void customizeViews(Properties properties);
        void customizeButtonOne(DialogInterface dialogInterface, Button button);
        void customizeButtonTwo(DialogInterface dialogInterface, Button button);
    }

    /**
     * An inner class because its constructor loads the default message through the fragment's
     * getString, which needs the fragment attached; onCreateView creates it while that holds.
     */
    public class Properties {
        private String messageBody;

        private int iconDrawableId;
        /**
         * This is a colour resource id, not an ARGB value; iconDrawableId starts at 0, which keeps
         * the layout's icon.
         */
        private int containerColor = R.color.colorAccent;

        public Properties(){
            messageBody = getString(R.string.in_app_message_dialog_mock_message_body);
        }

        public int getContainerColor() {
            return containerColor;
        }

        public int getIconDrawableId() {
            return iconDrawableId;
        }

        public String getMessageBody() {
            return messageBody;
        }

        public void setContainerColor(int containerColor) {
            this.containerColor = containerColor;
        }

        public void setIconDrawableId(int iconDrawableId) {
            this.iconDrawableId = iconDrawableId;
        }

        public void setMessageBody(String messageBody) {
            this.messageBody = messageBody;
        }
    }
}
