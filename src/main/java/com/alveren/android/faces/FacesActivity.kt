/*
 * Hosts the faces flow in one fragment container and draws the window full screen. The boolean
 * extra "show_result" on the opening intent picks the first screen: the result fragment when true,
 * otherwise the intro fragment. Neither first screen is added to the back stack. Fragments call
 * back through FacesUiCommunicator to switch screens or finish the activity. Error handling and
 * the progress dialog are passed on to BaseToolbarNavigationActivity.
 */
package com.alveren.android.faces

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import com.alveren.android.R
import com.alveren.android.activities.BaseToolbarNavigationActivity
import com.alveren.android.databinding.ActivityFacesBinding
import com.alveren.android.faces.intro.FacesIntroFragment
import com.alveren.android.faces.result.FacesResultFragment
import com.alveren.comms.interfaces.ErrorResponse

class FacesActivity : BaseToolbarNavigationActivity(), FacesUiCommunicator {

    private lateinit var binding: ActivityFacesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFacesBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, once the window's decor view exists, so the layout flags and
        // the transparent status bar apply to the shown content.
        enterFullScreen()

        val showResults = intent.getBooleanExtra("show_result", false)
        if (showResults) {
            startFragment(FacesResultFragment(), false)
        } else {
            startFragment(FacesIntroFragment(), false)
        }
    }

    override fun startFragment(fragment: Fragment, addToBackStack: Boolean) {
        // replace removes whatever fragment is in the container. The fragment's class name is used
        // both as its tag and as its back stack entry name. When addToBackStack is false, pressing
        // back does not bring the replaced fragment back.
        supportFragmentManager.commit {
            replace(R.id.faces_fragment_container, fragment, fragment.javaClass.name)

            if (addToBackStack) {
                addToBackStack(fragment.javaClass.name)
            }
        }
    }

    override fun exitFacesActivity() {
        finish()
    }

    /**
     * These overrides only call the base activity, which lets it satisfy FacesUiCommunicator.
     */
    override fun handleErrorResponse(errorResponse: ErrorResponse) {
        super.handleErrorResponse(errorResponse)
    }

    override fun hideProgressDialog() {
        super.hideProgressDialog()
    }

    override fun showProgressDialog() {
        super.showProgressDialog()
    }
}
