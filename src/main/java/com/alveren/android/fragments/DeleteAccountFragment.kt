/*
 * Lets the signed-in user delete their account after re-entering their password. Tapping the
 * delete button or pressing Done on the keyboard first checks the password length, then shows a
 * progress dialog and asks DeleteUserViewModel to confirm the user. The confirmUserStatus observer
 * then saves the returned session and requests deletion. The deleteAccountStatus observer shows a
 * toast and logs out on success. Both observers compare the status with the success string
 * ignoring case and toast anything else.
 */
package com.alveren.android.fragments

import android.os.Bundle
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.alveren.android.R
import com.alveren.android.comms.response.signin.SignInSuccessResponse
import com.alveren.android.databinding.FragmentDeleteAccountBinding
import com.alveren.android.faces.hideRollingDialog
import com.alveren.android.faces.isShowing
import com.alveren.android.faces.setupCustomDialog
import com.alveren.android.utils.Prefs
import com.alveren.android.viewmodels.DeleteUserViewModel
import com.alveren.core.ui.toolbar.Constants
import com.alveren.core.utils.Session

class DeleteAccountFragment : BaseFragment() {

    private val viewModel by viewModels<DeleteUserViewModel>()

    override fun getScreenName(): String {
        return getString(R.string.delete_account)
    }

    private var _binding: FragmentDeleteAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because `_binding` is null
     * outside that window.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteAccountBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        navigationActivity.apply {
            showOrHideToolBar(View.VISIBLE)
            hideBottomNav()
        }

        // `params` must be filled before `setupToolbarWith` reads it below.
        params.apply {
            toolbarType = Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU
            toolbarText = screenName
            setHasToolbarImage(false)
        }

        navigationActivity.setupToolbarWith(params)
    }

    /**
     * Left empty because the toolbar is configured through `navigationActivity` in onStart.
     */
    override fun setupToolbar(toolbar: Toolbar?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is set up before the observers that call `isShowing` and `hideRollingDialog`.
        setupCustomDialog(navigationActivity)

        // The value is a pair: `first` is the status text and `second` the sign-in response, cast
        // below to SignInSuccessResponse.
        viewModel.confirmUserStatus.observe(viewLifecycleOwner) {
            if (isShowing()) hideRollingDialog()
            if (it.first.equals(getString(R.string.success), true)) {
                // The dialog is shown again for the deletion request, and the deleteAccountStatus
                // observer hides it.
                showRollingDialog()
                (it.second as SignInSuccessResponse?)?.let { successResponse ->
                    setSessionVariables(successResponse)
                }
                // Deletion is requested only after the session values from the response have been
                // stored.
                deleteAccount()
                return@observe
            }
            toast(it)
        }

        viewModel.deleteAccountStatus.observe(viewLifecycleOwner) {
            if (isShowing()) hideRollingDialog()
            if (it.equals(getString(R.string.success), true)) {
                toast(getString(R.string.account_deleted_prompt))
                // On success the user is logged out, so the deleted account's session does not
                // stay active.
                navigationActivity.logout()
                return@observe
            }
            toast(it)
        }

        setupPasswordView()

        binding.btnDeleteAccount.setOnClickListener {
            // Runs the same check-then-confirm path as the keyboard Done action.
            if (validateInput())
                validatePassword(binding.ifPasswordToDelete.getmEditTextView().text.toString())
        }
        // Shows the `null_user` string when Prefs holds no user data.
        binding.tvUserName.text = if (Prefs.getInstance().isUserDataAvailable) Prefs.getInstance().userData.fullName else getString(R.string.null_user)
    }

    private fun setSessionVariables(successResponse: SignInSuccessResponse) {
        Session.setAccessToken(successResponse.access_token)
        Session.setUserData(successResponse.data)
        Session.setCountryCode(successResponse.data.countryCode)

        // Saves the session only after all three Session setters have run, and `freeToSpend` is
        // stored separately on `prefs`.
        prefs.saveSession()

        prefs.freeToSpend = successResponse.data.freeToSpend
    }

    private fun setupPasswordView() {
        with(this.binding) {

            val visibleIcon = VectorDrawableCompat.create(
                resources,
                R.drawable.ic_visible,
                context?.theme
            )
            val nonVisibleIcon = VectorDrawableCompat.create(
                resources,
                R.drawable.ic_non_visible,
                context?.theme
            )

            // Starts with the "visible" icon to match the unchecked, masked state set at the end
            // of this method.
            ifPasswordToDelete.getmCheckBox().buttonDrawable = visibleIcon

            ifPasswordToDelete.getmCheckBox().setOnCheckedChangeListener { btnView, isChecked ->
                btnView.buttonDrawable = if (isChecked) nonVisibleIcon else visibleIcon

                ifPasswordToDelete.getmEditTextView().transformationMethod =
                    if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()

                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                ifPasswordToDelete.getmEditTextView().setSelection(ifPasswordToDelete.getmEditTextView().text.toString().length)
            }

            ifPasswordToDelete.getmEditTextView().setImeOptions(EditorInfo.IME_ACTION_DONE)
            ifPasswordToDelete.getmEditTextView().setSingleLine()
            ifPasswordToDelete.getmEditTextView().setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        if (validateInput())
                            validatePassword(v.text.toString())

                        // Done is consumed even when validation fails, while other actions return
                        // false and fall back to default handling.
                        true
                    }
                    else -> false
                }
            }

            // Plain text input without suggestions. Masking comes only from the transformation
            // method on the next line, so the checkbox can switch it on and off.
            ifPasswordToDelete.getmEditTextView().setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            ifPasswordToDelete.getmEditTextView().setTransformationMethod(PasswordTransformationMethod.getInstance())
        }

    }

    private fun validateInput(): Boolean {
        val textView = binding.ifPasswordToDelete.getmEditTextView()
        val password = textView.text
        // Example: "abc12" has 5 characters and is rejected with an error on the field, while
        // "abc123" passes.
        if (password.isNullOrEmpty() || password.length < 6) {
            textView.error = getString(R.string.password_too_short)
            return false
        }
        return true
    }

    private fun validatePassword(password: String) {
        // The dialog stays up until the confirmUserStatus observer hides it.
        showRollingDialog()
        viewModel.getUser(password)
    }

    private fun deleteAccount() {
        viewModel.deleteAccount()
    }

    companion object {
        @JvmStatic
        fun newInstance()  = DeleteAccountFragment()
    }
}
