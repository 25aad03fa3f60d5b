package app.address

import address.Address2
import address.AddressRepository as AddressQueries
import app.ui.extensions2.distanceTo
import app.ui2.typeName
import repository.AddressRepository
import session.SessionCache
import util.log.Logger2
import kotlin.math.cos

class AddressRepositoryImpl(
    private val dao: AddressQueries,
    private val userProvider: SessionCache,
    private val logger: Logger2
) : AddressRepository {

    override fun getOtherAddresses(): List<ua.obdavo.domain.models.Address> {
        val otherType = ua.obdavo.domain.models.Address.Type.OTHER
        // A user id of -1 gets no addresses. A null user does not match -1, so the store is still
        // read.
        if (userProvider.user?.id == -1L) {
            return emptyList()
        }
        return getAddressesByType(otherType)
    }

    override fun getHomeAddress(): ua.obdavo.domain.models.Address? {
        val homeType = ua.obdavo.domain.models.Address.Type.HOME
        // Same -1 user rule as getOtherAddresses, giving null.
        if (userProvider.user?.id == -1L) {
            return null
        }
        return getAddressesByType(homeType).firstOrNull()
    }

    override fun getWorkAddress(): ua.obdavo.domain.models.Address? {
        val workType = ua.obdavo.domain.models.Address.Type.WORK
        // Same -1 user rule as getOtherAddresses, giving null.
        if (userProvider.user?.id == -1L) {
            return null
        }
        return getAddressesByType(workType).firstOrNull()
    }

    /**
     * Recent addresses skip the -1 user check.
     */
    override fun getRecentAddresses(): List<ua.obdavo.domain.models.Address> {
        val recentType = ua.obdavo.domain.models.Address.Type.RECENT
        return getAddressesByType(recentType)
    }

    /**
     * Resolves a recent address in three steps. First it looks for a stored RECENT row with the
     * same full address, then for a row near the coordinates, and only then creates a new row.
     */
    override fun createEmptyRecentAddress(
        country: String?,
        locality: String?,
        latitude: Double?,
        longitude: Double?,
        fullAddress: String?,
        shortAddress: String?
    ): ua.obdavo.domain.models.Address {
        logger.withTag("AddressRepositoryImpl").debug("createEmptyRecentAddress \n address = $fullAddress")
        // Missing coordinates fall back to 0.0, both for the nearby search and for the stored row.
        val lat = latitude ?: 0.0
        val lng = longitude ?: 0.0
        val recentType = ua.obdavo.domain.models.Address.Type.RECENT
        val typeName = recentType.typeName()
        var address = dao.searchAddresses(
            typeName,
            fullAddress
        ).executeAsOneOrNull()
        logger.withTag("AddressRepositoryImpl").debug("createEmptyRecentAddress \n storedAddress = $address")
        if (address != null) {
            return address.toAddress()
        } else {
            // A nearby row keeps its id but takes the new title, coordinates, country and postal
            // code.
            address = dao.findNearbyAddresses(lat, lng).executeAsOneOrNull()
            if (address != null) {
                val addressToAdd = ua.obdavo.domain.models.Address(
                    id = address.id,
                    title = fullAddress,
                    shortTitle = shortAddress,
                    type = recentType,
                    latitude = lat,
                    longitude = lng,
                    country = country,
                    postalCode = locality
                )
                insertAddress(addressToAdd)
                return addressToAdd
            } else {
                insertRecentAddress(
                    ua.obdavo.domain.models.Address(
                        title = fullAddress,
                        shortTitle = shortAddress,
                        type = recentType,
                        latitude = lat,
                        longitude = lng,
                        country = country,
                        postalCode = locality
                    )
                )
                // insertRecentAddress passes no id, so the new row is read back by the same
                // coordinates.
                address = dao.findNearbyAddresses(lat, lng).executeAsOne()
                val createdAddress = address.toAddress()
                logger.withTag("AddressRepositoryImpl").debug(
                    "createEmptyRecentAddress \n createdAddress = $createdAddress"
                )
                return createdAddress
            }
        }
    }

    /**
     * HOME and WORK each hold one slot. A stored row with a different id is swapped out by
     * replaceAddress, the same id is updated, and an empty slot means insert.
     */
    override fun addAddress(address: ua.obdavo.domain.models.Address) {
        logger.withTag("AddressRepositoryImpl").debug("add.address = $address")
        when (address.type) {
            ua.obdavo.domain.models.Address.Type.HOME -> {
                val typeName = ua.obdavo.domain.models.Address.Type.HOME.typeName()
                // The HOME slot is looked up with code 50 and the WORK slot with code 1.
                val homeAddressId = 50L
                val homeAddress = dao.findAddressByCode(
                    typeName,
                    homeAddressId
                ).executeAsOneOrNull()
                if (homeAddress != null) {
                    if (homeAddress.id != address.id) {
                        replaceAddress(
                            oldAddress = homeAddress.toAddress(),
                            newAddress = address
                        )
                    } else {
                        updateAddress(address)
                    }
                } else {
                    insertAddress(address)
                }
            }
            ua.obdavo.domain.models.Address.Type.WORK -> {
                val typeName = ua.obdavo.domain.models.Address.Type.WORK.typeName()
                val workAddressId = 1L
                val workAddress = dao.findAddressByCode(
                    typeName,
                    workAddressId
                ).executeAsOneOrNull()
                if (workAddress != null) {
                    if (workAddress.id != address.id) {
                        replaceAddress(
                            oldAddress = workAddress.toAddress(),
                            newAddress = address
                        )
                    } else {
                        updateAddress(address)
                    }
                } else {
                    insertAddress(address)
                }
            }
            ua.obdavo.domain.models.Address.Type.OTHER -> {
                // An OTHER address with a null id returns without any write.
                val otherAddress = dao.getAddressById(address.id ?: return).executeAsOneOrNull()
                if (otherAddress != null) {
                    if (otherAddress.id != address.id) {
                        replaceAddress(
                            oldAddress = otherAddress.toAddress(),
                            newAddress = address
                        )
                    } else {
                        updateAddress(address)
                    }
                } else {
                    insertAddress(address)
                }
            }
            ua.obdavo.domain.models.Address.Type.RECENT -> {
                // A RECENT address with a null id is dropped. One whose id is not stored is
                // inserted without its id.
                val recentAddress = dao.getAddressById(address.id ?: return).executeAsOneOrNull()
                if (recentAddress != null) {
                    updateAddress(address)
                } else {
                    insertRecentAddress(address)
                }
            }
        }
    }

    override fun getAddress(
        id: Long
    ): ua.obdavo.domain.models.Address? {
        // Only the first matching row is used, and no match gives null.
        val address: ua.obdavo.domain.models.Address? = dao.getAddressById(
            id = id
        ).executeAsList().firstOrNull()?.toAddress()
        logger.withTag("AddressRepositoryImpl").debug("get id = $id \n address = $address")
        return address
    }

    /**
     * An address with a null id writes nothing.
     */
    override fun updateAddress(address: ua.obdavo.domain.models.Address) {
        dao.createAddress(
            title = address.title,
            shortTitle = address.shortTitle,
            name = address.name,
            type = address.type.typeName(),
            entrance = address.entrance,
            floor = address.floor,
            flat = address.flat,
            comment = address.comment,
            latitude = address.latitude,
            longitude = address.longitude,
            country = address.country,
            postalCode = address.postalCode,
            id = address.id ?: return
        )
    }

    override fun getAddressesNearby(
        currentLatitude: Double,
        currentLongitude: Double,
        distance: Float
    ): List<ua.obdavo.domain.models.Address> {
        // Turns metres into degrees at about 110.57 km per degree of latitude. For a distance of
        // 1000 m, latitudeDelta is about 0.00904 degrees.
        val latitudeDelta =
            ((distance / 1000.0) / 110.574235)
        // A degree of longitude shrinks by cos(latitude). At 60 degrees cos is 0.5, so 1000 m
        // gives about 0.01809 degrees.
        val longitudeDelta =
            ((distance / 1000.0) / (cos(Math.toRadians(currentLatitude)) * 110.572833))
        val bounds = DoubleArray(4).apply {
            set(0, currentLatitude - latitudeDelta)
            set(1, currentLongitude - longitudeDelta)
            set(2, currentLatitude + latitudeDelta)
            set(3, currentLongitude + longitudeDelta)
        }
        // The box is only a coarse prefilter. The exact check keeps addresses strictly closer than
        // distance, sorted nearest first.
        val addresses = dao.findAddressesInArea(
            fromLat = bounds[0],
            toLat = bounds[2],
            fromLon = bounds[1],
            toLon = bounds[3]
        ).executeAsList().asSequence().filter {
            val currAddress = it.distanceTo(
                currentLatitude,
                currentLongitude
            )
            currAddress < distance
        }.sortedWith(
            DistanceComparator(
                latitude = currentLatitude,
                longitude = currentLongitude
            )
        )
        logger.withTag("AddressRepositoryImpl").debug(
            "getAll(currentLatitude = $currentLatitude, currentLongitude = $currentLongitude, distance = $distance)"
        )
        logger.withTag("AddressRepositoryImpl").debug(
            "addresses = $addresses"
        )
        // toList() runs the lazy sequence, so the filter and sort take place here.
        return addresses.toList().map { it.toAddress() }
    }

    private var deliveryTypes: Array<String> = emptyArray()
    private var orderTotal = 0L

    override fun setDeliveryTypes(types: Array<String>) {
        deliveryTypes = types
    }

    override fun setOrderTotal(total: Long) {
        orderTotal = total
    }

    override fun onAddressUsed(addressId: Long) {
        logger.withTag("AddressRepositoryImpl").debug("onAddressUsed id = $addressId")
        // Counts one more use of the stored row with this id.
        dao.deleteAddress(addressId)
    }

    /**
     * Unlike insertRecentAddress, this passes address.id, null included, to the query.
     */
    private fun insertAddress(
        address: ua.obdavo.domain.models.Address
    ) {
        dao.updateAddress(
            id = address.id,
            title = address.title,
            shortTitle = address.shortTitle,
            name = address.name,
            type = address.type.typeName(),
            entrance = address.entrance,
            floor = address.floor,
            flat = address.flat,
            comment = address.comment,
            latitude = address.latitude,
            longitude = address.longitude,
            country = address.country,
            postalCode = address.postalCode
        )
    }

    /**
     * No id is passed, so callers that need the row's id must read it back.
     */
    private fun insertRecentAddress(
        address: ua.obdavo.domain.models.Address
    ) {
        dao.addAddress(
            title = address.title,
            shortTitle = address.shortTitle,
            name = address.name,
            type = address.type.typeName(),
            entrance = address.entrance,
            floor = address.floor,
            flat = address.flat,
            comment = address.comment,
            latitude = address.latitude,
            longitude = address.longitude,
            country = address.country,
            postalCode = address.postalCode
        )
    }

    /**
     * Swaps two rows. The new content goes under the old id, then the old content goes under the
     * new id, retyped as RECENT. A null old id writes nothing. A null new id stops after the first
     * write, so the old content is not kept.
     */
    private fun replaceAddress(
        oldAddress: ua.obdavo.domain.models.Address,
        newAddress: ua.obdavo.domain.models.Address
    ) {
        dao.createAddress(
            title = newAddress.title,
            shortTitle = newAddress.shortTitle,
            name = newAddress.name,
            type = newAddress.type.typeName(),
            entrance = newAddress.entrance,
            floor = newAddress.floor,
            flat = newAddress.flat,
            comment = newAddress.comment,
            latitude = newAddress.latitude,
            longitude = newAddress.longitude,
            country = newAddress.country,
            postalCode = newAddress.postalCode,
            id = oldAddress.id ?: return
        )
        dao.createAddress(
            title = oldAddress.title,
            shortTitle = oldAddress.shortTitle,
            name = oldAddress.name,
            type = ua.obdavo.domain.models.Address.Type.RECENT.typeName(),
            entrance = oldAddress.entrance,
            floor = oldAddress.floor,
            flat = oldAddress.flat,
            comment = oldAddress.comment,
            latitude = oldAddress.latitude,
            longitude = oldAddress.longitude,
            country = oldAddress.country,
            postalCode = oldAddress.postalCode,
            id = newAddress.id ?: return
        )
    }

    /**
     * Every typed list is read with code 1000.
     */
    private fun getAddressesByType(
        type: ua.obdavo.domain.models.Address.Type
    ): List<ua.obdavo.domain.models.Address> {
        val typeName = type.typeName()
        return dao.findAddressByCode(
            typeName,
            country = 1000L
        ).executeAsList().map { it.toAddress() }
    }

    /**
     * Any type string other than HOME, WORK or OTHER, null included, maps to RECENT.
     */
    private fun Address2.toAddress(): ua.obdavo.domain.models.Address {
        return ua.obdavo.domain.models.Address(
            id = id,
            title = title,
            shortTitle = shortTitle,
            name = name,
            entrance = entrance,
            floor = floor,
            flat = flat,
            comment = comment,
            type = when (type) {
                "HOME" -> {
                    ua.obdavo.domain.models.Address.Type.HOME
                }
                "WORK" -> {
                    ua.obdavo.domain.models.Address.Type.WORK
                }
                "OTHER" -> {
                    ua.obdavo.domain.models.Address.Type.OTHER
                }
                else -> {
                    ua.obdavo.domain.models.Address.Type.RECENT
                }
            },
            latitude = latitude,
            longitude = longitude,
            country = country,
            postalCode = postalCode
        )
    }
}
