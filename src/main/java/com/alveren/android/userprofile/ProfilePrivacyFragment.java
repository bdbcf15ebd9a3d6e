/*
 * Lets the user choose between a public and a private profile and save the choice. onCreateView
 * inflates the layout and builds a UserController that reports back to this fragment. It then
 * wires the two radio buttons so they behave as an exclusive pair, wires the links and the save
 * button, and preselects the option stored in the user data. Saving sends the chosen value.
 * onSuccess writes the returned user data to Session and prefs, then shows a confirmation dialog.
 */
package com.alveren.android.userprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.R;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.databinding.FragmentProfilePrivacyBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.responses.user.PostUpdateProfileSuccessResponse;
import com.alveren.core.utils.Session;

public class ProfilePrivacyFragment extends BaseFragment implements HttpCallBackInterface {

    private FragmentProfilePrivacyBinding binding;

    public static ProfilePrivacyFragment newInstance() {
        return new ProfilePrivacyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfilePrivacyBinding.inflate(inflater);

        // The controller is captured by the save button's click listener and reports its results
        // to onFailure and onSuccess here.
        UserController controller = new UserController(navigationActivity, this, true, false);

        setupRadioButtonCheckListeners();
        setupClickListeners(controller);
        // Runs after the check listeners are attached, so preselecting a button also applies its
        // highlighted border.
        selectUserPrivacyOption();

        return binding.getRoot();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume so the back-navigation toolbar and its title are applied again each time
        // the fragment is shown.
        params.setToolbarType(com.alveren.core.ui.toolbar.Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());

        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.edit_profile_screen_name);
    }

    private void selectUserPrivacyOption(){
        if (prefs.isUserDataAvailable()){
            if (prefs.getUserData().isProfilePublic() != null) {
                // Any non-null value other than the public constant selects private. A null value
                // leaves both buttons unchecked.
                if (prefs.getUserData().isProfilePublic().equals(String.valueOf(Constants.PUBLIC_PROFILE))){
                    binding.rbPublic.setChecked(true);
                } else {
                    binding.rbPrivate.setChecked(true);
                }
            }
        }
    }

    private void setupClickListeners(UserController controller) {
        binding.tvWhatPublic.setOnClickListener(view -> {
            // Opens FriendsProfileFragment with true as the second argument for the public link;
            // the private link below passes false.
            startFragment(FriendsProfileFragment.newInstance(true, true), true);
        });

        binding.tvWhatPrivate.setOnClickListener(view -> {
            startFragment(FriendsProfileFragment.newInstance(true, false), true);
        });

        binding.btnSaveDetails.setOnClickListener(view -> {
                // If neither button is checked, isChecked is false and PRIVATE_PROFILE is sent.
                controller.updateProfilePrivacy(prefs.getUserData().getUserId(), binding.rbPublic.isChecked() ? Constants.PUBLIC_PROFILE : Constants.PRIVATE_PROFILE);
        });
    }

    private void setupRadioButtonCheckListeners() {
        // Each listener unchecks the other button and swaps the two border drawables. Unchecking
        // fires the other listener with false, which does nothing, so the calls stop there.
        binding.rbPublic.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                binding.rbPrivate.setChecked(false);
                binding.layPublic.setBackgroundResource(R.drawable.bg_white_border_pink);
                binding.layPrivate.setBackgroundResource(R.drawable.bg_white_grey_border);
            }
        });

        binding.rbPrivate.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                binding.rbPublic.setChecked(false);
                binding.layPublic.setBackgroundResource(R.drawable.bg_white_grey_border);
                binding.layPrivate.setBackgroundResource(R.drawable.bg_white_border_pink);
            }
        });
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof PostUpdateProfileSuccessResponse) {

            UserData userData = ((PostUpdateProfileSuccessResponse) successResponse).getData();

            if (userData == null){
                return;
            }

            // The stored access token is replaced only when the response carries a non-empty one.
            if (!StringUtil.isEmpty(userData.accessToken)) {
                Session.setAccessToken(userData.accessToken);
            }
            // The returned user data goes to both Session and prefs, so a later
            // selectUserPrivacyOption sees the new setting.
            Session.setUserData(userData);
            Prefs.getInstance().saveSession();

            prefs.saveUserData(userData);

            // The dialog is shown only while the fragment is attached, since the response can
            // arrive after it has left the screen.
            if (isAdded()) {
                new CustomAlertDialog.Builder()
                        .setTitle(getString(R.string.dialog_update_successful))
                        .setMessage(getString(R.string.profile_privacy_updated))
                        .build()
                        .show(getChildFragmentManager());
            }
        }
    }

}
