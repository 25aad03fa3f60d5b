/*
 * Subscription banner holder whose title is the style's title string, formatted with the
 * subscription amount as AmountFormatter renders it for the binding's context.
 */
package app.ui.banner

import supplier.category.adapter.SupplierListener
import android.view.ViewGroup
import app.binding.OverlayBinding
import app.ui2.getBindingContext
import formatting.AmountFormatter

class SubscriptionBannerViewHolder(
    group: ViewGroup,
    listener: SupplierListener?
) : BannerViewHolder<SubscriptionBannerItem>(group, listener) {

    override fun bindTitle(
        binding: OverlayBinding, item: SubscriptionBannerItem, style: BannerStyle
    ) {
        binding.txtTitle.text = binding.getBindingContext().getString(
            style.titleRes,
            AmountFormatter.format(amount = item.subscriptionBanner.amount, context = binding.getBindingContext())
        )
    }
}
