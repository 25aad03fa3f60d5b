/*
 * Models a delivery fee as either free, carrying only a currency, or paid, carrying a nullable
 * price.
 */
package app.menu

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import java.io.Serializable

sealed class DeliveryFee : Serializable {

    data class Free(
            val currency: Currency?
    ) : DeliveryFee()

    data class Paid(
            val deliveryPrice: CurrencyAmount?
    ) : DeliveryFee()
}
