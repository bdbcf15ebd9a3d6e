/*
 * Shows the loan terms and conditions as a title-less dialog that can be dismissed. Its view holds
 * three stanzas and a link line, each read from string resources and parsed as HTML. Tapping the
 * link opens a fixed terms page in the browser through the host activity, and the close icon
 * dismisses the dialog.
 */
package com.alveren.android.loan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.core.custom.views.TextView;

public class TermsAndConditionsDialogFragment extends BaseDialogFragment {
  private Context context;
  private BaseToolbarNavigationActivity navigationActivity;

  public TermsAndConditionsDialogFragment() {
    super();
  }

  @BindView(R.id.tv_stanza_one_content)
  public TextView stanzaOne;

  @BindView(R.id.tv_stanza_two_content)
  public TextView stanzaTwo;

  @BindView(R.id.tv_stanza_Three_content)
  public TextView stanzaThree;

  @BindView(R.id.tv_t_n_c_link_text)
  public TextView linkText;

  /**
   * The context is kept in a field, not in the arguments. If the fragment is recreated it is null.
   */
  public static TermsAndConditionsDialogFragment newInstance(Context context) {
    Bundle args = new Bundle();
    TermsAndConditionsDialogFragment fragment = new TermsAndConditionsDialogFragment();
    fragment.context = context;
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // navigationActivity is set only when the attached context is a
    // BaseToolbarNavigationActivity. Otherwise it stays null and tapping the link does nothing.
    if (context instanceof BaseToolbarNavigationActivity) {
      navigationActivity = (BaseToolbarNavigationActivity) context;
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Window.requestFeature must be called before any content is added to the window, so the title
    // is removed here while the dialog is created and before its view is attached.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // Back dismisses the dialog, but a tap outside it does not.
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View dialogView = inflater.inflate(R.layout.dialog_loan_t_n_c, container, false);
    ButterKnife.bind(this, dialogView);

    // Html.fromHtml turns the markup in each string resource into styled text for the custom
    // TextView.
    stanzaOne.setText(Html.fromHtml(getString(R.string.t_n_c_stanza_1)));
    stanzaTwo.setText(Html.fromHtml(getString(R.string.t_n_c_stanza_2)));
    stanzaThree.setText(Html.fromHtml(getString(R.string.t_n_c_stanza_3)));
    linkText.setText(Html.fromHtml(getString(R.string.t_n_c_link)));

    return dialogView;
  }

  @OnClick(R.id.tv_t_n_c_link_text)
  public void openTnCWebPage() {
    // The host activity must be both present and started; otherwise the tap is ignored.
    if (navigationActivity != null && navigationActivity.isActivityStarted()) {
      String url = "http://loans.example/terms";
      navigationActivity.loadInBrowserWithoutListener(url);
    }
  }


  @OnClick(R.id.iv_close_t_n_c)
  public void closeDialog() {
    dismiss();
  }

}
