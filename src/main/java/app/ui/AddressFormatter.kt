/*
 * Builds a one-line address string: the title, or empty text if it is null, followed by entrance,
 * floor and flat. Each of these is formatted through its own string resource and added after a
 * comma.
 */
package app.ui

import android.content.Context
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address

class AddressFormatter(val context: Context) : app.address2.AddressFormatter {

    override fun format(address: Address): String = with(StringBuilder()) {
        append(address.title.orEmpty())
        appendPart(R.string.order_cache_address_entrance, address.entrance)
        appendPart(R.string.order_cache_address_floor, address.floor)
        appendPart(R.string.order_cache_address_flat, address.flat)
        toString()
    }

    fun StringBuilder.appendPart(resId: Int, part: String?) {
        // Null or blank parts add nothing, so an address with only a title yields just the title,
        // with no trailing comma.
        if (part.isNullOrBlank()) return
        append(", ")
        append(context.getString(resId, part))
    }
}
