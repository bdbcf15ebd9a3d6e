/*
 * Shows discussion tags with a count of active discussions and an ask-question card. onCreate asks
 * the view model to load tags and gamification levels, plus the user's location when no user data
 * is stored. onViewCreated observes request state to drive the progress dialog and forward errors,
 * and observes tag data to build DiscussionTag items for the adapter. The binding exists only
 * after onCreateView, so askQuestion and populateScreen must run after it.
 */
package com.alveren.savingsandinvestments.ui.discussiongroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alveren.core.comms.RequestState
import com.alveren.core.listeners.AppInteractionListener
import com.alveren.core.ui.fragments.BaseFragment
import com.alveren.core.ui.toolbar.Constants
import com.alveren.core.utils.DialogUtils
import com.alveren.savingsandinvestments.R
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionTag
import com.alveren.savingsandinvestments.databinding.FragmentQuestionsTabBinding

class QuestionsTabFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(listener: AppInteractionListener) =
            QuestionsTabFragment().apply {
                // The listener is assigned directly on the new instance, and later navigation and
                // error handling go through it.
                appInteractionListener = listener
            }

    }

    private lateinit var binding: FragmentQuestionsTabBinding
    /**
     * The view model is scoped to this fragment, so loads started in onCreate reach the observers
     * registered later in onViewCreated.
     */
    internal val viewModel: DiscussionGroupsViewModel by viewModels()

    private val adapter: DiscussionTagsAdapter by lazy {
        DiscussionTagsAdapter()
    }

    private fun populateScreen(
        tags: List<DiscussionTag>
    ) {
        // tags.size both picks the plural form and fills the number in the text.
        binding.tvNumQuestions.text = resources.getQuantityString(
            R.plurals.num_active_discussions, tags.size, tags.size
        )

        // Because false sorts before true, selected tags come first. The sort is stable, so [a
        // unselected, b selected, c selected] becomes [b, c, a].
        adapter.submitList(tags.sortedBy { !it.isSelected })
        binding.rvDiscussionTags.adapter = adapter
    }

    fun askQuestion() {
        binding.cvAskQuestion.tvInnerCardTitle.text = getString(R.string.ask_question_text)
        binding.cvAskQuestion.ivCardIcon.setImageResource(R.drawable.ic_discussion_groups)

        binding.cvAskQuestion.root.setOnClickListener {
            // check that the user's city is set
            if(prefs.isUserDataAvailable()) {
                val city = prefs.getUserData().city
                // A null or empty city opens a dialog whose action leads to profile editing.
                // Otherwise the ask-question screen is pushed.
                if(city.isNullOrEmpty()) {
                    DialogUtils.createCustomAlertDialogWithListener(
                        getString(R.string.not_set_city),
                        getString(R.string.set_your_city),
                        { appInteractionListener.openEditProfile() }
                    ).show(childFragmentManager)
                } else {
                    appInteractionListener.startFragment(
                        AskQuestionFragment.newInstance(appInteractionListener), true
                    )
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getTagsData()
        viewModel.getGamificationLevels()
        // The location is fetched only when no stored user data exists.
        if(!prefs.isUserDataAvailable()) {
            viewModel.getUserLocation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionsTabBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        params.run {
            toolbarText = getScreenName()
            setHasOverflowMenu(true)
            toolbarType = Constants.TOOLBAR_TYPE_WITH_OR_WITHOUT_OVERFLOW_MENU
            // Toolbar setup and showing the bottom navigation happen only when the listener is
            // non-null.
            appInteractionListener?.apply {
                setupToolbarWith(this@run)
                toggleBottomNav(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This prepares the dialog before the request-state observer can show or dismiss it.
        makeProgressDialog(false)

        askQuestion()

        viewModel.requestStateLive.observe(viewLifecycleOwner) { state ->
            when(state.progress) {
                RequestState.Progress.LOADING -> {
                    showProgressDialog()
                }
                else -> {
                    // Any progress other than LOADING hides the dialog. The error check below runs
                    // whatever the progress is.
                    dismissProgressDialog()
                }
            }
            state.errorResponse?.let {
                appInteractionListener.handleError(it)
            }
        }

        viewModel.discussionTags.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Null data or an empty tag list leaves the previous count and list on screen.
                if(!data.tags.isNullOrEmpty()) {
                    populateScreen(
                        data.tags.map { tag ->
                            DiscussionTag(
                                tag, data.following.contains(tag),
                                data.defaults.contains(tag), {
                                    // The toggle callback follows the tag on true and unfollows it
                                    // on false.
                                    if(it) viewModel.followTag(tag) else viewModel.unfollowTag(tag)
                                }, {
                                    appInteractionListener.startFragment(
                                        CommunityQuestionsFragment.newInstance(it, appInteractionListener), true
                                    )
                                }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * onStart uses this as the toolbar title.
     */
    override fun getScreenName() = getString(R.string.discussion_groups)

}
