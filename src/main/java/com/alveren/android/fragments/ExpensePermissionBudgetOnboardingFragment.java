package com.alveren.android.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.data.Friend;
import com.alveren.android.comms.response.community.PostUserContactsResponse;
import com.alveren.android.comms.response.expense.GetExpenseListSuccessResponse;
import com.alveren.android.comms.response.expense.PostExpenseErrorResponse;
import com.alveren.android.comms.response.expense.PostExpenseSuccessResponse;
import com.alveren.android.databinding.FragmentExpensePermissionBudgetOnboardingBinding;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.db.helper.SmsDbHelper;
import com.alveren.android.utils.Constants;
import com.alveren.android.expenses.ExpenseDashboardFragment;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.fragments.dialog.SecurityQuestionAndAnswer;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.NetworkUtil;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.Utils;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.expenses.ExpenseData;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Onboarding step one for SMS access. It also posts SMS-derived expenses and stores the results;
 * it is the callback for every controller created here.
 */
public class ExpensePermissionBudgetOnboardingFragment extends BaseFragment implements HttpCallBackInterface,
        BaseDialogFragment.OnDismissListener {

    private List<ExpenseData> smsArrayList = new ArrayList<>();
    private FragmentExpensePermissionBudgetOnboardingBinding binding;
    private ExpenseController expenseController;
    private SmsDbHelper smsDbHelper = new SmsDbHelper(appContext);
    private List<Friend> mFriendsList = new ArrayList<>();

    private void fetchAndPostUserContacts() {
        // When offline, the contacts-parsed flag is cleared so later code sees the contacts as not
        // yet synced.
        if (!Utils.isConnected(navigationActivity)) {
            prefs.setPrefsUserContactsParsedSuccessfully(false);
            return;
        }

        Helper.fetchUserContacts(navigationActivity, userContacts -> {
            // A null or empty result leaves the stored contacts untouched. The saved list is
            // replaced only when there is something to replace it with.
            if (userContacts != null && !userContacts.isEmpty()) {

                prefs.clearUserContacts();
                prefs.saveUserContact(userContacts);
                CommunityController communityController = new CommunityController(navigationActivity, ExpensePermissionBudgetOnboardingFragment.this, false, false);
                communityController.postUserContacts(userContacts);
            }
        });
    }

    private void setupView() {
        // Grant or decline is logged from the toggle state at the moment Next is pressed. Step
        // completion is logged on either path before moving to the dashboard.
        binding.bottomContNext.nextBtnOnboard.setOnClickListener(v -> {
            if (binding.toggleButton.isChecked()) {
                trackEvent("user_grants_sms_access_on_onboarding_step_1_screen");
            } else {
                trackEvent("user_declines_sms_access_on_onboarding_step_1_screen");
            }
            trackEvent("onboarding_step_one_completed");
            startFragment(ExpenseDashboardFragment.newInstance(true), true);
        });
        FontUtils.applyDefaultFont(getContext(), binding.tvSetUpExpenses, FontUtils.STYLE_EXTRABOLD);
        FontUtils.applyDefaultFont(getContext(), binding.grantPermExplanation, FontUtils.STYLE_REGULAR);
        FontUtils.applyDefaultFont(getContext(), binding.grantSmsText, FontUtils.STYLE_SEMIBOLD);

        binding.toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                trackEvent("user_toggles_on_grant_sms_access_on_onboarding_step_1_screen");
                // Permission is requested only when not already granted. A denial comes back
                // through request code RC_SMS, which unchecks the toggle and so runs the off branch
                // of this listener.
                if (!com.alveren.core.utils.Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.READ_SMS)) {
                    requestPermissions(new String[]{Manifest.permission.READ_SMS}, Constants.RC_SMS);
                }
                // Set as soon as the toggle is switched on, before the user answers the system
                // dialog.
                prefs.setSmsAccessGrantedOnDisclosure(true);

                binding.grantPermExplanation.setText(getString(R.string.organize_one_by_one_perm_granted));
                binding.organizeAutomatically.setText(getString(R.string.take_a_look_text));
                binding.grantSmsLayout.setVisibility(View.GONE);
            } else {
                trackEvent("user_toggles_off_grant_sms_access_on_onboarding_step_1_screen");
                binding.grantPermExplanation.setText(getString(R.string.organize_one_by_one_text));
                binding.organizeAutomatically.setText(getString(R.string.organizing_increases_chances));
            }
        });
    }

    public void fetchAllTransaction() {
        if (StringUtil.accessTokenValid() && !StringUtil.isEmpty(Session.getUserId())) {
            getExpenseController().getAllExpenses(Session.getUserId(), StringUtil.accessTokenValidator());
        }
    }

    /**
     * Created on first use with the activity and this fragment as callback, then reused for all
     * expense calls.
     */
    public ExpenseController getExpenseController() {
        if (expenseController == null) {
            expenseController = new ExpenseController(getActivity(), this, false, false);
        }
        return expenseController;
    }

    @SuppressLint("WrongConstant")
    public void getExpenseData(@Nullable String dateIfPossible) {
        // Shows a toast when offline. It returns silently when there is no valid token or user id.
        if (!NetworkUtil.isOnline(navigationActivity)) {
            Toast.makeText(navigationActivity, R.string.internet_error, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!StringUtil.accessTokenValid() || StringUtil.isEmpty(Session.getUserId())) {
            return;
        }

        try {
            String fromDate;
            String toDate;
            // With no date, the range runs from the last stored fetch date up to now, and both
            // ends are URL-encoded.
            if (dateIfPossible == null) {
                fromDate = URLEncoder.encode(
                        StringUtil.formatDate(prefs.getLastExpenseGetDate()), "utf8");
                toDate = URLEncoder.encode(StringUtil.formatDateInFull(System.currentTimeMillis()), "utf8");
            } else {
                Date date = Helper.convertToDate(dateIfPossible);

                // With a date, the range is a one-hour window from that moment. For example, 10:00
                // yields 10:00 to 11:00.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                fromDate = StringUtil.formatDate(date.getTime());
                toDate = StringUtil.formatDate(calendar.getTimeInMillis());
            }

            getExpenseController().getExpensesInARange(Session.getUserId(), StringUtil.accessTokenValidator(), fromDate, toDate);
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExpensePermissionBudgetOnboardingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDismiss() {
        // The view is set up again after the child dialog closes, but only while the activity is
        // started.
        if (!navigationActivity.isActivityStarted()) {
            return;
        }
        setupView();
    }

    @Override
    public void onFailure(ErrorResponse error) {
        // Any expense-post failure, and error codes E305 and E306, fall back to fetching expenses
        // from the last fetch date. Other errors are shown only if they carry a message.
        if (error instanceof PostExpenseErrorResponse || StringUtils.equalsIgnoreCase(error.getErrorCode(), "E305") || StringUtils
                .equalsIgnoreCase(error.getErrorCode(), "E306")) {
            getExpenseData(null);
        } else {
            if (error.getErrorMessage() != null) {
                handleErrorResponse(error);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, such as from a cancelled request, is ignored.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case Constants.RC_SMS: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        GeneralAnalytics.track("SMS_Permission_granted");
                        // Reading the inbox and syncing starts only after the user grants the
                        // permission.
                        setExpenseData();
                    } else {
                        GeneralAnalytics.track("SMS_Permission_declined");
                        // Unchecking fires the toggle listener, which restores the "not granted"
                        // texts.
                        binding.toggleButton.setChecked(false);
                    }
                    break;
                }

                case 800:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        GeneralAnalytics.track("contact_permission_granted");
                        fetchAndPostUserContacts();
                    } else {
                        toast(getString(R.string.phrase_permission_denied));
                        GeneralAnalytics.track("contact_permission_denied");
                    }
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (navigationActivity != null) {
            // Toolbar and bottom navigation are hidden only while this screen is started. onStop
            // restores them.
            navigationActivity.showOrHideToolBar(View.GONE);
            navigationActivity.hideBottomNav();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (navigationActivity != null) {
            navigationActivity.showOrHideToolBar(View.VISIBLE);
            navigationActivity.showBottomNav();
        }
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof PostExpenseSuccessResponse) {
            // After a successful post, all expenses are fetched again and the sync time is stored
            // both globally and for the logged-in user.
            getExpenseAllData();
            long currentMills = new Date().getTime();

            prefs.saveLastSmsSync(currentMills);
            prefs.setUserLastSmsDate(prefs.getLoginDetails(), currentMills);

            try {
                // Any failure here is only recorded; the sync time is already saved.
                smsDbHelper.clearDb();
                smsDbHelper.close();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } else if (response instanceof GetExpenseListSuccessResponse) {
            try {
                final GetExpenseListSuccessResponse successResponse = (GetExpenseListSuccessResponse) response;
                // The fetch time is stored before the database write, which runs in the
                // background.
                prefs.setLastGetTransactionDate(new Date().getTime());
                saveToDatabase(successResponse.getExpenseContent());
            } catch (IllegalStateException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                if (!TextUtils.isEmpty(e.getMessage())) {
                    String errorMessage = e.getMessage();
                }
                e.printStackTrace();
            }
        } else if (response instanceof PostUserContactsResponse.Success) {
            // Set even when the returned list is empty. The stored list is replaced only when the
            // payload is non-empty.
            prefs.setPrefsUserContactsParsedSuccessfully(true);
            mFriendsList = ((PostUserContactsResponse.Success) response).getUserContactReachUserList();
            if (mFriendsList != null && !mFriendsList.isEmpty()) {
                prefs.clearUserContactReachUser();
                prefs.saveUserContactReachUsers(mFriendsList);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent("onboarding_step_one_started");
        // The security dialog is shown as a child only while the fragment is attached. setupView
        // runs either way.
        if (!Session.isSecured(navigationActivity) && isAdded()) {
            DialogFragment fragment = SecurityQuestionAndAnswer.newInstance();
            fragment.show(getChildFragmentManager(), fragment.getClass().getName());
        }
        setupView();
    }

    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase(List<ExpenseContent> expenseContentList) {
        // The insert runs off the main thread. The helper is closed in finally, even when the
        // insert throws, and failures are only recorded.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                ExpenseDbHelper databaseHelper = new ExpenseDbHelper();
                try {
                    databaseHelper.insertExpenses(expenseContentList);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } finally {
                    databaseHelper.close();
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }

        }.execute();
    }

    public void setExpenseData() {
        if (!NetworkUtil.isOnline(navigationActivity)) {
            toast(getString(R.string.internet_error));
            return;

        }

        // Without SMS permission the list keeps its previous contents. An empty list falls back to
        // fetching from the server instead of posting.
        if (Helper.hasSmsPermissions(getActivity())) {
            Helper.fetchInbox(getActivity(), Helper.getRemoteConfigInstanceWithDefaultsSet(), smsData -> {

                smsArrayList = smsData;
                postOrFetch();
            });
        } else {
            postOrFetch();
        }
    }

    private void postOrFetch() {
        if (smsArrayList.isEmpty()) {
            getExpenseData(null);
        } else {
            postExpenses(smsArrayList);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    public void getExpenseAllData() {
        fetchAllTransaction();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void postExpenses(List<ExpenseData> expenseList) {
        getExpenseController().postExpenses(expenseList, Session.getUserId(), StringUtil.accessTokenValidator());
    }
}
