/*
 * Runs the sign-in screen. It collects an email and a password in two input widgets with floating
 * labels and a show-password toggle, checks that neither is blank, may warn when the email differs
 * from the last saved login, and then signs in through UserController. Results return to onSuccess
 * as a chain: the sign-in response stores the session and preferences and requests the
 * gamification level, that response requests the friends list, and the friends response saves
 * friends, may clear local databases, and ends the screen. The static mAction, read in onCreate
 * and kept across recreation, decides how the screen ends and how back behaves.
 */
package com.alveren.android.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.GeneralAnalytics.AnalyticsManager;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.controller.CommunityController;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.android.comms.request.signin.SignInRequest;
import com.alveren.android.comms.response.community.GetFriendsSuccessResponse;
import com.alveren.android.comms.response.gamification.GetUserGamificationLevelSuccessResponse;
import com.alveren.android.comms.response.signin.SignInSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.db.helper.MessageDbHelper;
import com.alveren.android.gcm.services.InstanceIDListenerService;
import com.alveren.android.utils.AppUtils;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.community.FriendshipStatus;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.CheckBox;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.Core;
import com.alveren.core.utils.Session;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Every controller built here gets this activity as its callback, so all network results arrive in
 * onSuccess or onFailure, and onSuccess tells them apart by response type.
 */
public class LoginActivity extends BaseActivity implements HttpCallBackInterface {
    /**
     * Bundle key under which mAction survives recreation.
     */
    private static final String ARG_ACTION = "arg_action";

    /**
     * Friends from the latest friends response; it starts empty, so the first friends request
     * shows a progress dialog (see getCommunityFriendsList).
     */
    public ArrayList<FriendData> data = new ArrayList<>();

    private SignInRequest signInRequest;
    public EditText usernameEditText, passwordEditText;
    /**
     * Static, so it is shared by every instance of this activity; compared case-insensitively with
     * the return-to-previous-screen action in onSuccess and onBackPressed.
     */
    private static String mAction;
    public View usernameLine, passwordLine;
    public TextView usernameText, passwordText;
    public CheckBox cbTogglePassword;
    /**
     * Icon for the unchecked state (password masked); created in setupPasswordView and reused by
     * the checkbox listener from setupCheckbox.
     */
    public Drawable icon_visible;
    /**
     * Email saved by the previous login, read in onCreate; it prefills the username field and is
     * compared with the newly saved email after sign-in. Stays null if reading it threw.
     */
    private String emailAddressFromLastSession;

    private Prefs prefs;

    @BindView(R.id.text_sign_in)
    public TextView tvLargeSignIn;

    @BindView(R.id.view_username)
    public View viewUsername;

    @BindView(R.id.view_password)
    public View viewPassword;

    @BindView(R.id.btn_sign_in)
    public Button btnSignIn;

    @BindView(R.id.tv_create_account)
    public TextView tvCreateAccount;


    /**
     * The action set here makes the screen finish after a successful sign-in instead of opening
     * the landing screen, and changes what back does.
     */
    public static Intent getCallingIntentForLoginAndReturnToPreviousScreen(@NonNull Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setAction("com.reach.android.action.RETURN_TO_PREVIOUS_SCREEN");
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // prefs must exist before the saved login details are read below.
        prefs = Prefs.getInstance();

        try {
            setContentView(R.layout.login_activity);
        } catch (OutOfMemoryError e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                e.getMessage();
            }
        }

