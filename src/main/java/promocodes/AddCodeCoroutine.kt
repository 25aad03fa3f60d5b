package promocodes

/**
 * Loading stays set until the result is handled; both branches clear it, and neither runs if the
 * result is another kind.
 */
internal suspend fun PromocodeViewModel.addCodeCoroutine(promocode: String) {
    loading.value = true

    val result = promoRepository.addPromoCode(promocode)
    if (result is Result.Success) {
        events.emit(PromocodeEvent.Added(result.data))
        loading.value = false
        logContentUpdate()
    } else if (result is Result.Failure) {
        loading.value = false
        events.emit(PromocodeEvent.EventFailed(result.exception))
        onError(result.exception)
    }

    // Null on failure, so analytics then receives "null" as promocode_id; the event is tracked
    // whether or not adding succeeded.
    val addedPromocode = (result as? Result.Success)?.data

    analytics.analytics.track(
        event = "add_new_promocode_profile",
        args = mapOf("promocode_id" to addedPromocode?.id.toString())
    )
}
