/*
 * Shows the wallet screen: the cash and token balances passed in as arguments, a paged list of
 * transactions, and buttons that open the Stripe payment screen or a token survey dialog. Balances
 * are read in onCreate, the binding is built in onCreateView and released in onDestroyView, and
 * onViewCreated wires the adapter and starts observing the view model. Transaction lists and
 * request progress arrive as LiveData. Scrolling the container asks the view model for another
 * page after a half-second delay. While started, the screen hides the bottom navigation and sets
 * up a back-navigation toolbar.
 */
package com.alveren.android.wallet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels

import com.alveren.android.adapters.WalletActivityAdapter
import com.alveren.android.databinding.FragmentWalletActivityBinding
import com.alveren.android.fragments.BaseFragment
import com.alveren.android.fragments.dialog.GetTokensSurveyDialog
import com.alveren.android.utils.Helper
import com.alveren.android.wallet.stripe.StripePaymentFragment
import com.alveren.core.comms.RequestState
import com.alveren.core.ui.toolbar.Constants

class WalletActivityFragment : BaseFragment() {
    private var _binding: FragmentWalletActivityBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; using it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var cashBalance: String? = null
    private var tokenBalance: String? = null
    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel: WalletActivityViewModel by viewModels()

    private lateinit var adapter: WalletActivityAdapter

    companion object {
        private const val CASH_BALANCE = "CASH_BALANCE"
        private const val TOKEN_BALANCE = "TOKEN_BALANCE"

        fun newInstance() = WalletActivityFragment()

        /**
         * Balances travel in the argument bundle, so they come back when the fragment is
         * recreated. The no-argument newInstance leaves both labels at their layout defaults.
         */
        fun newInstance(cashBalance: String, tokenBalance: String): WalletActivityFragment {
            val fragment = WalletActivityFragment()

            val args = Bundle()
            args.putString(CASH_BALANCE, cashBalance)
            args.putString(TOKEN_BALANCE, tokenBalance)
            fragment.arguments = args

            return fragment
        }
    }

    private fun setupAdapter() {
        adapter = WalletActivityAdapter()
        binding.rvWalletActivity.adapter = adapter
        binding.nestedScrollContainer.setOnScrollChangeListener(object : NestedScroll() {
            override fun onScroll() {
                // Load the next page shortly after the scroll event
                val handler = Handler(Looper.getMainLooper())
                // Each onScroll call posts its own delayed loadMore, and nothing cancels earlier
                // posts.
                handler.postDelayed({ viewModel.loadMore() }, 500)
            }
        })

    }

    private fun setupView() {
        // A null balance leaves the layout's text in place. Only the cash value goes through
        // Helper formatting, while tokens are shown as given.
        cashBalance?.let {
            binding.tvCashBalance.text = Helper.getFormattedAmount(it)
        }
        tokenBalance?.let {
            binding.tvTokensBalance.text = it
        }
        binding.btnAddCash.setOnClickListener {
            navigationActivity.startFragment(StripePaymentFragment.newInstance(), true)
        }
        binding.btnAddTokens.setOnClickListener {
            GetTokensSurveyDialog.newInstance()
                .show(
                    navigationActivity.supportFragmentManager,
                    GetTokensSurveyDialog::class.simpleName
                )
        }
    }

    /**
     * Driven by the transaction observer: an empty list shows the no-activity message.
     */
    private fun showEmptyState(isEmpty: Boolean) {
        binding.tvNoWalletAct.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun getScreenName(): String = "Your wallet"

    /**
     * Left empty because the toolbar is configured in onStart through navigationActivity.
     */
    override fun setupToolbar(toolbar: Toolbar?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cashBalance = arguments?.getString(CASH_BALANCE)
        tokenBalance = arguments?.getString(TOKEN_BALANCE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passes false for attaching because the fragment manager adds the root view to the
        // container itself.
        _binding = FragmentWalletActivityBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which shows the bottom navigation again when this screen stops.
        navigationActivity.hideBottomNav()
        params.toolbarType = Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU
        params.toolbarText = screenName
        params.setHasToolbarImage(false)
        navigationActivity.setupToolbarWith(params)
    }

    override fun onStop() {
        super.onStop()
        navigationActivity.showBottomNav()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        setupView()

        // Observing with viewLifecycleOwner ties updates to the view, so a rebuilt view gets fresh
        // observers rather than duplicates. Null lists are skipped.
        viewModel.transactionData.observe(viewLifecycleOwner) {
            it?.let {
                adapter.setData(it)
                showEmptyState(it.isEmpty())
            }
        }
        viewModel.requestState.observe(viewLifecycleOwner) {
            it?.let {
                // Any state other than LOADING hides the spinner, error states included.
                if (it.progress == RequestState.Progress.LOADING) {
                    binding.containerProgress.visibility = View.VISIBLE
                } else {
                    binding.containerProgress.visibility = View.GONE
                }
                // An error is handed to handleErrorResponse after the spinner visibility has been
                // updated.
                it.errorResponse?.let {
                    handleErrorResponse(it)
                }
            }
        }
    }
}
