package app.payment.stripe

import app.api.CreditCardApi
import api.PaymentApi
import app.menu.CardVerification
import app.menu.PaymentGatewayParams
import app.payment.PaymentOption
import app.ui.extensions2.adaptError
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.Moshi
import result.Result
import ua.obdavo.data.model.payment.NetworkPaymentTransaction
import ua.obdavo.data.model.payment.NetworkTips
import ua.obdavo.domain.models.CardVerificationCreate
import ua.obdavo.domain.models.CreditCard
import ua.obdavo.domain.models.PaymentProvider
import util.log.Logger2
import java.math.BigDecimal
import java.util.Locale

class PaymentRetrofitRepository(
    private val api: PaymentApi,
    private val moshi: Moshi,
    private val errorConverter: Logger2,
) : CreditCardApi {

    override suspend fun getCards(userId: String?): Result<List<CreditCard>> {
        return api.getCreditCards(countryCode = userId).adaptError(moshi, errorConverter).map { list -> list.map { it.toDomain() } }
    }

    override suspend fun createCardVerification(userId: String?): Result<CardVerificationCreate> {
        // On success the response is split into three parts: the verification, the provider and
        // the gateway parameters. The provider is NONE when the gateway name is missing or matches
        // no provider.
        return api.createCardVerification(countryCode = userId).adaptError(moshi, errorConverter).map { response ->
            val verification = response.cardVerification.toDomain()
            // The gateway name is compared as received against the lower-cased provider names
            val paymentProvider = response.paymentGateway?.let { name ->
                PaymentProvider.values().find { it.name.lowercase(Locale.ENGLISH) == name }
            } ?: PaymentProvider.NONE

            // Inside run, the fields are read from response.paymentGatewayParams. Null order id,
            // merchant id, callback URL, signature and client secret become empty strings, while
            // the description and sender email stay nullable.
            val paymentGatewayParams = response.paymentGatewayParams.run {
                PaymentGatewayParams(
                    orderId = orderId.orEmpty(),
                    orderDescription = orderDescription,
                    currencyAmount = CurrencyAmount.fromDecimal(
                        BigDecimal.valueOf(amountInPennies.toDouble() / 100),
                        Currency.fromCode(currency, default = Currency.XXX)
                    ),
                    preauth = isYes(preauth),
                    verification = isYes(this.verification),
                    requiredRectoken = isYes(requiredRectoken),
                    merchantId = merchantId.orEmpty(),
                    senderEmail = senderEmail,
                    serverCallbackUrl = serverCallbackUrl.orEmpty(),
                    signature = signature.orEmpty(),
                    clientSecret = clientSecret.orEmpty()
                )
            }
            // The gateway URL prefers paymentGatewayUrl, then wayforpayUrl, then an empty string.
            // The URL-encoded parameters also fall back to an empty string.
            CardVerificationCreate(
                verification = verification,
                paymentGateway = paymentProvider,
                paymentGatewayParams = paymentGatewayParams,
                paymentGatewayUrl = response.paymentGatewayUrl ?: response.wayforpayUrl ?: "",
                paymentGatewayParamsUrlEncoded = response.paymentGatewayParamsUrlEncoded ?: ""
            )
        }
    }

    override suspend fun getCardDetails(cardId: Long): Result<CreditCard> {
        // The card is looked up by its numeric id.
        return api.getCreditCard(id = cardId).adaptError(moshi, errorConverter).map { it.toDomain() }
    }

    /**
     * Deletes the saved card; the result carries the removed card.
     */
    override suspend fun getSavedCard(cardId: Long): Result<CreditCard> {
        return api.deleteCreditCard(id = cardId).adaptError(moshi, errorConverter).map { it.toDomain() }
    }

    override suspend fun getCardToken(token: String): Result<CardVerification> {
        // The token is sent as the order reference of the verification to fetch.
        return api.getCardVerification(orderReference = token).adaptError(moshi, errorConverter).map { it.toDomain() }
    }

    override suspend fun getCardIds(): Result<List<Long>> {
        // Only the ids list is unwrapped from the supported-cards response. A failed Result is
        // returned as the API gave it, without adaptError.
        return api.getSupportedCards().map { it.ids }
    }

    /**
     * Pays the courier tip for the order.
     */
    override suspend fun chargeCard(orderId: Long, paymentOption: PaymentOption, amount: BigDecimal): Result<Unit> {
        // The card id, card payment type and payment token for the tip request all come from the
        // chosen payment option.
        val paymentTransaction = NetworkPaymentTransaction.fromPaymentOption(paymentOption)
        val tips = NetworkTips(
            orderId = orderId,
            amount = amount,
            creditCardId = paymentTransaction.creditCardId,
            cardPaymentType = paymentTransaction.cardPaymentType,
            payment_token = paymentTransaction.payment_token
        )
        // A successful call yields Unit, and errors are adapted like the other calls.
        return api.postCourierTip(tipsRequestGson = tips).adaptError(moshi, errorConverter)
    }

    override suspend fun getSelectedCard(): Result<PaymentOption.PaymentType> {
        // The lastUsed info is optional, so a null value leads straight to EMPTY.
        return api.getLastPaymentMethod().adaptError(moshi, errorConverter).map {
            val paymentOptionInfo = it.lastUsed
            // The labels are matched case-insensitively. A cardPaymentType that is null or matches
            // no label falls through to the type field, and if that also fails the result is
            // EMPTY.
            paymentOptionInfo?.cardPaymentType?.let { type -> PaymentOption.PaymentType.values().find { it.label.equals(type, ignoreCase = true) } }
                ?: paymentOptionInfo?.type?.let { type -> PaymentOption.PaymentType.values().find { it.label.equals(type, ignoreCase = true) } }
                ?: PaymentOption.PaymentType.EMPTY
        }
    }
}
