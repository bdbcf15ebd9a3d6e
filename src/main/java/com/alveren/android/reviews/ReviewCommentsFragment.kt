/*
 * Shows one vendor review with its comment thread and lets the user post a new comment. The review
 * arrives serialized in the fragment arguments and fills the header once the view exists. Comments
 * come from ReviewsViewModel, which this fragment asks for the full review and then watches
 * through two LiveData streams. Posting a comment reports progress as status text, and a
 * "Successful" status starts a fresh fetch so the list and count refresh.
 */
package com.alveren.android.reviews

import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.alveren.android.R
import com.alveren.android.comms.data.community.FriendData
import com.alveren.android.comms.data.review.ReviewComment
import com.alveren.android.databinding.FragmentReviewCommentsBinding
import com.alveren.android.fragments.BaseFragment
import com.alveren.android.gamification.GamificationLevel
import com.alveren.android.gamification.GamificationLevelsFragment
import com.alveren.android.models.VendorReview
import com.alveren.android.userprofile.FriendsProfileFragment
import com.alveren.android.utils.GamificationUtil
import com.alveren.android.utils.Prefs
import com.alveren.core.comms.data.user.UserData
import com.alveren.core.ui.toolbar.Constants
import kotlin.jvm.JvmStatic

class ReviewCommentsFragment : BaseFragment() {

    /**
     * Read from the arguments on first access; requireArguments throws if the fragment was built
     * without arguments, and a missing or differently typed entry fails the cast.
     */
    val vendorReview: VendorReview by lazy { requireArguments().getSerializable(ARG_VENDOR_REVIEW) as VendorReview }
    lateinit var binding: FragmentReviewCommentsBinding

    /**
     * Read once when the fragment is constructed; isOwnReview compares against this snapshot, not
     * a later Prefs value.
     */
    val userData: UserData = Prefs.getInstance().userData

    /**
     * Builds the profile data for another reviewer from the review's own fields, so their profile
     * screen can open from here.
     */
    private fun getFriendData(review: VendorReview) = FriendData().apply {
        profileUrl = review.reviewerImageUrl
        userId = review.userId
        firstName = review.reviewerFirstName
        lastName = review.reviewerLastName
        userLevel = review.reviewerGamifLevel
    }

    /**
     * True when the review's author id equals the stored user's id; this decides between showing
     * "you" and the first name, and which profile screen opens.
     */
    private fun isOwnReview(vendorReview: VendorReview): Boolean = (vendorReview.userId == userData.userId)

    val reviewCommentsAdapter: ReviewCommentsAdapter by lazy { ReviewCommentsAdapter() }

    override fun setupToolbar(toolbar: Toolbar?) {
        TODO("Not yet implemented")
    }

    override fun getScreenName(): String = "Comments"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewCommentsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Each start hides the bottom navigation and sets a back-arrow toolbar titled with the
     * comments string; onStop shows the bottom navigation again, so the two must stay paired.
     */
    override fun onStart() {
        super.onStart()
        navigationActivity.hideBottomNav()
        params.toolbarType = Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU
        params.toolbarText = navigationActivity.getString(R.string.comments)
        navigationActivity.setupToolbarWith(params)
    }

    override fun onStop() {
        super.onStop()
        navigationActivity.showBottomNav()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the progress dialog before the observers attach; the reviewComments observer hides
        // it when the result arrives.
        fetchComments()

        populateReviewOnScreen()

        viewModel.run {

            // Status text for posting a comment: "Loading" shows the dialog, "Successful" toasts
            // and refetches so the new comment appears, and any other text is toasted as a
            // message.
            reviewComment.observe(viewLifecycleOwner) {

                when (it) {
                    "Loading" -> {
                        navigationActivity.showProgressDialog()
                    }

                    "Successful" -> {
                        navigationActivity.hideProgressDialog()
                        toast(it)
                        fetchComments()
                    }

                    else -> {
                        navigationActivity.hideProgressDialog()
                        toast(it)
                    }
                }
            }

            reviewComments.observe(viewLifecycleOwner) {

                navigationActivity.hideProgressDialog()

                // A null or empty list leaves the previous count and list on screen unchanged.
                if (!it.isNullOrEmpty()) {
                    populateCommentsOnScreen(it)
                }
            }
        }
    }

    fun populateCommentsOnScreen(reviewComments: List<ReviewComment>) {

        // Three comments, for example, fill the comments_number string with 3.
        binding.tvCommentsNum.text = getString(R.string.comments_number, reviewComments.size)

        // The adapter is set again on each update, but the same lazily created instance is reused
        // each time.
        binding.rvUserComments.adapter = reviewCommentsAdapter
        reviewCommentsAdapter.submitList(reviewComments)

    }

