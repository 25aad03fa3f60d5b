/*
 * Combines a search limited to one supplier id with a direct supplier lookup into a
 * SupplierWithDistanceAvailability. The search runs first, and getSupplier is called only when the
 * search succeeds. Whether the search found the supplier, and then the supplier's open flag,
 * decide the availability. When the supplier is closed, SupplierScheduleFinder is asked for the
 * next open range from the current local time.
 */
package app.model.address

import app.api.StoreApi
import result.Result
import java.time.LocalDateTime
import kotlin.coroutines.cancellation.CancellationException
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability

/**
 * Возвращает мердж из двух данных по ресторану - информация о рестике и то, как с ним взаимодействовать.
 */
class GetSupplierWithAvailabilityUseCase(
    private val suppliersRepository: StoreApi,
    private val calculateSupplierNearestWorkingTimeUseCase: SupplierScheduleFinder,
) {

    suspend operator fun invoke(
        supplierId: Long,
        address: Address?,
    ): Result<SupplierWithDistanceAvailability> {
        // The search is called outside the try block, so anything it throws leaves this call. Page
        // 1 with size 1 asks for just this supplier, and the address is passed positionally as the
        // last argument.
        val supplierSearchResult = suppliersRepository.searchSuppliers(
            page = 1, pageSize = 1, categoryId = null, query = null, areaId = null,
            sort = null, supplierIds = listOf(supplierId), regionId = null, address
        )

        // Anything thrown here except cancellation, including by the schedule lookup, becomes a
        // Failure instead of leaving this call.
        return try {
            when (supplierSearchResult) {
                is Result.Success -> {
                    val supplier = suppliersRepository.getSupplier(
                        id = supplierId
                    )
                    when (supplier) {
                        is Result.Success -> {
                            Result.Success(
                                SupplierWithDistanceAvailability(
                                    supplier = supplier.value,
                                    availability = when {
                                        // No search hit for this id gives Always, and this is
                                        // checked before open, so a supplier missing from the
                                        // search is Always even when open is false.
                                        supplierSearchResult.value.data.firstOrNull() == null -> SupplierAvailability.Always
                                        supplier.value.open -> SupplierAvailability.Open
                                        else -> {
                                            // LocalDateTime.now uses the system default time zone;
                                            // a null range from the finder yields Closed with a
                                            // null openDateTime.
                                            val from = LocalDateTime.now()
                                            val nextOpenRange =
                                                calculateSupplierNearestWorkingTimeUseCase.findNextOpenRange(
                                                    supplier.value,
                                                    from
                                                )
                                            val nextWorkingTime: LocalDateTime? = nextOpenRange?.start

                                            SupplierAvailability.Closed(openDateTime = nextWorkingTime)
                                        }
                                    }
                                )
                            )
                        }

                        is Result.Failure -> Result.Failure(supplier.exception)
                    }
                }

                is Result.Failure -> supplierSearchResult
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.Failure(throwable)
        }
    }

    /**
     * Pairs the fetched supplier with the availability decided above.
     */
    data class SupplierWithDistanceAvailability(
        val supplier: Supplier,
        val availability: SupplierAvailability,
    )
}
