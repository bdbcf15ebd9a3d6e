package com.alveren.android.faces.intro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alveren.android.R
import com.alveren.android.faces.FacesUiCommunicator
import com.alveren.android.faces.questionnaire.FacesQuestionsFragment

/**
 * First screen of the FACES test: what the test is, with a button that starts the questions and
 * one that leaves the test.
 */
class FacesIntroFragment : Fragment() {

    private var uiCommunicator: FacesUiCommunicator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FacesUiCommunicator, as for the other FACES screens.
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
    ): View = inflater.inflate(R.layout.fragment_faces_intro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_start_faces_test)!!.setOnClickListener {
            uiCommunicator?.startFragment(FacesQuestionsFragment(), true)
        }
        view.findViewById<View>(R.id.btn_close_faces)!!.setOnClickListener {
            uiCommunicator?.exitFacesActivity()
        }
    }
}
