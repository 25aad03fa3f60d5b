/*
 * Shows a paged list of promocodes, lets the user select one and reports every tap on a promocode
 * that cannot be used with a message explaining why. onBindingCreated attaches the adapter,
 * collects the view model's screen state and only then asks the view model to load. Each Success
 * state submits the paged list and rebinds the header. Rebinding the header restarts its two
 * collectors and sets the add button's handler. That handler opens a dialog whose result reloads
 * the content and refreshes the list. setSelectedPromoCodeResult hands a result back to the
 * calling screen and closes this one.
 */
package ua.obdavo.app.ui.payment.promocodes

import app.ui.payment.AddPromocodeFragment
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.selronix.model.CurrencyAmount
import databinding.FragmentPromocodesBinding
import app.binding.PromoBinding
import app.ui.setVisible
import app.ui.extensions.viewLifecycleScope
import formatting.formatWithSymbol
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import app.ui.showInView
import app.ui.handleError
import promocode2.PromocodeWithUsability
import promocode2.Usability
import promocode.ui.PromocodeAdapter
import promocode.ui.PromocodeItemDelegate
import app.payment.promocodes.PromoState
import app.payment.promocodes.PromocodeItemClickListener
import promocodes.PromocodesScreenViewState
import app.payment.promocodes.PromocodesViewModel
import app.payment.promocodes.TotalCountCollector
import kotlinx.coroutines.Job
import app.snackbar.CustomSnackbar
import ua.obdavo.app.R
import analytics.events2.PromocodeCartAnalytics

/**
 * The adapter calls onPromocodeClick on this fragment, because the fragment implements the
 * adapter's delegate.
 */
class PromocodesFragment : BaseBindingFragment<FragmentPromocodesBinding>(R.layout.fragment_promocodes), PromocodeItemDelegate {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var logAnalyticsCartPromoUseCase: PromocodeCartAnalytics

    /**
     * Logs the tap on the header's add-promocode button.
     */
    @Inject
    lateinit var logAnalyticsCartClickAddNewPromoUseCase: PromocodeCartAnalytics

    /** The list's load-state collection, cancelled when the screen shows an error. */
    var analytics: Job? = null

    /**
     * Holds the header's stats collection, so a later header bind can cancel it before starting a
     * new one.
     */
    private var statsJob: Job? = null
    /**
     * Holds the header's total-count collection, which is cancelled and replaced in the same way
     * as statsJob.
     */
    private var totalCountJob: Job? = null

    /**
     * Created on first access with the injected factory, so it must not be read before injection.
     */
    val viewModel: PromocodesViewModel by viewModels { factory }
    /**
     * Lives as long as the fragment, not its view, so selection and paging state survive view
     * recreation.
     */
    val promocodesAdapter = PromocodeAdapter(this)

    override fun createSystemBarStyle() = SystemBarStyle(
        statusBarColorMode = SystemBarStyle.ColorMode.LIGHT,
        navigationBarColorMode = SystemBarStyle.ColorMode.LIGHT
    )

    override fun createBinding(view: View) = FragmentPromocodesBinding.bind(view)

    override fun onBindingCreated(binding: FragmentPromocodesBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navController.popBackStack() }
        // The apply button is handled by a separate listener that gets this fragment.
        binding.layoutApplyBtn.setOnClickListener(PromocodeItemClickListener(this))

