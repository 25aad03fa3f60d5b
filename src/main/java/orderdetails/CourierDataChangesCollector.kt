package orderdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * Combines the courier location stream with the courier route points and
 * passes each pair to the view model.
 */
internal class CourierDataChangesCollector(
    private val viewModel: OrderDetailsDynamicViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun collect() {
        val locationFlow = viewModel.locationStream(orderId = viewModel.lastRouteTimestamp)

        val pointsForCourierRouteFlow = viewModel.getCourierRouteUseCase.getCourierRouteSocket(viewModel.lastRouteTimestamp)
            .map { it.coordinates.orEmpty() }
        // combine emits only after both flows have emitted, then on every change from either,
        // pairing it with the other's latest value. launchIn returns immediately.
        combine(
            locationFlow,
            pointsForCourierRouteFlow,
            viewModel::handleCourierDataChanges,
        ).launchIn(scope)
    }
}
