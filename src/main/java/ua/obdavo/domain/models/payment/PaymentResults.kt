/*
 * Holds a payment attempt's result: a mutable status with an optional URL, encoded body and
 * gateway parameters, each defaulting to null.
 */
package ua.obdavo.domain.models.payment

import androidx.annotation.Keep
import java.io.Serializable
import app.menu.PaymentGatewayParams

@Keep
data class PaymentResults(
    var status: Status,
    val url: String? = null,
    val encodedBody: String? = null,
    val paymentGatewayParams: PaymentGatewayParams? = null
    ) : Serializable {
    enum class Status {
        OK,
        REQUEST,
        ERROR
    }
}
