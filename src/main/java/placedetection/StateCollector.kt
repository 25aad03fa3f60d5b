/*
 * Forwards every emitted state, in order, to the fragment's renderState for as long as the calling
 * coroutine keeps collecting.
 */
package placedetection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

suspend fun collectStates(flow: Flow<IdealDetailsState>, fragment: PlaceDetectionFragment) {
    flow.collect(object : FlowCollector<IdealDetailsState> {
        override suspend fun emit(value: IdealDetailsState) {
            fragment.renderState(value)
        }
    })
}
