/*
 * Builds CampaignReviewViewModel with the given product code whatever modelClass is asked for, so
 * use this factory only for that ViewModel.
 */
package com.alveren.android.communitycampaign

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CampaignReviewViewModelFactory(
    private val application: Application,
    private val productCode: String
):ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return  CampaignReviewViewModel(application, productCode) as T

    }
}
