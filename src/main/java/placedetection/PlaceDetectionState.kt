/*
 * Models the map screen's content states: idle, loading, a detected or set address that may be
 * null, and failure.
 */
package placedetection

import ua.obdavo.domain.models.Address

sealed class PlaceDetectionState {

	object Idle : PlaceDetectionState()
	object Loading : PlaceDetectionState()
	data class Detected(val address: Address?) : PlaceDetectionState()
	data class SetAddress(val address: Address?) : PlaceDetectionState()
	object Failure : PlaceDetectionState()
}
