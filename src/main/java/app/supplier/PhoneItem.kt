/*
 * A list item showing one supplier phone number formatted for display, whose taps hand the
 * unformatted phone string to the sink given through subscribe. The click listener reads presenter
 * at click time, so subscribing after bind still takes effect.
 */
package app.supplier

import android.view.View
import androidx.viewbinding.ViewBinding
import callback.ResultHandler
import callback.ResultSink
import app.binding.TwoTextBinding4
import app.ui.items.BaseItem
import app.ui.extensions2.dpToPx
import app.ui2.formatPhone
import ua.obdavo.app.R

class PhoneItem(
    val phone: String,
    val withPadding: Boolean,
) : BaseItem<ViewBinding>(
    -7,
    1
), ResultHandler {

    var presenter: ResultSink? = null

    override fun subscribe(sink: ResultSink) { presenter = sink }

    override fun getLayout() = R.layout.item_supplier_info_phone

    @Suppress("UNCHECKED_CAST")
    override fun initializeViewBinding(view: View): ViewBinding {
        return TwoTextBinding4.bind(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as TwoTextBinding4

        viewBinding.valueText.text = phone.formatPhone()

        // A new listener is set on every bind, replacing any earlier one on a reused view.
        viewBinding.valueText.setOnClickListener(PhoneClickListener(this))

        if (withPadding) {
            // Sets 16dp bottom padding and zeroes the other three sides; without withPadding the
            // view's padding is left untouched.
            val px = 16.dpToPx()
            viewBinding.valueText.setPadding(0, 0, 0, px)
        }
    }
}
