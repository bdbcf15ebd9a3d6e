/*
 * Shows a two-page swipeable pager whose tabs open the vision board and the questions list, and
 * restyles the tab titles so the chosen one stands out. onViewCreated calls setupDashboard, which
 * attaches the adapter, links the tab strip to the pager, opens the tab passed to newInstance, and
 * restyles every title whenever a tab is selected. The listener given to newInstance is passed on
 * to both child pages and also drives the toolbar and back handling.
 */
package com.alveren.savingsandinvestments.ui.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alveren.core.listeners.AppInteractionListener
import com.alveren.core.ui.fragments.BaseFragment
import com.alveren.core.ui.toolbar.Constants
import com.alveren.core.utils.FontUtils
import com.alveren.savingsandinvestments.R
import com.alveren.savingsandinvestments.databinding.FragmentDreamsQuestionsBinding
import com.alveren.savingsandinvestments.ui.discussiongroups.QuestionsTabFragment
import com.alveren.savingsandinvestments.ui.visionboard.VisionBoardHomeFragment
import com.alveren.savingsandinvestments.utils.DISCUSSION_GROUPS
import com.alveren.savingsandinvestments.utils.VISION_BOARD
import com.google.android.material.tabs.TabLayout

class DreamsQuestionsFragment : BaseFragment() {

    private lateinit var binding: FragmentDreamsQuestionsBinding
    /**
     * Tab to open first; only newInstance sets it, and setupDashboard copies it into
     * selectedIndex.
     */
    private var selectedTab = 0
    /**
     * Index of the highlighted tab; -1 matches no tab until setupDashboard runs.
     */
    private var selectedIndex = -1
    /**
     * Order must match getItem: index 0 is the vision board page and index 1 the questions page,
     * and the array size is the page count.
     */
    private val dreamsTitles = arrayOf(VISION_BOARD, DISCUSSION_GROUPS)

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Replaces whatever text the tab holds with fresh semibold text, so color and size spans
        // from earlier passes are dropped before new ones are added.
        tab.text = FontUtils.createSemiBoldTypefaceSpan(appCompatActivity, dreamsTitles[position])
    }

    private fun setTabTitleColor(tab: TabLayout.Tab, position: Int) {
        val colorVisionOn = ForegroundColorSpan(ContextCompat.getColor(
            appCompatActivity, R.color.color_black_1))
        val colorVisionOFF = ForegroundColorSpan(ContextCompat.getColor(
            appCompatActivity, R.color.colorRaven))
        // Wrapping the current text in a SpannableString keeps the semibold span and adds the
        // color on top of it.
        val tabTitle = tab.text ?: return
        val spannableString = SpannableString(tabTitle)
        // Example: with selectedIndex 1, tab 1 gets color_black_1 and tab 0 gets colorRaven.
        if (position == selectedIndex) {
            spannableString.setSpan(colorVisionOn, 0, tabTitle.length, 0)
        } else {
            spannableString.setSpan(colorVisionOFF, 0, tabTitle.length, 0)
        }
        tab.text = spannableString
    }

    private fun setTabTitleSize(tab: TabLayout.Tab) {
        // AbsoluteSizeSpan with one argument reads the size as pixels, so the dimension is
        // resolved to pixels here.
        val size = appCompatActivity.resources
            .getDimensionPixelSize(R.dimen.tab_title_expense_dashboard)
        val tabTitleSize = AbsoluteSizeSpan(size)
        val tabTitle = tab.text ?: return
        val spannableString = SpannableString(tabTitle)
        spannableString.setSpan(tabTitleSize, 0, tabTitle.length, 0)
        tab.text = spannableString
    }

    /**
     * Order matters: setTabTitle resets the text first, then color and size are layered on it;
     * null tabs are skipped.
     */
    private fun setTabTitles() {
        for (position in 0 until binding.tabDreams.tabCount) {
            val tab = binding.tabDreams.getTabAt(position)
            if (tab != null) {
                setTabTitle(tab, position)
                setTabTitleColor(tab, position)
                setTabTitleSize(tab)
            }
        }
    }

    private fun setupDashboard() {
        binding.vpDreams.adapter = DreamsPagerAdapter()
        // setupWithViewPager rebuilds the tabs from the adapter, so titles can only be styled
        // after this call.
        binding.tabDreams.setupWithViewPager(binding.vpDreams)
        selectedIndex = selectedTab
        // Example: newInstance(listener, 1) opens on the questions page with its title
        // highlighted.
        binding.vpDreams.currentItem = selectedIndex
        setTabTitles()
        binding.tabDreams.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // All titles are restyled, not just this one, so the tab that was selected before
                // loses its highlight color.
                selectedIndex = tab.position
                setTabTitles()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so setupDashboard must only run after this, as it does from
        // onViewCreated.
        binding = FragmentDreamsQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenName(): String = getString(R.string.dreams_questions)

    /**
     * Runs each time the fragment starts: shows a back-navigation toolbar titled from
     * getScreenName, with no image or overflow menu, and hides the bottom navigation.
     */
    override fun onStart() {
        super.onStart()
        appInteractionListener.showOrHideToolBar(View.VISIBLE)
        params.toolbarType = Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU
        params.toolbarText = screenName
        params.setHasBackNav(true)
        params.setHasToolbarImage(false)
        params.setHasOverflowMenu(false)
        appInteractionListener.setupToolbarWith(params)
        appInteractionListener.toggleBottomNav(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDashboard()
    }

    fun onBackPressed() = appInteractionListener.popToDashboardHome()

    /**
     * Inner so it can read dreamsTitles and appInteractionListener; pages live in this fragment's
     * child fragment manager.
     */
    inner class DreamsPagerAdapter : FragmentStatePagerAdapter(childFragmentManager) {

        override fun getCount(): Int =
            dreamsTitles.size

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Only position 1 gives the questions page; every other position, including 0,
                // gives the vision board.
                1 -> QuestionsTabFragment.newInstance(appInteractionListener)
                else ->
                    VisionBoardHomeFragment.newInstance(appInteractionListener)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: AppInteractionListener, tab: Int = 0) =
            DreamsQuestionsFragment().apply {
                appInteractionListener = listener
                selectedTab = tab
            }
    }
}
