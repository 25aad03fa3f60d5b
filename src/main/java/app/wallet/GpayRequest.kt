package app.wallet

import com.selronix.model.CurrencyAmount

/**
 * What a Google Pay request charges: the gateway's merchant id and the total.
 */
data class GpayRequest(
    val gatewayMerchantId: String?,
    val totalPrice: CurrencyAmount,
)
