/*
 * Forwards a tap on a promocode row to the delegate, passing the item captured at bind and the
 * holder's position read at click time.
 */
package promocode.ui

import android.view.View
import promocode2.PromocodeWithUsability

class PromocodeClickListener(
    private val holder: PromocodeViewHolder,
    private val delegate: PromocodeItemDelegate,
    private val item: PromocodeWithUsability
) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.onPromocodeClick(item, holder.bindingAdapterPosition)
    }
}
