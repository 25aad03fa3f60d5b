/*
 * Callback that publishes each reported item count to the owning view model's itemCount LiveData.
 */
package app.supplierlist

internal class ItemCountSetter(owner: SupplierListViewModel): (Int) -> Unit {
    private val owner: SupplierListViewModel = owner

    override fun invoke(count: Int) {
        owner.itemCount.value = count
    }
}
