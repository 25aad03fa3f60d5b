/*
 * Holds one delivery address as a serializable value, with optional text details and coordinates
 * that default to 0.0 when not given.
 */
package ua.obdavo.domain.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Address(
    val id: Long? = null,
    val title: String? = null,
    /**
     * Короткий адрес, [fullAddress] - полный
     */
    val shortTitle: String? = null,
    val name: String? = null,
    val type: Type = Type.RECENT,
    val entrance: String? = null,
    val floor: String? = null,
    val flat: String? = null,
    val comment: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val country: String? = null,
    val postalCode: String? = null,
    val fullAddress: String? = null
) : Serializable {

    /**
     * True only for a non-null, non-negative id, so a null id or an id of -1 both count as not
     * stored.
     */
    val stored: Boolean = id != null && id >= 0

    /**
     * метод используется для проверки одинаковых адресов,
     * подъезда или имени не берет в учет, только координаты
     */
    fun hasEqualCoordinates(address: Address?): Boolean {
        if (address == null) return false
        // Exact Double comparison, so 50.45 and 50.4500001 count as different coordinates.
        return this.latitude == address.latitude && this.longitude == address.longitude
    }

    @Keep
    enum class Type {
        HOME, WORK, OTHER, RECENT;

        companion object
    }

}
