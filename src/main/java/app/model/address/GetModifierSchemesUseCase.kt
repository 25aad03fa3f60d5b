/*
 * Fetches a supplier's modifier schemes from StoreApi, passing the chosen delivery time's
 * timestamp, which may be null.
 */
package app.model.address

import delivery.GetDeliveryTimeUseCase
import cart.modifier.ModifierScheme
import app.api.StoreApi
import result.Result

class GetModifierSchemesUseCase(
  private val suppliersRepository: StoreApi,
  private val getDeliveryTimeUseCase: GetDeliveryTimeUseCase,
) {

  suspend fun getModifierSchemes(
    supplierId: Long
  ): Result<List<ModifierScheme>> =
    suppliersRepository.getModifierSchemes(
      supplierId = supplierId,
      time = getDeliveryTimeUseCase().timestampOrNull,
    )
}
