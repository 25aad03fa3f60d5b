package promocodes

internal suspend fun PromocodeViewModel.activePromocodesPageCoroutine() {
    val result = fetchActivePromocodes()

    if (result is Result.Success) {
        val newPromocodes = result.data
        val currentState = content.value
        if (currentState is Loaded) {
            // Appends the fetched page after the ones already shown; a page arriving while not
            // Loaded is dropped.
            val availablePromocodes = currentState.availablePromocodes + newPromocodes

            content.value = currentState.copy(
                availablePromocodes = availablePromocodes,
            )
        }
    }
}
