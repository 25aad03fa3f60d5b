package repository

import ua.obdavo.domain.models.Address

/**
 * The user's stored addresses: one home, one work, any number of other and recent ones.
 */
interface AddressRepository {
    fun getOtherAddresses(): List<Address>

    fun getHomeAddress(): Address?

    fun getWorkAddress(): Address?

    fun getRecentAddresses(): List<Address>

    /**
     * Gives the stored recent address for these details, storing one first when there is none.
     */
    fun createEmptyRecentAddress(
        country: String?,
        locality: String?,
        latitude: Double?,
        longitude: Double?,
        fullAddress: String?,
        shortAddress: String?
    ): Address

    fun addAddress(address: Address)

    fun getAddress(id: Long): Address?

    fun updateAddress(address: Address)

    /**
     * Addresses closer than distance metres, nearest first.
     */
    fun getAddressesNearby(currentLatitude: Double, currentLongitude: Double, distance: Float): List<Address>

    fun onAddressUsed(addressId: Long)

    /**
     * The cart's accepted payment type names and its payment option id, kept while the user signs in.
     */
    fun setDeliveryTypes(types: Array<String>)

    fun setOrderTotal(total: Long)
}
