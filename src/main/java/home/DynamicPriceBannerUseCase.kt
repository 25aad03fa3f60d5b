/*
 * Decides whether the dynamic-price banner should show. It reads the delivery address, and if its
 * coordinates differ from lastAddress or checked is false, it stores the address, clears checked
 * and reports whether any notice has type DYNAMIC_PRICE. Otherwise it returns false, and failures
 * from either use case come back as a failed Result.
 */
package home

import address2.GetDeliveryAddressUseCase
import app.banner.BannerMessage.Notice
import result.Result
import ua.obdavo.domain.models.Address

class DynamicPriceBannerUseCase(
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val getNoticesUseCase: GetNoticesUseCase,
) {
    var lastAddress: Address? = null
    var checked: Boolean = false

    suspend fun checkDynamicPriceBannerRequired(): Result<Boolean> {
        return Result.runCatching {

            val address = getDeliveryAddressUseCase().getOrThrow()

            val deliveryAddressChanged = !address.hasEqualCoordinates(lastAddress)

            // Повторная проверка только при смене адреса или сброшенном флаге checked
            val required: Boolean = if (deliveryAddressChanged || !checked) {
                // This class only ever clears checked, so the false branch needs other code to set
                // it to true.
                checked = false
                lastAddress = address

                getNoticesUseCase()
                    .getOrThrow()
                    .any { it.type == Notice.NoticeType.DYNAMIC_PRICE }
            } else false

            required
        }
    }
}
