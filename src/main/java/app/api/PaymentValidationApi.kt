package app.api

import result.Result
import marketing.MarketingEventType

interface PaymentValidationApi {
    /**
     * Both checks return the Boolean inside a Result, so a failed check is distinct from false.
     */
    suspend fun isPaymentValid(eventType: MarketingEventType): Result<Boolean>
    /**
     * verificationEnabled is passed as a Long.
     */
    suspend fun canUsePaymentMethod(
        paymentMethod: MarketingEventType,
        verificationEnabled: Long
    ): Result<Boolean>
}
