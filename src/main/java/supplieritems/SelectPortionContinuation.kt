/*
 * Runs the view model's select step with no extra work.
 */
package supplieritems

internal class SelectPortionContinuation(
    private val viewModel: SupplierItemViewModel,
) {
    suspend fun run() {
        viewModel.select()
    }
}
