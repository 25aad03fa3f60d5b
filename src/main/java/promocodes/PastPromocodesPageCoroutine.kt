/*
 * Loads the next page of past promocodes and appends it to the unavailable list of the current
 * Present state. A failed load or a non-Present state leaves content unchanged.
 */
package promocodes

import result.Result

internal suspend fun PromocodeViewModel.pastPromocodesPageCoroutine() {
    val result = getPastPromocodesAndIncreasePage()

    if (result is Result.Success) {
        val promocodes = result.data
        val currentState = content.value
        if (currentState is PromocodeViewModel.ViewState.Present) {
            // Despite the name, nothing is filtered: the page is appended after the existing
            // items.
            val filteredPromocodes = currentState.unavailablePromocodes + promocodes

            content.value = currentState.copy(
                unavailablePromocodes = filteredPromocodes,
            )
        }
    }
}
