package com.alveren.moneybrain.moneybrain;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.data.products.ProductType;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.models.FriendContact;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.fragments.BuyResponseDialog;
import com.alveren.core.ui.fragments.FriendContactDialogFragment;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.PaymentMode;
import com.alveren.moneybrain.R;
import com.alveren.moneybrain.databinding.FragmentPurchaseConfirmationBinding;
import com.alveren.moneybrain.moneybrain.viewmodel.MoneyBrainViewModel;
import com.alveren.moneybrain.reader.ReaderActivity;
import com.alveren.moneybrain.requests.PostMakePaymentRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PurchaseConfirmationFragment extends BaseFragment
    implements FriendContactDialogFragment.OnItemSelected {

  /**
   * Key under which fromScreen is stored in the arguments bundle; onCreate reads it back, so the
   * value survives recreation of the fragment even though the listener does not.
   */
  private static final String ARG_FROM_SCREEN = "from_screen";

  private AppInteractionListener appInteractionListener;
  /**
   * Stays -1 until newInstance sets it. It is also kept in the arguments bundle. getScreenName
   * falls back to a generic title for any value other than 0 or 1.
   */
  private int fromScreen = -1;
  private MoneyBrainViewModel viewModel;
  private FragmentPurchaseConfirmationBinding confirmationBinding;
  /**
   * Set only by setupViewForSelectedRecipient and cleared by resetViewForSelectedRecipient; a gift
   * payment is refused while it is null.
   */
  private FriendContact selectedFriendContact;
  /**
   * Starts as an empty list in onCreate and is replaced whenever the friend-list observer delivers
   * a non-null list.
   */
  private List<FriendContact> friendContactList;
  /**
   * Null until the product LiveData delivers a value; until then makePayment returns without doing
   * anything.
   */
  private Product moneyBrainProduct;
  /**
   * Stored when payment starts because the success handler needs it to choose between the token
   * flow and the Stripe flow.
   */
  private PaymentMode bookPaymentMode;

  private void launchDialog(List<FriendContact> friendContactList, FriendContactDialogFragment.OnItemSelected onItemSelected) {
    String reachId = confirmationBinding.etReachId.getmEditTextView().getText().toString();
    // Clearing a non-empty reach ID fires the text watcher with length 0, which resets the shown
    // recipient and the view model's friend details before a contact is picked from the dialog.
    if (!reachId.trim().isEmpty() || reachId.trim().length() > 0) {
      confirmationBinding.etReachId.getmEditTextView().setText("");
    }
    // A null or empty list, which includes the initial empty list before the fetch returns, shows
    // a toast instead of the dialog.
    if (friendContactList == null || friendContactList.isEmpty()) {
      toast("Ooops! You have no friend in your community");
      return;
    }
    FriendContactDialogFragment.newInstance(friendContactList, "Select a recipient within your community",
        onItemSelected).show(getChildFragmentManager(), FriendContactDialogFragment.class.getName());
  }

  private void makePayment(PaymentMode mode) {
    if (moneyBrainProduct == null || moneyBrainProduct.getProductCode() == null)
      return;
    bookPaymentMode = mode;

    // Gift mode requires a recipient and sends that recipient's user ID with the payment.
    if (fromScreen == 1) {
      if (selectedFriendContact == null) {
        toast(getString(R.string.select_a_friend_to_gift));
        return;
      }
      viewModel.makePayment(moneyBrainProduct.getProductCode(), mode, selectedFriendContact.getUserId());

    } else if (selectedFriendContact == null) {
      // A purchase for oneself sends no recipient ID.
      viewModel.makePayment(moneyBrainProduct.getProductCode(), mode, null);
    }
  }

  /**
   * fromScreen is written both to the bundle and to the field. The listener is kept only in the
   * field, so after recreation it is null, as on the intro screen.
   */
  public static PurchaseConfirmationFragment newInstance(int fromScreen,
      AppInteractionListener appInteractionListener) {
    PurchaseConfirmationFragment fragment = new PurchaseConfirmationFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_FROM_SCREEN, fromScreen);
    fragment.setArguments(args);
    fragment.fromScreen = fromScreen;
    fragment.appInteractionListener = appInteractionListener;
    return fragment;
  }

  private void openReaderActivity() {
    Intent readIntent = new Intent(appCompatActivity, ReaderActivity.class);
    startActivity(readIntent);
  }

  /**
   * Passes the product price, the client secret from the payment response and the currency symbol
   * to the listener; it needs moneyBrainProduct to be loaded, which makePayment has already
   * checked.
   */
  private void openStripeFragment(PostMakePaymentRequest.Data data) {
    if (appInteractionListener == null) return;
    appInteractionListener.openStripePaymentForProduct(moneyBrainProduct.getPrice(),
        data.getClientSecret(), CurrencyUtil.getCurrencySymbolFromMap(moneyBrainProduct.getCurrency()),
        2);
  }

  /**
   * Puts back the placeholder image, the prompt text and the mid-dark colour, and drops the stored
   * contact, so a gift payment is refused until a new recipient is resolved.
   */
  private void resetViewForSelectedRecipient() {
    Glide.with(getContext()).load(R.drawable.appbot_profile)
        .into(confirmationBinding.ivSelectedRecipient);
    confirmationBinding.tvSelectRecipient.setText(R.string.select_recipient_for_gift_text);
    confirmationBinding.tvSelectRecipient
        .setTextColor(ContextCompat.getColor(appCompatActivity, R.color.textColorMidDark));
    selectedFriendContact = null;
  }

  private void setEditTextForReachID() {
    confirmationBinding.etReachId.getmLabelTextView().setVisibility(View.GONE);
    // The LengthFilter stops input at six characters, the length both listeners below treat as a
    // complete reach ID.
    confirmationBinding.etReachId.getmEditTextView().setFilters(new InputFilter[] {
        new InputFilter.LengthFilter(6)
    });
    confirmationBinding.etReachId.getmEditTextView().setOnEditorActionListener((v, actionId, event) -> {
      String reachId = v.getText().toString();
      // The Done action triggers a lookup only for exactly six trimmed characters; otherwise it
      // returns false so the keyboard's default handling still runs.
      if (actionId == EditorInfo.IME_ACTION_DONE && reachId.trim().length() == 6) {
        viewModel.fetchFriendDetails(reachId);
        return true;
      }
      return false;
    });

    confirmationBinding.etReachId.getmEditTextView().addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, deleting one character from a six-character ID leaves length 5, which
        // clears the recipient and the view model's user details; typing it back to six triggers a
        // new lookup.
        if (s.toString().length() == 6) {
          viewModel.fetchFriendDetails(s.toString());
        } else {
          resetViewForSelectedRecipient();
          viewModel.resetUserDetailLiveData();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  private void setViewModel() {
    viewModel.getFriendList().observe(getViewLifecycleOwner(), friendContacts -> {
      if (friendContacts == null)
        return;
      this.friendContactList = friendContacts;
    });

    // Non-null friend details update the shown recipient; null values, such as the one left by a
    // reset, are ignored here because resetViewForSelectedRecipient has already cleared the view.
    viewModel.getFriendDetails().observe(getViewLifecycleOwner(), friendContact -> {

      if (friendContact == null)
        return;
      setupViewForSelectedRecipient(friendContact);
    });

    viewModel.getRequestStateLiveData().observe(getViewLifecycleOwner(), requestState -> {
      if (requestState == null)
        return;
      if (requestState.getProgress().equals(RequestState.Progress.LOADING)) {
        showProgressDialog();
      } else {
        dismissProgressDialog();
      }
      // A success response is handled before any error, so the error branch runs only when there
      // is no success response.
      if (requestState.getSuccessResponse() != null) {

        if (requestState.getSuccessResponse() instanceof PostMakePaymentRequest.SuccessResponse) {

          // The data is set to null after handling, so if LiveData delivers the same request state
          // again, for example to a new view observer, the payment flow is not repeated.
          if (((PostMakePaymentRequest.SuccessResponse) requestState.getSuccessResponse()).getData() == null) {
            return;
          }
          setupSuccessFlowForPayment(bookPaymentMode,
              (PostMakePaymentRequest.SuccessResponse) requestState.getSuccessResponse());
          ((PostMakePaymentRequest.SuccessResponse) requestState.getSuccessResponse()).setData(null);
        }
      } else if (requestState.getErrorResponse() != null) {
        // Every error goes to the listener when one is set, and payment errors also get a dialog
        // with their message.
        if (appInteractionListener != null) appInteractionListener.handleError(requestState.getErrorResponse());
        if (requestState.getErrorResponse() instanceof PostMakePaymentRequest.ErrorResponse) {
          setupDialog(requestState.getErrorResponse().getErrorMessage());
        }
      }
    });

    viewModel.getMoneyBrainProductLiveData().observe(getViewLifecycleOwner(), productData -> {
      if (productData == null)
        return;
      // Cached for makePayment and openStripeFragment before the views are filled.
      moneyBrainProduct = productData;
      setupProduct(productData);
    });
  }

  private void setupDialog(String errorMessage) {

    // Shows the message with the book title appended, using an empty dismiss callback.
    BuyResponseDialog.newInstance(setupTextForSuccessDialog(errorMessage), false, () -> {
    }).show(getChildFragmentManager(), BuyResponseDialog.class.getName());
  }

  private void setupProduct(Product moneyBrainProductData) {

    // Only BOOK products fill the summary; the type and start-date rows are hidden, and with 500
    // tokens the price row reads "<formatted price> or 500 Tokens".
    if (moneyBrainProductData.getProductType().equals(ProductType.BOOK)) {
      confirmationBinding.trItemType.setVisibility(View.GONE);
      confirmationBinding.trItemStartDate.setVisibility(View.GONE);
      confirmationBinding.tvItemName.setText(appCompatActivity.getString(R.string.text_item));
      confirmationBinding.tvItemPrice.setText(appCompatActivity.getString(R.string.text_price));
      confirmationBinding.tvItemNameValue.setText(moneyBrainProductData.getName());
      confirmationBinding.tvItemPriceValue
          .setText(String.format("%s or %s Tokens",
              Helper.getFormattedAmount(moneyBrainProductData.getPrice(),
                  CurrencyUtil.getCurrencySymbolFromMap(moneyBrainProductData.getCurrency())),
              moneyBrainProductData.getTokens()));
    }
  }

  private void setupSuccessFlowForPayment(PaymentMode paymentModeUsed,
      PostMakePaymentRequest.SuccessResponse body) {

    // After a token payment any cached archive is deleted so a fresh one has to be fetched, the
    // mode is saved to preferences, and the listener reloads data and returns to the dashboard.
    // Any other mode goes to Stripe with the response data.
    if (paymentModeUsed == PaymentMode.TOKEN) {
      File file = new File(appCompatActivity.getFilesDir().getPath() + "/moneybrain.zip");
      if (file.exists()) {
        file.delete();
      }
      Toast.makeText(appCompatActivity, "Your payment is being confirmed", Toast.LENGTH_LONG).show();
      prefs.setMoneyBrainPaymentSuccessful(PaymentMode.TOKEN.getValue());
      // The toast, file deletion and preference update happen even when the listener is null; only
      // the navigation is skipped.
      if (appInteractionListener == null) return;
      appInteractionListener.getMoneyBrainData();
      appInteractionListener.popToDashboardHome();
    } else {
      openStripeFragment(body.getData());
    }
  }

  /**
   * Appends the full book title to the message. The span runs from the first index of the title to
   * the end of the text, so a 7-character message plus a 10-character title gives 7 to 17,
   * provided the title does not already occur inside the message.
   */
  private String setupTextForSuccessDialog(String errorMessage) {
    String moneyBrainText = appCompatActivity.getString(com.alveren.core.R.string.moneybrain_full_title);
    String fullText = errorMessage.concat(moneyBrainText);
    int startSpan = fullText.indexOf(moneyBrainText);
    int endSpan = fullText.length();
    SpannableString spannableString = new SpannableString(fullText);
    // The extra-bold span is applied only when the message is exactly the "purchased" string.
    if(errorMessage.equals(getString(com.alveren.core.R.string.you_have_purchased_moneybrain))) {
      spannableString.setSpan(FontUtils.getFontTypeface(appCompatActivity, FontUtils.STYLE_EXTRABOLD),
          startSpan,
          endSpan,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    return spannableString.toString();
  }

  private void setupView() {
    makeProgressDialog(false);

    confirmationBinding.tvBtnCommunity.setOnClickListener(v -> {
      launchDialog(friendContactList, this);
    });

    confirmationBinding.btnPayCash.setOnClickListener(v -> {
      makePayment(PaymentMode.CASH);
    });

    confirmationBinding.btnPayTokens.setOnClickListener(v -> {
      makePayment(PaymentMode.TOKEN);
    });

    setEditTextForReachID();

    // The recipient controls are shown only in gift mode; for other values the layout's default
    // visibility is kept.
    if (fromScreen == 1) {
      confirmationBinding.tvRecipientInfo.setVisibility(View.VISIBLE);
      confirmationBinding.tvSelectRecipient.setVisibility(View.VISIBLE);
      confirmationBinding.ivSelectedRecipient.setVisibility(View.VISIBLE);
      confirmationBinding.tvBtnCommunity.setVisibility(View.VISIBLE);
      confirmationBinding.etReachId.setVisibility(View.VISIBLE);
      confirmationBinding.tvReachIdDesc.setVisibility(View.VISIBLE);
    }
  }

  /**
   * This is the only place a recipient is stored, so both the reach-ID lookup and the dialog
   * choice reach makePayment through it.
   */
  private void setupViewForSelectedRecipient(FriendContact selectedContact) {
    Glide.with(getContext()).load(selectedContact.getPictureUri())
        .into(confirmationBinding.ivSelectedRecipient);
    confirmationBinding.tvSelectRecipient.setText(selectedContact.getName());
    confirmationBinding.tvSelectRecipient.setTextColor(ContextCompat.getColor(appCompatActivity, R.color.blue));
    selectedFriendContact = selectedContact;
  }

  /**
   * onStart uses this as the toolbar text.
   */
  @Override
  public String getScreenName() {
    switch (fromScreen) {
      case 0:
        return appCompatActivity.getString(R.string.purchase_confirmation);
      case 1:
        return appCompatActivity.getString(R.string.send_a_gift);
    }
    return appCompatActivity.getString(R.string.confirm_purchase);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // The current field value, -1 unless newInstance set it, is the default when the key is
      // missing.
      fromScreen = getArguments().getInt(ARG_FROM_SCREEN, fromScreen);
    }
    viewModel = ViewModelProviders.of(appCompatActivity).get(MoneyBrainViewModel.class);
    // Started early so the list is usually loaded before the community button is tapped.
    viewModel.fetchFriendList();
    friendContactList = new ArrayList<>();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    confirmationBinding = FragmentPurchaseConfirmationBinding.inflate(inflater, container, false);
    return confirmationBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the shared view model's request and recipient state, so a later screen using the same
    // view model does not receive this screen's last payment result or recipient.
    viewModel.clearRequests();
    viewModel.resetUserDetailLiveData();
  }

  @Override
  public void onItemSelected(FriendContact selectedContact) {
    // Called by the friend dialog; a null contact only shows a toast.
    if (selectedContact == null) {
      toast("Ooops! This contact is not available");
      return;
    }
    confirmationBinding.etReachId.clearFocus();
    // Passes the contact to the shared view model instead of updating the recipient views here.
    viewModel.setFriendToGift(selectedContact);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (appInteractionListener == null) return;
    // Builds the toolbar through params with type 2 and this screen's title. onStop reverses the
    // two toggles that are set here.
    appInteractionListener.toggleToolbar(false);
    appInteractionListener.toggleBottomNav(true);
    params.setToolbarType(2);
    params.setToolbarText(getScreenName());
    params.setHasToolbarImage(false);
    appInteractionListener.setupToolbarWith(params);
  }

  @Override
  public void onStop() {
    super.onStop();
    if (appInteractionListener == null) return;
    appInteractionListener.toggleBottomNav(false);
    appInteractionListener.toggleToolbar(true);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // setViewModel runs before setupView, so the observers are registered before any click or text
    // listener can start a lookup or payment.
    setViewModel();
    setupView();
  }
}
