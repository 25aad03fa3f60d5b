/*
 * Renders a cart header row for one supplier into a title/subtitle layout. The subtitle always
 * carries the supplier's title inside a formatted string. The title line appears only when the
 * supplier accepts exactly one payment kind, and then shows a matching label with a card or cash
 * icon.
 */
package app.cart.item

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.TitleSubtitleBinding
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupportedPaymentType

internal data class DetailsHeaderItem(val supplier: Supplier) : CartBaseItem(-2) {

    override fun getLayout() = R.layout.item_cart_header

    override fun initializeViewBinding(view: View) = TitleSubtitleBinding.bind(view)

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as TitleSubtitleBinding
        // This holds the view's Resources rather than a Context, and getString needs nothing more.
        val context = binding.root.resources
        binding.subtitleText.text = context.getString(
            R.string.cart_details_supplier_information_title,
            supplier.title
        )
        // The title is hidden for any other payment type. Setting visibility in every branch stops
        // a recycled view from keeping an earlier row's label.
        when (supplier.supportedPaymentType) {
            SupportedPaymentType.CardOnly -> {
                binding.titleText.isVisible = true
                binding.titleText.setText(R.string.cart_details_supplier_information_payment_method_exclusive_card)
                // Passing 0 for top, right and bottom leaves only the left icon, sized to its
                // intrinsic bounds.
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_payment_method_card,
                    0,
                    0,
                    0,
                )
            }

            SupportedPaymentType.CashOnly -> {
                binding.titleText.isVisible = true
                binding.titleText.setText(R.string.cart_details_supplier_information_payment_method_exclusive_cash)
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_payment_method_cash,
                    0,
                    0,
                    0,
                )
            }

            else -> {
                binding.titleText.isVisible = false
            }
        }
    }
}
