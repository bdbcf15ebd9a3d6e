/*
 * Shows the community questions for one tag, or the signed-in user's own questions, as a list that
 * loads more pages while scrolling. onCreate starts the first fetch, and onViewCreated observes
 * the view model's request state (progress dialog, errors) and question list (filled list or
 * empty-user card). The isUser field is set only by the "My questions" menu item and cleared by
 * any sort choice. Together with the tag it decides which paging call, empty screen and screen
 * name apply. newInstance puts the tag in the arguments but sets the listener on the instance
 * itself.
 */
package com.alveren.savingsandinvestments.ui.discussiongroups

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alveren.core.comms.RequestState
import com.alveren.core.listeners.AppInteractionListener
import com.alveren.core.ui.fragments.BaseFragment
import com.alveren.core.ui.toolbar.Constants
import com.alveren.core.utils.Helper
import com.alveren.savingsandinvestments.R
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.SortQuestion
import com.alveren.savingsandinvestments.databinding.FragmentCommunityQuestionsBinding

class CommunityQuestionsFragment : BaseFragment() {
    private var questionTag = ""
    private lateinit var binding: FragmentCommunityQuestionsBinding
    private val viewModel: DiscussionGroupsViewModel by viewModels()
    /**
     * Paging guard: -1 until the first list arrives, reset to 0 on each new list, and set just
     * past the last visible row when more is requested, so one scroll position asks only once.
     */
    private var currentItem = -1
    private var isUser: Boolean = false
    /**
     * Lazy, so one adapter is built on first use and kept across later populateScreen calls; level
     * names come from prefs, or an empty list when none are stored.
     */
    private val adapter: QuestionsAdapter by lazy {
        QuestionsAdapter(
            prefs.gamificationLevels.orEmpty().map { it.levelName }
        ) {
            appInteractionListener.startFragment(
                QuestionDetailFragment.newInstance(it, appInteractionListener), true
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommunityQuestionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // requireArguments throws when there are no arguments; a missing key gives "".
        questionTag = requireArguments().getString(ARG_QUESTION_TAG, "")
        // The tag "user" picks the user's own questions only when user data is stored. Otherwise
        // "user" is fetched as an ordinary tag.
        if (isUser(questionTag)) {
            val userId = prefs.userData.userId
            viewModel.getUserQuestions(userId)
        } else {
            viewModel.getQuestions(questionTag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeProgressDialog(false)

        askQuestion()
        // Only LOADING shows the dialog, and every other progress value dismisses it; an error
        // response goes to the listener whatever the progress is.
        viewModel.requestStateLive.observe(viewLifecycleOwner, Observer {
            if (it.progress == RequestState.Progress.LOADING) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
            it.errorResponse?.let { response -> appInteractionListener.handleError(response) }
        })

        viewModel.discussionsData.observe(viewLifecycleOwner, Observer {
            currentItem = 0
            // The empty card appears only after "My questions" was picked from the menu. A screen
            // opened with tag "user" and an empty list goes to populateScreen and shows a zero
            // count.
            if ((it.isNullOrEmpty()) && isUser) emptyUserScreen() else populateScreen(it)
        })

        fetchOnScroll()
    }

    /**
     * Hides the sort icon and shows the ask card, leaving the list's adapter as it was.
     */
    private fun emptyUserScreen() {
        binding.tvNumQuestions.text = getString(R.string.click_ask_first_question)
        binding.ivSortQuestions.visibility = View.GONE
        binding.cvAskQuestion.root.visibility = View.VISIBLE
    }

    private fun fetchOnScroll() {
        binding.rvQuestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast throws if the list is given another layout manager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Skips the check until the user scrolls to the row after the one that last
                // triggered a load.
                if (currentItem > layoutManager.findLastVisibleItemPosition()){
                    return
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // Load more once the last visible item is within 3 items of the end
                    if (layoutManager.findLastVisibleItemPosition() >=
                        layoutManager.itemCount - 1 - 3){

                        currentItem = layoutManager.findLastVisibleItemPosition() + 1
                        // "My questions" chosen from the menu pages on through the user's own
                        // questions, whatever tag the screen was opened with.
                        if (isUser || isUser(questionTag)) {
                            val userId = prefs.userData.userId
                            viewModel.loadMoreUserDiscussions(userId)
                        } else {
                            viewModel.loadMoreTagDiscussions(questionTag)
                        }
                    }
                }
            }

        })
    }

    /**
     * Separate from the isUser field: this checks only the tag and whether user data is stored.
     */
    private fun isUser(questionTag: String): Boolean {
        if (questionTag == "user")
            return prefs.isUserDataAvailable()
        return false
    }

    private fun populateScreen(questions: List<DiscussionModel>) {
        // The plural form and the number shown both come from the size of this page's list.
        binding.tvNumQuestions.text = resources.getQuantityString(
            R.plurals.num_active_discussions,
            questions.size,
            questions.size
        )

        binding.ivSortQuestions.setOnClickListener { showSortMenu() }

        binding.rvQuestions.adapter = adapter
        adapter.submitList(questions)
    }

    private fun showSortMenu() {
        val menu = PopupMenu(appCompatActivity, binding.ivSortQuestions)
        val inflater: MenuInflater = menu.menuInflater
        inflater.inflate(R.menu.menu_sort_questions, menu.menu)
        // Popup picks go through onOptionsItemSelected, so the sort menu and the options menu
        // share one handler.
        menu.setOnMenuItemClickListener { menuItem -> onOptionsItemSelected(menuItem) }
        menu.gravity = Gravity.END
        menu.show()
    }

    override fun getScreenName(): String {
        // Read by onStart for the toolbar title, so a menu change to isUser shows in the title
        // only on a later onStart.
        if (questionTag == "user" || isUser) return "My Questions"
        return questionTag
    }

    fun onBackPressed() {
        // Pops only while the activity is alive and this fragment is attached, as a back-stack
        // change would fail otherwise.
        if (!Helper.isActivityDestroyedOrFinishing(appCompatActivity) && isAdded) {
            appInteractionListener.popBackStackTo(QuestionsTabFragment::class.java.name)
        }
    }

    fun askQuestion() {
        binding.cvAskQuestion.tvInnerCardTitle.text = getString(R.string.ask_question_text)
        binding.cvAskQuestion.ivCardIcon.setImageResource(R.drawable.ic_discussion_groups)

        binding.cvAskQuestion.root.setOnClickListener {
            appInteractionListener.startFragment(
                AskQuestionFragment.newInstance(appInteractionListener), true
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sort_recently_answered -> {
                // Every sort clears isUser, so paging and the empty screen go back to following
                // the tag.
                isUser = false
                viewModel.sortQuestions(SortQuestion.RECENTLY_ANSWERED)
                true
            }
            R.id.sort_recently_asked -> {
                isUser = false
                viewModel.sortQuestions(SortQuestion.RECENTLY_ASKED)
                true
            }
            R.id.sort_most_discussed -> {
                isUser = false
                viewModel.sortQuestions(SortQuestion.MOST_DISCUSSED)
                true
            }
            R.id.sort_needs_answer -> {
                isUser = false
                viewModel.sortQuestions(SortQuestion.NEEDS_ANSWER)
                true
            }
            R.id.my_questions_only -> {
                // Set before the fetch, so the list this fetch returns is judged as the user's
                // own, and paging then loads user questions.
                isUser = true
                val userId = prefs.userData.userId
                viewModel.getUserQuestions(userId)
                true
            }
            else -> false
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener cannot be kept in the arguments, so a fragment the system made anew (the
        // phone turned, the process came back) has none and closes itself.
        val appInteractionListener = appInteractionListener ?: return parentFragmentManager.popBackStack()

        appInteractionListener.toggleBottomNav(true)
        appInteractionListener.showOrHideToolBar(View.VISIBLE)

        with(params) {
            setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU)
            setToolbarText(screenName)
            setHasBackNav(true)
            setHasToolbarImage(false)
            setHasOverflowMenu(true)
        }
        appInteractionListener.setupToolbarWith(params)
    }

    companion object {
        private const val ARG_QUESTION_TAG = "question_tag"

        @JvmStatic
        fun newInstance(
            tag: String?, listener: AppInteractionListener) =
            CommunityQuestionsFragment().apply {
                // A null tag becomes the string "null" through toString and is fetched as an
                // ordinary tag.
                arguments = Bundle().apply { putString(ARG_QUESTION_TAG, tag.toString()) }
                this.appInteractionListener = listener
            }
    }
}
