/*
 * Dashboard card that shows the active campaign, or hides itself when there is none. Its view
 * model requests active events on creation, and the fragment observes the resulting product for
 * the lifetime of its view. When a product arrives, the card shows the name and an optional time,
 * and a tap opens CampaignAnnouncer for that product. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.alveren.android.communitycampaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.alveren.android.databinding.FragmentDashboardCampaignBinding
import com.alveren.android.fragments.BaseFragment
import com.alveren.core.comms.data.products.Product

/**
 * Shows the active campaign card on the dashboard.
 * Use the [DashboardCampaignFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DashboardCampaignFragment : BaseFragment() {
    private var _binding: FragmentDashboardCampaignBinding? = null
    /**
     * Throws if used outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the active-events request is made once per fragment instance.
     */
    private val viewModel: DashboardCampaignViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardCampaignBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so no update reaches the binding after onDestroyView.
        viewModel.product.observe(viewLifecycleOwner) {
            // The view model posts null when no campaign product is found, which hides the card.
            if(it != null){
                setupCampaignCard(it)
                binding.root.visibility = View.VISIBLE
            }
            else{
                binding.root.visibility = View.GONE
            }


        }

    }

    override fun getScreenName(): String {
        TODO("Not yet implemented")
    }

    override fun setupToolbar(toolbar: Toolbar?) {
        TODO("Not yet implemented")
    }

    private fun setupCampaignCard(product: Product) {
        val campaignCardBinding = binding
        campaignCardBinding.campaignName.text = product.name
        // The time is optional; without the key the time view keeps whatever text the layout gives
        // it.
        if (product.data.containsKey("Campaign Time")) {
            // The stored value must be a CharSequence or null, otherwise the cast throws.
            campaignCardBinding.campaignTime.text = product.data["Campaign Time"] as CharSequence?
        }
        campaignCardBinding.root.setOnClickListener{
            // Shown on the host activity's fragment manager, tagged with the dialog's class name.
            CampaignAnnouncer.newInstance(product).show(navigationActivity.supportFragmentManager, CampaignAnnouncer::class.java.name)
        }
    }

    companion object {

        /**
         * @return A new instance of fragment DashboardCampaignFragment.
         */
        @JvmStatic
        fun newInstance(): DashboardCampaignFragment {
            return DashboardCampaignFragment()
        }
    }
}
