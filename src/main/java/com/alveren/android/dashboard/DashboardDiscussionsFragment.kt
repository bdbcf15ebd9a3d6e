/*
 * Shows a dashboard card of recent discussion questions, and falls back to a list of tags to
 * follow when there are none. onCreate starts the network requests. onViewCreated first paints any
 * discussions cached in prefs, then observes the view model's request state, discussion list and
 * tag list. Discussions, cached or fresh, are drawn only once gamification level data is in prefs,
 * because the question adapter is built from the level names. Fresh results are trimmed and
 * written back to prefs, so a later view can paint them before the network answers.
 */
package com.alveren.android.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.alveren.android.R
import com.alveren.android.databinding.FragmentDashboardDiscussionsBinding
import com.alveren.android.fragments.BaseFragment
import com.alveren.android.reviews.ReviewsViewModel
import com.alveren.core.comms.RequestState
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionTag
import com.alveren.savingsandinvestments.ui.discussiongroups.CommunityQuestionsFragment
import com.alveren.savingsandinvestments.ui.discussiongroups.DiscussionGroupsViewModel
import com.alveren.savingsandinvestments.ui.discussiongroups.DiscussionTagsAdapter
import com.alveren.savingsandinvestments.ui.discussiongroups.QuestionDetailFragment
import com.alveren.savingsandinvestments.ui.discussiongroups.QuestionsAdapter

class DashboardDiscussionsFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = DashboardDiscussionsFragment()
    }

    private lateinit var binding: FragmentDashboardDiscussionsBinding
    val viewModel by viewModels<DiscussionGroupsViewModel>()
    val reviewsViewModel by viewModels<ReviewsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Levels are fetched through both view models only when prefs holds none, while the
        // recent-discussions fetch below runs on every creation.
        if (prefs.gamificationLevelsData.isNullOrEmpty()) {
            viewModel.getGamificationLevels()
            reviewsViewModel.fetchGamificationLevels()
        }
        viewModel.getRecentDiscussions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardDiscussionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        makeProgressDialog(false)

        // Cached entities are converted back to models so the list appears before the observed
        // request returns; without level data the cache is skipped and the screen waits for the
        // observer.
        val cachedDiscussions = prefs.recentDiscussions
        if (!cachedDiscussions.isNullOrEmpty() && prefs.hasGamificationLevelsData()) {
            populateScreenWithDiscussions(cachedDiscussions.map {
                viewModel.discussionEntityToModel(it)
            })
        }

        // The progress dialog follows the LOADING flag alone, and any error response is passed to
        // the host's error handler whatever the progress value.
        viewModel.requestStateLive.observe(viewLifecycleOwner) { requestState ->
            if (requestState.progress == RequestState.Progress.LOADING) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }

            requestState.errorResponse?.let { error ->
                appInteractionListener.handleError(error)
            }
        }

        viewModel.discussionsData.observe(viewLifecycleOwner) { questionListResponse ->
            if (questionListResponse.isNullOrEmpty()) {
                // No discussions yet: offer tags to follow instead
                viewModel.getTagsData()
            } else {
                // At most four questions are kept: a response of 7 shows items 0 to 3, while one
                // of 3 is used whole; subList gives a view of the response list rather than a new
                // list.
                val questions = if (questionListResponse.size > 4) {
                    questionListResponse.subList(0, 4)
                } else {
                    questionListResponse
                }
                // The trimmed list is saved before the level check, so the cache is updated even
                // when nothing is drawn yet.
                prefs.saveRecentDiscussions(questions.map {
                    viewModel.discussionModelToEntity(it)
                })
                if (prefs.hasGamificationLevelsData()) {
                    populateScreenWithDiscussions(questions)
                }
            }
        }

        viewModel.discussionTags.observe(viewLifecycleOwner) { tagsResponse ->
            if (tagsResponse?.tags?.isNotEmpty() == true) {
                // Only the first five tags are used, and each is flagged by whether it appears in
                // the response's following and defaults lists.
                val tags = tagsResponse.tags.take(5).map { tag ->
                    DiscussionTag(
                        tag,
                        tagsResponse.following.contains(tag),
                        tagsResponse.defaults.contains(tag),
                        onClickFollow = {
                            if (it) {
                                // A follow request is sent only when the callback's flag is true;
                                // a false value sends nothing.
                                viewModel.followTag(tag)
                            }
                        },
                        onClick = {
                            val discussionsFragment = CommunityQuestionsFragment.newInstance(it, appInteractionListener)
                            appInteractionListener.startFragment(discussionsFragment, true)
                        }
                    )
                }
                populateScreenWithTags(tags)
            }
        }
    }

    override fun getScreenName(): String {
        TODO("Not yet implemented")
    }

    override fun setupToolbar(toolbar: Toolbar?) {
    }

    private fun populateScreenWithDiscussions(questions: List<DiscussionModel>) {
        binding.tvHeader.text = getString(R.string.dashboard_discussion_groups_header)
        // let yields null when prefs has no level data, so the adapter becomes null and the list
        // is emptied rather than drawn without level names.
        binding.rvDiscussions.adapter = prefs.gamificationLevelsData?.let { levels ->
            QuestionsAdapter(levels.map { it.levelName }) {
                startFragment(QuestionDetailFragment.newInstance(it, appInteractionListener), true)
            }
        }?.apply {
            submitList(questions)
        }
    }

    /**
     * Both paths share tvHeader and rvDiscussions, so showing tags replaces the header and adapter
     * set by the discussions path, and the reverse.
     */
    private fun populateScreenWithTags(tags: List<DiscussionTag>) {
        binding.tvHeader.text = getString(R.string.dashboard_discussion_groups_tag_header)
        binding.rvDiscussions.adapter = DiscussionTagsAdapter().apply {
            submitList(tags.sortedWith(object : Comparator<DiscussionTag> {
                override fun compare(o1: DiscussionTag, o2: DiscussionTag): Int {
                    // Inverting isSelected puts selected tags (false) before unselected ones
                    // (true); sortedWith is stable, so [A off, B on, C off] becomes [B, A, C].
                    return compareValues(!o1.isSelected, !o2.isSelected)
                }
            }))
        }
    }
}
