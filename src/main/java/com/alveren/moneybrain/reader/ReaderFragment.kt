/*
 * Hosts an EPUB reading screen: it installs an EpubNavigatorFragment as a child, wires up the
 * toolbar, bookmark and table-of-contents controls, and shows the current page against the total
 * position count. State lives in the activity-scoped ReaderViewModel, which supplies the
 * publication and URL, pushes locations to jump to, and receives the current locator on pause.
 * onViewCreated must run launchBook before setupNavigator, because setupNavigator looks the
 * navigator up by tag and asserts it is non-null. Taps inside the book toggle the app bar and the
 * bottom bar.
 */
package com.alveren.moneybrain.reader

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.PointF
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alveren.moneybrain.R
import com.alveren.moneybrain.databinding.FragmentReaderBinding
import com.alveren.moneybrain.extensions.getAuthorName
import com.alveren.moneybrain.extensions.toggleVisibility
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.readium.r2.navigator.Navigator
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.services.positions

class ReaderFragment : Fragment(), EpubNavigatorFragment.Listener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentReaderBinding? = null

    private val binding: FragmentReaderBinding get() = _binding!!
    /**
     * Assigned in setupNavigator; onPause and createBookmark read navigator, so they depend on
     * onViewCreated having completed.
     */
    private lateinit var navigatorFragment: EpubNavigatorFragment
    private lateinit var navigator: Navigator
    private val viewModel: ReaderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupClickListeners()
        launchBook()
        setupNavigator()
    }

    override fun onPause() {
        super.onPause()
        // Records the latest locator first so the progress save that follows uses the current
        // position.
        viewModel.setLocation(navigator.currentLocator.value)
        viewModel.saveProgress()
        viewModel.saveTime()
    }

    override fun onTap(point: PointF): Boolean {
        binding.appbar.toggleVisibility()
        binding.bottomBar.toggleVisibility()

        // Returning true marks the tap as handled once both bars have been shown or hidden.
        return true
    }


    @SuppressLint("SetTextI18n")
    private fun setupToolbar() {
        val metadata = viewModel.publication.metadata
        binding.title.text = "${metadata.title} by ${metadata.getAuthorName()}"

        binding.toolbar.apply {
            inflateMenu(R.menu.reader_toolbar_menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.close_reader -> {
                        // Closing goes through the activity's back handling; any other item
                        // returns false and stays unhandled.
                        requireActivity().onBackPressed()
                        true
                    }
                    else -> false
                }
            }
        }

    }

    private fun setupClickListeners() {
        binding.apply {
            bookmarks.setOnClickListener {
                // The bookmark list is added over the reader container and put on the back stack,
                // so Back returns to the reader.
                BookmarksFragment().also {
                    parentFragmentManager.beginTransaction()
                        .add(R.id.reader_activity_container, it)
                        .addToBackStack(it.tag)
                        .commit()
                }
            }
            // A long press creates a bookmark at the current position instead of opening the list.
            bookmarks.setOnLongClickListener {
                createBookmark()
                true
            }
            toc.setOnClickListener {
                TableOfContentsFragment().show(childFragmentManager, null)
            }
        }
    }

    private fun launchBook() {
        // The factory must be set before the add, because the navigator is created from its class
        // and the factory is what supplies the publication, URL and this listener.
        childFragmentManager.fragmentFactory = EpubNavigatorFragment.createFactory(
            viewModel.publication,
            viewModel.url.toString(),
            listener = this
        )
        childFragmentManager.beginTransaction().run {
            add(
                R.id.fragment_reader_container,
                EpubNavigatorFragment::class.java,
                null,
                "epub_navigator_fragment"
            )
            // commitNow makes the fragment available by tag immediately, which setupNavigator
            // relies on.
            commitNow()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupNavigator() {
        navigatorFragment =
            childFragmentManager.findFragmentByTag("epub_navigator_fragment")!! as EpubNavigatorFragment
        navigator = navigatorFragment

        // Each non-null location from the ViewModel moves the reader there with animation; null is
        // ignored.
        viewModel.currentLocation.observe(viewLifecycleOwner) {
            it?.let { navigatorFragment.go(it, true) }
        }
        // The total is computed once from the publication's positions; each new locator updates
        // the label, e.g. position 12 in a 340-position book shows "12 / 340".
        lifecycleScope.launch {
            val totalPages = viewModel.publication.positions().size
            navigator.currentLocator.collect {
                val page = it.locations.position
                binding.currentPage.text = "$page / $totalPages"
            }
        }
        // Runs after the observer is registered, so a restored location is delivered to
        // navigatorFragment.go.
        viewModel.restoreProgress()
    }

    /**
     * Asks for a name in a dialog and saves the bookmark at the locator that is current when
     * Create is pressed; an empty name is accepted.
     */
    private fun createBookmark() {
        val editTextBookmarkName = EditText(requireContext()).apply {
            hint = getString(R.string.bookmark_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }

        val frameLayout = FrameLayout(requireContext())
        frameLayout.addView(editTextBookmarkName)

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.create_bookmark)
            .setView(frameLayout)
            .setPositiveButton(R.string.create) { _, _ ->
                val bookMarkName = editTextBookmarkName.text.toString()
                viewModel.insertBookmark(navigator.currentLocator.value, bookMarkName)
                Toast.makeText(requireContext(), R.string.bookmark_added, Toast.LENGTH_SHORT)
                    .show()
            }
            .show()
    }

}
