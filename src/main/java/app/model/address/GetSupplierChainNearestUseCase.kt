/*
 * Finds the supplier of a chain nearest to the current delivery address at the chosen delivery
 * time, turning an empty answer into a retryable failure.
 */
package app.model.address

import address2.GetDeliveryAddressUseCase
import delivery.GetDeliveryTimeUseCase
import apiexception.ApiRetryException
import app.api.StoreApi
import result.Result
import ua.obdavo.domain.models.Supplier

class GetSupplierChainNearestUseCase(
  private val suppliersRepository: StoreApi,
  private val addressUseCase: GetDeliveryAddressUseCase,
  private val deliveryTimeUseCase: GetDeliveryTimeUseCase,
) {

  suspend fun getNearestSupplierChain(
    chainId: Long
  ): Result<Supplier> {

    val deliveryAddress =
      addressUseCase
        .invokeOptional()

    // require throws IllegalArgumentException when no delivery address is set, instead of
    // returning a Failure.
    require(deliveryAddress != null)

    val result =
      suppliersRepository.getSupplierNearby(
        chain = chainId,
        point = deliveryAddress,
        time = deliveryTimeUseCase().timestampOrNull,
      )

    return when (result) {

      is Result.Success ->
        when (result.value.isEmpty()) {
          // An empty list yields ApiRetryException; otherwise the first supplier in the list is
          // returned.
          true -> Result.Failure(ApiRetryException())
          else -> Result.Success(result.value.first())
        }

      is Result.Failure -> result
    }
  }
}
