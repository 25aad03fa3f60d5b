/*
 * Binds a supplier's title, its one-decimal rating and its comment count into a list row. The
 * icon, rating and count are shown only when the supplier has both comments and a rating. The item
 * also stores a result sink that it is given, without using it in bind.
 */
package app.supplier

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.IconInfoBinding
import app.ui.items.BaseItem
import callback.ResultHandler
import callback.ResultSink
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class SupplierInfoTitleItem(
    private val supplier: Supplier,
) : BaseItem<ViewBinding>(ID, 1), ResultHandler {

    var listener: ResultSink? = null

    override fun subscribe(sink: ResultSink) { listener = sink }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as IconInfoBinding
        viewBinding.titleText.text = supplier.title

        // A null comment count counts as 0, so the extra views are shown only when the count is
        // above zero and a rating exists.
        val hasComments = (supplier.commentCount ?: 0) > 0 && supplier.rating != null
        // Locale.ROOT keeps the decimal separator as a dot whatever the device locale, so for
        // example 4.67 becomes "4.7".
        val format = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ROOT))
        supplier.rating?.let {
            viewBinding.subtitleText.text = format.format(supplier.rating)
        }

        // The text is set even when the count is null; the visibility lines below hide it in that
        // case.
        viewBinding.valueText.text = "(${supplier.commentCount})"
        viewBinding.icon.isVisible = hasComments
        viewBinding.subtitleText.isVisible = hasComments
        viewBinding.valueText.isVisible = hasComments
    }

    override fun initializeViewBinding(view: View): ViewBinding = IconInfoBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_supplier_info_title

    companion object {
        private const val ID = -1
    }
}
