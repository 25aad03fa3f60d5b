package app.api

import result.Result
import marketing.MarketingEventType

interface PaymentValidationApi {
    /**
     * Both pulls return the server's flag inside a Result, so a failed call is distinct from false.
     */
    suspend fun pullCartTrigger(eventType: MarketingEventType): Result<Boolean>

    suspend fun pullLastViewedSupplierTrigger(
        eventType: MarketingEventType,
        supplierId: Long
    ): Result<Boolean>
}
