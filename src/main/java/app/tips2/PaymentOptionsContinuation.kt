/*
 * Loads the payment options to offer and narrows them by the supplier's payment limits. Options
 * and limits are fetched in parallel async blocks, and a Failure from either use case is rethrown.
 * That exception fails the whole coroutineScope. Without a supplier id, the limits resolve at once
 * to an empty list, so no option is filtered out.
 */
package app.tips2

import app.payment.PaymentLimit
import app.payment.PaymentOption
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import result.Result
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy

internal class PaymentOptionsContinuation(
    private val viewModel: OrderReviewViewModel,
    private val supplierId: Long?
) {
    suspend operator fun invoke(): List<PaymentOption> =
        coroutineScope {
            val paymentOptions =
                async {
                    when (val result =
                        viewModel.getPaymentOptionsUseCase(
                            PaymentOptionStrategy.GooglePayOrCardStrategy().getDesiredPayments()
                        )) {
                        is Result.Failure -> throw result.exception
                        is Result.Success -> result.value
                    }
                }

            val paymentLimits =
                when {
                    // Limits are requested only when a supplier is known.
                    supplierId != null -> async {
                        when (val paymentLimits =
                            viewModel.getPaymentLimitUseCase(supplierId)) {
                            is Result.Failure -> throw paymentLimits.exception
                            is Result.Success -> paymentLimits.value
                        }
                    }

                    else -> CompletableDeferred<List<PaymentLimit>>().apply {
                        // An already completed deferred gives both branches the same type, so the
                        // await below needs no special case.
                        complete(emptyList())
                    }
                }

            // Both requests are already running, so awaiting one after the other waits about as
            // long as the slower one.
            val options = paymentOptions.await()
            val limits = paymentLimits.await()
            // Without limits every option is allowed; otherwise only the limited types remain
            limits.map { it.type }.let { limitTypes ->
                when (limitTypes.isEmpty()) {
                    // Several limits that share one type filter exactly as a single limit of that
                    // type would.
                    true -> options
                    else -> options.filter { limitTypes.contains(it.type) }
                }
            }
        }
}
