/*
 * Inflates its view binding in onCreateView. onViewCreated then widens the dialog and fills in the
 * title, message and button, and onDestroyView drops the binding. The binding is usable only
 * between those two calls.
 */
package com.alveren.android.eventregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alveren.android.R
import com.alveren.android.activities.BaseToolbarNavigationActivity
import com.alveren.android.databinding.FragmentInsuffucientTokenDialogBinding
import com.alveren.android.extensions.setWidthPercent

/**
 * Told when paying an event with tokens fails: the wallet lacks the tokens. Its button leads to
 * the wallet, where tokens are earned.
 */
class InsufficientTokenDialogFragment : DialogFragment() {

    private var _binding: FragmentInsuffucientTokenDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The click listener only runs
     * while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsuffucientTokenDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog's window exists by onViewCreated, so the width takes effect here; 90 gives
        // 90% of the screen width.
        setWidthPercent(90)
        binding.tvResponseTitle.setText(R.string.insufficient_tokens_title)
        binding.tvResponseMsg.setText(R.string.insufficient_tokens_message)
        binding.btnAction.setText(R.string.insufficient_tokens_action)
        binding.btnAction.setOnClickListener {
            // Dismisses first, then opens the wallet only when the host is a
            // BaseToolbarNavigationActivity. In any other host the button just closes the dialog.
            dismiss()
            (activity as? BaseToolbarNavigationActivity)?.popToWalletHome()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree while the fragment itself may live on.
        _binding = null
    }

    companion object {
        fun newInstance() = InsufficientTokenDialogFragment()
    }
}
