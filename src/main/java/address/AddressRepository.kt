/*
 * Declares address storage on SQLDelight: writes return nothing, reads return Query<Address2>
 * objects that run only when executed, and Transacter lets callers group several calls in one
 * transaction. Three write methods take the same text and coordinate fields and differ only in how
 * the id is given.
 */
package address

import com.squareup.sqldelight.Query as a_2
import com.squareup.sqldelight.Transacter as d_2

interface AddressRepository : d_2 {
    /**
     * Rewrites the row with this id.
     */
    fun createAddress(
        title: String?,
        shortTitle: String?,
        name: String?,
        type: String?,
        entrance: String?,
        floor: String?,
        flat: String?,
        comment: String?,
        latitude: Double,
        longitude: Double,
        country: String?,
        postalCode: String?,
        id: Long,
    )

    /**
     * Unlike createAddress it has no id parameter. None of the writes here take usageCount or the
     * timestamps.
     */
    fun addAddress(
        title: String?,
        shortTitle: String?,
        name: String?,
        type: String?,
        entrance: String?,
        floor: String?,
        flat: String?,
        comment: String?,
        latitude: Double,
        longitude: Double,
        country: String?,
        postalCode: String?,
    )

    fun updateAddress(
        id: Long?,
        title: String?,
        shortTitle: String?,
        name: String?,
        type: String?,
        entrance: String?,
        floor: String?,
        flat: String?,
        comment: String?,
        latitude: Double,
        longitude: Double,
        country: String?,
        postalCode: String?,
    )

    fun findAddressByCode(
        code: String?,
        country: Long,
    ): a_2<Address2>

    /**
     * The result is a Query, not a row, so a missing id shows up only when it is executed, for
     * example as null from executeAsOneOrNull.
     */
    fun getAddressById(id: Long): a_2<Address2>

    fun searchAddresses(
        query: String,
        country: String?,
    ): a_2<Address2>

    fun findNearbyAddresses(
        latitude: Double,
        longitude: Double,
    ): a_2<Address2>

    /**
     * The area is given by two latitude and longitude pairs taken as from and to corners.
     */
    fun findAddressesInArea(
        fromLat: Double,
        fromLon: Double,
        toLat: Double,
        toLon: Double,
    ): a_2<Address2>

    /**
     * It is the only write that takes just an id, and no other write here sets usage.
     */
    fun countAddressUse(id: Long)
}
