package ua.obdavo.domain.models

import androidx.annotation.Keep
import app.menu.CardVerification
import app.menu.PaymentGatewayParams
import java.io.Serializable

/**
 * Операция верификации карты
 */
@Keep
data class CardVerificationCreate(
    val verification: CardVerification,
    val paymentGateway: PaymentProvider,
    val paymentGatewayParams: PaymentGatewayParams,
    val paymentGatewayUrl: String,
    val paymentGatewayParamsUrlEncoded: String
) : Serializable
