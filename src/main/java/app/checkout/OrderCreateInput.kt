package app.checkout

import app.order2.PendingOrder
import app.payment.PaymentOption
import com.selronix.model.CurrencyAmount
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.DeliveryTime

/**
 * What OrderCreateRequest turns into the create-order payload.
 */
data class OrderCreateInput(
    val order: PendingOrder,
    val address: Address,
    val paymentOption: PaymentOption,
    val deliveryTime: DeliveryTime,
    val promocodeId: Long?,
    val discountId: Long?,
    val subscriptionId: Long?,
    val targetPrice: CurrencyAmount,
    val itemModificationOption: String?,
    val deliveryType: DeliveryMethod,
    val serviceFee: CurrencyAmount,
)
