/*
 * Looks up a promocode through the repository with the loading flag raised, emits an Added or
 * Error event, and then logs an analytics event whatever the outcome.
 */
package promocodes

import app.menu.Event
import result.Result

internal suspend fun PromocodeViewModel.addCodeCoroutine(promocode: String) {
    loading.value = true

    val result = promoRepository.getProductDetails(promocode)
    if (result is Result.Success) {
        // The Added event is emitted before loading is cleared.
        events.emit(PromocodeViewModel.PromocodeEvent.Added(result.data))
        loading.value = false
        logContentUpdate()
    } else if (result is Result.Failure) {
        loading.value = false
        events.emit(PromocodeViewModel.PromocodeEvent.Error(result.exception))
        onError(result.exception)
    }

    // On failure this is null, and null?.id.toString() yields the string "null" for promocode_id.
    val addedPromocode = (result as? Result.Success)?.data

    analytics.analytics.onResult(Event(
        name = "add_new_promocode_profile",
        params = mapOf("promocode_id" to addedPromocode?.id.toString())
    ))
}
