/*
 * Shows the publication's table of contents as a bottom sheet sharing the activity's
 * ReaderViewModel. Tapping an entry converts its link to a locator, sets it as the current
 * location and closes the sheet. When shown, the sheet gets side margins and is forced fully
 * expanded. The list comes from viewModel.publication, so the sheet must only open after the book
 * has been streamed.
 */
package com.alveren.moneybrain.reader

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alveren.moneybrain.R
import com.alveren.moneybrain.databinding.FragmentTableOfContentsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.toLocator

class TableOfContentsFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentTableOfContentsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so this is the same instance the reader observes and location changes reach
     * it.
     */
    private val viewModel: ReaderViewModel by activityViewModels()

    private fun moveToChapter(link: Link) {
        viewModel.setLocation(link.toLocator())
        dismiss()
    }

    private fun setMargins(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
        // The same 8dp value goes on start and end; top and bottom margins stay unchanged.
        val margin = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )

        // The sheet view exists only once the dialog is shown, so margins and the expanded state
        // are applied here rather than at creation.
        dialog.setOnShowListener { sheet ->
            val bottomSheet = (sheet as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setMargins(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTableOfContentsBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tocAdapter = TocAdapter(::moveToChapter)

        binding.tocList.apply {
            adapter = tocAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }

        tocAdapter.submitList(viewModel.publication.tableOfContents)
    }
}
