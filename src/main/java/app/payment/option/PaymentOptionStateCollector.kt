/*
 * Suspending function that collects the view model's UI state and renders it on the fragment. Idle
 * shows the loader. Loaded hides the loader and rebuilds the adapter list. Failed hides the loader
 * and opens a message dialog. Loaded also refills the multibancoOptions list kept on the
 * fragment's state UI mapper. invoke only returns when the state flow completes or its coroutine
 * is cancelled.
 */
package app.payment.option

import android.view.View
import app.ui.showMessageDialog
import common.resolveText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import app.payment.PaymentOption
import app.payment.option3.AlwaysMatchingPaymentOption
import app.payment.option3.PaymentOptionMatcher
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

class PaymentOptionStateCollector(private val fragment: PaymentOptionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect { state ->
            when (state) {
                PaymentOptionState.Idle -> {
                    fragment.requireBinding.pbPaymentCardsLoader.visibility = View.VISIBLE
                }
                is PaymentOptionState.Loaded -> {
                    fragment.requireBinding.pbPaymentCardsLoader.visibility = View.GONE
                    val stateUiMapper = fragment.stateUiMapper
                    val resources = fragment.resources
                    val items = ArrayList<PaymentOptionMatcher>()
                    // The list is cleared first so that position i in multibancoOptions matches
                    // position i in this emission's paymentOptions. For example, options [card,
                    // multibanco] yield [null, that option]. Without the clear, entries from
                    // earlier states would stay in front.
                    stateUiMapper.multibancoOptions.clear()
                    for (paymentOption in state.paymentOptions) {
                        // Keeps one entry per option, null for options that are not Multibanco
                        if (paymentOption.type == PaymentOption.PaymentType.MULTIBANCO) {
                            stateUiMapper.multibancoOptions.add(paymentOption)
                        } else {
                            stateUiMapper.multibancoOptions.add(null)
                        }
                        // The whole Loaded state is passed along with each option, so the UI model
                        // can depend on more than the option itself.
                        items.add(stateUiMapper.toUiModel(resources, paymentOption, state))
                    }
                    // One AlwaysMatchingPaymentOption is always appended last, so n options submit
                    // n + 1 rows, and zero options still submit a single row.
                    items.add(AlwaysMatchingPaymentOption())
                    fragment.adapter.submitList(items)
                }
                is PaymentOptionState.Failed -> {
                    fragment.requireBinding.pbPaymentCardsLoader.visibility = View.GONE

                    // The error text is resolved against the fragment's resources, and the
                    // dialog's clicks go to an EventDialogClickListener built on the fragment.
                    fragment.requireContext().showMessageDialog(
                            message = state.error.resolveText(fragment.resources),
                            listener = EventDialogClickListener(fragment)
                    )
                }
            }
        }
    }
}
