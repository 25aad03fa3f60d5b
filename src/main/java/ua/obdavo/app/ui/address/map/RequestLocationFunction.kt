/*
 * Wraps PlaceDetectionViewModel.requestLocation as a zero-argument function object; invoke casts
 * the bound receiver back to the view model and calls it.
 */
package ua.obdavo.app.ui.address.map

import kotlin.jvm.internal.FunctionReferenceImpl
import placedetection.PlaceDetectionViewModel

class RequestLocationFunction(
    reference: PlaceDetectionViewModel
) : FunctionReferenceImpl(
    0,
    reference,
    PlaceDetectionViewModel::class.java,
    "requestLocation",
    "requestLocation()Lkotlinx/coroutines/Job;",
    8
), () -> Any? {
    override fun invoke() {
        (receiver as PlaceDetectionViewModel).requestLocation();
    }
}
