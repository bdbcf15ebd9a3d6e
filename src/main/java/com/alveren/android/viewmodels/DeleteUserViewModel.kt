/*
 * Backs an account-deletion screen, where the password is checked by signing in again with the
 * stored email and the account is deleted through the same user controller. Both network calls
 * report back to this view model as their HTTP callback. The callbacks sort each reply by its
 * response type into one of two LiveData streams, one for the sign-in check and one for the
 * deletion.
 */
package com.alveren.android.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alveren.android.comms.controller.UserController
import com.alveren.android.comms.response.signin.SignInErrorResponse
import com.alveren.android.comms.response.signin.SignInSuccessResponse
import com.alveren.android.comms.response.user.DeleteUserErrorResponse
import com.alveren.android.comms.response.user.DeleteUserSuccessResponse
import com.alveren.android.utils.Prefs
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse

class DeleteUserViewModel(application: Application) : AndroidViewModel(application), HttpCallBackInterface {

    private var _deleteAccountStatus = MutableLiveData<String?>()
    val deleteAccountStatus: LiveData<String?> = _deleteAccountStatus

    private var _confirmUserStatus = MutableLiveData<Pair<String, SignInSuccessResponse?>>()
    val confirmUserStatus: LiveData<Pair<String, SignInSuccessResponse?>> = _confirmUserStatus

    val prefs: Prefs = Prefs.getInstance()
    /**
     * This view model is passed as the callback, so every reply from signIn or deleteUserAccount
     * lands in onSuccess or onFailure below.
     */
    val controller = UserController(getApplication(), this, true, false)

    /**
     * Does nothing when no user data is stored, and confirmUserStatus then never updates for this
     * call.
     */
    fun getUser(password: String) {
        if (prefs.isUserDataAvailable)
            controller.signIn(prefs.userData.email, password, null)
    }

    fun deleteAccount() {
        controller.deleteUserAccount()
    }

    /**
     * Error types other than these two are ignored. A sign-in failure posts its message paired
     * with a null response.
     */
    override fun onFailure(errorResponse: ErrorResponse?) {
        if (errorResponse is SignInErrorResponse) {
            _confirmUserStatus.value = Pair(errorResponse.errorMessage, null)
        }

        if (errorResponse is DeleteUserErrorResponse) {
            _deleteAccountStatus.value = errorResponse.errorMessage
        }
    }

    /**
     * Setting value directly means these callbacks must arrive on the main thread. The sign-in
     * pair carries the status string together with the full response.
     */
    override fun onSuccess(response: SuccessResponse?) {
        if (response is SignInSuccessResponse) {
            _confirmUserStatus.value = Pair(response.status, response)
        }

        if (response is DeleteUserSuccessResponse) {
            _deleteAccountStatus.value = response.status
        }
    }
}
