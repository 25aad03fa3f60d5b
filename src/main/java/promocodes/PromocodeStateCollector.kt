package promocodes

import android.view.View
import app.binding.PromocodesListBinding
import app.snackbar.CustomSnackbar
import com.selronix.model.CurrencyAmount
import formatting.format
import promo.PromoCode
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment

/**
 * Collects the states emitted by the associated view model. Shows a snackbar
 * view with an error message and a retry button on a request failure.
 */
class PromocodeStateCollector(
    private val fragment: PromocodeFragment,
) {

    /**
     * Suspends while the content flow is collected. Each Loaded state redraws the rules and both
     * lists.
     */
    suspend fun collectState() {
        fragment.viewModel.content.collect { state ->
            when (state) {
                is PromocodeViewModel.ViewState.Present -> {
                    updatePromoRulesView(state.minAmountToUsePromocode)

                    updateActivePromocodesView(state.availablePromocodes)

                    updatePastPromocodesView(state.unavailablePromocodes)
                }
                is PromocodeViewModel.ViewState.Error -> {
                    // show an error text
                    val text = state.error.message ?: fragment.getString(
                        R.string.error_unknown_error
                    )
                    // Uses requireBinding here, while the update methods use the nullable binding.
                    val anchor = (fragment.requireBinding
                            as PromocodesListBinding).rootView

                    // A new snackbar is made for every Failed state.
                    val snackbar = CustomSnackbar.make(text, anchor)
                    snackbar.setActionResource(
                        R.string.failure_view_retry,
                        PromocodeReloadAction(fragment)
                    )
                    snackbar.show()
                }
                PromocodeViewModel.ViewState.Idle -> {}
            }
        }
    }

    /**
     * The binding is nullable here, so a missing view skips the update.
     */
    private fun updatePromoRulesView(minAmountToUsePromocode: CurrencyAmount) {
        fragment.uiLogger.withTag(fragment.TAG)
            .warn("updatePromoRulesView, amout = $minAmountToUsePromocode")

        // bind views
        val binding = fragment.binding as PromocodesListBinding?

        // determine an amount text
        binding?.apply {
            tvPromotionalRulesAmount.text = fragment.getString(
                R.string.promocodes_rules_min_amount,
                minAmountToUsePromocode.format(fragment.requireContext())
            )
            // The amount text is always set, but a zero minimum hides the whole rules block.
            val amount = minAmountToUsePromocode
            // show or hide rules view based on zero amount value
            llPromotionalRulesContainer.visibility = if (amount.isZero()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Returns early when the binding is null.
     */
    private fun updateActivePromocodesView(data: List<PromoCode>?) {
        // bind views
        val binding = fragment.binding as PromocodesListBinding? ?: return

        // if no data, hide list header and return
        if (data.isNullOrEmpty()) {
            // A null or empty list hides only the header. The adapter keeps its previous items,
            // and the empty view is left unchanged.
            binding.tvActivePromos.visibility = View.GONE
            return
        }

        // hide empty view and show header view
        binding.apply {
            // Either list having data hides the shared empty view.
            empty.visibility = View.GONE
            tvActivePromos.visibility = View.VISIBLE
        }

        // show list data
        fragment.activePromosAdapter.apply {
            // The adapter's list is replaced in full and redrawn without diffing.
            (this.data as ArrayList<PromoCode>).clear()
            (this.data as ArrayList<PromoCode>).addAll(data)
            notifyDataSetChanged()
        }
    }

    private fun updatePastPromocodesView(data: List<PromoCode>?) {
        // bind views
        val binding = fragment.binding as PromocodesListBinding? ?: return

        // if no data, hide list header and return
        if (data.isNullOrEmpty()) {
            // A null or empty list hides only the header. The adapter keeps its previous items,
            // and the empty view is left unchanged.
            binding.tvPastPromos.visibility = View.GONE
            return
        }

        // hide empty view and show header view
        binding.apply {
            empty.visibility = View.GONE
            tvPastPromos.visibility = View.VISIBLE
        }

        // show list data
        fragment.pastPromosAdapter.apply {
            // The adapter's list is replaced in full and redrawn without diffing.
            (this.data as ArrayList<PromoCode>).clear()
            (this.data as ArrayList<PromoCode>).addAll(data)
            notifyDataSetChanged()
        }
    }
}
