/*
 * Only holds the provider that LocationStateContinuation polls for state.
 */
package app.launch

import app.api.PaymentStatusApi

class GetLocationStateUseCase(
    val locationProvider: PaymentStatusApi
)
