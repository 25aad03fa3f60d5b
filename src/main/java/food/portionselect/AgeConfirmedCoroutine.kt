/*
 * Logs the answer to the alcohol-permission popup for the supplier, then reruns confirmChanges
 * only when the user confirmed.
 */
package food.portionselect

internal class AgeConfirmedCoroutine(
    private val viewModel: FoodDetailsViewModel,
    private val confirmed: Boolean,
) {
    suspend fun run() {
        viewModel.apply {
            logAnalyticsViewPopupAlcoholPermissionUseCase.logAlcoholPermissionPopup(supplier.id!!, confirmed)

            if (confirmed) {
                confirmChanges()
            }
        }
    }
}
