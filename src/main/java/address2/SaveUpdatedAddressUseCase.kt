/*
 * Bundles the repository, order cache and delivery use case that SaveUpdatedAddressBlock reads.
 */
package address2

import cache.OrderCache
import repository.AddressRepository

class SaveUpdatedAddressUseCase(
  val addressesRepository: AddressRepository,
  val orderCache: OrderCache,
  val setDeliveryAddressUseCase: SetDeliveryAddressUseCase,
)
