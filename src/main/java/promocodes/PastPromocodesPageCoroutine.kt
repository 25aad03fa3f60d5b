package promocodes

internal suspend fun PromocodeViewModel.pastPromocodesPageCoroutine() {
    val result = fetchPastPromocodes()

    if (result is Result.Success) {
        val promocodes = result.data
        val currentState = content.value
        if (currentState is Loaded) {
            // Appends this page after earlier past promocodes; the result is ignored unless
            // content is Loaded.
            val filteredPromocodes = currentState.unavailablePromocodes + promocodes

            content.value = currentState.copy(
                unavailablePromocodes = filteredPromocodes,
            )
        }
    }
}
