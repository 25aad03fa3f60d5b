/*
 * Receives supplier taps; omitted extras default to -1, -1 and empty.
 */
package app.ui.lists

import ua.obdavo.domain.models.Supplier

interface SupplierClickListener {

    fun onSupplierClick(
        supplier: Supplier,
        accountIndex: Int = -1,
        position: Int = -1,
        listType: String = ""
    )
}
