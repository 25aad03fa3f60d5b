/*
 * Converts a domain address into a network request, sends it through the injected API's
 * current-address update, and converts the returned network address back. A success is rebuilt
 * from the server's response, not from the input, and a failure is returned unchanged.
 */
package addressrepo

import api.AddressApi
import result.Result
import java.util.Locale
import ua.obdavo.data.model.AddressRequestWrapper
import ua.obdavo.data.model.NetworkAddress
import ua.obdavo.domain.models.Address

class AddressTriggerRepositoryImpl(
    private val api: AddressApi,
) : app.api.AddressApi {
    override suspend fun saveAddress(
        address: Address,
    ): Result<Address> {
        val request = AddressRequestWrapper(
            address = address.run {
                // Null short title and country are sent as empty strings, and the flat is sent as
                // apartmentNumber; the other fields are copied across.
                NetworkAddress(
                    title = shortTitle.orEmpty(),
                    addressType = type.name.lowercase(Locale.getDefault()),
                    latitude = latitude,
                    longitude = longitude,
                    entrance = entrance,
                    floor = floor,
                    apartmentNumber = flat,
                    comment = comment,
                    countryCode = country.orEmpty(),
                )
            },
        )
        return when (
            val result = api.updateCurrentAddress(
                address = request,
            )
        ) {
            is Result.Success ->
                Result.Success(
                    value = result.value.run {
                        Address(
                            id = id,
                            shortTitle = title,
                            type = Address.Type.values().find { value ->
                                value.name.equals(
                                    other = addressType,
                                    ignoreCase = true,
                                )
                            } ?: Address.Type.RECENT,
                            latitude = latitude,
                            longitude = longitude,
                            entrance = entrance,
                            floor = floor,
                            flat = apartmentNumber,
                            comment = comment,
                            country = countryCode,
                        )
                    },
                )
            is Result.Failure -> result
        }
    }
}
