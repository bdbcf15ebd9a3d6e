/*
 * Shows a campaign as a dialog with its name and description, and lets the user either dismiss it
 * or open the community campaign screen. The campaign travels in the fragment arguments set by
 * newInstance and is read lazily the first time setupView needs it. The view binding is created in
 * onCreateView; onViewCreated then logs that the announcer was received and fills the views, so
 * setupView and clickListeners depend on that order. Each button logs its own analytics event.
 */
package com.alveren.android.communitycampaign

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.alveren.android.GeneralAnalytics.GeneralAnalytics
import com.alveren.android.databinding.DialogCampaignAnnouncerBinding
import com.alveren.android.fragments.dialog.BaseDialogFragment
import com.alveren.core.comms.data.products.Product

class CampaignAnnouncer : BaseDialogFragment() {

    /**
     * Throws if the fragment was built without arguments or without a campaign under ARG_CAMPAIGN,
     * so create it only through newInstance.
     */
    private val campaign: Product by lazy { requireArguments().getParcelable<Product>(ARG_CAMPAIGN)!! }
    private lateinit var announcer: DialogCampaignAnnouncerBinding

    companion object {

        private const val ARG_CAMPAIGN = "campaign"

        @JvmStatic
        fun newInstance(product:Product) =
            CampaignAnnouncer().apply {
                // Kept in the arguments, so a dialog rebuilt after rotation or process restore
                // still has the campaign when setupView reads it.
                arguments = Bundle().apply { putParcelable(ARG_CAMPAIGN, product) }
            }
    }


    /**
     * Join logs its event before navigating and dismisses last, while Dismiss closes the dialog
     * first and logs afterwards.
     */
    private fun clickListeners() {
        announcer.run {
            tvDismiss.setOnClickListener {
                dismiss()
                GeneralAnalytics.track("campaign_announcer_dismissed")
            }

            tvJoinCampaign.setOnClickListener {
                GeneralAnalytics.track("campaign_announcer_join_campaign_clicked")
                navigationActivity.startFragment(CommunityCampaignFragment.newInstance(),true)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The dialog takes 90% of the screen width, so a 1080-pixel-wide screen gives 972
            // pixels, and its height follows the content.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            // Window features must be requested before the dialog's content is set, so this call
            // comes before show().
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
            show()
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        announcer = DialogCampaignAnnouncerBinding.inflate(inflater)
        isCancelable = true
        return announcer.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GeneralAnalytics.track("received_campaign_announcer")
        setupView()
    }

    fun setupView(){
       announcer.run {
          tvCampaignName.text=campaign.name
          tvCampaignDesc.text=campaign.description
           clickListeners()
       }
    }




}
