/*
 * Builds EventRegistrationReviewViewModel with the stored application and product code whatever
 * modelClass is asked for, casting the result to T unchecked.
 */
package com.alveren.android.eventregistration.review

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EventRegistrationReviewViewModelFactory(private val application: Application, private val productCode: String) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventRegistrationReviewViewModel(application, productCode) as T
    }

}
