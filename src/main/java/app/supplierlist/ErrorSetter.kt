/*
 * Callback that publishes each Throwable it receives to the owning view model's error LiveData.
 */
package app.supplierlist

internal class ErrorSetter(owner: SupplierListViewModel) : (Throwable) -> Unit {
    private val owner: SupplierListViewModel = owner

    override fun invoke(error: Throwable) {
        owner.error.value = error
    }
}
