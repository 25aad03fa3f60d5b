/*
 * Declares a single contract for turning an Address into display text.
 */
package app.address2

import ua.obdavo.domain.models.Address

interface AddressFormatter {
    fun format(address: Address): String
}
