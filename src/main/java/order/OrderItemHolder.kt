package order

import com.selronix.model.CurrencyAmount

/**
 * What a wallet payment is asked for: the amount and the merchant it is paid to.
 */
data class OrderItemHolder(
    val amount: CurrencyAmount,
    val merchantId: String,
)
