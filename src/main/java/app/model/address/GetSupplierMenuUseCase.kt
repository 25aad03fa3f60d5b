/*
 * Fetches menu items for an id via getStoreHours and keeps only item options marked active; a
 * Failure is returned as is.
 */
package app.model.address

import app.api.StoreApi
import app.menu.MenuItem2
import result.Result

class GetSupplierMenuUseCase(
    private val suppliersRepository: StoreApi,
) {
    suspend operator fun invoke(itemId: Long): Result<List<MenuItem2>> {
        return when (val result = suppliersRepository.getStoreHours(itemId)) {
            is Result.Success -> Result.Success(
                result.value.map { menuItem ->
                    menuItem.itemOptions = menuItem.itemOptions?.filter { option -> option.active == true }
                    menuItem
                }
            )

            is Result.Failure -> result
        }
    }
}
