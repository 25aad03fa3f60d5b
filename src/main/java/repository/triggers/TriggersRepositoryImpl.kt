/*
 * Sends marketing pull triggers to the trigger API and reduces each response to its success flag.
 * Both methods wrap a single NetworkTrigger, whose type is the event type's value, in a
 * NetworkTriggers request. The supplier variant also sets supplierId. On failure the throwable is
 * put in a new Failure and passed through adaptError with the Moshi instance and errorMapper.
 */
package repository.triggers

import api.TriggerApi
import app.api.PaymentValidationApi
import app.ui.extensions2.adaptError
import com.squareup.moshi.Moshi
import result.Result
import marketing.MarketingEventType
import ua.obdavo.data.model.NetworkPullTrigger
import ua.obdavo.data.model.triggers.NetworkTrigger
import ua.obdavo.data.model.triggers.NetworkTriggers
import util.log.Logger2

class TriggersRepositoryImpl(
    private val api: TriggerApi,
    private val moshi : Moshi,
    private val errorMapper: Logger2,
) : PaymentValidationApi {
    /**
     * Sends a trigger with only the event type set.
     */
    override suspend fun pullCartTrigger(eventType: MarketingEventType): Result<Boolean> {
        val result = api.sendPullTrigger(NetworkTriggers(
            NetworkTrigger(
                type = eventType.value,
            )
        ))
        return when (result) {
            is Result.Success -> Result.Success(result.data.success)
            is Result.Failure -> Result.Failure(result.throwable).adaptError(moshi, errorMapper)

        }
    }

    /**
     * Same flow as pullCartTrigger, with the supplier id added to the trigger.
     */
    override suspend fun pullLastViewedSupplierTrigger(eventType: MarketingEventType, supplierId: Long): Result<Boolean> {
        val result = api.sendPullTrigger(NetworkTriggers(
            NetworkTrigger(
                type = eventType.value,
                supplierId = supplierId,
            )
        ))
        return when (result) {
            is Result.Success -> Result.Success(result.data.success)
            is Result.Failure -> Result.Failure(result.throwable).adaptError(moshi, errorMapper)

        }
    }
}
