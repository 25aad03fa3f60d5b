/*
 * Derives a chat department name from the delivery address: its country followed by _client_chat.
 */
package zendesk

import address2.GetDeliveryAddressUseCase
import result.Result
import ua.obdavo.domain.models.Address

class DepartmentProviderImpl(
    private val zendesk: GetDeliveryAddressUseCase,
) : DepartmentProvider {
    override suspend fun provideDepartment(): Result<String> = Result.runCatching {
        val result = zendesk.invoke() as? Result.Success<Address>
        // A non-success result or null data makes requireNotNull throw inside runCatching.
        requireNotNull(result?.data).country + "_client_chat"
    }
}
