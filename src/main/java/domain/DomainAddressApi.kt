package domain

import result.Result
import ua.obdavo.domain.models.Address

/**
 * Sends the user's current address to the server.
 */
interface DomainAddressApi {
    suspend fun saveLastAddress(address: Address): Result<Address>
}
