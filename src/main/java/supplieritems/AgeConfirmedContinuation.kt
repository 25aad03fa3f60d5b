/*
 * Handles the answer to the age prompt: it logs the answer with the selected item's supplier,
 * saves it in the selection state and, on yes, retries select().
 */
package supplieritems

internal class AgeConfirmedContinuation(
    private val viewModel: SupplierItemViewModel,
    private val ageConfirmed: Boolean,
) {
    suspend fun run() {
        viewModel.selectedItemState.value?.item?.let {
            viewModel.logAnalyticsViewPopupAlcoholPermissionUseCase.logAlcoholPermissionPopup(it.supplierId, ageConfirmed)
        }
        // This must come before select(), which reads this value.
        viewModel.selectedItemState.value = viewModel.selectedItemState.value?.copy(ageRestrictionsConfirmed = ageConfirmed)
        if (ageConfirmed) {
            viewModel.select()
        }
    }
}
