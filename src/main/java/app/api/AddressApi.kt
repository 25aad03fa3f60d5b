/*
 * Saves an Address through a suspending call that returns an Address inside a Result.
 */
package app.api

import result.Result
import ua.obdavo.domain.models.Address

interface AddressApi {
    suspend fun saveAddress(address: Address): Result<Address>
}
