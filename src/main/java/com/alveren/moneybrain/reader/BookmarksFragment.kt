/*
 * Shows the open publication's bookmarks in a list, using the activity-scoped ReaderViewModel that
 * the reader also uses. Tapping an entry sets the view model's location and pops this fragment off
 * the back stack. Deleting an entry asks for confirmation first. The binding exists only between
 * onCreateView and onDestroyView. The bookmark LiveData is observed with viewLifecycleOwner, so
 * list updates stop when the view is destroyed.
 */
package com.alveren.moneybrain.reader

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alveren.core.models.reader.Bookmark
import com.alveren.moneybrain.R
import com.alveren.moneybrain.databinding.FragmentBookmarksBinding
import com.alveren.moneybrain.extensions.getAuthorName

class BookmarksFragment : Fragment() {

    /**
     * Scoped to the host activity, so setLocation and deleteBookmark act on the same state the
     * reader screen holds.
     */
    private val viewModel: ReaderViewModel by activityViewModels()
    private var _binding: FragmentBookmarksBinding? = null
    /**
     * Throws if read outside the view's lifetime, since onDestroyView sets _binding back to null.
     */
    private val binding get() = _binding!!

    /**
     * Nothing is deleted unless yes is pressed. A bookmark with a null id throws at that point.
     */
    private fun deleteBookmark(bookmark: Bookmark) {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_bookmark)
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.deleteBookmark(bookmark.id!!)
                Toast.makeText(
                    requireContext(),
                    R.string.bookmark_deleted,
                    Toast.LENGTH_SHORT
                ).show()

            }
        dialog.show()
    }

    private fun navigateToBookmark(bookmark: Bookmark) {
        viewModel.setLocation(bookmark.getLocator())
        // Pops immediately, so the previous back-stack entry returns as soon as the new location
        // is set.
        parentFragmentManager.popBackStackImmediate()
    }

    @SuppressLint("SetTextI18n")
    private fun setupToolbar() {
        val metadata = viewModel.publication.metadata
        // Title and author are joined with a fixed English "by", which is why SetTextI18n is
        // suppressed.
        binding.title.text = "${metadata.title} by ${metadata.getAuthorName()}"
        val toolbar = binding.toolbar
        toolbar.inflateMenu(R.menu.reader_toolbar_menu)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.close_reader -> {
                    requireActivity().onBackPressed()
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookmarksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The first function reference handles taps and the second handles delete requests.
        val bookmarksAdapter = BookmarkAdapter(
            ::navigateToBookmark,
            ::deleteBookmark
        )
        binding.bookmarkList.apply {
            adapter = bookmarksAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayout.VERTICAL))
        }
        viewModel.retrieveBookmarks().observe(viewLifecycleOwner) {
            bookmarksAdapter.submitList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may still live on the back
        // stack.
        _binding = null
    }
}
