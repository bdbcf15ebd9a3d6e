/*
 * Shows up to three vendor reviews on the dashboard: first the cached reviews from prefs, then the
 * result of a fresh fetch through ReviewsHomeViewModel. onCreate creates the view model and starts
 * the fetch. onViewCreated renders the cache at once and observes requestData, toggling the
 * progress dialog and, on a vendor-reviews success, caching the result and re-rendering the three
 * newest. populateScreen builds the list adapter whose callbacks open a profile, a vendor overview
 * or the full review.
 */
package com.alveren.android.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.alveren.android.adapters.DashboardReviewsAdapter
import com.alveren.android.comms.data.community.FriendData
import com.alveren.android.comms.request.reviews.GetVendorReviewsRequest
import com.alveren.android.databinding.FragmentDashboardReviewsBinding
import com.alveren.android.fragments.BaseFragment
import com.alveren.android.models.VendorReview
import com.alveren.android.reviews.FragmentSeeReview
import com.alveren.android.reviews.VendorOverviewFragment
import com.alveren.android.userprofile.FriendsProfileFragment
import com.alveren.android.viewmodels.ReviewsHomeViewModel
import com.alveren.core.comms.RequestState

class DashboardReviewsFragment : BaseFragment() {

    private lateinit var binding: FragmentDashboardReviewsBinding
    private lateinit var viewModel: ReviewsHomeViewModel

    companion object {

        @JvmStatic
        fun newInstance() = DashboardReviewsFragment()
    }

    override fun setupToolbar(toolbar: Toolbar?) {}

    /**
     * Copies the reviewer fields of a review into a FriendData so another user's profile can be
     * opened from a review row.
     */
    private fun getFriendData(review: VendorReview) : FriendData {
        val data = FriendData()
        data.profileUrl = review.reviewerImageUrl
        data.userId = review.userId
        data.firstName = review.reviewerFirstName
        data.lastName = review.reviewerLastName
        data.userLevel = review.reviewerGamifLevel
        return data
    }

    private fun populateScreen(reviews : List<VendorReview>) {
        // A new adapter is created and attached on every call, so the cached list and the fetched
        // list each replace the previous adapter. The first lambda opens a profile, the second the
        // vendor overview, and the trailing lambda the single review.
        val adapter = DashboardReviewsAdapter({ isSelf, reviewData ->
            when (isSelf) {
                true -> {
                    // The user's own profile gets only the public-profile flag from prefs, not any
                    // reviewer data.
                    startFragment(FriendsProfileFragment.newInstance(true, prefs.userData.isProfilePublic), true)
                }
                false -> {
                    startFragment(FriendsProfileFragment.newInstance(false, getFriendData(reviewData)), true)
                }
            }
        }, { businessId, businessName ->
            val args = Bundle()
            // Business id and name reach VendorOverviewFragment through its argument bundle under
            // these two keys.
            args.putString("business_id", businessId)
            args.putString("business_name", businessName)
            navigationActivity.startFragment(VendorOverviewFragment.newInstance(args), true)
        }) {
            startFragment(FragmentSeeReview.newInstance(it), true)
        }
        binding.rvDashboardReviews.adapter = adapter
        adapter.submitList(reviews)
    }

    override fun getScreenName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch starts before any view exists, and its result arrives through requestData,
        // which onViewCreated observes.
        viewModel = ViewModelProviders.of(this).get(ReviewsHomeViewModel::class.java)
        viewModel.fetchVendorReviews(1, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardReviewsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached reviews are shown in cache order and capped at three: a cache of 2 is used whole,
        // while a cache of 7 becomes indices 0 to 2.
        if (!prefs.reviews.isNullOrEmpty()) {
            populateScreen(if (prefs.reviews.size <= 3) prefs.reviews else prefs.reviews.subList(0, 3))
        }
        // Bound to viewLifecycleOwner, so the observer stops with the view and, on a new view,
        // receives the latest value again.
        viewModel.requestData.observe(viewLifecycleOwner, {
            if (it == null) return@observe

            when (it.progress) {
                // Any state other than LOADING dismisses the dialog, including a finished request
                // with no success response.
                RequestState.Progress.LOADING -> showProgressDialog()
                else -> dismissProgressDialog()
            }

            // Only a success response goes on to update the cache and the list.
            if (it.successResponse == null) return@observe

            if (it.successResponse is GetVendorReviewsRequest.SuccessResponse) {
                val data = it.successResponse as GetVendorReviewsRequest.SuccessResponse
                // The cache stores the reviews in the order received, before sorting.
                prefs.addReviewsToCache(data.data.reviews)
                // newest first
                val reviews = data.data.reviews.sortedByDescending { review -> review.updatedAt }
                // For example, five fetched reviews give the three with the latest updatedAt.
                populateScreen(if (reviews.size <= 3) reviews else reviews.subList(0, 3))
            }
        })
    }
}
