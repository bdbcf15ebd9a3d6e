/*
 * Inflates fragment_faces_pre_result and hands its single button's click to the host activity
 * through FacesUiCommunicator. The host is captured in onAttach and cleared in onDetach, so a
 * click arriving after detach does nothing. The result fragment is built with this class's name as
 * its argument.
 */
package com.alveren.android.faces.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alveren.android.R
import com.alveren.android.faces.FacesUiCommunicator

/**
 * Shown once the answers are in: tells the user the result is ready and opens it.
 */
class FacesPreResultFragment : Fragment() {

    private var uiCommunicator: FacesUiCommunicator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement FacesUiCommunicator fails at attach time with a
        // RuntimeException.
        uiCommunicator = when (context) {
            is FacesUiCommunicator -> context
            else -> throw RuntimeException("$context must implement UICommunicator")
        }
    }

    override fun onDetach() {
        super.onDetach()
        uiCommunicator = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_faces_pre_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no view with this id.
        view.findViewById<View>(R.id.btn_see_faces_result)!!.setOnClickListener {
            // Replaces this screen, so Back from the result leaves the test.
            uiCommunicator?.startFragment(
                FacesResultFragment.newInstance(FacesPreResultFragment::class.java.name), false)
        }
    }
}