    private fun openGamificationScreen(levelDetail: GamificationLevel, userProfileUrl: String) {
        navigationActivity.startFragment(
            GamificationLevelsFragment.newInstance(
                levelDetail,
                userProfileUrl
            ), true
        )
    }

    fun populateReviewOnScreen() {

        binding.tvUserFirstName.text = if (isOwnReview(vendorReview)) getString(R.string.you) else vendorReview.reviewerFirstName

        context?.let {
            Glide.with(it)
                .load(vendorReview.reviewerImageUrl)
                .into(binding.civUserImg)
        }

        // The user's own review opens their own profile with its public flag; anyone else's opens
        // a friend profile built from the review.
        binding.civUserImg.setOnClickListener {
            if (isOwnReview(vendorReview)) {
                startFragment(FriendsProfileFragment.newInstance(true,prefs.userData.isProfilePublic), true)
            } else {
                startFragment(FriendsProfileFragment.newInstance(false, getFriendData(vendorReview)), true)
            }
        }

        binding.tvBusinessReviewed.text = vendorReview.businessName

        // The reviewer's level is converted with toInt and used as an index here, for the level
        // icon, and into the cached levels list.
        binding.tvUserLevel.text = GamificationUtil.getLevelNameByIndex(context, vendorReview.reviewerGamifLevel.toInt())

        binding.tvUserLevel.setOnClickListener {
            // With cached level data the level screen opens at the reviewer's index; otherwise the
            // tap only asks the view model to fetch levels and opens nothing.
            val gamificationLevelsData = Prefs.getInstance().gamificationLevelsData

            if (gamificationLevelsData != null) openGamificationScreen(
                gamificationLevelsData[vendorReview.reviewerGamifLevel.toInt()],
                vendorReview.reviewerImageUrl
            )
            else viewModel.fetchGamificationLevels()

        }

        // The literal text "null" is shown as an empty city.
        binding.userCity.text = if (vendorReview.city == "null") "" else vendorReview.city

        binding.tvReviewFrequency.text = ReviewUtils.getReviewSummaryByTransactionCount(context, vendorReview.noOfTransaction)

        binding.gamificationLevelIcon.setImageResource(GamificationUtil.getActivatedCreditLevelIcon(vendorReview.reviewerGamifLevel.toInt()))

        binding.ivSendComment.setOnClickListener { sendComment() }

        // The content view is hidden when the review has no text, so no blank gap is left.
        if (TextUtils.isEmpty(vendorReview.comment)) {
            binding.tvReviewContent.visibility = View.GONE
        } else {
            binding.tvReviewContent.visibility = View.VISIBLE
            binding.tvReviewContent.text = vendorReview.comment
        }

        binding.ratingView.rating = vendorReview.rating
        // Shortens the relative time, so "5 minutes ago" becomes "5 mins ago".
        binding.tvReviewTime.text = (DateUtils.getRelativeTimeSpanString(vendorReview.updatedAt.time) as String)
            .replace(Regex("minute"), "min")

    }

    private fun sendComment() {
        // Whitespace-only input trims to empty and is not sent; the field is cleared either way.
        val comment = binding.etUserComment.text.toString().trim()

        if ((comment.length> 0)) {
            viewModel.sendCommentOnReview(vendorReview.reviewId, comment)
        }
        binding.etUserComment.setText("")
    }

    /**
     * Shows progress and requests the full review; the result arrives through the reviewComments
     * observer.
     */
    fun fetchComments() {
        navigationActivity.showProgressDialog()
        viewModel.getFullReview(vendorReview.reviewId)
    }

    /**
     * Use the [ReviewCommentsFragment.newInstance] factory method to
     * create an instance of this fragment.
     */
    companion object {

        private const val ARG_VENDOR_REVIEW = "vendor_review"

        @JvmStatic
        fun newInstance(review: VendorReview): ReviewCommentsFragment {
            val fragment = ReviewCommentsFragment()
            // Kept in the arguments, so a fragment rebuilt after rotation or process restore still
            // has the review.
            fragment.arguments = Bundle().apply { putSerializable(ARG_VENDOR_REVIEW, review) }
            return fragment
        }
    }

    /**
     * Scoped to this fragment through viewModels, so the same instance survives a configuration
     * change.
     */
    private val viewModel by viewModels<ReviewsViewModel>()
}
