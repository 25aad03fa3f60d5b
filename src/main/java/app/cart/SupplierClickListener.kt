/*
 * On click, asks the supplier item's holder, when present, to hide its content.
 */
package app.cart

import android.view.View
import ua.obdavo.domain.models.Supplier

class SupplierClickListener(
    val holder: SupplierShortInfoItem,
    supplier: Supplier
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.holder?.hideContent()
    }
}
