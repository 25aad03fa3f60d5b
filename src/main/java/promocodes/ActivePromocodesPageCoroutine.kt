/*
 * Loads the next page of active promocodes and appends it to the available list of the current
 * Present state. A failed load or a non-Present state leaves content unchanged.
 */
package promocodes

import result.Result

internal suspend fun PromocodeViewModel.activePromocodesPageCoroutine() {
    val result = getActivePromocodesAndIncreasePage()

    if (result is Result.Success) {
        val newPromocodes = result.data
        val currentState = content.value
        if (currentState is PromocodeViewModel.ViewState.Present) {
            // New items go after the existing ones and no duplicates are removed.
            val availablePromocodes = currentState.availablePromocodes + newPromocodes

            content.value = currentState.copy(
                availablePromocodes = availablePromocodes,
            )
        }
    }
}
