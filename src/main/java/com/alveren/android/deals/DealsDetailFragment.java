/*
 * Shows the full details of the deal passed to newInstance and lets the user act on it.
 * onViewCreated builds DealsDetailViewHolder, which fills every view from the deal and starts a
 * timed image slider when the deal has two pictures, and then wires the share and get buttons.
 * Sharing needs write-storage permission, either already granted or granted later through
 * onRequestPermissionsResult; it then tracks the share and hands a map of view ids to ShareUtils.
 * The get button acts on the deal's call-to-action type, tracks it and asks the server to count
 * the click. onStart and onStop hide and then restore the activity's toolbar and bottom
 * navigation.
 */
package com.alveren.android.deals;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.review.Deal;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.reviews.DealsViewModel;
import com.alveren.android.utils.ShareUtils;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.Helper;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealsDetailFragment extends BaseFragment {

    private DealsDetailViewHolder viewHolder;
    private DealsViewModel viewModel;
    /**
     * Set only by newInstance and never written to the arguments bundle, so an instance that the
     * system re-creates through the empty constructor starts with this null, and onViewCreated
     * closes it.
     */
    private Deal mClickedDeal;
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult matches on it to
     * resume sharing.
     */
    private static final int REQUEST_CODE_WRITE_TO_EXT_STORAGE = 77;

    /**
     * Puts the text on the system clipboard under the given label and toasts the label plus "
     * copied". If the clipboard service is unavailable, nothing is copied and no toast appears.
     */
    private void copyText(@NonNull String label, @NonNull String text) {
        ClipboardManager clipboard = (ClipboardManager) navigationActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            toastLong(label + " copied");
        }
    }

    public DealsDetailFragment() {
        // Required empty public constructor
    }


    /**
     * The arguments bundle stays empty; the deal is held only in the field, as described at
     * mClickedDeal.
     */
    public static DealsDetailFragment newInstance(@NonNull Deal deal) {
        Bundle args = new Bundle();
        DealsDetailFragment fragment = new DealsDetailFragment();
        fragment.mClickedDeal = deal;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deals_detail, container, false);
    }

    /**
     * Called from onViewCreated after the view holder has found both buttons and after viewModel
     * is set, because the get button's logging goes through viewModel.
     */
    private void setListeners() {
        this.viewHolder.mBtnShareThisDeal.setOnClickListener(v -> {
            // Sharing runs at once only when permission is already granted. Otherwise this
            // fragment is recorded on the activity as the one waiting for a permission result, and
            // the prompt uses REQUEST_CODE_WRITE_TO_EXT_STORAGE so that onRequestPermissionsResult
            // can finish the share.
            if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                trackAction();
                shareThisDeal();
            } else {
                navigationActivity.permissionNeededFragment = DealsDetailFragment.this;
                com.alveren.android.utils.Helper.askForAppPermission(navigationActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        DealsDetailFragment.REQUEST_CODE_WRITE_TO_EXT_STORAGE);
            }
        });
        this.viewHolder.mBtnGetThisDeal.setOnClickListener(v -> {
            logInteractionMessages("deals_detail_get_this_deal_clicked");
            onGetThisDealClick(mClickedDeal.getCta(), mClickedDeal.getCtaValue());
        });
    }

    /**
     * Sends a share event whose deal_type is "Promoted" when getIsSponsored is exactly "1" and
     * "Active" for any other value. It then logs the same interaction name through the view model.
     */
    private void trackAction() {
        String dealType = mClickedDeal.getIsSponsored().equals("1") ? "Promoted" : "Active";
        new AnalyticsEvent().setProperty("deal_type", dealType).setProperty("deal_id", mClickedDeal.getDealId())
                .setEvent("deal_shared_on_deal_details").track();
        logInteractionMessages("deal_shared_on_deal_details");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Compares cta against each Deal.CTA value in turn and handles the first match. An unmatched
     * cta opens nothing, but the analytics event and the click-count request below still run. For
     * example, cta PHONE with ctaValue 5551234 opens the dialer on tel:5551234, while DEAL_CODE
     * copies the code under the label "Deal code: [ code ]".
     */
    public void onGetThisDealClick(@NonNull String cta, @NonNull String ctaValue) {
        if (TextUtils.equals(cta, Deal.CTA.PHONE.getValue())) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            String phone = "tel:" + ctaValue;
            intent.setData(Uri.parse(phone));
            // ACTION_DIAL is started without a prior check, so a missing dialer surfaces as
            // ActivityNotFoundException and becomes a toast.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                toast("No dialer app found");
            }
        } else if (TextUtils.equals(cta, Deal.CTA.EMAIL.getValue())) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + ctaValue)); // only email apps should handle this
            intent.putExtra(Intent.EXTRA_SUBJECT, "I found your deal on REACH and would like to get in on it");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            // The email intent is resolved before it is started; when no app handles mailto, only
            // a toast appears.
            if (intent.resolveActivity(navigationActivity.getPackageManager()) != null) {
                navigationActivity.startActivity(intent);
            } else {
                toast("No email app found");
            }
        } else if (TextUtils.equals(cta, Deal.CTA.WEB.getValue())) {
            navigationActivity.loadInBrowserWithoutListener(ctaValue);
        } else if (TextUtils.equals(cta, Deal.CTA.DEAL_CODE.getValue())) {
            copyText("Deal code: [ " + ctaValue + " ]", ctaValue);
        } else if (TextUtils.equals(cta, Deal.CTA.WHATSAPP.getValue())) {
            com.alveren.android.utils.Helper.openWhatsApp(navigationActivity, "Hello, I saw your deal on the REACH app.", ctaValue);
        }
        // Tracked for every cta, including one that matched no branch above.
        GeneralAnalytics.trackEventWithCustomProperty("deals_detail_get_this_deal_clicked", "action", cta);

        // Increment DealClickCount here
        new ReviewsController(navigationActivity, new HttpCallBackInterface() {
            // Both callbacks are empty, so the result of the click-count request is ignored and a
            // failure shows nothing to the user.
            @Override
            public void onFailure(ErrorResponse errorResponse) {

            }

            @Override
            public void onSuccess(SuccessResponse successResponse) {

            }
        }, false, false).incrementDealsClickCount(mClickedDeal.getDealId());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length < 1) {
            return; // interrupted
        }
        // Only the storage request code is handled here; any other code goes to the superclass. On
        // a grant, the same track-then-share sequence as the button runs; on a denial, a toast
        // asks the user to allow the permission and retry.
        switch (requestCode) {
            case REQUEST_CODE_WRITE_TO_EXT_STORAGE: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    trackAction();
                    shareThisDeal();
                } else {
                    toast(navigationActivity.getString(R.string.allow_permission_and_retry));
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    /**
     * Hides the activity toolbar and bottom navigation while this screen is started; onStop
     * restores both, so the two methods must stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showOrHideToolBar(View.GONE);
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.showBottomNav();
    }

    /**
     * The slider re-posts itself after every step, so pending callbacks are removed here to stop
     * it once the view is gone. mHandler is null when the deal had no pictures, which is why it is
     * checked first.
     */
    @Override
    public void onDestroyView() {
        if (viewHolder != null && viewHolder.mHandler != null) {
            viewHolder.mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing deal closes the screen before the view holder is built, because the holder
        // reads the deal in its constructor.
        if (mClickedDeal == null) {
            closeFragmentAndGoToDashboard(this);
            return;
        }
        viewHolder = new DealsDetailViewHolder(view);
        viewModel = ViewModelProviders.of(this).get(DealsViewModel.class);

        setListeners();
    }

    /**
     * Builds maps from view ids in the share layout to their content and passes them to
     * ShareUtils.shareVideoScreenshot, together with the layout, the list price view id, a share
     * message and a dialog title. Text values may be null: the percent label is null when the
     * discount rate is empty and is otherwise the rate plus "% off" (rate "25" gives "25% off"),
     * and the list price is null when the old price is empty.
     */
    @SuppressLint("StringFormatMatches")
    public void shareThisDeal() {
        Map<Integer, String> textMap = new HashMap<>();
        Map<Integer, Object> imageMap = new HashMap<>();
        String discountedPrice, oldPrice;
        String percentOff = TextUtils.isEmpty(mClickedDeal.getDiscountRate()) ? null :
                mClickedDeal.getDiscountRate().concat("% off");
        textMap.put(R.id.tv_percent_off, percentOff);
        oldPrice = TextUtils.isEmpty(mClickedDeal.getOldPrice()) ?
                null : com.alveren.android.utils.Helper.getFormattedAmount(navigationActivity, mClickedDeal.getOldPrice());
        textMap.put(R.id.tv_list_price, oldPrice);
        discountedPrice = com.alveren.android.utils.Helper.getFormattedAmount(navigationActivity, mClickedDeal.getPromoPrice());
        textMap.put(R.id.tv_discounted_price, discountedPrice);
        textMap.put(R.id.tv_deal_desc, mClickedDeal.getSummary());
        // Prefers the first picture and falls back to the second; when neither is set, the image
        // entry is null.
        String imageUrl = null;
        if (!TextUtils.isEmpty(mClickedDeal.getPicture1())) {
            imageUrl = mClickedDeal.getPicture1();
        } else {
            if (!TextUtils.isEmpty(mClickedDeal.getPicture2())) {
                imageUrl = mClickedDeal.getPicture2();
            }
        }
        imageMap.put(R.id.iv_deal_image, imageUrl);
        ShareUtils.shareVideoScreenshot(navigationActivity,
                R.layout.layout_share_this_deal_image_view, textMap, imageMap,
                R.id.tv_list_price, "Hey, I just saw this deal on the REACH app, and thought you should check it out.\nhttps://play.google.com/store/apps/details?id=com.alveren.android&hl=en_US", navigationActivity.getString(R.string.text_share_deal_dialog_title));
    }

    /**
     * Passes the deal id and the interaction name to the view model; viewModel must already be
     * set, which onViewCreated does before any listener exists.
     */
    private void logInteractionMessages(String interaction) {
        this.viewModel.logInteractionOnDealDetailScreen(mClickedDeal.getDealId(), interaction);
    }

    /**
     * Finds and fills the detail views from mClickedDeal as soon as it is constructed. It also
     * owns the slider state: the URL list, the active-position counter and the main-thread handler
     * that drives auto sliding.
     */
    public class DealsDetailViewHolder extends AbsViewHolder {
        private ImageView navIcon_back, mDealerSignature_logo;
        private TextView mDealShortDesc, mDealFullDesc, mDealerName,
                mDealerSignature_badge, mListPriceLabel,
                mSavedSummaryLabel, mDealDiscountedPrice, mListPrice,
                mSavedSummary, mDealExpiryDate;
        private RelativeLayout mHeader_img_slider;
        private ImageView mHeader_placeholder;

        private ViewPager mImageSliderViewPager;
        private CirclePageIndicator mImageSliderPageIndicator;
        /**
         * Target page for the next auto-slide step; both the slider runnable and the page listener
         * write it.
         */
        private int mViewPagerActivePosition;
        /**
         * Created only when the deal has at least one picture, and null otherwise.
         */
        private Handler mHandler;
        /**
         * Holds at most two URLs, picture one and then picture two, skipping empty ones; the pager
         * adapter is given this same list.
         */
        private List<String> mImageUrls = new ArrayList<>();
        private CardView mBtnGetThisDeal, mBtnShareThisDeal;
        private Runnable mSlidingTaskRunnable;
        private View containerView;

        public DealsDetailViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            init();
        }

        /**
         * Schedules one slide step 1.5 seconds ahead on mHandler. The step ends by calling
         * autoSlider again, so steps repeat until onDestroyView removes the callbacks, and each
         * call replaces mSlidingTaskRunnable.
         */
        public void autoSlider(ViewPager viewPager) {
            mSlidingTaskRunnable = () -> {
                // The page listener overwrites the counter with the scrolled position, so these
                // branches first reconcile it with the page actually shown. They move it one past
                // the current page when the pager has moved away from it, unless the current page
                // is the last one.
                int pos = viewPager.getCurrentItem();
                if (pos > mViewPagerActivePosition && (pos != mImageUrls.size() - 1)) {
                    mViewPagerActivePosition = pos + 1;
                } else {
                    if (pos < mViewPagerActivePosition - 1) {
                        mViewPagerActivePosition = pos + 1;
                    }
                }
                viewPager.setCurrentItem(mViewPagerActivePosition, true);
                // After the move, the counter advances and wraps. With two images, showing page 1
                // makes it 2, which resets to 0, so the next step returns to the first image.
                mViewPagerActivePosition++;
                if (mViewPagerActivePosition >= mImageUrls.size()) {
                    mViewPagerActivePosition = 0;
                }
                autoSlider(viewPager);
            };
            mHandler.postDelayed(mSlidingTaskRunnable, 1500L);
        }

        @Override
        public void init() {
            // Collects the picture URLs first; the empty check below then chooses between the
            // slider and the static placeholder.
            if (!TextUtils.isEmpty(mClickedDeal.getPicture1())) {
                mImageUrls.add(mClickedDeal.getPicture1());
            }
            if (!TextUtils.isEmpty(mClickedDeal.getPicture2())) {
                mImageUrls.add(mClickedDeal.getPicture2());
            }
            mHeader_placeholder = containerView.findViewById(R.id.iv_header_placeholder);
            this.mHeader_img_slider = containerView.findViewById(R.id.rl_header_image_slider);
            if (mImageUrls.isEmpty()) {
                mHeader_img_slider.setVisibility(View.GONE);
                mHeader_placeholder.setVisibility(View.VISIBLE);
            } else {
                mHeader_img_slider.setVisibility(View.VISIBLE);
                mHeader_placeholder.setVisibility(View.GONE);
                // setup Viewpager and Indicator
                this.mHandler = new Handler(Looper.getMainLooper());
                mImageSliderViewPager = containerView.findViewById(R.id.vp_image_slider);
                int totalImages = mImageUrls.size();
                // Keeping every page alive offscreen means that all image fragments, at most two,
                // stay loaded while sliding.
                mImageSliderViewPager.setOffscreenPageLimit(totalImages);
                ImageSliderViewPagerAdapter imageSliderViewPagerAdapter =
                        new ImageSliderViewPagerAdapter(getChildFragmentManager(), mImageUrls);
                mImageSliderViewPager.setAdapter(imageSliderViewPagerAdapter);
                mImageSliderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Records the leftmost visible page during any scroll, whether by the user
                        // or automatic, for the next slider step.
                        mViewPagerActivePosition = position;
                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                this.mImageSliderPageIndicator = containerView.findViewById(R.id.vp_indicator);
                mImageSliderPageIndicator.setViewPager(mImageSliderViewPager);
                // A single image is shown but does not slide.
                if (mImageUrls.size() > 1) {
                    autoSlider(mImageSliderViewPager);
                }
            }
            // Runs whether or not a slider was set up.
            setupOtherViews();
        }

        @SuppressLint("StringFormatMatches")
        public void setupOtherViews() {
            this.navIcon_back = containerView.findViewById(R.id.iv_nav_icon_back);
            this.navIcon_back.setOnClickListener(v -> closeFragment());
            mDealShortDesc = containerView.findViewById(R.id.tv_dealer_desc);
            mDealShortDesc.setText(mClickedDeal.getSummary());
            mDealDiscountedPrice = containerView.findViewById(R.id.tv_deal_discounted_price);
            mDealDiscountedPrice.setText(com.alveren.android.utils.Helper.getFormattedAmount(navigationActivity, mClickedDeal.getPromoPrice()));
            mListPriceLabel = containerView.findViewById(R.id.tv_list_price_label);
            mListPrice = containerView.findViewById(R.id.tv_list_price_value);
            mListPrice.setText(com.alveren.android.utils.Helper.getFormattedAmount(navigationActivity, mClickedDeal.getOldPrice()));
            // The strike-through is applied even when the list price is hidden below.
            mListPrice.setPaintFlags(mListPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (TextUtils.isEmpty(mClickedDeal.getOldPrice())) {
                mListPriceLabel.setVisibility(View.GONE);
                mListPrice.setVisibility(View.GONE);
            } else {
                mListPriceLabel.setVisibility(View.VISIBLE);
                mListPrice.setVisibility(View.VISIBLE);
            }

            // savings
            mSavedSummaryLabel = containerView.findViewById(R.id.tv_amt_saved_label);
            mSavedSummary = containerView.findViewById(R.id.tv_amt_saved_value);
            // The saved amount is the old price minus the promo price after both pass through
            // removeAllNonIntegers. If either value fails to parse, it falls back to 0.
            double rawSavedMoney;
            try {
                rawSavedMoney = Double.parseDouble(StringUtil.removeAllNonIntegers(mClickedDeal.getOldPrice())) -
                        Double.parseDouble(StringUtil.removeAllNonIntegers(mClickedDeal.getPromoPrice()));
            } catch (NumberFormatException | ParseException e) {
                e.printStackTrace();
                rawSavedMoney = 0d;
            }
            // The savings row appears only when there is a discount rate. When rawSavedMoney is 0,
            // whether from equal prices or a parse failure, it shows just the rate plus "%".
            // Otherwise it shows the formatted amount, then " (", the rate and the percent_off
            // string.
            if (!TextUtils.isEmpty(mClickedDeal.getDiscountRate())) {
                mSavedSummaryLabel.setVisibility(View.VISIBLE);
                mSavedSummary.setVisibility(View.VISIBLE);
                String amountSavedSummary = rawSavedMoney == 0 ? StringUtil.removeTrailingZeros(mClickedDeal.getDiscountRate()).concat("%") :
                        com.alveren.android.utils.Helper.getFormattedAmount(navigationActivity, String.valueOf(rawSavedMoney)).concat(" (")
                                .concat(StringUtil.removeTrailingZeros(mClickedDeal.getDiscountRate())
                                        .concat(navigationActivity.getString(R.string.percent_off)));
                mSavedSummary.setText(amountSavedSummary);
            } else {
                mSavedSummaryLabel.setVisibility(View.GONE);
                mSavedSummary.setVisibility(View.GONE);
            }


            mDealExpiryDate = containerView.findViewById(R.id.tv_deal_period_value);
            // The end date is built from the due date's time in milliseconds, with the flag true
            // passed to getDealEndDate.
            mDealExpiryDate.setText(com.alveren.android.utils.Helper.getDealEndDate(mClickedDeal.getDueDate().getTime(), true));
            mDealFullDesc = containerView.findViewById(R.id.tv_deal_desc);
            mDealFullDesc.setText(mClickedDeal.getFullDetails());
            mDealerName = containerView.findViewById(R.id.tv_dealer_name);
            mDealerName.setText(navigationActivity.getString(R.string.deal_by_business_name, mClickedDeal.getBusinessName()));
            mDealerSignature_badge = containerView.findViewById(R.id.tv_dealer_badge);
            mDealerSignature_logo = containerView.findViewById(R.id.iv_dealer_logo);
            // injecting business logo
            if (TextUtils.isEmpty(mClickedDeal.getLogoUrl())) {
                mDealerSignature_badge.setVisibility(View.VISIBLE);
                mDealerSignature_logo.setVisibility(View.GONE);
                mDealerSignature_badge.setText(mClickedDeal.getBusinessName().substring(0, 1));
            } else {
                mDealerSignature_badge.setVisibility(View.GONE);
                mDealerSignature_logo.setVisibility(View.VISIBLE);
                Glide.with(navigationActivity).load(mClickedDeal.getLogoUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mDealerSignature_logo);
            }
            // The two action buttons are only looked up here; their click listeners are set by
            // setListeners after construction.
            mBtnShareThisDeal = containerView.findViewById(R.id.cv_share_this_deal);
            mBtnGetThisDeal = containerView.findViewById(R.id.cv_btn_get_this_deal);

        }

        /**
         * Supplies one ImageSliderFragment per URL, each using the deal placeholder drawable while
         * loading and on error. The page count follows the size of the list.
         */
        public class ImageSliderViewPagerAdapter extends AppFragmentStatePagerAdapter {

            private final List<String> mImageUrls;

            public ImageSliderViewPagerAdapter(FragmentManager fm, List<String> imageUrls) {
                super(fm);
                mImageUrls = imageUrls;
            }

            @Override
            public int getCount() {
                return mImageUrls.size();
            }

            @Override
            public Fragment getItem(int position) {
                return ImageSliderFragment.newInstance(mImageUrls.get(position), R.drawable.ic_deals_placeholder);
            }
        }

    }
}
