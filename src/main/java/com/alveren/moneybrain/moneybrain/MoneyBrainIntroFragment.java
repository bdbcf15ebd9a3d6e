/*
 * Shows the MoneyBrain book intro screen and switches it to a "read the book" layout once
 * preferences record a purchase. onCreate gets a MoneyBrainViewModel scoped to the activity and
 * asks it for the product code. onViewCreated then wires the observers and click handlers in
 * setupView, and after that applies the purchased state in setupPaidView. The product observer
 * fills the token and cash pay buttons. Pay, gift, back and website actions go through the
 * AppInteractionListener held in a field. A tap on the play icon embeds an inline video player as
 * a child fragment, and when that player reports the end of playback the cover image and play icon
 * are shown again.
 */
package com.alveren.moneybrain.moneybrain;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.responses.product.GetProductDataErrorResponse;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.fragments.videoPlayerFragment.InlineVideoFragment;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.Helper;
import com.alveren.moneybrain.R;
import com.alveren.moneybrain.databinding.FragmentMoneyBrainIntroBinding;
import com.alveren.moneybrain.moneybrain.viewmodel.MoneyBrainViewModel;
import com.alveren.moneybrain.reader.ReaderActivity;
import com.alveren.moneybrain.responses.GetConfigSettingsForMoneyBrainErrorResponse;

import java.io.File;

public class MoneyBrainIntroFragment extends BaseFragment {

  /**
   * Created in onCreateView; every view helper here reads it, so they may only run between
   * onCreateView and the destruction of the view.
   */
  private FragmentMoneyBrainIntroBinding introBinding;
  /**
   * Obtained from the activity rather than this fragment, so PurchaseConfirmationFragment, which
   * does the same, sees the same product and request state.
   */
  private MoneyBrainViewModel viewModel;
  private AppInteractionListener appInteractionListener;

  /**
   * Hides the cover and play icon, listens for results from the child player, then adds the player
   * to the container.
   */
  private void initializePlayer() {
    introBinding.ivMoneyBrainBg.setVisibility(View.INVISIBLE);
    introBinding.ivMoneyBrainPlay.setVisibility(View.GONE);
    // Results posted by the child player under this key arrive here, tied to this fragment's
    // lifecycle. Only the ended state is acted on, and every other state is ignored.
    getChildFragmentManager().setFragmentResultListener("INLINE_VIDEO_REQUEST_KEY",
        this, (requestKey, bundle) -> {
          int playbackState = bundle.getInt("KEY_VIDEO_STATE");
          // PLAYBACK_ENDED is reported by the inline player when playback has ended
          if (playbackState == InlineVideoFragment.PLAYBACK_ENDED) {
            onPlaybackEnded();
          }
        });
    // The player is built with the video URL from string resources; commit() is asynchronous, so
    // the player appears after the current frame.
    getChildFragmentManager().beginTransaction().add(introBinding.inlineVideoFragmentContainer.getId(),
        InlineVideoFragment.Companion.newInstance(appCompatActivity.getString(R.string.moneybrain_video_url),
            true)).commit();
  }

  /**
   * The listener is kept only in a field, not in the arguments bundle, so a fragment recreated by
   * the system has a null listener. onStart, the error observer and the click handlers check for that case.
   */
  public static MoneyBrainIntroFragment newInstance(AppInteractionListener appInteractionListener) {
    MoneyBrainIntroFragment fragment = new MoneyBrainIntroFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    fragment.appInteractionListener = appInteractionListener;
    return fragment;
  }

  /**
   * Restores the cover and play icon so that another tap can run initializePlayer again.
   */
  private void onPlaybackEnded() {
    introBinding.ivMoneyBrainBg.setVisibility(View.VISIBLE);
    introBinding.ivMoneyBrainPlay.setVisibility(View.VISIBLE);
  }

