/*
 * Runs the data disclosure screen that gates SMS and contact permissions before LaunchActivity
 * starts. Accepting records the choice in prefs and shows an SMS disclosure dialog. Agreeing there
 * sends a system READ_SMS request whose result leads to a contact disclosure dialog, while
 * refusing goes straight to the contact one. Agreeing to the contact dialog requests
 * READ_CONTACTS; refusing it, or any contact request result, opens LaunchActivity with the
 * fragment's arguments as extras. Declining the disclosure records false and shows an alert,
 * leaving the user on this screen.
 */
package com.alveren.android.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.DataDisclosureActivity;
import com.alveren.android.activities.LaunchActivity;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.utils.Constants;
import com.alveren.android.databinding.FragmentDataDisclosureBinding;
import com.alveren.android.utils.Helper;

public class DataDisclosureFragment extends BaseFragment {

    private FragmentDataDisclosureBinding binding;
    /**
     * Set in onAttach only when the host is a DataDisclosureActivity. It serves as the context for
     * the dialogs, links, toasts and the launch intent.
     */
    private DataDisclosureActivity disclosureActivity;

    /**
     * Read from getArguments in onCreateView and copied into the LaunchActivity intent; null means
     * no extras are added.
     */
    private Bundle extras;

    public DataDisclosureFragment() {}

    public static DataDisclosureFragment newInstance(Bundle extras) {
        DataDisclosureFragment fragment = new DataDisclosureFragment();
        // extras are kept as the fragment arguments; they are forwarded to LaunchActivity when non-null.
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) { }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves disclosureActivity null; the link click handler checks for that.
        if (context instanceof  DataDisclosureActivity) {
            this.disclosureActivity = (DataDisclosureActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners and the link text are set up here on the fresh binding, so they are attached
        // again every time the view is recreated.
        binding = FragmentDataDisclosureBinding.inflate(inflater);
        extras = getArguments();

        setUpButtonClickListeners();
        createAndSetSpannableStringToTextView();
        return binding.getRoot();
    }

    private void setUpButtonClickListeners() {
        binding.btnAcceptDisclosure.setOnClickListener(view -> askForSmsPermissionWithDisclosure());
        binding.btnDeclineDisclosure.setOnClickListener(view -> {
            prefs.setIsDisclosureAccessGranted(false);
            CustomAlertDialog deny = CustomAlertDialog.getInstance(getString(R.string.accept_terms_title),
                    getString(R.string.accept_terms_message));
            deny.show(getChildFragmentManager());
        });
    }

    private void askForSmsPermissionWithDisclosure() {
        // The disclosure is marked accepted before the dialog appears, so it stays true whichever
        // way the user answers the SMS dialog.
        prefs.setIsDisclosureAccessGranted(true);
        Helper.showProminentDisclosureDialogForSmsPermission(disclosureActivity,
                new Helper.SmsPermissionListener() {
            @Override
            public void onPermissionDenied() {
                prefs.setSmsAccessGrantedOnDisclosure(false);
                // Refusing the SMS disclosure skips the system SMS request and moves straight to
                // the contact disclosure.
                askForContactPermissionWithDisclosure();
            }

            @Override
            public void onPermissionGranted() {
                prefs.setSmsAccessGrantedOnDisclosure(true);
                // RC_SMS must match the case in onRequestPermissionsResult.
                requestPermissions(new String[] { Manifest.permission.READ_SMS },
                        Constants.RC_SMS);
            }
        });
    }

    private void askForContactPermissionWithDisclosure() {
        Helper.showDialogRequestingForUserContactPermission(disclosureActivity,
                new Helper.ContactPermissionListener() {
            @Override
            public void onPermissionDenied() {
                prefs.setContactAccessGrantedOnDisclosure(false);
                goToLaunchActivity(disclosureActivity);
            }

            @Override
            public void onPermissionGranted() {
                // Request code 800 is matched by the second case in onRequestPermissionsResult.
                requestPermissions(new String[] { Manifest.permission.READ_CONTACTS },
                        800);
                prefs.setContactAccessGrantedOnDisclosure(true);
                GeneralAnalytics.track("contact_permission_requested");
            }
        });
    }

    private void createAndSetSpannableStringToTextView() {
        String termsAndPrivacyString = getString(R.string.privacy_policy_disclosure_text);
        SpannableString termsAndPrivacySpannableString = createClickableSpannableString(termsAndPrivacyString);
        binding.tvPrivacyPolicyExplainer.setText(termsAndPrivacySpannableString);
        binding.tvPrivacyPolicyExplainer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString createClickableSpannableString(final String fullStringText) {
        SpannableString ss = new SpannableString(fullStringText);

        ClickableSpan privacyPolicyWebView = createClickableSpan(disclosureActivity, getString(R.string.reach_privacy_link));
        ClickableSpan termsOfServiceWebView = createClickableSpan(disclosureActivity, getString(R.string.reach_terms_link));

        // Example: in "Read our Terms and Privacy Policy", "Terms" starts at 9 and its span covers
        // 9 to 14. Each phrase is linked only at its first occurrence, and a missing phrase is
        // skipped because indexOf returns -1.
        int startIndexOfLink = fullStringText.indexOf("Privacy Policy");
        // 14 is the length of "Privacy Policy" and 5 below is the length of "Terms", so each span
        // covers exactly the phrase.
        int endIndexOfLink = startIndexOfLink + 14;
        if (startIndexOfLink != -1) {
            ss.setSpan(privacyPolicyWebView, startIndexOfLink, endIndexOfLink,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        startIndexOfLink = fullStringText.indexOf("Terms");
        endIndexOfLink = startIndexOfLink + 5;
        if (startIndexOfLink != -1) {
            ss.setSpan(termsOfServiceWebView, startIndexOfLink, endIndexOfLink,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    @NonNull
    private ClickableSpan createClickableSpan(final DataDisclosureActivity activity, final String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The activity can be null when the fragment is hosted elsewhere, in which case
                // the click does nothing.
                if (activity != null) {
                    activity.loadInBrowserWithoutListener(url);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint theTextPaint) {
                // super applies the default link styling, then the colour is replaced with
                // reach_pink while the rest of that styling stays.
                super.updateDrawState(theTextPaint);
                theTextPaint.setColor(getResources().getColor(R.color.reach_pink));
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, which Android delivers when the request is interrupted, triggers
        // nothing and leaves the user on this screen.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case Constants.RC_SMS:
                    // Either SMS answer continues to the contact disclosure; only the analytics
                    // event and the error toast differ.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        GeneralAnalytics.track("SMS_Permission_granted");
                        askForContactPermissionWithDisclosure();
                    } else {
                        GeneralAnalytics.track("SMS_Permission_declined");
                        askForContactPermissionWithDisclosure();
                        toastLong(disclosureActivity.getString(R.string.expenses_read_sms_error));
                    }
                    break;
                case 800:
                    // Either contact answer ends at LaunchActivity; a denial only adds a toast and
                    // a different analytics event.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        GeneralAnalytics.track("contact_permission_granted");
                        goToLaunchActivity(disclosureActivity);
                    } else {
                        disclosureActivity.toast(disclosureActivity.getString(R.string.phrase_permission_denied));
                        GeneralAnalytics.track("contact_permission_denied");
                        goToLaunchActivity(disclosureActivity);
                    }
                    break;
            }
        }
    }

    private void goToLaunchActivity(DataDisclosureActivity dataDisclosureActivity) {
        Intent intent = new Intent(dataDisclosureActivity, LaunchActivity.class);
        // Forwarding extras lets LaunchActivity receive whatever was passed to newInstance.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
