/*
 * Turns a view that was inflated from one of this module's 132 data-bound layouts into its
 * generated binding object, and answers the reverse lookups the data binding library asks a mapper
 * for. A layout resource id is first turned into a dense internal number from 1 to 132 through a
 * sparse table filled at class load. That number is then routed by blocks of fifty to one of three
 * switch helpers. The chosen helper checks the root view's tag against the exact string expected
 * for that layout before it constructs the binding. Two nested tables serve the reverse lookups,
 * from tag string to resource id and from numeric property id to property name. All lookup state
 * is static and filled once by static initializers, so instances hold no state of their own.
 */
package com.alveren.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.databinding.ActivityOnBoardingBindingImpl;
import com.alveren.android.databinding.AppBotVendorHeaderBindingImpl;
import com.alveren.android.databinding.BottomSheetViewSmsBindingImpl;
import com.alveren.android.databinding.BudgetHomeEmptyScreenBindingImpl;
import com.alveren.android.databinding.BudgetPeriodFragmentBindingImpl;
import com.alveren.android.databinding.CheckoutRegisterLenderFooterBindingImpl;
import com.alveren.android.databinding.CreditStandingCardBindingImpl;
import com.alveren.android.databinding.CreditStandingCardScreen2BindingImpl;
import com.alveren.android.databinding.CreditStandingCardScreen3BindingImpl;
import com.alveren.android.databinding.CreditStandingCardScreen4BindingImpl;
import com.alveren.android.databinding.CreditStandingCardScreen5BindingImpl;
import com.alveren.android.databinding.CustomProgressCheckoutBindingImpl;
import com.alveren.android.databinding.CustomScrollingToolbarLockedViewpagerBindingImpl;
import com.alveren.android.databinding.DashboardLoansCardBindingImpl;
import com.alveren.android.databinding.DialogAnnouncerBindingImpl;
import com.alveren.android.databinding.DialogFriendDetailBindingImpl;
import com.alveren.android.databinding.DialogGetTokensSurveyBindingImpl;
import com.alveren.android.databinding.DialogLoanEligibleBindingImpl;
import com.alveren.android.databinding.DialogPermissionBindingImpl;
import com.alveren.android.databinding.DialogWalletConfirmationBindingImpl;
import com.alveren.android.databinding.FabLayoutBindingImpl;
import com.alveren.android.databinding.FragmentActiveLoanNewBindingImpl;
import com.alveren.android.databinding.FragmentActivityDetailBindingImpl;
import com.alveren.android.databinding.FragmentActivityLikesBindingImpl;
import com.alveren.android.databinding.FragmentBudgetHomeWeekMonthYearBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutCreditDashboardBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutLandingBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutRepaymentBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutRetailersBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutTransactionsBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutWithReachConfirmationBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutWithReachStepOneBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutWithReachStepTwoBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutsBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutsOnboardingBindingImpl;
import com.alveren.android.databinding.FragmentCheckoutsReviewOnboardingBindingImpl;
import com.alveren.android.databinding.FragmentCommunityBusinessesTabBindingImpl;
import com.alveren.android.databinding.FragmentCommunityDiscoverFriendsBindingImpl;
import com.alveren.android.databinding.FragmentCommunityFriendBindingImpl;
import com.alveren.android.databinding.FragmentCommunityFriendsTabBindingImpl;
import com.alveren.android.databinding.FragmentCommunityLeaderboardBindingImpl;
import com.alveren.android.databinding.FragmentCommunityOnboardingHomeBindingImpl;
import com.alveren.android.databinding.FragmentCommunityOnboardingNoFriendsBindingImpl;
import com.alveren.android.databinding.FragmentCommunityQuestionsTabBindingImpl;
import com.alveren.android.databinding.FragmentCommunitySentRequestsBindingImpl;
import com.alveren.android.databinding.FragmentCreditOnboardingStep1BindingImpl;
import com.alveren.android.databinding.FragmentCreditOnboardingStep2BindingImpl;
import com.alveren.android.databinding.FragmentCreditStandingExplainerBindingImpl;
import com.alveren.android.databinding.FragmentDashboardFinancialCommunityCardBindingImpl;
import com.alveren.android.databinding.FragmentDashboardNewSignupBindingImpl;
import com.alveren.android.databinding.FragmentDataDisclosureBindingImpl;
import com.alveren.android.databinding.FragmentDealsBindingImpl;
import com.alveren.android.databinding.FragmentDealsHomeBindingImpl;
import com.alveren.android.databinding.FragmentEditProfileBindingImpl;
import com.alveren.android.databinding.FragmentExpenseHistoryByCategoryBindingImpl;
import com.alveren.android.databinding.FragmentExpensePermissionBudgetOnboardingBindingImpl;
import com.alveren.android.databinding.FragmentFinancialCommunityDashboardBindingImpl;
import com.alveren.android.databinding.FragmentFingerprintUnlockBindingImpl;
import com.alveren.android.databinding.FragmentFriendRequestsBindingImpl;
import com.alveren.android.databinding.FragmentFriendsProfileActivityBindingImpl;
import com.alveren.android.databinding.FragmentFullReviewBindingImpl;
import com.alveren.android.databinding.FragmentGraphTrendsBindingImpl;
import com.alveren.android.databinding.FragmentInsightNetWorthBindingImpl;
import com.alveren.android.databinding.FragmentOnBoardingStep3BindingImpl;
import com.alveren.android.databinding.FragmentPayWithPaystackCompletionBindingImpl;
import com.alveren.android.databinding.FragmentPaymentSettingsBindingImpl;
import com.alveren.android.databinding.FragmentPollBindingImpl;
import com.alveren.android.databinding.FragmentProfilePrivacyBindingImpl;
import com.alveren.android.databinding.FragmentReceivedRequestsBindingImpl;
import com.alveren.android.databinding.FragmentReferralBindingImpl;
import com.alveren.android.databinding.FragmentReferralCardBindingImpl;
import com.alveren.android.databinding.FragmentRegisterStep1BindingImpl;
import com.alveren.android.databinding.FragmentRegisterWithLenderBindingImpl;
import com.alveren.android.databinding.FragmentSmartBudgetResultsBindingImpl;
import com.alveren.android.databinding.FragmentStripePaymentBindingImpl;
import com.alveren.android.databinding.FragmentSubCreditStandingExplainerBindingImpl;
import com.alveren.android.databinding.FragmentSurveyDashboardBindingImpl;
import com.alveren.android.databinding.FragmentUserProfileAchievementExplainerBindingImpl;
import com.alveren.android.databinding.FragmentUserProfileAchievementsBindingImpl;
import com.alveren.android.databinding.FragmentUserProfileCreditStandingBindingImpl;
import com.alveren.android.databinding.FragmentUserProfileFriendsTabBindingImpl;
import com.alveren.android.databinding.FragmentVendorExpenseHistoryBindingImpl;
import com.alveren.android.databinding.FragmentVendorHomeBindingImpl;
import com.alveren.android.databinding.FragmentVendorHomeContainerBindingImpl;
import com.alveren.android.databinding.FragmentVendorListBindingImpl;
import com.alveren.android.databinding.FragmentVendorListHomeBindingImpl;
import com.alveren.android.databinding.FragmentWeekMonthYearBindingImpl;
import com.alveren.android.databinding.ItemBudgetHomeCategoryBindingImpl;
import com.alveren.android.databinding.ItemBusinessesReviewBindingImpl;
import com.alveren.android.databinding.ItemCheckoutRetailersBindingImpl;
import com.alveren.android.databinding.ItemDealBindingImpl;
import com.alveren.android.databinding.ItemDealHeaderBindingImpl;
import com.alveren.android.databinding.ItemFriendActivityReviewBindingImpl;
import com.alveren.android.databinding.ItemFriendCommentLikeCardBindingImpl;
import com.alveren.android.databinding.ItemImg24dpBindingImpl;
import com.alveren.android.databinding.ItemLayoutOneIvTwoTvBindingImpl;
import com.alveren.android.databinding.ItemOnboardingReviewVendorBindingImpl;
import com.alveren.android.databinding.ItemPaymentCardBindingImpl;
import com.alveren.android.databinding.ItemPollOptionsBindingImpl;
import com.alveren.android.databinding.ItemQuestionsDiscussionBindingImpl;
import com.alveren.android.databinding.ItemReviewCardBindingImpl;
import com.alveren.android.databinding.ItemSponsoredDealBindingImpl;
import com.alveren.android.databinding.ItemSurveyDashboardCardBindingImpl;
import com.alveren.android.databinding.ItemUserProfFriendOfFriendBindingImpl;
import com.alveren.android.databinding.ItemUserReachContactsBindingImpl;
import com.alveren.android.databinding.ItemWalletActivityBindingImpl;
import com.alveren.android.databinding.LayoutBottomEmployerFoundBindingImpl;
import com.alveren.android.databinding.LayoutBottomEmployerNotFoundBindingImpl;
import com.alveren.android.databinding.LayoutBottomSendReminderEmployerBindingImpl;
import com.alveren.android.databinding.LayoutBottomSuccessLinkEmployerBindingImpl;
import com.alveren.android.databinding.LayoutCommunityBottomBorderFinishBindingImpl;
import com.alveren.android.databinding.LayoutContentEditProfileBindingImpl;
import com.alveren.android.databinding.LayoutContentRegisterStep1BindingImpl;
import com.alveren.android.databinding.LayoutExpenseHeaderBindingImpl;
import com.alveren.android.databinding.LayoutExpensesHomeHeaderBindingImpl;
import com.alveren.android.databinding.LayoutFindFriendsBindingImpl;
import com.alveren.android.databinding.LayoutFloatingAddManualExpenseButtonBindingImpl;
import com.alveren.android.databinding.LayoutItemDealBindingImpl;
import com.alveren.android.databinding.LayoutNewReviewCardBindingImpl;
import com.alveren.android.databinding.LayoutReviewCardBindingImpl;
import com.alveren.android.databinding.LayoutShareThisCourseBindingImpl;
import com.alveren.android.databinding.LayoutVendorOverviewBindingImpl;
import com.alveren.android.databinding.NextStepContainerBudgetResultBindingImpl;
import com.alveren.android.databinding.NextStepContainerSmartBudgetBindingImpl;
import com.alveren.android.databinding.RegisterToolbarBindingImpl;
import com.alveren.android.databinding.ReviewVendorDetailsBindingImpl;
import com.alveren.android.databinding.SingleExpenseDetailBindingImpl;
import com.alveren.android.databinding.TrendsCategoryFragmentBindingImpl;
import com.alveren.android.databinding.TrendsExpensesFragmentBindingImpl;
import com.alveren.android.databinding.UserProfileCardBindingImpl;
import com.alveren.android.databinding.VendorHistoryHeaderBindingImpl;
import com.alveren.android.databinding.WalletHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's abstract mapper, so the overrides at the bottom are its only entry points
 * and the three private helpers are reached only through the single-view getDataBinder. Instances
 * carry no fields, so any number of them behave the same and share the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 upward with no gaps. Nothing is numbered 0, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder relies on that 0 to mean the layout is not one
   * of this module's. Renumbering a constant to 0 would make its layout look unknown and silently
   * yield null.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_APPBOTVENDORHEADER = 2;

  private static final int LAYOUT_BOTTOMSHEETVIEWSMS = 3;

  private static final int LAYOUT_BUDGETHOMEEMPTYSCREEN = 4;

  private static final int LAYOUT_BUDGETPERIODFRAGMENT = 5;

  private static final int LAYOUT_CHECKOUTREGISTERLENDERFOOTER = 6;

  /**
   * The five credit standing card constants take consecutive values 7 to 11. All five fall in the
   * first block because (11 - 1) / 50 = 0, so their cases must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CREDITSTANDINGCARD = 7;

  private static final int LAYOUT_CREDITSTANDINGCARDSCREEN2 = 8;

  private static final int LAYOUT_CREDITSTANDINGCARDSCREEN3 = 9;

  private static final int LAYOUT_CREDITSTANDINGCARDSCREEN4 = 10;

  private static final int LAYOUT_CREDITSTANDINGCARDSCREEN5 = 11;

  private static final int LAYOUT_CUSTOMPROGRESSCHECKOUT = 12;

  private static final int LAYOUT_CUSTOMSCROLLINGTOOLBARLOCKEDVIEWPAGER = 13;

  private static final int LAYOUT_DASHBOARDLOANSCARD = 14;

  private static final int LAYOUT_DIALOGANNOUNCER = 15;

  private static final int LAYOUT_DIALOGFRIENDDETAIL = 16;

  private static final int LAYOUT_DIALOGGETTOKENSSURVEY = 17;

  private static final int LAYOUT_DIALOGLOANELIGIBLE = 18;

  private static final int LAYOUT_DIALOGPERMISSION = 19;

  private static final int LAYOUT_DIALOGWALLETCONFIRMATION = 20;

  private static final int LAYOUT_FABLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTACTIVELOANNEW = 22;

  private static final int LAYOUT_FRAGMENTACTIVITYDETAIL = 23;

  private static final int LAYOUT_FRAGMENTACTIVITYLIKES = 24;

  private static final int LAYOUT_FRAGMENTBUDGETHOMEWEEKMONTHYEAR = 25;

  private static final int LAYOUT_FRAGMENTCHECKOUTCREDITDASHBOARD = 26;

  private static final int LAYOUT_FRAGMENTCHECKOUTLANDING = 27;

  private static final int LAYOUT_FRAGMENTCHECKOUTREPAYMENT = 28;

  private static final int LAYOUT_FRAGMENTCHECKOUTRETAILERS = 29;

  private static final int LAYOUT_FRAGMENTCHECKOUTTRANSACTIONS = 30;

  private static final int LAYOUT_FRAGMENTCHECKOUTWITHREACHCONFIRMATION = 31;

  private static final int LAYOUT_FRAGMENTCHECKOUTWITHREACHSTEPONE = 32;

  private static final int LAYOUT_FRAGMENTCHECKOUTWITHREACHSTEPTWO = 33;

  private static final int LAYOUT_FRAGMENTCHECKOUTS = 34;

  private static final int LAYOUT_FRAGMENTCHECKOUTSONBOARDING = 35;

  private static final int LAYOUT_FRAGMENTCHECKOUTSREVIEWONBOARDING = 36;

  private static final int LAYOUT_FRAGMENTCOMMUNITYBUSINESSESTAB = 37;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDISCOVERFRIENDS = 38;

  private static final int LAYOUT_FRAGMENTCOMMUNITYFRIEND = 39;

  private static final int LAYOUT_FRAGMENTCOMMUNITYFRIENDSTAB = 40;

  private static final int LAYOUT_FRAGMENTCOMMUNITYLEADERBOARD = 41;

  private static final int LAYOUT_FRAGMENTCOMMUNITYONBOARDINGHOME = 42;

  private static final int LAYOUT_FRAGMENTCOMMUNITYONBOARDINGNOFRIENDS = 43;

  private static final int LAYOUT_FRAGMENTCOMMUNITYQUESTIONSTAB = 44;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSENTREQUESTS = 45;

  private static final int LAYOUT_FRAGMENTCREDITONBOARDINGSTEP1 = 46;

  private static final int LAYOUT_FRAGMENTCREDITONBOARDINGSTEP2 = 47;

  private static final int LAYOUT_FRAGMENTCREDITSTANDINGEXPLAINER = 48;

  private static final int LAYOUT_FRAGMENTDASHBOARDFINANCIALCOMMUNITYCARD = 49;

  /**
   * Value 50 is the highest id in the first block: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0. Its case is the last one in that helper, and any constant moved
   * across this boundary must have its case moved with it.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARDNEWSIGNUP = 50;

  /**
   * Value 51 is the first id of the second block, because (51 - 1) / 50 = 1. getDataBinder
   * therefore sends it to internalGetViewDataBinding1, whose switch opens with this case.
   */
  private static final int LAYOUT_FRAGMENTDATADISCLOSURE = 51;

  private static final int LAYOUT_FRAGMENTDEALS = 52;

  private static final int LAYOUT_FRAGMENTDEALSHOME = 53;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 54;

  private static final int LAYOUT_FRAGMENTEXPENSEHISTORYBYCATEGORY = 55;

  private static final int LAYOUT_FRAGMENTEXPENSEPERMISSIONBUDGETONBOARDING = 56;

  private static final int LAYOUT_FRAGMENTFINANCIALCOMMUNITYDASHBOARD = 57;

  private static final int LAYOUT_FRAGMENTFINGERPRINTUNLOCK = 58;

  private static final int LAYOUT_FRAGMENTFRIENDREQUESTS = 59;

  private static final int LAYOUT_FRAGMENTFRIENDSPROFILEACTIVITY = 60;

  private static final int LAYOUT_FRAGMENTFULLREVIEW = 61;

  private static final int LAYOUT_FRAGMENTGRAPHTRENDS = 62;

  private static final int LAYOUT_FRAGMENTINSIGHTNETWORTH = 63;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEP3 = 64;

  private static final int LAYOUT_FRAGMENTPAYWITHPAYSTACKCOMPLETION = 65;

  private static final int LAYOUT_FRAGMENTPAYMENTSETTINGS = 66;

  private static final int LAYOUT_FRAGMENTPOLL = 67;

  private static final int LAYOUT_FRAGMENTPROFILEPRIVACY = 68;

  private static final int LAYOUT_FRAGMENTRECEIVEDREQUESTS = 69;

  private static final int LAYOUT_FRAGMENTREFERRAL = 70;

  private static final int LAYOUT_FRAGMENTREFERRALCARD = 71;

  private static final int LAYOUT_FRAGMENTREGISTERSTEP1 = 72;

  private static final int LAYOUT_FRAGMENTREGISTERWITHLENDER = 73;

  private static final int LAYOUT_FRAGMENTSMARTBUDGETRESULTS = 74;

  private static final int LAYOUT_FRAGMENTSTRIPEPAYMENT = 75;

  private static final int LAYOUT_FRAGMENTSUBCREDITSTANDINGEXPLAINER = 76;

  private static final int LAYOUT_FRAGMENTSURVEYDASHBOARD = 77;

  private static final int LAYOUT_FRAGMENTUSERPROFILEACHIEVEMENTEXPLAINER = 78;

  private static final int LAYOUT_FRAGMENTUSERPROFILEACHIEVEMENTS = 79;

  private static final int LAYOUT_FRAGMENTUSERPROFILECREDITSTANDING = 80;

  private static final int LAYOUT_FRAGMENTUSERPROFILEFRIENDSTAB = 81;

  private static final int LAYOUT_FRAGMENTVENDOREXPENSEHISTORY = 82;

  private static final int LAYOUT_FRAGMENTVENDORHOME = 83;

  private static final int LAYOUT_FRAGMENTVENDORHOMECONTAINER = 84;

  private static final int LAYOUT_FRAGMENTVENDORLIST = 85;

  private static final int LAYOUT_FRAGMENTVENDORLISTHOME = 86;

  private static final int LAYOUT_FRAGMENTWEEKMONTHYEAR = 87;

  /**
   * Value 88 gives (88 - 1) / 50 = 1 under integer division. Its case therefore lives in
   * internalGetViewDataBinding1 beside the fragment layouts, not in a helper of its own.
   */
  private static final int LAYOUT_ITEMBUDGETHOMECATEGORY = 88;

  private static final int LAYOUT_ITEMBUSINESSESREVIEW = 89;

  private static final int LAYOUT_ITEMCHECKOUTRETAILERS = 90;

  private static final int LAYOUT_ITEMDEAL = 91;

  private static final int LAYOUT_ITEMDEALHEADER = 92;

  private static final int LAYOUT_ITEMFRIENDACTIVITYREVIEW = 93;

  private static final int LAYOUT_ITEMFRIENDCOMMENTLIKECARD = 94;

  private static final int LAYOUT_ITEMIMG24DP = 95;

  private static final int LAYOUT_ITEMLAYOUTONEIVTWOTV = 96;

  private static final int LAYOUT_ITEMONBOARDINGREVIEWVENDOR = 97;

  private static final int LAYOUT_ITEMPAYMENTCARD = 98;

  private static final int LAYOUT_ITEMPOLLOPTIONS = 99;

  /**
   * Value 100 closes the second block, since (100 - 1) / 50 = 1. A value of 101 would already move
   * it to the third helper.
   */
  private static final int LAYOUT_ITEMQUESTIONSDISCUSSION = 100;

  /**
   * Value 101 opens the third block, because (101 - 1) / 50 = 2. It is the first case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMREVIEWCARD = 101;

  private static final int LAYOUT_ITEMSPONSOREDDEAL = 102;

  private static final int LAYOUT_ITEMSURVEYDASHBOARDCARD = 103;

  private static final int LAYOUT_ITEMUSERPROFFRIENDOFFRIEND = 104;

  private static final int LAYOUT_ITEMUSERREACHCONTACTS = 105;

  private static final int LAYOUT_ITEMWALLETACTIVITY = 106;

  private static final int LAYOUT_LAYOUTBOTTOMEMPLOYERFOUND = 107;

  private static final int LAYOUT_LAYOUTBOTTOMEMPLOYERNOTFOUND = 108;

  private static final int LAYOUT_LAYOUTBOTTOMSENDREMINDEREMPLOYER = 109;

  private static final int LAYOUT_LAYOUTBOTTOMSUCCESSLINKEMPLOYER = 110;

  private static final int LAYOUT_LAYOUTCOMMUNITYBOTTOMBORDERFINISH = 111;

  private static final int LAYOUT_LAYOUTCONTENTEDITPROFILE = 112;

  private static final int LAYOUT_LAYOUTCONTENTREGISTERSTEP1 = 113;

  private static final int LAYOUT_LAYOUTEXPENSEHEADER = 114;

  private static final int LAYOUT_LAYOUTEXPENSESHOMEHEADER = 115;

  private static final int LAYOUT_LAYOUTFINDFRIENDS = 116;

  private static final int LAYOUT_LAYOUTFLOATINGADDMANUALEXPENSEBUTTON = 117;

  private static final int LAYOUT_LAYOUTITEMDEAL = 118;

  private static final int LAYOUT_LAYOUTNEWREVIEWCARD = 119;

  private static final int LAYOUT_LAYOUTREVIEWCARD = 120;

  private static final int LAYOUT_LAYOUTSHARETHISCOURSE = 121;

  private static final int LAYOUT_LAYOUTVENDOROVERVIEW = 122;

  private static final int LAYOUT_NEXTSTEPCONTAINERBUDGETRESULT = 123;

  private static final int LAYOUT_NEXTSTEPCONTAINERSMARTBUDGET = 124;

  private static final int LAYOUT_REGISTERTOOLBAR = 125;

  private static final int LAYOUT_REVIEWVENDORDETAILS = 126;

  private static final int LAYOUT_SINGLEEXPENSEDETAIL = 127;

  private static final int LAYOUT_TRENDSCATEGORYFRAGMENT = 128;

  private static final int LAYOUT_TRENDSEXPENSESFRAGMENT = 129;

  private static final int LAYOUT_USERPROFILECARD = 130;

  private static final int LAYOUT_VENDORHISTORYHEADER = 131;

  /**
   * 132 is the highest internal id, which gives (132 - 1) / 50 = 2. Any id of 151 or more would
   * give a block number of 3. getDataBinder has no branch for 3, so such a layout would get null
   * back instead of a binding. That switch and a new helper would have to grow together.
   */
  private static final int LAYOUT_WALLETHOME = 132;

  /**
   * The table maps a layout resource id (key) to the internal id above (value), sized for the 132
   * entries the static block puts in. SparseIntArray keeps its keys sorted and finds them by
   * binary search, so a lookup among 132 keys takes at most about 8 comparisons. A missing key
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // Runs once, when the class is initialised, so the table is full before any method can read
    // it. Each put pairs a resource id with its constant. If two puts used the same key,
    // SparseIntArray.put would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bot_vendor_header, LAYOUT_APPBOTVENDORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_view_sms, LAYOUT_BOTTOMSHEETVIEWSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_home_empty_screen, LAYOUT_BUDGETHOMEEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_period_fragment, LAYOUT_BUDGETPERIODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_register_lender_footer, LAYOUT_CHECKOUTREGISTERLENDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_standing_card, LAYOUT_CREDITSTANDINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_standing_card_screen_2, LAYOUT_CREDITSTANDINGCARDSCREEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_standing_card_screen_3, LAYOUT_CREDITSTANDINGCARDSCREEN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_standing_card_screen_4, LAYOUT_CREDITSTANDINGCARDSCREEN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_standing_card_screen_5, LAYOUT_CREDITSTANDINGCARDSCREEN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_checkout, LAYOUT_CUSTOMPROGRESSCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_scrolling_toolbar_locked_viewpager, LAYOUT_CUSTOMSCROLLINGTOOLBARLOCKEDVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_loans_card, LAYOUT_DASHBOARDLOANSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_announcer, LAYOUT_DIALOGANNOUNCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_friend_detail, LAYOUT_DIALOGFRIENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_tokens_survey, LAYOUT_DIALOGGETTOKENSSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loan_eligible, LAYOUT_DIALOGLOANELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_confirmation, LAYOUT_DIALOGWALLETCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_layout, LAYOUT_FABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_loan_new, LAYOUT_FRAGMENTACTIVELOANNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_detail, LAYOUT_FRAGMENTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_likes, LAYOUT_FRAGMENTACTIVITYLIKES);
    // Worked trace: R.layout.fragment_budget_home_week_month_year maps to 25, and (25 - 1) / 50 =
    // 0, so getDataBinder hands it to internalGetViewDataBinding0. That helper then expects the
    // tag "layout/fragment_budget_home_week_month_year_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_budget_home_week_month_year, LAYOUT_FRAGMENTBUDGETHOMEWEEKMONTHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_credit_dashboard, LAYOUT_FRAGMENTCHECKOUTCREDITDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_landing, LAYOUT_FRAGMENTCHECKOUTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_repayment, LAYOUT_FRAGMENTCHECKOUTREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_retailers, LAYOUT_FRAGMENTCHECKOUTRETAILERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_transactions, LAYOUT_FRAGMENTCHECKOUTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_with_reach_confirmation, LAYOUT_FRAGMENTCHECKOUTWITHREACHCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_with_reach_step_one, LAYOUT_FRAGMENTCHECKOUTWITHREACHSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_with_reach_step_two, LAYOUT_FRAGMENTCHECKOUTWITHREACHSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkouts, LAYOUT_FRAGMENTCHECKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkouts_onboarding, LAYOUT_FRAGMENTCHECKOUTSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkouts_review_onboarding, LAYOUT_FRAGMENTCHECKOUTSREVIEWONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_businesses_tab, LAYOUT_FRAGMENTCOMMUNITYBUSINESSESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_discover_friends, LAYOUT_FRAGMENTCOMMUNITYDISCOVERFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_friend, LAYOUT_FRAGMENTCOMMUNITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_friends_tab, LAYOUT_FRAGMENTCOMMUNITYFRIENDSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_leaderboard, LAYOUT_FRAGMENTCOMMUNITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_onboarding_home, LAYOUT_FRAGMENTCOMMUNITYONBOARDINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_onboarding_no_friends, LAYOUT_FRAGMENTCOMMUNITYONBOARDINGNOFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_questions_tab, LAYOUT_FRAGMENTCOMMUNITYQUESTIONSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_sent_requests, LAYOUT_FRAGMENTCOMMUNITYSENTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_onboarding_step1, LAYOUT_FRAGMENTCREDITONBOARDINGSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_onboarding_step2, LAYOUT_FRAGMENTCREDITONBOARDINGSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_standing_explainer, LAYOUT_FRAGMENTCREDITSTANDINGEXPLAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_financial_community_card, LAYOUT_FRAGMENTDASHBOARDFINANCIALCOMMUNITYCARD);
    // This is the 50th entry, pairing fragment_dashboard_new_signup with 50, the last id routed to
    // the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_new_signup, LAYOUT_FRAGMENTDASHBOARDNEWSIGNUP);
    // This is the 51st entry. fragment_data_disclosure gets 51 and so is the first layout handled
    // by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_disclosure, LAYOUT_FRAGMENTDATADISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals, LAYOUT_FRAGMENTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals_home, LAYOUT_FRAGMENTDEALSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_history_by_category, LAYOUT_FRAGMENTEXPENSEHISTORYBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_permission_budget_onboarding, LAYOUT_FRAGMENTEXPENSEPERMISSIONBUDGETONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financial_community_dashboard, LAYOUT_FRAGMENTFINANCIALCOMMUNITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_unlock, LAYOUT_FRAGMENTFINGERPRINTUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_requests, LAYOUT_FRAGMENTFRIENDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_profile_activity, LAYOUT_FRAGMENTFRIENDSPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_review, LAYOUT_FRAGMENTFULLREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph_trends, LAYOUT_FRAGMENTGRAPHTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insight_net_worth, LAYOUT_FRAGMENTINSIGHTNETWORTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_step3, LAYOUT_FRAGMENTONBOARDINGSTEP3);
    // Worked trace: the paystack completion layout maps to 65, (65 - 1) / 50 = 1, so
    // internalGetViewDataBinding1 builds its binding once the tag matches
    // "layout/fragment_pay_with_paystack_completion_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_with_paystack_completion, LAYOUT_FRAGMENTPAYWITHPAYSTACKCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_settings, LAYOUT_FRAGMENTPAYMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll, LAYOUT_FRAGMENTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_privacy, LAYOUT_FRAGMENTPROFILEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_received_requests, LAYOUT_FRAGMENTRECEIVEDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_card, LAYOUT_FRAGMENTREFERRALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_step1, LAYOUT_FRAGMENTREGISTERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_with_lender, LAYOUT_FRAGMENTREGISTERWITHLENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_budget_results, LAYOUT_FRAGMENTSMARTBUDGETRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stripe_payment, LAYOUT_FRAGMENTSTRIPEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_credit_standing_explainer, LAYOUT_FRAGMENTSUBCREDITSTANDINGEXPLAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_dashboard, LAYOUT_FRAGMENTSURVEYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_achievement_explainer, LAYOUT_FRAGMENTUSERPROFILEACHIEVEMENTEXPLAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_achievements, LAYOUT_FRAGMENTUSERPROFILEACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_credit_standing, LAYOUT_FRAGMENTUSERPROFILECREDITSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_friends_tab, LAYOUT_FRAGMENTUSERPROFILEFRIENDSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_expense_history, LAYOUT_FRAGMENTVENDOREXPENSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_home, LAYOUT_FRAGMENTVENDORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_home_container, LAYOUT_FRAGMENTVENDORHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_list, LAYOUT_FRAGMENTVENDORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_list_home, LAYOUT_FRAGMENTVENDORLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_month_year, LAYOUT_FRAGMENTWEEKMONTHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_budget_home_category, LAYOUT_ITEMBUDGETHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_businesses_review, LAYOUT_ITEMBUSINESSESREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_retailers, LAYOUT_ITEMCHECKOUTRETAILERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal, LAYOUT_ITEMDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_header, LAYOUT_ITEMDEALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_activity_review, LAYOUT_ITEMFRIENDACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_comment_like_card, LAYOUT_ITEMFRIENDCOMMENTLIKECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_24dp, LAYOUT_ITEMIMG24DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_one_iv_two_tv, LAYOUT_ITEMLAYOUTONEIVTWOTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_review_vendor, LAYOUT_ITEMONBOARDINGREVIEWVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_card, LAYOUT_ITEMPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_options, LAYOUT_ITEMPOLLOPTIONS);
    // item_questions_discussion takes 100, the last id of the second block. The next entry,
    // item_review_card at 101, begins the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questions_discussion, LAYOUT_ITEMQUESTIONSDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_card, LAYOUT_ITEMREVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsored_deal, LAYOUT_ITEMSPONSOREDDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_dashboard_card, LAYOUT_ITEMSURVEYDASHBOARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_prof_friend_of_friend, LAYOUT_ITEMUSERPROFFRIENDOFFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_reach_contacts, LAYOUT_ITEMUSERREACHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_activity, LAYOUT_ITEMWALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_employer_found, LAYOUT_LAYOUTBOTTOMEMPLOYERFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_employer_not_found, LAYOUT_LAYOUTBOTTOMEMPLOYERNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_send_reminder_employer, LAYOUT_LAYOUTBOTTOMSENDREMINDEREMPLOYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_success_link_employer, LAYOUT_LAYOUTBOTTOMSUCCESSLINKEMPLOYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_bottom_border_finish, LAYOUT_LAYOUTCOMMUNITYBOTTOMBORDERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_edit_profile, LAYOUT_LAYOUTCONTENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_register_step1, LAYOUT_LAYOUTCONTENTREGISTERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expense_header, LAYOUT_LAYOUTEXPENSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expenses_home_header, LAYOUT_LAYOUTEXPENSESHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_friends, LAYOUT_LAYOUTFINDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_add_manual_expense_button, LAYOUT_LAYOUTFLOATINGADDMANUALEXPENSEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_deal, LAYOUT_LAYOUTITEMDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_review_card, LAYOUT_LAYOUTNEWREVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_card, LAYOUT_LAYOUTREVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_this_course, LAYOUT_LAYOUTSHARETHISCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vendor_overview, LAYOUT_LAYOUTVENDOROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.next_step_container_budget_result, LAYOUT_NEXTSTEPCONTAINERBUDGETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.next_step_container_smart_budget, LAYOUT_NEXTSTEPCONTAINERSMARTBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_toolbar, LAYOUT_REGISTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_vendor_details, LAYOUT_REVIEWVENDORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_expense_detail, LAYOUT_SINGLEEXPENSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trends_category_fragment, LAYOUT_TRENDSCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trends_expenses_fragment, LAYOUT_TRENDSEXPENSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_card, LAYOUT_USERPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_history_header, LAYOUT_VENDORHISTORYHEADER);
    // The last entry, wallet_home at 132, brings the table to exactly the 132 entries it was sized
    // for. A layout missing from this block can never produce a binding through getDataBinder,
    // even if it has a case in a helper, because its lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_home, LAYOUT_WALLETHOME);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the view's tag with the one string accepted
   * for that layout and constructs the matching binding class with the component and view passed
   * straight through. A tag that does not match throws IllegalArgumentException rather than
   * falling through to another case. The method returns null only for an id outside its own cases.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time int constants, and Java rejects two case labels with the
    // same value in one switch. Giving two constants in one helper the same number would therefore
    // stop compilation rather than build the wrong binding.
    switch(internalId) {
      case  LAYOUT_ACTIVITYONBOARDING: {
        // Calling equals on the string literal means a tag that is not a String simply compares
        // false instead of failing with a cast error. The comparison is exact and case-sensitive,
        // so "layout/activity_on_boarding_1" would be rejected.
        if ("layout/activity_on_boarding_0".equals(tag)) {
          // A fresh binding object is built on every call; this mapper caches nothing. The
          // DataBindingComponent may be null if the caller passes null, and it is handed on
          // unchanged.
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        // The message joins the layout name with whatever tag arrived. Through getDataBinder the
        // tag is never null here, because null tags are rejected before dispatch. Only a present
        // but different tag ends up in this exception.
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBOTVENDORHEADER: {
        if ("layout/app_bot_vendor_header_0".equals(tag)) {
          return new AppBotVendorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bot_vendor_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVIEWSMS: {
        if ("layout/bottom_sheet_view_sms_0".equals(tag)) {
          return new BottomSheetViewSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_view_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_BUDGETHOMEEMPTYSCREEN: {
        if ("layout/budget_home_empty_screen_0".equals(tag)) {
          return new BudgetHomeEmptyScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for budget_home_empty_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_BUDGETPERIODFRAGMENT: {
        if ("layout/budget_period_fragment_0".equals(tag)) {
          return new BudgetPeriodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for budget_period_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTREGISTERLENDERFOOTER: {
        if ("layout/checkout_register_lender_footer_0".equals(tag)) {
          return new CheckoutRegisterLenderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_register_lender_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITSTANDINGCARD: {
        if ("layout/credit_standing_card_0".equals(tag)) {
          return new CreditStandingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_standing_card is invalid. Received: " + tag);
      }
      // The expected tag is the layout name plus "_0": credit_standing_card_screen_2 becomes
      // "layout/credit_standing_card_screen_2_0". The digit in the middle belongs to the layout
      // name, not to the suffix.
      case  LAYOUT_CREDITSTANDINGCARDSCREEN2: {
        if ("layout/credit_standing_card_screen_2_0".equals(tag)) {
          return new CreditStandingCardScreen2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_standing_card_screen_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITSTANDINGCARDSCREEN3: {
        if ("layout/credit_standing_card_screen_3_0".equals(tag)) {
          return new CreditStandingCardScreen3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_standing_card_screen_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITSTANDINGCARDSCREEN4: {
        if ("layout/credit_standing_card_screen_4_0".equals(tag)) {
          return new CreditStandingCardScreen4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_standing_card_screen_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITSTANDINGCARDSCREEN5: {
        if ("layout/credit_standing_card_screen_5_0".equals(tag)) {
          return new CreditStandingCardScreen5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_standing_card_screen_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPROGRESSCHECKOUT: {
        if ("layout/custom_progress_checkout_0".equals(tag)) {
          return new CustomProgressCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_progress_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSCROLLINGTOOLBARLOCKEDVIEWPAGER: {
        if ("layout/custom_scrolling_toolbar_locked_viewpager_0".equals(tag)) {
          return new CustomScrollingToolbarLockedViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_scrolling_toolbar_locked_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDLOANSCARD: {
        if ("layout/dashboard_loans_card_0".equals(tag)) {
          return new DashboardLoansCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_loans_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANNOUNCER: {
        if ("layout/dialog_announcer_0".equals(tag)) {
          return new DialogAnnouncerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_announcer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRIENDDETAIL: {
        if ("layout/dialog_friend_detail_0".equals(tag)) {
          return new DialogFriendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETTOKENSSURVEY: {
        if ("layout/dialog_get_tokens_survey_0".equals(tag)) {
          return new DialogGetTokensSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_tokens_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOANELIGIBLE: {
        if ("layout/dialog_loan_eligible_0".equals(tag)) {
          return new DialogLoanEligibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loan_eligible is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWALLETCONFIRMATION: {
        if ("layout/dialog_wallet_confirmation_0".equals(tag)) {
          return new DialogWalletConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallet_confirmation is invalid. Received: " + tag);
      }
      // fab_layout follows the same rule as every other case: internal id 21, expected tag
      // "layout/fab_layout_0". A mismatched tag throws with "fab_layout" in the message.
      case  LAYOUT_FABLAYOUT: {
        if ("layout/fab_layout_0".equals(tag)) {
          return new FabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVELOANNEW: {
        if ("layout/fragment_active_loan_new_0".equals(tag)) {
          return new FragmentActiveLoanNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_loan_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYDETAIL: {
        if ("layout/fragment_activity_detail_0".equals(tag)) {
          return new FragmentActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYLIKES: {
        if ("layout/fragment_activity_likes_0".equals(tag)) {
          return new FragmentActivityLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUDGETHOMEWEEKMONTHYEAR: {
        if ("layout/fragment_budget_home_week_month_year_0".equals(tag)) {
          return new FragmentBudgetHomeWeekMonthYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_home_week_month_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTCREDITDASHBOARD: {
        if ("layout/fragment_checkout_credit_dashboard_0".equals(tag)) {
          return new FragmentCheckoutCreditDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_credit_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTLANDING: {
        if ("layout/fragment_checkout_landing_0".equals(tag)) {
          return new FragmentCheckoutLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTREPAYMENT: {
        if ("layout/fragment_checkout_repayment_0".equals(tag)) {
          return new FragmentCheckoutRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTRETAILERS: {
        if ("layout/fragment_checkout_retailers_0".equals(tag)) {
          return new FragmentCheckoutRetailersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_retailers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTTRANSACTIONS: {
        if ("layout/fragment_checkout_transactions_0".equals(tag)) {
          return new FragmentCheckoutTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTWITHREACHCONFIRMATION: {
        if ("layout/fragment_checkout_with_reach_confirmation_0".equals(tag)) {
          return new FragmentCheckoutWithReachConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_with_reach_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTWITHREACHSTEPONE: {
        if ("layout/fragment_checkout_with_reach_step_one_0".equals(tag)) {
          return new FragmentCheckoutWithReachStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_with_reach_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTWITHREACHSTEPTWO: {
        if ("layout/fragment_checkout_with_reach_step_two_0".equals(tag)) {
          return new FragmentCheckoutWithReachStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_with_reach_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTS: {
        if ("layout/fragment_checkouts_0".equals(tag)) {
          return new FragmentCheckoutsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkouts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTSONBOARDING: {
        if ("layout/fragment_checkouts_onboarding_0".equals(tag)) {
          return new FragmentCheckoutsOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkouts_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTSREVIEWONBOARDING: {
        if ("layout/fragment_checkouts_review_onboarding_0".equals(tag)) {
          return new FragmentCheckoutsReviewOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkouts_review_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYBUSINESSESTAB: {
        if ("layout/fragment_community_businesses_tab_0".equals(tag)) {
          return new FragmentCommunityBusinessesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_businesses_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYDISCOVERFRIENDS: {
        if ("layout/fragment_community_discover_friends_0".equals(tag)) {
          return new FragmentCommunityDiscoverFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_discover_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYFRIEND: {
        if ("layout/fragment_community_friend_0".equals(tag)) {
          return new FragmentCommunityFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYFRIENDSTAB: {
        if ("layout/fragment_community_friends_tab_0".equals(tag)) {
          return new FragmentCommunityFriendsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_friends_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYLEADERBOARD: {
        if ("layout/fragment_community_leaderboard_0".equals(tag)) {
          return new FragmentCommunityLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYONBOARDINGHOME: {
        if ("layout/fragment_community_onboarding_home_0".equals(tag)) {
          return new FragmentCommunityOnboardingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_onboarding_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYONBOARDINGNOFRIENDS: {
        if ("layout/fragment_community_onboarding_no_friends_0".equals(tag)) {
          return new FragmentCommunityOnboardingNoFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_onboarding_no_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYQUESTIONSTAB: {
        if ("layout/fragment_community_questions_tab_0".equals(tag)) {
          return new FragmentCommunityQuestionsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_questions_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYSENTREQUESTS: {
        if ("layout/fragment_community_sent_requests_0".equals(tag)) {
          return new FragmentCommunitySentRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_sent_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITONBOARDINGSTEP1: {
        if ("layout/fragment_credit_onboarding_step1_0".equals(tag)) {
          return new FragmentCreditOnboardingStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_onboarding_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITONBOARDINGSTEP2: {
        if ("layout/fragment_credit_onboarding_step2_0".equals(tag)) {
          return new FragmentCreditOnboardingStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_onboarding_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITSTANDINGEXPLAINER: {
        if ("layout/fragment_credit_standing_explainer_0".equals(tag)) {
          return new FragmentCreditStandingExplainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_standing_explainer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDFINANCIALCOMMUNITYCARD: {
        if ("layout/fragment_dashboard_financial_community_card_0".equals(tag)) {
          return new FragmentDashboardFinancialCommunityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_financial_community_card is invalid. Received: " + tag);
      }
      // The last case of the first helper, id 50. Adding a case here for an id above 50 would
      // never be reached, because getDataBinder routes such ids to the other helpers.
      case  LAYOUT_FRAGMENTDASHBOARDNEWSIGNUP: {
        if ("layout/fragment_dashboard_new_signup_0".equals(tag)) {
          return new FragmentDashboardNewSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_new_signup is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 1 to 50. getDataBinder passes only
    // ids whose (id - 1) / 50 is 0, so this null shows up only if a constant and its case drift
    // apart.
    return null;
  }

  /**
   * Covers internal ids 51 to 100 with the same match-tag-or-throw rule as the first helper. It
   * sees only ids for which (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of the second block, id 51. Its tag must be exactly
      // "layout/fragment_data_disclosure_0" or construction is refused with
      // IllegalArgumentException.
      case  LAYOUT_FRAGMENTDATADISCLOSURE: {
        if ("layout/fragment_data_disclosure_0".equals(tag)) {
          return new FragmentDataDisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_disclosure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALS: {
        if ("layout/fragment_deals_0".equals(tag)) {
          return new FragmentDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALSHOME: {
        if ("layout/fragment_deals_home_0".equals(tag)) {
          return new FragmentDealsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPENSEHISTORYBYCATEGORY: {
        if ("layout/fragment_expense_history_by_category_0".equals(tag)) {
          return new FragmentExpenseHistoryByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_history_by_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPENSEPERMISSIONBUDGETONBOARDING: {
        if ("layout/fragment_expense_permission_budget_onboarding_0".equals(tag)) {
          return new FragmentExpensePermissionBudgetOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_permission_budget_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINANCIALCOMMUNITYDASHBOARD: {
        if ("layout/fragment_financial_community_dashboard_0".equals(tag)) {
          return new FragmentFinancialCommunityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_financial_community_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINGERPRINTUNLOCK: {
        if ("layout/fragment_fingerprint_unlock_0".equals(tag)) {
          return new FragmentFingerprintUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fingerprint_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDREQUESTS: {
        if ("layout/fragment_friend_requests_0".equals(tag)) {
          return new FragmentFriendRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSPROFILEACTIVITY: {
        if ("layout/fragment_friends_profile_activity_0".equals(tag)) {
          return new FragmentFriendsProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREVIEW: {
        if ("layout/fragment_full_review_0".equals(tag)) {
          return new FragmentFullReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHTRENDS: {
        if ("layout/fragment_graph_trends_0".equals(tag)) {
          return new FragmentGraphTrendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graph_trends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIGHTNETWORTH: {
        if ("layout/fragment_insight_net_worth_0".equals(tag)) {
          return new FragmentInsightNetWorthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insight_net_worth is invalid. Received: " + tag);
      }
      // The layout name is fragment_on_boarding_step3, with "on_boarding" split by an underscore.
      // Both the tag literal and the key in InnerLayoutIdLookup must use that same spelling, or
      // getLayoutId and this check will disagree.
      case  LAYOUT_FRAGMENTONBOARDINGSTEP3: {
        if ("layout/fragment_on_boarding_step3_0".equals(tag)) {
          return new FragmentOnBoardingStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYWITHPAYSTACKCOMPLETION: {
        if ("layout/fragment_pay_with_paystack_completion_0".equals(tag)) {
          return new FragmentPayWithPaystackCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_with_paystack_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSETTINGS: {
        if ("layout/fragment_payment_settings_0".equals(tag)) {
          return new FragmentPaymentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLL: {
        if ("layout/fragment_poll_0".equals(tag)) {
          return new FragmentPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPRIVACY: {
        if ("layout/fragment_profile_privacy_0".equals(tag)) {
          return new FragmentProfilePrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEDREQUESTS: {
        if ("layout/fragment_received_requests_0".equals(tag)) {
          return new FragmentReceivedRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_received_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRAL: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new FragmentReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALCARD: {
        if ("layout/fragment_referral_card_0".equals(tag)) {
          return new FragmentReferralCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSTEP1: {
        if ("layout/fragment_register_step1_0".equals(tag)) {
          return new FragmentRegisterStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERWITHLENDER: {
        if ("layout/fragment_register_with_lender_0".equals(tag)) {
          return new FragmentRegisterWithLenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_with_lender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTBUDGETRESULTS: {
        if ("layout/fragment_smart_budget_results_0".equals(tag)) {
          return new FragmentSmartBudgetResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_budget_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRIPEPAYMENT: {
        if ("layout/fragment_stripe_payment_0".equals(tag)) {
          return new FragmentStripePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stripe_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBCREDITSTANDINGEXPLAINER: {
        if ("layout/fragment_sub_credit_standing_explainer_0".equals(tag)) {
          return new FragmentSubCreditStandingExplainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_credit_standing_explainer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYDASHBOARD: {
        if ("layout/fragment_survey_dashboard_0".equals(tag)) {
          return new FragmentSurveyDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEACHIEVEMENTEXPLAINER: {
        if ("layout/fragment_user_profile_achievement_explainer_0".equals(tag)) {
          return new FragmentUserProfileAchievementExplainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_achievement_explainer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEACHIEVEMENTS: {
        if ("layout/fragment_user_profile_achievements_0".equals(tag)) {
          return new FragmentUserProfileAchievementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILECREDITSTANDING: {
        if ("layout/fragment_user_profile_credit_standing_0".equals(tag)) {
          return new FragmentUserProfileCreditStandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_credit_standing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEFRIENDSTAB: {
        if ("layout/fragment_user_profile_friends_tab_0".equals(tag)) {
          return new FragmentUserProfileFriendsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_friends_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVENDOREXPENSEHISTORY: {
        if ("layout/fragment_vendor_expense_history_0".equals(tag)) {
          return new FragmentVendorExpenseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_expense_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVENDORHOME: {
        if ("layout/fragment_vendor_home_0".equals(tag)) {
          return new FragmentVendorHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVENDORHOMECONTAINER: {
        if ("layout/fragment_vendor_home_container_0".equals(tag)) {
          return new FragmentVendorHomeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_home_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVENDORLIST: {
        if ("layout/fragment_vendor_list_0".equals(tag)) {
          return new FragmentVendorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVENDORLISTHOME: {
        if ("layout/fragment_vendor_list_home_0".equals(tag)) {
          return new FragmentVendorListHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_list_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKMONTHYEAR: {
        if ("layout/fragment_week_month_year_0".equals(tag)) {
          return new FragmentWeekMonthYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_month_year is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUDGETHOMECATEGORY: {
        if ("layout/item_budget_home_category_0".equals(tag)) {
          return new ItemBudgetHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSINESSESREVIEW: {
        if ("layout/item_businesses_review_0".equals(tag)) {
          return new ItemBusinessesReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_businesses_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUTRETAILERS: {
        if ("layout/item_checkout_retailers_0".equals(tag)) {
          return new ItemCheckoutRetailersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_retailers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEAL: {
        if ("layout/item_deal_0".equals(tag)) {
          return new ItemDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEALHEADER: {
        if ("layout/item_deal_header_0".equals(tag)) {
          return new ItemDealHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDACTIVITYREVIEW: {
        if ("layout/item_friend_activity_review_0".equals(tag)) {
          return new ItemFriendActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDCOMMENTLIKECARD: {
        if ("layout/item_friend_comment_like_card_0".equals(tag)) {
          return new ItemFriendCommentLikeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_comment_like_card is invalid. Received: " + tag);
      }
      // Worked example of the tag rule with a number inside the name: layout item_img_24dp expects
      // "layout/item_img_24dp_0", and its internal id 95 gives (95 - 1) / 50 = 1, which keeps it
      // in this helper.
      case  LAYOUT_ITEMIMG24DP: {
        if ("layout/item_img_24dp_0".equals(tag)) {
          return new ItemImg24dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_24dp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTONEIVTWOTV: {
        if ("layout/item_layout_one_iv_two_tv_0".equals(tag)) {
          return new ItemLayoutOneIvTwoTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_one_iv_two_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGREVIEWVENDOR: {
        if ("layout/item_onboarding_review_vendor_0".equals(tag)) {
          return new ItemOnboardingReviewVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_review_vendor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTCARD: {
        if ("layout/item_payment_card_0".equals(tag)) {
          return new ItemPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLOPTIONS: {
        if ("layout/item_poll_options_0".equals(tag)) {
          return new ItemPollOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_options is invalid. Received: " + tag);
      }
      // The last case of the second helper, id 100. Together with the 50 cases above it, this
      // helper covers ids 51 to 100 with no gap.
      case  LAYOUT_ITEMQUESTIONSDISCUSSION: {
        if ("layout/item_questions_discussion_0".equals(tag)) {
          return new ItemQuestionsDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questions_discussion is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id outside 51 to 100. With the routing in getDataBinder that needs
    // a constant and its case to fall out of step.
    return null;
  }

  /**
   * Covers internal ids 101 to 132, which is 32 cases, with the same accept-or-throw check on the
   * tag. This is the helper that grows if more layouts are given ids above 132, up to 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of the third block, id 101. The tag string and the class name follow the
      // same naming pattern as in the other two helpers.
      case  LAYOUT_ITEMREVIEWCARD: {
        if ("layout/item_review_card_0".equals(tag)) {
          return new ItemReviewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPONSOREDDEAL: {
        if ("layout/item_sponsored_deal_0".equals(tag)) {
          return new ItemSponsoredDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sponsored_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEYDASHBOARDCARD: {
        if ("layout/item_survey_dashboard_card_0".equals(tag)) {
          return new ItemSurveyDashboardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_dashboard_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFFRIENDOFFRIEND: {
        if ("layout/item_user_prof_friend_of_friend_0".equals(tag)) {
          return new ItemUserProfFriendOfFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_prof_friend_of_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERREACHCONTACTS: {
        if ("layout/item_user_reach_contacts_0".equals(tag)) {
          return new ItemUserReachContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_reach_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETACTIVITY: {
        if ("layout/item_wallet_activity_0".equals(tag)) {
          return new ItemWalletActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_activity is invalid. Received: " + tag);
      }
      // The four bottom employer layouts take ids 107 to 110 and sit next to each other here. Each
      // still has its own exact tag check, so a view from one of them cannot be bound with
      // another's binding class.
      case  LAYOUT_LAYOUTBOTTOMEMPLOYERFOUND: {
        if ("layout/layout_bottom_employer_found_0".equals(tag)) {
          return new LayoutBottomEmployerFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_employer_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMEMPLOYERNOTFOUND: {
        if ("layout/layout_bottom_employer_not_found_0".equals(tag)) {
          return new LayoutBottomEmployerNotFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_employer_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSENDREMINDEREMPLOYER: {
        if ("layout/layout_bottom_send_reminder_employer_0".equals(tag)) {
          return new LayoutBottomSendReminderEmployerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_send_reminder_employer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSUCCESSLINKEMPLOYER: {
        if ("layout/layout_bottom_success_link_employer_0".equals(tag)) {
          return new LayoutBottomSuccessLinkEmployerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_success_link_employer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYBOTTOMBORDERFINISH: {
        if ("layout/layout_community_bottom_border_finish_0".equals(tag)) {
          return new LayoutCommunityBottomBorderFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_bottom_border_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTEDITPROFILE: {
        if ("layout/layout_content_edit_profile_0".equals(tag)) {
          return new LayoutContentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTREGISTERSTEP1: {
        if ("layout/layout_content_register_step1_0".equals(tag)) {
          return new LayoutContentRegisterStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_register_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPENSEHEADER: {
        if ("layout/layout_expense_header_0".equals(tag)) {
          return new LayoutExpenseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expense_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPENSESHOMEHEADER: {
        if ("layout/layout_expenses_home_header_0".equals(tag)) {
          return new LayoutExpensesHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expenses_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFINDFRIENDS: {
        if ("layout/layout_find_friends_0".equals(tag)) {
          return new LayoutFindFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLOATINGADDMANUALEXPENSEBUTTON: {
        if ("layout/layout_floating_add_manual_expense_button_0".equals(tag)) {
          return new LayoutFloatingAddManualExpenseButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_floating_add_manual_expense_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMDEAL: {
        if ("layout/layout_item_deal_0".equals(tag)) {
          return new LayoutItemDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWREVIEWCARD: {
        if ("layout/layout_new_review_card_0".equals(tag)) {
          return new LayoutNewReviewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_review_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWCARD: {
        if ("layout/layout_review_card_0".equals(tag)) {
          return new LayoutReviewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHARETHISCOURSE: {
        if ("layout/layout_share_this_course_0".equals(tag)) {
          return new LayoutShareThisCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_this_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVENDOROVERVIEW: {
        if ("layout/layout_vendor_overview_0".equals(tag)) {
          return new LayoutVendorOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vendor_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_NEXTSTEPCONTAINERBUDGETRESULT: {
        if ("layout/next_step_container_budget_result_0".equals(tag)) {
          return new NextStepContainerBudgetResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for next_step_container_budget_result is invalid. Received: " + tag);
      }
      case  LAYOUT_NEXTSTEPCONTAINERSMARTBUDGET: {
        if ("layout/next_step_container_smart_budget_0".equals(tag)) {
          return new NextStepContainerSmartBudgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for next_step_container_smart_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERTOOLBAR: {
        if ("layout/register_toolbar_0".equals(tag)) {
          return new RegisterToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWVENDORDETAILS: {
        if ("layout/review_vendor_details_0".equals(tag)) {
          return new ReviewVendorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_vendor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEEXPENSEDETAIL: {
        if ("layout/single_expense_detail_0".equals(tag)) {
          return new SingleExpenseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_expense_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDSCATEGORYFRAGMENT: {
        if ("layout/trends_category_fragment_0".equals(tag)) {
          return new TrendsCategoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trends_category_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDSEXPENSESFRAGMENT: {
        if ("layout/trends_expenses_fragment_0".equals(tag)) {
          return new TrendsExpensesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trends_expenses_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILECARD: {
        if ("layout/user_profile_card_0".equals(tag)) {
          return new UserProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORHISTORYHEADER: {
        if ("layout/vendor_history_header_0".equals(tag)) {
          return new VendorHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vendor_history_header is invalid. Received: " + tag);
      }
      // The final case, id 132. Any layout added after it needs a constant, a table entry, a case
      // in the helper its (id - 1) / 50 selects and a tag key in InnerLayoutIdLookup, kept in step
      // with one another.
      case  LAYOUT_WALLETHOME: {
        if ("layout/wallet_home_0".equals(tag)) {
          return new WalletHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_home is invalid. Received: " + tag);
      }
    }
    // Returns null only when the id is not among 101 to 132, which routing through getDataBinder
    // does not produce while the constants and cases match.
    return null;
  }

  /**
   * Lists the other mappers whose layouts sit beside this module's. A new ArrayList with newly
   * built mapper instances is returned on each call, so callers can change the list without
   * affecting later calls. The initial capacity of 4 matches the four mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This library mapper comes first in the list. It is constructed here by its fully qualified
    // name because it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The three mappers that follow are also named in full for the same reason. Each is a separate
    // class, so adding or removing a module means editing this list by hand.
    result.add(new com.alveren.core.DataBinderMapperImpl());
    result.add(new com.alveren.networth.DataBinderMapperImpl());
    result.add(new com.alveren.savingsandinvestments.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is translated to an internal id,
   * and unknown ids give null. A known id needs a non-null tag, or a RuntimeException is thrown.
   * The id picks one of three helpers, and that helper either returns a new binding or throws
   * IllegalArgumentException for a tag that does not fit.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any resource id outside the 132
    // registered here, including ids of layouts owned by the dependency mappers, becomes 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values are 1 to 132, so a positive value means the layout belongs to this module. For 0 the
    // view is never inspected and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the null check below and the string
      // comparison in the helper both see the same object.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException. A tag that is present but wrong
      // is instead reported by the helper with IllegalArgumentException, so callers catching only
      // one type will not catch the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division turns the id into a block number. For ids 1 to 50, (id - 1) / 50 is 0;
      // for 51 to 100 it is 1; for 101 to 132 it is 2. For example 50 gives 49 / 50 = 0, and 101
      // gives 100 / 50 = 2. Subtracting 1 first is what keeps 50 and 100 in the lower block.
      switch((localizedLayoutId-1)/50) {
        // Block 0 goes to internalGetViewDataBinding0, which handles ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds the remaining 32 layouts, ids 101 to 132. The switch has no default, so a
        // block number of 3 or more falls out of the switch without a binding.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for a layout id this module does not register, and for a block number
    // outside 0 to 2. A registered layout with a tagged view never reaches this line, because its
    // helper either returns or throws.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, not to the internal 1 to 132 number.
   * Worked trace: "layout/fab_layout_0" gives R.layout.fab_layout. Feeding that into getDataBinder
   * maps it to 21, which selects block 0, and the case there accepts the same tag and builds
   * FabLayoutBindingImpl. Unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching the map, so null and an unrecognised tag
    // look the same to the caller.
    if (tag == null) {
      return 0;
    }
    // The lookup needs an exact, case-sensitive match on the whole string, including the "layout/"
    // prefix and the "_0" suffix. "fab_layout" alone, for example, is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before the value is unboxed avoids a NullPointerException when the tag is
    // missing from the map, and gives the 0 result instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose content is made of several root views. It returns null for a null
   * or empty array. For a known layout it demands a tag on the first view and throws if there is
   * none. In every case where it does not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as the single-view method. An unregistered layout skips
    // the tag check and goes straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag, so a
    // non-null binding never comes out of this method.
    return null;
  }

  /**
   * Turns a numeric binding property id into its name through InnerBrLookup. Ids 0 to 11 have
   * names; SparseArray.get returns null for any other key, so a negative or larger id gives null
   * rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The temporary is returned as it is, including null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table from property id to property name. It is public and static so it can be
   * reached without an instance of the mapper, and it is filled once when the class is
   * initialised.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its 12 entries, ids 0 to 11. SparseArray keeps keys sorted and finds them by
     * binary search, so the order of the puts below does not matter for lookups.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is registered under the name "_all", which sets it apart from the ordinary property
      // names 1 to 11.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "comment");
      sKeys.put(4, "friend");
      sKeys.put(5, "friendData");
      sKeys.put(6, "image");
      sKeys.put(7, "itemClickListener");
      sKeys.put(8, "listener");
      sKeys.put(9, "optionsModel");
      sKeys.put(10, "position");
      // Id 11 is the highest registered. convertBrIdToString(12) would return null because there
      // is no entry for it.
      sKeys.put(11, "surveys");
    }

    /**
     * The private constructor stops anyone from creating instances, so the class serves only as a
     * holder for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the table from tag string to layout resource id, read by getLayoutId. Its 132 keys are
   * the same strings the three helpers accept, so a layout can be looked up by tag here and then
   * bound through getDataBinder with that tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 132 up to a table of 256 buckets, which with the default load
     * factor of 0.75 allows 192 entries before it grows. The 132 puts below therefore never
     * trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching case in
      // a helper compares against. A typo here makes getLayoutId return 0 for that layout while
      // getDataBinder still accepts the correct tag.
      sKeys.put("layout/activity_on_boarding_0", com.alveren.android.R.layout.activity_on_boarding);
      sKeys.put("layout/app_bot_vendor_header_0", com.alveren.android.R.layout.app_bot_vendor_header);
      sKeys.put("layout/bottom_sheet_view_sms_0", com.alveren.android.R.layout.bottom_sheet_view_sms);
      sKeys.put("layout/budget_home_empty_screen_0", com.alveren.android.R.layout.budget_home_empty_screen);
      sKeys.put("layout/budget_period_fragment_0", com.alveren.android.R.layout.budget_period_fragment);
      sKeys.put("layout/checkout_register_lender_footer_0", com.alveren.android.R.layout.checkout_register_lender_footer);
      sKeys.put("layout/credit_standing_card_0", com.alveren.android.R.layout.credit_standing_card);
      sKeys.put("layout/credit_standing_card_screen_2_0", com.alveren.android.R.layout.credit_standing_card_screen_2);
      sKeys.put("layout/credit_standing_card_screen_3_0", com.alveren.android.R.layout.credit_standing_card_screen_3);
      sKeys.put("layout/credit_standing_card_screen_4_0", com.alveren.android.R.layout.credit_standing_card_screen_4);
      sKeys.put("layout/credit_standing_card_screen_5_0", com.alveren.android.R.layout.credit_standing_card_screen_5);
      sKeys.put("layout/custom_progress_checkout_0", com.alveren.android.R.layout.custom_progress_checkout);
      sKeys.put("layout/custom_scrolling_toolbar_locked_viewpager_0", com.alveren.android.R.layout.custom_scrolling_toolbar_locked_viewpager);
      sKeys.put("layout/dashboard_loans_card_0", com.alveren.android.R.layout.dashboard_loans_card);
      sKeys.put("layout/dialog_announcer_0", com.alveren.android.R.layout.dialog_announcer);
      sKeys.put("layout/dialog_friend_detail_0", com.alveren.android.R.layout.dialog_friend_detail);
      sKeys.put("layout/dialog_get_tokens_survey_0", com.alveren.android.R.layout.dialog_get_tokens_survey);
      sKeys.put("layout/dialog_loan_eligible_0", com.alveren.android.R.layout.dialog_loan_eligible);
      sKeys.put("layout/dialog_permission_0", com.alveren.android.R.layout.dialog_permission);
      sKeys.put("layout/dialog_wallet_confirmation_0", com.alveren.android.R.layout.dialog_wallet_confirmation);
      sKeys.put("layout/fab_layout_0", com.alveren.android.R.layout.fab_layout);
      sKeys.put("layout/fragment_active_loan_new_0", com.alveren.android.R.layout.fragment_active_loan_new);
      sKeys.put("layout/fragment_activity_detail_0", com.alveren.android.R.layout.fragment_activity_detail);
      sKeys.put("layout/fragment_activity_likes_0", com.alveren.android.R.layout.fragment_activity_likes);
      sKeys.put("layout/fragment_budget_home_week_month_year_0", com.alveren.android.R.layout.fragment_budget_home_week_month_year);
      sKeys.put("layout/fragment_checkout_credit_dashboard_0", com.alveren.android.R.layout.fragment_checkout_credit_dashboard);
      sKeys.put("layout/fragment_checkout_landing_0", com.alveren.android.R.layout.fragment_checkout_landing);
      sKeys.put("layout/fragment_checkout_repayment_0", com.alveren.android.R.layout.fragment_checkout_repayment);
      sKeys.put("layout/fragment_checkout_retailers_0", com.alveren.android.R.layout.fragment_checkout_retailers);
      sKeys.put("layout/fragment_checkout_transactions_0", com.alveren.android.R.layout.fragment_checkout_transactions);
      sKeys.put("layout/fragment_checkout_with_reach_confirmation_0", com.alveren.android.R.layout.fragment_checkout_with_reach_confirmation);
      sKeys.put("layout/fragment_checkout_with_reach_step_one_0", com.alveren.android.R.layout.fragment_checkout_with_reach_step_one);
      sKeys.put("layout/fragment_checkout_with_reach_step_two_0", com.alveren.android.R.layout.fragment_checkout_with_reach_step_two);
      sKeys.put("layout/fragment_checkouts_0", com.alveren.android.R.layout.fragment_checkouts);
      sKeys.put("layout/fragment_checkouts_onboarding_0", com.alveren.android.R.layout.fragment_checkouts_onboarding);
      sKeys.put("layout/fragment_checkouts_review_onboarding_0", com.alveren.android.R.layout.fragment_checkouts_review_onboarding);
      sKeys.put("layout/fragment_community_businesses_tab_0", com.alveren.android.R.layout.fragment_community_businesses_tab);
      sKeys.put("layout/fragment_community_discover_friends_0", com.alveren.android.R.layout.fragment_community_discover_friends);
      sKeys.put("layout/fragment_community_friend_0", com.alveren.android.R.layout.fragment_community_friend);
      sKeys.put("layout/fragment_community_friends_tab_0", com.alveren.android.R.layout.fragment_community_friends_tab);
      sKeys.put("layout/fragment_community_leaderboard_0", com.alveren.android.R.layout.fragment_community_leaderboard);
      sKeys.put("layout/fragment_community_onboarding_home_0", com.alveren.android.R.layout.fragment_community_onboarding_home);
      sKeys.put("layout/fragment_community_onboarding_no_friends_0", com.alveren.android.R.layout.fragment_community_onboarding_no_friends);
      sKeys.put("layout/fragment_community_questions_tab_0", com.alveren.android.R.layout.fragment_community_questions_tab);
      sKeys.put("layout/fragment_community_sent_requests_0", com.alveren.android.R.layout.fragment_community_sent_requests);
      sKeys.put("layout/fragment_credit_onboarding_step1_0", com.alveren.android.R.layout.fragment_credit_onboarding_step1);
      sKeys.put("layout/fragment_credit_onboarding_step2_0", com.alveren.android.R.layout.fragment_credit_onboarding_step2);
      sKeys.put("layout/fragment_credit_standing_explainer_0", com.alveren.android.R.layout.fragment_credit_standing_explainer);
      sKeys.put("layout/fragment_dashboard_financial_community_card_0", com.alveren.android.R.layout.fragment_dashboard_financial_community_card);
      sKeys.put("layout/fragment_dashboard_new_signup_0", com.alveren.android.R.layout.fragment_dashboard_new_signup);
      sKeys.put("layout/fragment_data_disclosure_0", com.alveren.android.R.layout.fragment_data_disclosure);
      sKeys.put("layout/fragment_deals_0", com.alveren.android.R.layout.fragment_deals);
      sKeys.put("layout/fragment_deals_home_0", com.alveren.android.R.layout.fragment_deals_home);
      sKeys.put("layout/fragment_edit_profile_0", com.alveren.android.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_expense_history_by_category_0", com.alveren.android.R.layout.fragment_expense_history_by_category);
      sKeys.put("layout/fragment_expense_permission_budget_onboarding_0", com.alveren.android.R.layout.fragment_expense_permission_budget_onboarding);
      sKeys.put("layout/fragment_financial_community_dashboard_0", com.alveren.android.R.layout.fragment_financial_community_dashboard);
      sKeys.put("layout/fragment_fingerprint_unlock_0", com.alveren.android.R.layout.fragment_fingerprint_unlock);
      sKeys.put("layout/fragment_friend_requests_0", com.alveren.android.R.layout.fragment_friend_requests);
      sKeys.put("layout/fragment_friends_profile_activity_0", com.alveren.android.R.layout.fragment_friends_profile_activity);
      sKeys.put("layout/fragment_full_review_0", com.alveren.android.R.layout.fragment_full_review);
      sKeys.put("layout/fragment_graph_trends_0", com.alveren.android.R.layout.fragment_graph_trends);
      sKeys.put("layout/fragment_insight_net_worth_0", com.alveren.android.R.layout.fragment_insight_net_worth);
      sKeys.put("layout/fragment_on_boarding_step3_0", com.alveren.android.R.layout.fragment_on_boarding_step3);
      sKeys.put("layout/fragment_pay_with_paystack_completion_0", com.alveren.android.R.layout.fragment_pay_with_paystack_completion);
      sKeys.put("layout/fragment_payment_settings_0", com.alveren.android.R.layout.fragment_payment_settings);
      sKeys.put("layout/fragment_poll_0", com.alveren.android.R.layout.fragment_poll);
      sKeys.put("layout/fragment_profile_privacy_0", com.alveren.android.R.layout.fragment_profile_privacy);
      sKeys.put("layout/fragment_received_requests_0", com.alveren.android.R.layout.fragment_received_requests);
      sKeys.put("layout/fragment_referral_0", com.alveren.android.R.layout.fragment_referral);
      sKeys.put("layout/fragment_referral_card_0", com.alveren.android.R.layout.fragment_referral_card);
      sKeys.put("layout/fragment_register_step1_0", com.alveren.android.R.layout.fragment_register_step1);
      sKeys.put("layout/fragment_register_with_lender_0", com.alveren.android.R.layout.fragment_register_with_lender);
      sKeys.put("layout/fragment_smart_budget_results_0", com.alveren.android.R.layout.fragment_smart_budget_results);
      sKeys.put("layout/fragment_stripe_payment_0", com.alveren.android.R.layout.fragment_stripe_payment);
      sKeys.put("layout/fragment_sub_credit_standing_explainer_0", com.alveren.android.R.layout.fragment_sub_credit_standing_explainer);
      sKeys.put("layout/fragment_survey_dashboard_0", com.alveren.android.R.layout.fragment_survey_dashboard);
      sKeys.put("layout/fragment_user_profile_achievement_explainer_0", com.alveren.android.R.layout.fragment_user_profile_achievement_explainer);
      sKeys.put("layout/fragment_user_profile_achievements_0", com.alveren.android.R.layout.fragment_user_profile_achievements);
      sKeys.put("layout/fragment_user_profile_credit_standing_0", com.alveren.android.R.layout.fragment_user_profile_credit_standing);
      sKeys.put("layout/fragment_user_profile_friends_tab_0", com.alveren.android.R.layout.fragment_user_profile_friends_tab);
      sKeys.put("layout/fragment_vendor_expense_history_0", com.alveren.android.R.layout.fragment_vendor_expense_history);
      sKeys.put("layout/fragment_vendor_home_0", com.alveren.android.R.layout.fragment_vendor_home);
      sKeys.put("layout/fragment_vendor_home_container_0", com.alveren.android.R.layout.fragment_vendor_home_container);
      sKeys.put("layout/fragment_vendor_list_0", com.alveren.android.R.layout.fragment_vendor_list);
      sKeys.put("layout/fragment_vendor_list_home_0", com.alveren.android.R.layout.fragment_vendor_list_home);
      sKeys.put("layout/fragment_week_month_year_0", com.alveren.android.R.layout.fragment_week_month_year);
      sKeys.put("layout/item_budget_home_category_0", com.alveren.android.R.layout.item_budget_home_category);
      sKeys.put("layout/item_businesses_review_0", com.alveren.android.R.layout.item_businesses_review);
      sKeys.put("layout/item_checkout_retailers_0", com.alveren.android.R.layout.item_checkout_retailers);
      sKeys.put("layout/item_deal_0", com.alveren.android.R.layout.item_deal);
      sKeys.put("layout/item_deal_header_0", com.alveren.android.R.layout.item_deal_header);
      sKeys.put("layout/item_friend_activity_review_0", com.alveren.android.R.layout.item_friend_activity_review);
      sKeys.put("layout/item_friend_comment_like_card_0", com.alveren.android.R.layout.item_friend_comment_like_card);
      sKeys.put("layout/item_img_24dp_0", com.alveren.android.R.layout.item_img_24dp);
      sKeys.put("layout/item_layout_one_iv_two_tv_0", com.alveren.android.R.layout.item_layout_one_iv_two_tv);
      sKeys.put("layout/item_onboarding_review_vendor_0", com.alveren.android.R.layout.item_onboarding_review_vendor);
      sKeys.put("layout/item_payment_card_0", com.alveren.android.R.layout.item_payment_card);
      sKeys.put("layout/item_poll_options_0", com.alveren.android.R.layout.item_poll_options);
      sKeys.put("layout/item_questions_discussion_0", com.alveren.android.R.layout.item_questions_discussion);
      sKeys.put("layout/item_review_card_0", com.alveren.android.R.layout.item_review_card);
      sKeys.put("layout/item_sponsored_deal_0", com.alveren.android.R.layout.item_sponsored_deal);
      sKeys.put("layout/item_survey_dashboard_card_0", com.alveren.android.R.layout.item_survey_dashboard_card);
      sKeys.put("layout/item_user_prof_friend_of_friend_0", com.alveren.android.R.layout.item_user_prof_friend_of_friend);
      sKeys.put("layout/item_user_reach_contacts_0", com.alveren.android.R.layout.item_user_reach_contacts);
      sKeys.put("layout/item_wallet_activity_0", com.alveren.android.R.layout.item_wallet_activity);
      sKeys.put("layout/layout_bottom_employer_found_0", com.alveren.android.R.layout.layout_bottom_employer_found);
      sKeys.put("layout/layout_bottom_employer_not_found_0", com.alveren.android.R.layout.layout_bottom_employer_not_found);
      sKeys.put("layout/layout_bottom_send_reminder_employer_0", com.alveren.android.R.layout.layout_bottom_send_reminder_employer);
      sKeys.put("layout/layout_bottom_success_link_employer_0", com.alveren.android.R.layout.layout_bottom_success_link_employer);
      sKeys.put("layout/layout_community_bottom_border_finish_0", com.alveren.android.R.layout.layout_community_bottom_border_finish);
      sKeys.put("layout/layout_content_edit_profile_0", com.alveren.android.R.layout.layout_content_edit_profile);
      sKeys.put("layout/layout_content_register_step1_0", com.alveren.android.R.layout.layout_content_register_step1);
      sKeys.put("layout/layout_expense_header_0", com.alveren.android.R.layout.layout_expense_header);
      sKeys.put("layout/layout_expenses_home_header_0", com.alveren.android.R.layout.layout_expenses_home_header);
      sKeys.put("layout/layout_find_friends_0", com.alveren.android.R.layout.layout_find_friends);
      sKeys.put("layout/layout_floating_add_manual_expense_button_0", com.alveren.android.R.layout.layout_floating_add_manual_expense_button);
      sKeys.put("layout/layout_item_deal_0", com.alveren.android.R.layout.layout_item_deal);
      sKeys.put("layout/layout_new_review_card_0", com.alveren.android.R.layout.layout_new_review_card);
      sKeys.put("layout/layout_review_card_0", com.alveren.android.R.layout.layout_review_card);
      sKeys.put("layout/layout_share_this_course_0", com.alveren.android.R.layout.layout_share_this_course);
      sKeys.put("layout/layout_vendor_overview_0", com.alveren.android.R.layout.layout_vendor_overview);
      sKeys.put("layout/next_step_container_budget_result_0", com.alveren.android.R.layout.next_step_container_budget_result);
      sKeys.put("layout/next_step_container_smart_budget_0", com.alveren.android.R.layout.next_step_container_smart_budget);
      sKeys.put("layout/register_toolbar_0", com.alveren.android.R.layout.register_toolbar);
      sKeys.put("layout/review_vendor_details_0", com.alveren.android.R.layout.review_vendor_details);
      sKeys.put("layout/single_expense_detail_0", com.alveren.android.R.layout.single_expense_detail);
      sKeys.put("layout/trends_category_fragment_0", com.alveren.android.R.layout.trends_category_fragment);
      sKeys.put("layout/trends_expenses_fragment_0", com.alveren.android.R.layout.trends_expenses_fragment);
      sKeys.put("layout/user_profile_card_0", com.alveren.android.R.layout.user_profile_card);
      sKeys.put("layout/vendor_history_header_0", com.alveren.android.R.layout.vendor_history_header);
      // The 132nd and last key. Its value is R.layout.wallet_home, the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 132, so the two tables agree in both directions for this
      // layout.
      sKeys.put("layout/wallet_home_0", com.alveren.android.R.layout.wallet_home);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves only the static map to use, and that
     * map is filled once when the class is loaded.
     */
    private InnerLayoutIdLookup() {}
  }
}
