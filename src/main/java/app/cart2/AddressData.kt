/*
 * Holds the flat, entrance, floor and comment a user enters for an address.
 */
package app.cart2

data class AddressData(
    val flat: String?,
    val entrance: String?,
    val floor: String?,
    val comment: String?
)
