/*
 * On click, briefly disables the view and asks the holder's holder to show its content.
 */
package app.cart

import android.view.View
import app.ui.shortDisable

class ItemClickListener(
    val holder: SupplierShortInfoItem,
    index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        v.shortDisable()
        holder.holder?.showContent()
    }
}
