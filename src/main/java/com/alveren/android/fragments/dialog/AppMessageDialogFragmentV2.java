/*
 * A dialog with a title, message and two buttons; each button runs its optional action and then
 * closes the dialog. newInstance stores the texts and Runnables in fields, and onCreateView copies
 * them into the bound views and sets up the clicks. onResume sizes the window to 90% of the screen
 * width and places it 180 pixels from the top. dismiss is overridden so that closing while
 * detached does nothing, and an IllegalStateException is reported to Crashlytics instead of
 * propagating.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AppMessageDialogFragmentV2 extends BaseDialogFragment  {

  @BindView(R.id.tv_message)
  public TextView tvMessage;

  @BindView(R.id.tv_title)
  public TextView tvTitle;

  @BindView(R.id.btn_1)
  public Button btn1;

  @BindView(R.id.btn_2)
  public Button btn2;

  @BindView(R.id.ll_container)
  public LinearLayout llContainer;

  public String title;

  public String message;

  public String button1Text;

  public String button2Text;

  /**
   * Either action may be null, and then its button only closes the dialog.
   */
  public Runnable button1Action;

  public Runnable button2Action;

  public static AppMessageDialogFragmentV2 newInstance(String title ,
                                                       String msg,
                                                       String btn1Text,
                                                       String btn2Text,
                                                       Runnable btn1action,
                                                       Runnable btn2action) {
    AppMessageDialogFragmentV2 fragment = new AppMessageDialogFragmentV2();
    fragment.message = msg;
    fragment.title = title;
    fragment.button1Text = btn1Text;
    fragment.button2Text = btn2Text;
    fragment.button1Action = btn1action;
    fragment.button2Action = btn2action;
    // The arguments are an empty bundle; texts and actions are kept only in fields.
    fragment.setArguments(new Bundle());
    return fragment;
  }

  /**
   * With no fragment manager nothing happens. An IllegalStateException from closing is printed and
   * recorded, not thrown.
   */
  @Override
  public void dismiss() {
    try {
      if(getFragmentManager() != null) {
        super.dismiss();
      }
    }catch (IllegalStateException illegalStateException){
      illegalStateException.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(illegalStateException);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_app_fragment_v2,container,false);
    ButterKnife.bind(this,view);
    tvTitle.setText(title);
    tvMessage.setText(message);
    // Asks the dialog built in onCreateDialog to show without a title bar.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    btn1.setText(button1Text);
    btn1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The action runs before dismiss, so it still runs while the dialog is shown.
        if(button1Action != null){
          button1Action.run();
        }
        dismiss();
      }
    });

    btn2.setText(button2Text);
    btn2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(button2Action != null){
          button2Action.run();
        }
        dismiss();
      }
    });
    return view;
  }

  /**
   * Size and position are set here, each time the dialog resumes, rather than in onCreateDialog.
   */
  @Override
  public void onResume() {
    super.onResume();
    Dialog dialog = getDialog();
    if(dialog != null){
      // The cast drops any fraction; a 1080-pixel-wide screen gives 972 pixels.
      int dialogWidth = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);
      Window window = dialog.getWindow();
      if(window != null){
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.TOP;
        // With top gravity, this offset puts the window 180 pixels below the top of the screen.
        layoutParams.y = 180;
        window.setAttributes(layoutParams);
        // The height wraps the content, and the width is the computed 90% value.
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
      }
    }
  }

  /**
   * These setters only affect views created after the call, because the texts are copied in
   * onCreateView.
   */
  public void setMessage(String message) {
    this.message = message;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
