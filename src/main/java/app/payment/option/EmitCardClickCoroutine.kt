/*
 * Emits the event into the view model's eventFlow from a coroutine on its scope, returning the
 * Job.
 */
package app.payment.option

import kotlinx.coroutines.launch
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent

fun emitCardClickCoroutine(
    viewModel: PaymentOptionViewModel,
    event: PaymentOptionEvent
) = viewModel.scope.launch {
    viewModel.eventFlow.emit(event)
}
