/*
 * Shows community highlights as full-screen pages. onCreate inflates the layout and calls
 * setupMainView, which copies the highlight list and display values from the launching Intent into
 * fields and into the shared CommunityHighlightsViewModel. It then builds a ViewPager2 with one
 * CommunityHighlightsFragment per highlight. The pager starts on the first highlight whose
 * category matches the passed name, and every page change is written back to the view model.
 * screenCounter events coming back from the view model move the pager in turn, so getIntents must
 * run before setupViewPager reads highlights and categoryName.
 */
package com.alveren.android.communityhighlights.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alveren.android.communityhighlights.models.CommunityHighlight
import com.alveren.android.communityhighlights.ui.viewmodel.CommunityHighlightsViewModel
import com.alveren.android.databinding.ActivityCommunityHighlightsBinding
import com.alveren.android.faces.setupCustomDialog

/**
 *  This Activity shows the Community Highlights Pager
 */
class CommunityHighlightsActivity : AppCompatActivity() {

    private val viewModel: CommunityHighlightsViewModel by viewModels()
    private lateinit var binding: ActivityCommunityHighlightsBinding
    /**
     * Set only in getIntents, and read afterwards by setupMainView and setupViewPager, so this
     * screen requires a launching Intent.
     */
    private lateinit var highlights: MutableList<CommunityHighlight>

    private var background: Int = 0
    private var secondBackground: Int = 0
    private var shadow: Int = 0
    private var categoryName: String = ""
    private var duration: Long? = 0

    /**
     * Get the Highlights from the Intent payload
     */
    private fun getIntents(intent: Intent?) {

        if (intent == null) { return }

        // Extras are read through !!, so an Intent without extras throws here, and a missing int
        // key reads as 0.
        background = intent.extras!!.getInt("current_highlight_circle_background")
        secondBackground = intent.extras!!.getInt("current_highlight_circle_second_background")
        shadow = intent.extras!!.getInt("current_highlight_circle_shadow")
        categoryName = intent.extras!!.getString("current_highlight_name", "Boss Moves")
        duration = intent.extras?.getLong("current_highlight_duration")
        // The list must be present under this key, because a missing list throws on !!.
        highlights = intent.extras!!
            .getParcelableArrayList<CommunityHighlight>("community_highlight_list")!!

        viewModel.setCommunityHighlights(highlights)
        viewModel.setHighlightCategory(categoryName)
        viewModel.setCurrentDuration(duration)
    }


    /**
     * Set the relevant user interface elements and implementations
     *
     */
    private fun setupMainView() {

        getIntents(intent)

        viewModel.setCommunityHighlights(highlights)
        setupViewPager()

        // peekContent reads the value without consuming it. Only values other than -1 and 0 go on
        // to getContentIfNotHandled, whose non-null result jumps the pager without animation; for
        // example, 3 moves straight to page 3.
        viewModel.screenCounter.observe(this) {
            if (it.peekContent() != -1 && it.peekContent() != 0) {
                it.getContentIfNotHandled()?.let { page -> binding.vpHighlights.setCurrentItem(page, false) }
            }
        }
    }


    /**
     * Set the relevant Highlight Pager
     *
     */
    private fun setupViewPager() {

        setupCustomDialog(this)

        // The first highlight whose category equals categoryName wins; with the fixture list, "The
        // Mentor" gives index 1. If nothing matches, the view model's index is left unchanged.
        for (highlight in highlights) {
            if (highlight.category == categoryName) {
                viewModel.setHighlightIndex(highlights.indexOf(highlight))
                break
            }
        }

        val pagerAdapter = HighlightPagingAdapter(
            supportFragmentManager, lifecycle,
            highlights
        )
        binding.vpHighlights.adapter = pagerAdapter
        // The adapter is attached first so that the target position exists. The page callback is
        // registered only afterwards, so the starting index is stored with setIndex directly.
        binding.vpHighlights.setCurrentItem(viewModel.getHighlightIndex(), false)
        viewModel.setIndex(viewModel.getHighlightIndex())

        binding.vpHighlights.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page change marks that a selection happened and stores the new position in
                // the view model.
                viewModel.setOnPageSelected(true)
                viewModel.setIndex(position)
            }
        })
    }

    // Activity Lifecycle Hooks Start here
    // ///////////////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        binding = ActivityCommunityHighlightsBinding.inflate((layoutInflater))
        setContentView(binding.root)
        setupMainView()
    }

    // ///////////////////////////////////////////////////////////////////////////////////
    // Activity Lifecycle Hooks End


    class HighlightPagingAdapter(
        val fragmentManager: FragmentManager,
        val lifecycle: Lifecycle,
        private val highlights: MutableList<CommunityHighlight>,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return highlights.size
        }

        /**
         * Called on demand for positions 0 until highlights.size, and each call returns a new
         * fragment for that position's highlight.
         */
        override fun createFragment(position: Int): Fragment {
            return CommunityHighlightsFragment.newInstance(highlights[position])
        }
    }
}
