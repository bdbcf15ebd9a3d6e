/*
 * Shows a sign-up prompt in a dialog that is 90% of the screen wide. newInstance puts the vendor
 * id in the arguments, onCreateView inflates the binding, and onViewCreated then wires the sign-up
 * and close buttons. A sign-up tap passes the id to the activity-scoped CheckoutVendorsViewModel
 * and then closes the dialog, so the request state lives in the view model, not in this dialog.
 */
package com.alveren.android.reviews

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.alveren.android.R
import com.alveren.android.databinding.DialogCheckoutSignupBinding

/**
 * The vendor id is kept in the arguments and passed to the view model when the sign-up button is
 * tapped.
 */
class CheckoutSignupDialog: DialogFragment() {
    /**
     * Read lazily, on the first sign-up tap. If the dialog was built without newInstance,
     * getString returns null and the !! throws at that moment.
     */
    private val vendorId: String by lazy { requireArguments().getString(ARG_VENDOR_ID)!! }
    private lateinit var dialogSignUp: DialogCheckoutSignupBinding
    /**
     * activityViewModels gives the host activity's instance, so the request it starts outlives
     * this dialog being dismissed.
     */
    private val viewModel: CheckoutVendorsViewModel by activityViewModels()

    companion object{
        private const val ARG_VENDOR_ID = "vendor_id"

        @JvmStatic
        fun newInstance(businessId: String): CheckoutSignupDialog{
            val dialog = CheckoutSignupDialog()
            // In the arguments, so a dialog rebuilt after rotation or process restore still has it.
            dialog.arguments = Bundle().apply { putString(ARG_VENDOR_ID, businessId) }
            return dialog
        }
    }
    /**
     * Only attaches the listener. The dialog must already have run onCreateView, or reading the
     * lateinit binding throws.
     */
    fun dismissDialog(){
        dialogSignUp.ivClose.setOnClickListener {
            dismiss()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window: Window? = dialog.window
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // On a screen 1080 px wide this gives 972 px. The height is left to wrap the content.
        val width: Int = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.setContentView(R.layout.dialog_expenses_category)
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // A tap outside the dialog cancels it the same way the close icon does.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogSignUp = DialogCheckoutSignupBinding.inflate(inflater)
        return dialogSignUp.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        signUp()
        dismissDialog()
    }
    /**
     * The view model call runs first, and it sets the state to LOADING on this thread before
     * dismiss tears the dialog down.
     */
    fun signUp(){
        dialogSignUp.btnSignupCheckoutDialog.setOnClickListener{
           viewModel.signUpWithVendors(vendorId)
            this.dismiss()
        }
    }
}
