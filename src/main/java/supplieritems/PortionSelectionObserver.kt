/*
 * Updates the supplier items bottom bar each time the portion selection state changes. When the
 * supplier limits weight, it updates the weight progress and keeps the list padded clear of the
 * bar. It then enables the button only when every item is checked. Finally it labels the button
 * with the summed discounted price of the chosen options, modifiers and variation.
 */
package supplieritems

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.NestedListBinding
import app.state2.PortionSelectionState
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.launch
import formatting.format
import pricing.ItemPrice
import pricing.QuantityPrice
import ua.obdavo.app.R

/**
 * Generic in T, but every value is cast to PortionSelectionState, so any other type throws
 * ClassCastException.
 */
class PortionSelectionObserver<T>(private val fragment: SupplierItemsFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val state = t as PortionSelectionState
        with(fragment) {
            if (state.supplier.useWeightLimit) {
                lifecycleScope.launch {
                    bottomBarHelper.setMax(state.supplier.weightLimit)
                    // Progress is the order's weight without the item being edited plus this
                    // selection's amount, set against the supplier's weightLimit as the maximum.
                    bottomBarHelper.setProgress(state.orderWeightWithoutEditingItem + state.itemsAttributes.totalAmount())
                }
                (binding as? NestedListBinding)?.run nestedListBinding@{
                    bottomBarHelper.rootView?.run {
                        // When the bar is already laid out its height can be used now; otherwise
                        // BottomPaddingListener applies the same padding after the next layout.
                        if (isLaidOut && !isLayoutRequested) {
                            val bottomOffset = height
                            recyclerView?.run {
                                takeIf { paddingBottom != bottomOffset }
                            }?.apply {
                                setPadding(paddingLeft, paddingTop, paddingRight, bottomOffset)
                            }
                        } else {
                            addOnLayoutChangeListener(BottomPaddingListener(this@nestedListBinding))
                        }
                    }
                }
            }
            bottomBarHelper.setButtonEnabled(areAllItemsChecked())
            val itemsAttributes = state.itemsAttributes
            val optionPrices = itemsAttributes.itemOptionsAttributes
                .orEmpty()
                .map { QuantityPrice(ItemPrice(it.itemOption, itemsAttributes.itemPromotion), it.amountPerDish) }
            val modifiersPrice = itemsAttributes.modifiersAttributes
                .orEmpty()
                .map { QuantityPrice(ItemPrice(it.modifier, it.required, itemsAttributes.itemPromotion), it.amount) }
            val variationPrice = ItemPrice(itemsAttributes.variation, itemsAttributes.itemPromotion)
            // Prices whose discounted total is null are dropped before summing. For example,
            // option totals 10 and 5, a null modifier and a variation of 20 give 35. If nothing
            // remains, the total is XXX_ZERO.
            val totalItemPrice = (optionPrices + modifiersPrice + variationPrice).mapNotNull { it.getDiscountedTotal() }
                .reduceOrNull { acc, price ->
                    acc.add(price)
                } ?: CurrencyAmount.XXX_ZERO
            val amount = totalItemPrice.multiply(1)
            // A zero total gives an empty amount string, so the button text is formatted without a
            // price.
            val amountText = amount.takeIf { it != CurrencyAmount.XXX_ZERO }
                ?.format(requireContext())
                .orEmpty()
            bottomBarHelper.setButtonText(
                getString(
                    if (fragment.itemsAttributes == null) {
                        R.string.order_item_action_submit_title
                    } else {
                        R.string.order_item_editor_action_submit_title
                    },
                    amountText
                )
            )
        }
    }

}
