/*
 * Turns checkout input into an order-creation request, sends it through the order API and maps the
 * reply to a domain order. It first derives the payment transaction, the combined note, the
 * flattened item lines, the change amount, the formatted address and the scheduled delivery date.
 * It then fills one request object with these values, the platform and version strings, and the
 * target and service-fee prices as Double. A failed API result is returned unchanged. On success
 * the reply goes through the mapper, and any exception the mapper throws becomes a Failure instead
 * of escaping.
 */
package app.order

import app.address2.AddressFormatter
import app.checkout.OrderCreateInput
import result.Result
import app.ui2.toNetworkOrderedItem
import api.OrderApi
import ua.obdavo.data.model.order.NetworkOrder
import ua.obdavo.data.model.order.create.NetworkOrderCreate
import ua.obdavo.data.model.payment.NetworkPaymentTransaction
import ua.obdavo.domain.models.Order
import util.log.Transformer
import java.util.Date

class OrderCreateRequest(
    private val platform: String,
    private val version: String,
    private val orderService: OrderApi,
    private val commentFormatter: AddressFormatter,
    private val orderMapper: Transformer<NetworkOrder, Order>
) {

    suspend operator fun invoke(request: OrderCreateInput) : Result<Order> {
        val networkPaymentTransaction = NetworkPaymentTransaction.fromPaymentOption(
            request.paymentOption
        )

        // The supplier comment is written first, followed by a line break, and the address comment
        // comes after it. For example, "no onions" and "gate 3" give "no onions" and "gate 3" on
        // separate lines. If only the supplier comment exists, the note still ends with a line
        // break, and if both are null or empty the note is an empty string.
        val comment = StringBuilder().apply {
            if (!request.order.commentForSupplier.isNullOrEmpty()) {
                appendLine(request.order.commentForSupplier)
            }

            if (!request.address.comment.isNullOrEmpty()) {
                append(request.address.comment)
            }
        }.toString()


        val address = request.address
        val latitude = address.latitude
        val longitude = address.longitude

        // Each attribute yields its main line and, when modifiers are selected, a modifier line
        // whose parent is the main line's id.
        val items = request.order.attributes.flatMap {
            val main = it.toNetworkOrderedItem(
                parentItemId = null,
                buyOneGetOneFree = false
            )
            // When withSelectedModifiers returns null, listOfNotNull drops it, so that attribute
            // contributes only its main line.
            val modifiers = it.withSelectedModifiers()
                ?.toNetworkOrderedItem(
                    parentItemId = main.id,
                    buyOneGetOneFree = true
                )
            listOfNotNull(main, modifiers)
        }
        val cutleryCount = request.order.cutleryAmount
        // Change is only requested for cash payments that cover the order total
        val changeFor = request.order
            .changeFor
            ?.amount
            ?.takeIf {
                // With cash, a changeFor of 500 against a total of 420 is kept as 500, while 400,
                // a non-cash order or a missing changeFor gives null.
                it >= request.order.total.amount && request.order.cashPayment
            }
            ?.toLong()
        // deliveryScheduledAt stays null when there is no timestamp, and otherwise the timestamp
        // is read as epoch milliseconds.
        val data = NetworkOrderCreate(
            latitude = latitude,
            longitude = longitude,
            orderedItemsAttributes = items,
            paymentTransaction = networkPaymentTransaction,
            note = comment,
            cutleryAmount = cutleryCount,
            changeFor = changeFor,
            address = commentFormatter.format(address),
            deliveryScheduledAt = request.deliveryTime.timestampOrNull?.let { Date(it.toLong()) },
            promocodeId = request.promocodeId,
            discountId = request.discountId,
            subscriptionId = request.subscriptionId,
            platform = platform,
            version = version,
            targetPrice = request.targetPrice.amount.toDouble(),
            itemModificationOption = request.itemModificationOption,
            deliveryType = request.deliveryType.deliveryKey,
            targetDeliveryPrice = request.serviceFee.amount.toDouble()
        )

        // Only exceptions from the mapper are caught here; anything createOrder throws propagates
        // to the caller.
        return when (val result = orderService.createOrder(data)) {
            is Result.Failure -> result
            is Result.Success -> try {
                val order = orderMapper.transform(result.data)
                Result.Success(order)
            } catch (t: Throwable) {
                Result.Failure(t)
            }
        }
    }
}
