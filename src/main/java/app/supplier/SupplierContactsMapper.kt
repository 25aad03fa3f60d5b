package app.supplier

import app.adapter.ListRow
import ua.obdavo.domain.models.Supplier

/**
 * The supplier info's contact rows: one phone row a number, in the supplier's order; the last one
 * is padded below.
 */
class SupplierContactsMapper {

    fun addItems(items: MutableList<ListRow<*>>, supplier: Supplier) {
        val phones = supplier.phones.orEmpty()
        phones.forEachIndexed { index, phone ->
            items.add(PhoneItem(phone, withPadding = index == phones.lastIndex))
        }
    }
}
