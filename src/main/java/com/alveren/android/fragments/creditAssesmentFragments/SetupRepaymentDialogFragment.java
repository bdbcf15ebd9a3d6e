/*
 * Runs a dialog that lets the user add a repayment card through a browser-based authorization
 * step. Tapping the card images opens a warning dialog, and its add-card callback asks
 * checkoutController to create a card. The create response gives an authorization URL and a
 * reference; the URL opens in a browser and the reference is kept. When the browser exits, that
 * reference is sent for verification. A verify response shows a toast, notifies the optional
 * listener and closes the dialog.
 */
package com.alveren.android.fragments.creditAssesmentFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alveren.android.R;
import com.alveren.android.comms.controller.CheckoutController;
import com.alveren.android.comms.request.checkout.PostAddAPaymentCardRequest;
import com.alveren.android.comms.request.checkout.PostVerifyPaymentCardRequest;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.fragments.dialog.PaystackAddACardWarningDialog;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.utils.BrowserInteractionListener;

public class SetupRepaymentDialogFragment
    extends BaseDialogFragment
    implements PaystackAddACardWarningDialog.DialogClickListener, HttpCallBackInterface, BrowserInteractionListener
{
  /**
   * Callback to the opener, fired when a card verification response arrives, just before the
   * dialog dismisses.
   */
  public interface AddRepaymentListener {

    void onCardSuccessfullyAdded ();
  }

  private AddRepaymentListener  repaymentListener;
  private CheckoutController    checkoutController;

  /**
   * Filled from the add-card response before the browser opens and read when it exits, so
   * verification runs only after a create response has arrived.
   */
  private String                transactionRef;

  /**
   * The listener is kept in a field rather than in arguments; it may be null, which onSuccess
   * checks before calling it.
   */
  public static SetupRepaymentDialogFragment newInstance (AddRepaymentListener repaymentListener)
  {
    SetupRepaymentDialogFragment dialogFragment = new SetupRepaymentDialogFragment();

    dialogFragment.repaymentListener = repaymentListener;

    return dialogFragment;
  }

  @Override
  public void onCreate (@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // This fragment is passed as the callback, so the controller's results come back through
    // onSuccess and onFailure.
    checkoutController = new CheckoutController(navigationActivity, this, true, false);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog (@Nullable Bundle savedInstanceState)
  {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    // get width
    int width = getResources().getDisplayMetrics().widthPixels;

    Window dialogWindow = dialog.getWindow();
    if ( dialogWindow != null )
    {
      // Window features must be requested before content is added, so this has to come before
      // setContentView.
      dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);

      dialog.setContentView(R.layout.fragment_setup_repayment_dialog);

      // Sets full screen width, with height sized to the layout's content.
      dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

      // set close dialog function on image clicked
      ImageView ivCloseDialog = dialogWindow.findViewById(R.id.iv_close_dialog);
      ivCloseDialog.setOnClickListener(v -> dialog.cancel());

      // set click listeners for cards
      LinearLayout cardsLayout = dialogWindow.findViewById(R.id.ll_card_images);
      // The warning dialog is shown as a child fragment with this fragment as its listener, so its
      // add-card click comes back to addACardClicked.
      cardsLayout.setOnClickListener(v -> {

        // show warning dialog on clicking the cards
        DialogFragment addRepaymentDialogFragment = PaystackAddACardWarningDialog.newInstance(this);
        addRepaymentDialogFragment.show(getChildFragmentManager(), addRepaymentDialogFragment.getClass().getName());
      });

      WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();

      // Anchors the dialog to the top edge and shifts it down 150 pixels instead of centring it.
      dialogParams.gravity = Gravity.TOP;
      dialogParams.y = 150;

      dialogWindow.setAttributes(dialogParams);
    }

    return dialog;
  }

  @Override
  public void addACardClicked ()
  {
    // Only starts the request; the result arrives later in onSuccess or onFailure.
    checkoutController.addAPaymentCard();
  }

  @Override
  public void onSuccess (SuccessResponse response)
  {
    // Both controller calls report here, so the response type chooses the step: a create response
    // opens the browser, and a verify response finishes the flow.
    if ( response instanceof PostAddAPaymentCardRequest.Response.Success )
    {
      PostAddAPaymentCardRequest.Response.AddACardData addACardData = ((PostAddAPaymentCardRequest.Response.Success) response).getData();

      String paystackUrl = addACardData.getAuthorization().getAuthorizationUrl();
      // Stored before the browser opens so that onBrowserExited verifies this same transaction.
      transactionRef = addACardData.getAuthorization().getReference();

      navigationActivity.loadInBrowserWithListener(paystackUrl, this);
    }
    else if ( response instanceof PostVerifyPaymentCardRequest.SuccessResponse )
    {
      ((PostVerifyPaymentCardRequest.SuccessResponse) response).getData().getMessage();

      String successMessage = getString(R.string.card_successfully_added);
      toast(successMessage);

      if ( repaymentListener != null )
      {
        repaymentListener.onCardSuccessfullyAdded();
      }

      dismiss();
    }
  }

  @Override
  public void onFailure (ErrorResponse errorResponse)
  {
    handleErrorResponse(errorResponse);
  }

  @Override
  public void onBrowserStarted () {

  }

  @Override
  public void onBrowserExited ()
  {
    // A null or empty reference means no create response arrived, so there is nothing to verify.
    if ( !TextUtils.isEmpty(transactionRef) )
    {
      checkoutController.verifyPaymentCard(transactionRef);
    }
  }
}
