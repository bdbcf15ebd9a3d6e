/*
 * Lets faces fragments ask the host activity to switch screens, exit, report errors and show or
 * hide progress.
 */
package com.alveren.android.faces

import androidx.fragment.app.Fragment

import com.alveren.comms.interfaces.ErrorResponse

interface FacesUiCommunicator {

    /**
     * Defaults to true, so a call without the flag pushes a back stack entry.
     */
    fun startFragment(fragment: Fragment, addToBackStack: Boolean = true)

    fun exitFacesActivity()

    fun handleErrorResponse(errorResponse: ErrorResponse)

    fun hideProgressDialog()

    fun showProgressDialog()
}
