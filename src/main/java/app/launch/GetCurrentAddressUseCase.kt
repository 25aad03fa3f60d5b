/*
 * Only bundles the two APIs that GetCurrentAddressContinuation reads directly.
 */
package app.launch

import app.api.LocationApi
import app.api.PaymentStatusApi

class GetCurrentAddressUseCase(
    val locationProvider: PaymentStatusApi,
    val geoDataRepository: LocationApi
)