        try {
            // Read before setupViews, because setupUsernameView prefills the field from it; on any
            // exception the field stays null and the username field starts empty with its hint.
            emailAddressFromLastSession = prefs.getLoginDetails();
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                e.getMessage();
            }
        }

        // Fills the @BindView fields; it must follow setContentView and precede setupViews and
        // setupFonts, which use those fields.
        ButterKnife.bind(this);

        // On a fresh start the action comes from the intent; on recreation it comes from the saved
        // bundle. A fresh start without an action clears it; a bundle without the key leaves it.
        if (savedInstanceState == null) {
            mAction = getIntent() != null ? getIntent().getAction() : null;
        } else if (savedInstanceState.containsKey(ARG_ACTION)) {
            mAction = savedInstanceState.getString(ARG_ACTION, null);
        }
        // setupViews must come first, since setupFonts uses usernameEditText and passwordEditText,
        // which setupViews assigns.
        setupViews();
        setupFonts();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current action so onCreate can restore it on recreation.
        outState.putString(ARG_ACTION, mAction);
        super.onSaveInstanceState(outState);
    }

    private void setupFonts() {
        tvLargeSignIn.setTypeface(FontUtils.getFontTypeface(this, FontUtils.STYLE_EXTRABOLD));
        tvCreateAccount.setTypeface(FontUtils.getFontTypeface(this, FontUtils.STYLE_SEMIBOLD));
        btnSignIn.setTypeface(FontUtils.getFontTypeface(this, FontUtils.STYLE_BOLD));
        usernameEditText.setTypeface(FontUtils.getFontTypeface(this, FontUtils.STYLE_MEDIUM));
        passwordEditText.setTypeface(FontUtils.getFontTypeface(this, FontUtils.STYLE_MEDIUM));
    }

    /**
     * Marks its field with an error and takes focus when the text becomes empty, and clears the
     * error otherwise; in both cases it also hides or shows the password toggle, whichever field
     * it was created for.
     */
    public class Watcher implements TextWatcher {

        private EditText editText;
        private String error;

        public Watcher(EditText editText, String error) {
            this.editText = editText;
            this.error = error;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: deleting the last character gives length 0, so the error is set and the
            // toggle hidden; typing one character clears the error and shows the toggle again.
            if (s.length() == 0) {
                editText.setError(error);
                editText.requestFocus();

                cbTogglePassword.setVisibility(View.GONE);

            } else {
                editText.setError(null);
                cbTogglePassword.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }


    /**
     * The checkbox is looked up first because setupPasswordView sets its drawable and padding;
     * focus starts on the username field.
     */
    private void setupViews() {

        //PasswordCheckBox
        cbTogglePassword = viewPassword.findViewById(R.id.checkbox);

        //Setup username,email/phone
        setupUsernameView();

        //setup password
        setupPasswordView();

        //setup Checkbox
        setupCheckbox();

        usernameEditText.requestFocus();
    }

    private void setupCheckbox() {
        final Drawable icon_no_visible = VectorDrawableCompat.create(getResources(), R.drawable.ic_non_visible, getTheme());
        // Checked means the password is shown; the icon swaps to match.
        cbTogglePassword.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (!isChecked) {
                cbTogglePassword.setButtonDrawable(icon_visible);
            } else {
                cbTogglePassword.setButtonDrawable(icon_no_visible);
            }

            // HideReturnsTransformationMethod shows plain text, and PasswordTransformationMethod
            // masks each character.
            passwordEditText.setTransformationMethod(isChecked ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());

            // Puts the cursor back at the end of the text after the switch.
            passwordEditText.setSelection(passwordEditText.getText().toString().length());
        });
    }

    private void setupPasswordView() {
        passwordEditText = viewPassword.findViewById(R.id.et_input_field);
        passwordLine = viewPassword.findViewById(R.id.view);
        passwordText = viewPassword.findViewById(R.id.tv_label_prompt);

        //Intilialize the visible icon
        icon_visible = VectorDrawableCompat.create(getResources(), R.drawable.ic_visible, getTheme());
        // Dimension resources give the padding, applied by setPadding in left, top, right, bottom
        // order.
        int cb_pad_left = getResources().getDimensionPixelSize(R.dimen.dimen_0dp);
        int cb_pad_right = getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
        int cb_pad_top = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        int cb_pad_bottom = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        cbTogglePassword.setButtonDrawable(icon_visible);
        cbTogglePassword.setPadding(cb_pad_left, cb_pad_top, cb_pad_right, cb_pad_bottom);

        // The label stays hidden until the field gets focus or has text (see passwordListener).
        passwordText.setVisibility(View.GONE);

        passwordEditText.setHintTextColor(getResources().getColor(R.color.colorRaven));
        passwordEditText.setHint(getString(R.string.hint_password));
        passwordEditText.setTextColor(getResources().getColor(R.color.textColorMidDark));
        passwordLine.setBackgroundColor(getResources().getColor(R.color.grey_cc));

        final View.OnFocusChangeListener focusChangeListener = passwordListener();
        passwordEditText.setOnFocusChangeListener(focusChangeListener);
        // An emptied password field shows the login_password message.
        passwordEditText.addTextChangedListener(new Watcher(passwordEditText, getString(R.string.login_password)));
        passwordEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordEditText.setSingleLine();

        // The keyboard's Done key runs the same signIn as the button; returning true consumes the
        // action.
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signIn();
                return true;
            }
            return false;
        });
        // The input type has no password variation, so the masking comes only from the
        // transformation method set next and from the checkbox listener.
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Floating-label behaviour. On focus the label shows in pink, the hint is cleared and the
     * underline turns pink, and the toggle appears only if there is text. On losing focus, an
     * empty field hides the label, clears its error, restores the hint and hides the toggle, while
     * a filled field keeps the label in a muted colour and keeps the toggle.
     */
    private View.OnFocusChangeListener passwordListener() {

        return (v, hasFocus) -> {

            if (hasFocus) {

                if (passwordEditText.getText().toString().isEmpty()) {
                    cbTogglePassword.setVisibility(View.GONE);
                    passwordText.setText(getString(R.string.hint_password));
                    passwordText.setVisibility(View.VISIBLE);
                    passwordEditText.setHint("");
                    passwordLine.setBackgroundColor(getResources().getColor(R.color.reach_pink));
                    passwordText.setTextColor(getResources().getColor(R.color.reach_pink));
                } else {
                    passwordText.setText(getString(R.string.hint_password));
                    passwordText.setVisibility(View.VISIBLE);
                    cbTogglePassword.setVisibility(View.VISIBLE);
                    passwordEditText.setHint("");
                    passwordLine.setBackgroundColor(getResources().getColor(R.color.reach_pink));
                    passwordText.setTextColor(getResources().getColor(R.color.reach_pink));
                }
            } else {
                if (passwordEditText.getText().toString().isEmpty()) {
                    passwordText.setVisibility(View.GONE);
                    passwordEditText.setError(null);
                    passwordEditText.setHint(getString(R.string.hint_password));
                    passwordLine.setBackgroundColor(getResources().getColor(R.color.grey_cc));
                    cbTogglePassword.setVisibility(View.GONE);
                } else {
                    passwordText.setVisibility(View.VISIBLE);
                    passwordText.setTextColor(getResources().getColor(R.color.colorRaven));
                    passwordLine.setBackgroundColor(getResources().getColor(R.color.grey_cc));
                    cbTogglePassword.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private void setupUsernameView() {
        usernameEditText = viewUsername.findViewById(R.id.et_input_field);
        usernameLine = viewUsername.findViewById(R.id.view);
        usernameText = viewUsername.findViewById(R.id.tv_label_prompt);
        usernameEditText.setTextColor(getResources().getColor(R.color.textColorMidDark));
        usernameEditText.setHintTextColor(getResources().getColor(R.color.colorRaven));
        usernameLine.setBackgroundColor(getResources().getColor(R.color.grey_cc));
        usernameText.setText(getString(R.string.field_email));
        usernameText.setVisibility(View.GONE);
        View.OnFocusChangeListener focusChangeListener = usernameListener();
        usernameEditText.setOnFocusChangeListener(focusChangeListener);

        if (!StringUtil.isEmpty(emailAddressFromLastSession)) {
            usernameText.setVisibility(View.VISIBLE);
            usernameEditText.setText(emailAddressFromLastSession);
            usernameEditText.setSelection(emailAddressFromLastSession.length());
        } else {
            usernameEditText.setHint(getString(R.string.field_email));
        }

        usernameText.addTextChangedListener(new Watcher(usernameEditText, getString(R.string.login_username)));
        usernameEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        usernameEditText.setSingleLine();
        // Email input variation, so the keyboard offers an email layout; Next moves on to the
        // password field.
        usernameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Same floating-label scheme as passwordListener, without a toggle. Focus always shows the
     * label; on losing focus the field's emptiness decides between restoring the hint and keeping
     * a muted label.
     */
    private View.OnFocusChangeListener usernameListener() {
        return (v, hasFocus) -> {
            if (hasFocus) {
                usernameLine.setBackgroundColor(getResources().getColor(R.color.reach_pink));
                usernameText.setText(getString(R.string.field_email));
                usernameText.setVisibility(View.VISIBLE);
                usernameEditText.setHint("");
                usernameText.setTextColor(getResources().getColor(R.color.reach_pink));
            } else {
                if (usernameEditText.getText().toString().isEmpty()) {
                    usernameText.setVisibility(View.GONE);
                    usernameEditText.setHint(getString(R.string.field_email));
                    usernameLine.setBackgroundColor(getResources().getColor(R.color.grey_cc));
                } else {
                    usernameText.setText(getString(R.string.field_email));
                    usernameText.setVisibility(View.VISIBLE);
                    usernameText.setTextColor(getResources().getColor(R.color.colorRaven));
                    usernameLine.setBackgroundColor(getResources().getColor(R.color.grey_cc));
                }
            }
        };
    }

    /**
     * Nothing is sent when validation fails; otherwise the trimmed email goes to
     * checkIfDifferentUserIsLoggingIn, which may show a warning before proceedToLogin runs.
     */
    private void signIn() {
        signInRequest = new SignInRequest();
        if (validateInput()) {
            hideKeyboard(getCurrentFocus());
            checkIfDifferentUserIsLoggingIn(usernameEditText.getText().toString().trim());
        }
    }

    /**
     * The username is checked before the password, so only the first blank field gets the error
     * and focus. Input is trimmed, so "   " counts as blank and returns false.
     */
    private boolean validateInput() {

        if (usernameEditText.getText().toString().trim().length() == 0) {
            usernameEditText.setError(getString(R.string.login_username));
            usernameEditText.requestFocus();
            return false;
        }

        if (passwordEditText.getText().toString().trim().length() == 0) {
            passwordEditText.setError(getString(R.string.login_password));
            passwordEditText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Step one of the chain handles sign-in, step two the gamification level, step three the
     * friends list; each step starts the next request.
     */
    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof SignInSuccessResponse) {
            //delete the old data saved on device.
            clearSavedData();

            SignInSuccessResponse signInSuccessResponse = (SignInSuccessResponse) response;
            // The session token and user data are set here so the analytics call and the saved
            // email below can read them from Session.
            setSessionVariables((SignInSuccessResponse) response);

            AnalyticsManager.sendLoginEvent(Session.getUserId(), Session.getFirstName());

            // The saved email becomes the last logged-in user for the next
            // checkIfDifferentUserIsLoggingIn, and the friends branch compares it with
            // emailAddressFromLastSession.
            prefs.saveLoginDetails(Session.getEmail());
            prefs.setSignedIn(true);
            Core.isUserLoggedIn = true;

            // Set user data after login to local storage
            setSessionVariables((SignInSuccessResponse) response);

            //Store the later of the server's and the locally saved last sms date
            //as the point to sync sms from
            long serverLastSmsDate = signInSuccessResponse.data.getLastSmsDate().getTime();
            long lastSmsSyncFromPrefs = prefs.getUserLastSmsDate(signInSuccessResponse.data.getEmail());
            // Keeps the later of the two timestamps; for example, server 1000 and local 1500 give
            // 1500 as the sync point.
            long lastSmsDate = (serverLastSmsDate > lastSmsSyncFromPrefs) ? serverLastSmsDate : lastSmsSyncFromPrefs;

            prefs.saveLastSmsSync(lastSmsDate);

            //Get gamification level, then the community friends list
            getUserGamificationLevelData();
        } else if (response instanceof GetFriendsSuccessResponse) {

            // Replaces the in-memory list, so later friends requests see a non-empty list and skip
            // the progress dialog.
            data = ((GetFriendsSuccessResponse) response).getData();

            prefs.saveCommunityFriends(data);

            prefs.setUserHasNewFriend(false);

            //saving accepted friends data separately
            saveCommunityAcceptedFriendsList(data);

            // Runs only when an email was known at startup; if the email just saved differs from
            // it, ignoring case, the local message and expense databases are cleared, which also
            // resets the SMS sync point saved earlier in the chain.
            if (emailAddressFromLastSession != null) {
                String emailAddress = prefs.getLoginDetails();

                if (!StringUtils.equalsIgnoreCase(emailAddress, emailAddressFromLastSession)) {
                    clearDatabase();
                }
            }

            // Opened for return-to-previous-screen: just close. Otherwise go to the landing screen
            // and clear the stack.
            if (mAction != null && mAction.equalsIgnoreCase("com.reach.android.action.RETURN_TO_PREVIOUS_SCREEN")) {
                finish();
            } else {
                showLandingPageAndClearActivityStack();
            }

        } else if (response instanceof GetUserGamificationLevelSuccessResponse) {
            GetUserGamificationLevelSuccessResponse getUserGamificationLevelSuccessResponse = (GetUserGamificationLevelSuccessResponse) response;

            // A null level is not saved, but the friends list is still requested, so the chain
            // continues either way.
            if (getUserGamificationLevelSuccessResponse.getLevel() != null) {
                //save user gamification level
                prefs.saveGamificationLevel(getUserGamificationLevelSuccessResponse.getLevel());
            }

            getCommunityFriendsList();
        }

    }

    private void getUserGamificationLevelData() {
        // With an invalid access token no request is made, so the chain stops here and neither the
        // friends list nor the screen change follows.
        if (StringUtil.accessTokenValid()) {
            GamificationController gamificationController = new GamificationController(this, this, true, false);
            gamificationController.getUserGamificationLevel();
        }
    }

    private void getCommunityFriendsList() {
        //Here for getting data first time and using
        // progress dialog to show while communicating with backend
        // otherwise use passed boolean false.
        CommunityController communityController = new CommunityController(this, this, (data == null || data.isEmpty()),
                false);

        if (StringUtil.accessTokenValid()) {
            // Asks for friendships in both the "accepted" and "pending" states.
            communityController.getFriendsList(Session.getUserId(),
                    StringUtil.accessTokenValidator(), "accepted", "pending");
        }
    }

    /**
     * One pass over the list collects accepted friends, counts pending ones, and sets the invited
     * flag the first time a pending entry is seen while it is unset. Example: statuses ACCEPTED,
     * PENDING, PENDING save one accepted friend and set the pending-request flag, since the count
     * is 2.
     */
    private void saveCommunityAcceptedFriendsList(@NonNull List<FriendData> friendsList) {
        List<FriendData> accepted = new ArrayList<>();
        int requestsCount = 0;
        for (FriendData friendData : friendsList) {
            if (friendData.getFriendshipStatus() == FriendshipStatus.ACCEPTED) {
                accepted.add(friendData);
            }

            if (!prefs.hasUserInvited()) {
                if (friendData.getFriendshipStatus() == FriendshipStatus.PENDING) {
                    prefs.userHasInvited(friendData.getFriendshipStatus() == FriendshipStatus.PENDING);
                }
            }
            if (friendData.getFriendshipStatus() == FriendshipStatus.PENDING) {
                ++requestsCount;
            }

        }
        prefs.setHasPendingFriendRequest(requestsCount > 0);
        prefs.saveCommunityAcceptedFriends(accepted);
    }

    private void sendFCMTokenToServer(String fcmtoken) {
        // Skipped when there is no user id or the token is empty.
        if (!TextUtils.isEmpty(Session.getUserId()) && !TextUtils.isEmpty(fcmtoken)) {
            InstanceIDListenerService instanceIDListenerService = new InstanceIDListenerService();
            instanceIDListenerService.sendRegistrationToServer(fcmtoken);
        }
    }

    /**
     * Session values are set before prefs.saveSession, which stores them; the FCM token is fetched
     * asynchronously and sent only if the fetch succeeds with a non-null result.
     */
    private void setSessionVariables(SignInSuccessResponse signInSuccessResponse) {

        Session.setAccessToken(signInSuccessResponse.access_token);
        Session.setUserData(signInSuccessResponse.data);
        Session.setCountryCode(signInSuccessResponse.data.countryCode);
        prefs.saveSession();

        prefs.setFreeToSpend(signInSuccessResponse.data.getFreeToSpend());

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful() || task.getResult() == null) {
                        return;
                    }

                    // Get the FCM token
                    String token = task.getResult();
                    sendFCMTokenToServer(token);
                });
    }

    /**
     * Clears the message and expense databases and moves the SMS sync point back to the earliest
     * day given by AppUtils, so the sync starts over. The finally block closes both helpers
     * whether or not clearing threw.
     */
    private void clearDatabase() {

        MessageDbHelper messageDbHelper = new MessageDbHelper(this);
        ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
        try {
            //Clear message db
            messageDbHelper.clearDb();
            expenseDbHelper.clearDb();
            //save sms date
            long time = AppUtils.getCalEarliestDay().getTimeInMillis();
            prefs.saveLastSmsSync(time);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                e.getMessage();
            }
        } finally {
            messageDbHelper.close();
            expenseDbHelper.close();
        }

    }

    /** Whether this screen was opened with one of the actions the landing screen handles. */
    private boolean hasIncomingAction() {
        return getIntent().getAction() != null && incomingActions.contains(getIntent().getAction());
    }

    /** Whether this screen was opened with one of the extras the landing screen handles. */
    private boolean hasIncomingExtra() {
        Bundle extras = getIntent().getExtras();
        // An intent with no extras cannot carry any of the listed keys.
        if (extras == null) return false;
        // Returns true as soon as any listed key is present.
        for (String key : incomingExtras) {
            if (extras.containsKey(key)) return true;
        }
        return false;
    }

    private void showLandingPageAndClearActivityStack() {
        //reuse the incoming intent if it carries an action or extras,
        //otherwise start from an empty intent
        Intent toBaseActivityIntent;
        // Reusing the incoming intent passes its action and extras on to the landing screen;
        // otherwise a blank intent is used.
        if (hasIncomingAction() || hasIncomingExtra()) {
            toBaseActivityIntent = getIntent();
        } else {
            toBaseActivityIntent = new Intent();
        }

        // setClass retargets the intent, including a reused incoming one, at the landing activity.
        toBaseActivityIntent.setClass(this, BaseToolbarNavigationActivity.class);
        flagSetters(toBaseActivityIntent);
        toBaseActivityIntent.putExtra("landingpage", "Login");

        if (getIntent().hasExtra("branch_link")) {
            // Forward incoming branch url
            toBaseActivityIntent.putExtra("branch_link", getIntent().getStringExtra("branch_link"));
        }

        // RESULT_OK is set for the caller, and this screen finishes so it does not stay under the
        // landing screen.
        startActivityForResult(toBaseActivityIntent, Constants.REQUEST_LANDING_PAGE_ACTIVITY);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(ErrorResponse error) {
        // Failures from every request in the chain go to the shared BaseActivity handler; the
        // chain does not continue after one.
        handleErrorResponse(error);
    }

    @OnClick(2131362967)
    public void forgotPassword() {
        // Its result is not handled here beyond the super call in onActivityResult.
        final Intent forgotPasswordIntent = new Intent(this, ForgotPasswordActivity.class);
        startActivityForResult(forgotPasswordIntent, Constants.REQUEST_FORGOT_PASSWORD);
    }


    @OnClick(R.id.tv_create_account)
    public void createAccount() {
        // The sign-up analytics event is sent before the registration screen opens.
        GeneralAnalytics.track("signup_started");
        Intent intentRegister = new Intent(this, RegisterActivity.class);
        startActivityForResult(intentRegister, Constants.REQUEST_SIGNUP_ACTIVITY);
    }

    @OnClick(R.id.btn_sign_in)
    public void submit(View view) {
        signIn();
    }

    @OnClick(R.id.iv_close)
    public void close() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //When registration finished OK, return from this activity as well
        if (requestCode == Constants.REQUEST_SIGNUP_ACTIVITY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @TargetApi(16)
    public void onBackPressed() {
        // When fragments are on the back stack none of the branches runs and super is not called.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (mAction != null && mAction.equalsIgnoreCase("com.reach.android.action.RETURN_TO_PREVIOUS_SCREEN")) {
            startLoginPageAfterWhichProceedToTheFormerPage();
        } else if (backStackEntryCount == 0) {
            Intent intent = getIntent();
            // The "finish" extra closes this screen and every activity below it in the same task.
            if (intent.hasExtra("finish")) {
                finish();
                // finishAffinity exists from API 16; the catch swallows NoSuchMethodError where it
                // is missing.
                try {
                    finishAffinity();
                } catch (NoSuchMethodError e) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        e.getMessage();
                    }
                }
            } else {
                startLoginPageAfterWhichProceedToTheFormerPage();
            }
        }
    }

    private void checkIfDifferentUserIsLoggingIn(@NonNull String logginCandidate) {
        String lastLoggedInUser = prefs.getLoginDetails();

        if (!TextUtils.isEmpty(lastLoggedInUser) && !lastLoggedInUser.equalsIgnoreCase(logginCandidate)) {
            // The dialog can't be dismissed by back or by touching outside it; Yes signs in, and
            // Exit only closes it, leaving the fields as they are.
            AlertDialog.Builder warningBox = new AlertDialog.Builder(this)
                    .setTitle("Warning")
                    .setMessage(FontUtils.createTypefaceSpan(this, getString(R.string.sms_warning)))
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, which) -> {
                        proceedToLogin();
                        dialog.dismiss();
                    })
                    .setNegativeButton("Exit", (dialog, which) -> dialog.dismiss());

            Dialog smsWarningDialog = warningBox.create();
            smsWarningDialog.setCanceledOnTouchOutside(false);
            smsWarningDialog.show();
        } else {
            proceedToLogin();
        }
    }

    /**
     * This activity is the callback, so the result enters the onSuccess chain; the trimmed
     * credentials and the device ID from Helper are sent.
     */
    private void proceedToLogin() {
        //create user from controller and sign in user
        UserController userController = new UserController(this,
                LoginActivity.this, true, true);

        userController.signIn(usernameEditText.getText().toString().trim(),
                passwordEditText.getText().toString().trim(), Helper.getUniqueID(LoginActivity.this));
    }
}
