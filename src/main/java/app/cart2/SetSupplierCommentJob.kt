/*
 * Saves a comment to the current supplier's pending order through the view model's use case.
 */
package app.cart2

public class SetSupplierCommentJob(private val viewModel: CartViewModel, private val comment: String) {
  public suspend fun run() {
    viewModel.setSupplierCommentPendingOrderUseCase.invoke(viewModel.supplierId.get().toLong(),
        comment)
  }
}