        // The collection is suspended while the view lifecycle is below STARTED.
        viewLifecycleScope.launchWhenStarted {
            requireBinding.rvActivePromocodesExists.adapter = promocodesAdapter
            viewModel.stateScreen.collect { screenState ->
                if (screenState is PromocodesScreenViewState.Success) {
                    // Only Success states update the screen; any other state leaves the list and
                    // header as they were.
                    promocodesAdapter.submitData(viewLifecycleOwner.lifecycle, screenState.promocodesWithUsability)
                    // Runs on every Success state, which restarts the header's collectors each
                    // time.
                    bindInformationMessage(requireBinding.layoutNoActivePromocodesHeader.root, screenState.totalAmount)
                }
            }
        }
        // Called after the collector is launched, so the state it produces is observed.
        viewModel.loadContent()
    }

    fun setSelectedPromoCodeResult(result: Result<Any?>) {
        // The caller reads this bundle under the request key; the screen is popped right after.
        setFragmentResult("KEY_REQUEST_PROMO_CODES_SCREEN", bundleOf("KEY_RESULT_SELECTED_PROMO_CODE" to result))
        navController.popBackStack()
    }

    /**
     * Worked examples of the selection toggle: with nothing selected, tapping 3 selects 3. With 2
     * selected, tapping 5 clears 2 and selects 5. With 2 selected, tapping 2 again clears the
     * selection and hides the apply button.
     */
    override fun onPromocodeClick(item: PromocodeWithUsability, position: Int) {
        // Toggles the clicked promocode's selection; the apply button is shown while one is selected
        val toggleSelection = {
            val adapter = promocodesAdapter
            val selected = adapter.selectedPosition
            if (selected != null) {
                // peek reads the loaded item without triggering a page load; the Unit payload asks
                // for a partial rebind.
                adapter.peek(selected)?.isSelected = false
                adapter.notifyItemChanged(selected, Unit)
            }
            val isSelected = selected == null || selected != position
            adapter.selectedPosition = if (isSelected) position else null
            adapter.peek(position)?.isSelected = isSelected
            adapter.notifyItemChanged(position, Unit)
            binding?.layoutApplyBtn?.isVisible = isSelected
        }

        when (val usability = item.usability) {
            is Usability.Usable -> {
                toggleSelection()
            }

            is Usability.Unusable -> {
                // Each unusable reason shows its own message; reasons not listed here do nothing.
                when (val reason = usability.reason) {
                    is PromoState.PromoDisabled -> {
                        // If the reason carries no message, a generic error text is shown instead.
                        val text = reason.message ?: getString(R.string.error_unknown_error)
                        CustomSnackbar.make(text, requireView() as ViewGroup, null, null).apply {
                            setActionResource(R.string.label_button_ok) {}
                            show()
                        }
                    }

                    is PromoState.InsufficientAmount -> {
                        // Tells the user the minimum cart total, formatted with its currency
                        // symbol.
                        getString(
                            R.string.cart_promocode_min_total_message,
                            reason.minAmoutToUsePromo.formatWithSymbol(requireContext())
                        ).showInView(requireBinding.root as ViewGroup) {}
                    }

                    is PromoState.PromoUnavailable -> {
                        getString(R.string.cart_promocode_restricted_by_cash_message).showInView(requireBinding.root as ViewGroup) {}
                    }

                    is PromoState.PromoApplied -> {
                        getString(
                            R.string.cart_promocode_payment_network_message,
                            item.promocode.paymentSystems?.firstOrNull()?.label
                        ).showInView(requireBinding.root as ViewGroup) {}
                    }

                    is PromoState.PromoPending -> {
                        // A pending promocode can still be selected, just like a usable one.
                        toggleSelection()
                    }

                    else -> {}
                }
            }

            // A promocode with no usability ignores taps.
            null -> {}
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the long-lived adapter from holding onto the destroyed
        // RecyclerView.
        binding?.rvActivePromocodesExists?.adapter = null
        super.onDestroyView()
    }

    /**
     * Binds the header view given by the caller and starts its collectors within the view
     * lifecycle.
     */
    fun bindInformationMessage(root: View, totalAmount: CurrencyAmount) {
        val informationPromoBinding = PromoBinding.bind(root)
        informationPromoBinding.apply {
            promoRuleAmountView.text = promoRuleAmountView.context.getString(
                R.string.cart_promocodes_information_message,
                totalAmount.formatWithSymbol(promoRuleAmountView.context)
            )
            // Cancels the previous collection first, so repeated binds never run two collectors at
            // once.
            statsJob?.cancel()
            statsJob = viewLifecycleScope.launchWhenStarted {
                viewModel.totalsAndRestrictionStats.collect { stats ->
                    activePromoView.isVisible = stats != null && stats.promocodesTotal.promocodesCount > 0
                    archivePromoView.isVisible = stats != null && stats.archivePromocodesTotal.promocodesCount > 0
                }
            }
            totalCountJob?.cancel()
            totalCountJob = viewLifecycleScope.launchWhenStarted {
                TotalCountCollector(this@PromocodesFragment, informationPromoBinding).collect()
            }

            addPromoCodeButton.setOnClickListener {
                logAnalyticsCartClickAddNewPromoUseCase.logPromocodeCartClick()
                // Registered before the dialog is shown so its result is not missed. Registering
                // again for the same key replaces the earlier listener, and the listener is
                // removed with the view lifecycle. A failure shows its message; the list is loaded
                // again from the backend (the cached pages are kept until the adapter refreshes).
                childFragmentManager.setFragmentResultListener(
                    "KEY_REQUEST_ADD_PROMO",
                    viewLifecycleOwner
                ) { _, result ->
                    (result.getSerializable("KEY_ADD_PROMO_RESULT") as? Result<*>)?.exceptionOrNull()
                        ?.let { requireActivity().handleError(it, true) }
                    viewModel.loadContent()
                    promocodesAdapter.refresh()
                }
                // Shown in the child fragment manager, which is the same manager the result
                // listener is registered on.
                AddPromocodeFragment().show(childFragmentManager, AddPromocodeFragment.TAG)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
