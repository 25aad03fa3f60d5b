/*
 * Header row for a modifier group that shows its title, an optional "required" badge and a line
 * describing how many options may be picked. That line is derived from the minAmount and maxAmount
 * in the controller's config. Badge colour depends on highlightRed, which is read on each bind.
 */
package app.supplier.modifiers

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.CounterLayoutBinding
import app.items.BaseItem
import app.modifiers.ModifierItemList
import app.ui.extensions.setTextOrHide
import cart.modifier.ModifierGroup
import ua.obdavo.app.R

data class ModifierHeaderItem(
    val modifierGroup: ModifierGroup,
    private val controller: ModifierItemList,
    val isChoiceRequired: Boolean
) : BaseItem() {

    override val layoutId: Int get() = R.layout.item_supplier_items_header

    override fun onCreateViewBinding(view: View) = CounterLayoutBinding.bind(view)

    /**
     * Declared in the body, so it is excluded from the data class equals, hashCode and copy. A
     * change appears only after the holder is bound again.
     */
    var highlightRed: Boolean = false
    override fun onBindViewHolder(viewBinding: ViewBinding, position: Int) {
        with(viewBinding as CounterLayoutBinding) {
            tvItemSupplierItemsSchemeTitle.setText(modifierGroup.title)
            tvItemSupplierItemsSchemeRequired.isVisible = isChoiceRequired
            // The badge's text and background are set only when it is required; otherwise the
            // badge is just hidden.
            if (isChoiceRequired) {
                val req = root.context.getString(R.string.order_item_section_modifier_required_title)
                tvItemSupplierItemsSchemeRequired.text = req
                tvItemSupplierItemsSchemeRequired.background =
                    ContextCompat.getDrawable(
                        root.context,
                        if (highlightRed) R.drawable.bg_supplier_modifier_required_red else R.drawable.bg_supplier_modifier_required
                    )
            }

            // Worked cases: min 1 and max 1 give an empty string; min 2 and max 5 give the range
            // text; min 2 and max 0 give the "more" text; min 0 and max 3 give the "less" text;
            // min 0 and max 0 give an empty string.
            tvItemSupplierItemsSchemeDescription.setTextOrHide(controller.config.let { scheme ->
                with(scheme) {
                    val (min, max) = minAmount to maxAmount
                    // Exactly one required choice is checked first, so 1..1 never reaches the
                    // range string.
                    if (min == 1 && max == 1) ""
                    else when {
                        min > 0 && max > 0 ->
                            root.context?.getString(
                                R.string.order_item_section_modifier_constraint_range,
                                min, max
                            )
                                .orEmpty()
                        // A nonzero min with max 0 formats only min, for example 3 becomes the
                        // "more" string with 3.
                        min != 0 && max == 0 ->
                            root.context?.getString(
                                R.string.order_item_section_modifier_constraint_more,
                                min
                            )
                                .orEmpty()
                        // A zero min with a nonzero max formats only max.
                        min == 0 && max != 0 ->
                            root.context?.getString(
                                R.string.order_item_section_modifier_constraint_less,
                                max
                            )
                                .orEmpty()
                        else -> ""
                    }
                }
            })
        }
    }
}