  /**
   * Both observers use the view lifecycle, so they stop when the view is destroyed and are
   * registered again when setupView runs for a new view.
   */
  private void setViewModel() {
    viewModel.getRequestStateLiveData().observe(getViewLifecycleOwner(), requestState -> {
      if (requestState == null)
        return;

      // Any progress value other than LOADING dismisses the progress dialog.
      if (requestState.getProgress().equals(RequestState.Progress.LOADING)) {
        showProgressDialog();
      } else {
        dismissProgressDialog();
      }

      // Only product-data and config-settings errors are passed to the listener; other errors, or
      // any error while the listener is null, are ignored on this screen.
      if (requestState.getErrorResponse() != null && appInteractionListener != null) {
        if (requestState.getErrorResponse() instanceof GetProductDataErrorResponse
            || requestState.getErrorResponse() instanceof GetConfigSettingsForMoneyBrainErrorResponse) {
          appInteractionListener.handleError(requestState.getErrorResponse());
        }
      }
    });
    // Fills the token button from the product's token count, and the cash button from its price
    // formatted with the currency symbol looked up from the product's currency.
    viewModel.getMoneyBrainProductLiveData().observe(getViewLifecycleOwner(),
        moneyBrainProductData -> {
          introBinding.btnPayToken
              .setText(String.format(appCompatActivity.getString(R.string.pay_with_num_tokens),
                  moneyBrainProductData.getTokens()));
          introBinding.btnPayCash.setText(String.format(appCompatActivity.getString(R.string.pay_with_price),
              Helper.getFormattedAmount(moneyBrainProductData.getPrice(),
                  CurrencyUtil.getCurrencySymbolFromMap(moneyBrainProductData.getCurrency()))));
        });
  }

  /**
   * When the purchase flag is not set, nothing changes and the layout's default purchase controls
   * stay visible.
   */
  private void setupPaidView() {
    if (prefs.isMoneyBrainBookPurchased()) {

      introBinding.ivVerified.setVisibility(View.VISIBLE);
      introBinding.tvVerifiedPurchase.setVisibility(View.VISIBLE);
      introBinding.tvDescReadBook.setVisibility(View.VISIBLE);
      introBinding.tvThankYou.setVisibility(View.VISIBLE);
      introBinding.btnClickToRead.setVisibility(View.VISIBLE);
      introBinding.tvBuyDigital.setVisibility(View.GONE);
      introBinding.btnPayToken.setVisibility(View.GONE);
      introBinding.btnPayCash.setVisibility(View.GONE);
      introBinding.tvOrderThisBook.setText(appCompatActivity.getString(R.string.visit_money_brain_website));

      introBinding.btnClickToRead.setOnClickListener(v -> {
        // The book archive is expected at moneybrain.zip in the app's files directory; if it is
        // there the reader opens, otherwise the listener is asked to fetch the archive.
        File file = new File(appCompatActivity.getFilesDir().getPath() + "/moneybrain.zip");

        if (file.exists()) {
          startActivity(new Intent(appCompatActivity, ReaderActivity.class));
        } else if (appInteractionListener != null) {
          appInteractionListener.getMoneybrainArchive();
        }
      });
    }
  }

  private void setupView() {
    setViewModel();
    makeProgressDialog(false);
    // Each handler returns early when the listener is null, which is the case after the system
    // recreates the fragment.
    introBinding.ivNavBack.setOnClickListener(v -> {
      if (appInteractionListener == null) return;
      appInteractionListener.closeFragment();
    });

    // Both pay buttons open the confirmation screen with 0, which that screen treats as a purchase
    // for oneself.
    introBinding.btnPayToken.setOnClickListener(v -> {
      if (appInteractionListener == null) return;
      appInteractionListener.startFragment(PurchaseConfirmationFragment.newInstance(0, appInteractionListener),
          true);
    });

    introBinding.btnPayCash.setOnClickListener(v -> {
      if (appInteractionListener == null) return;
      appInteractionListener.startFragment(PurchaseConfirmationFragment.newInstance(0, appInteractionListener),
          true);
    });

    // Opening with 1 makes the confirmation screen show its recipient selection controls and
    // require a recipient before paying.
    introBinding.rlGiveGift.setOnClickListener(v -> {
      if (appInteractionListener == null) return;
      appInteractionListener.startFragment(PurchaseConfirmationFragment.newInstance(1, appInteractionListener),
          true);
    });

    introBinding.rlOrderBook.setOnClickListener(v -> {
      if (appInteractionListener == null) return;
      appInteractionListener.loadInBrowserWithoutListener(appCompatActivity.getString(R.string.moneybrain_website_link));
    });

    introBinding.ivMoneyBrainPlay.setOnClickListener(v -> {
      initializePlayer();
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Because the view model is scoped to the activity, the product loaded here is the same one
    // the confirmation screen observes.
    viewModel = ViewModelProviders.of(appCompatActivity).get(MoneyBrainViewModel.class);
    // Starts loading; the result arrives through the LiveData observed in setViewModel.
    viewModel.getMoneyBrainProductCode();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    introBinding = FragmentMoneyBrainIntroBinding.inflate(inflater, container, false);
    return introBinding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // With no listener the toolbar is left as it is.
    if (appInteractionListener == null) {
      return;
    }
    appInteractionListener.showOrHideToolBar(View.GONE);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupView();
    setupPaidView();
  }

  @Override
  public String getScreenName() {
    return null;
  }
}
