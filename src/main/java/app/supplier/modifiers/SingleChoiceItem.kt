/*
 * Shows one modifier as a list row with a radio button, name and discounted price. On each bind,
 * checked and the radio are reset from item.modifierLocked before checkedChangeListener is
 * attached, so restoring the state reports nothing. After that, every real change of the radio's
 * checked state reports an addition or removal to priceFormatter. Row and radio taps both go
 * through the click listeners, which flip checked and push it to the radio, firing that listener.
 * unbind detaches the listener before the view is reused.
 */
package app.supplier.modifiers

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.RadioRowBinding
import formatting.format
import app.modifiers.ModifierItemList
import app.promotion.ItemPromotion
import app.state2.ModifierState
import cart.modifier.Modifier
import com.selronix.model.CurrencyAmount
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import pricing.ItemPrice
import ua.obdavo.app.R

class SingleChoiceItem(
    val modifier: Modifier,
    val priceFormatter: ModifierItemList,
    promotion: ItemPromotion?
) : BindableItem<RadioRowBinding>(modifier.id) {

    var item: ModifierState? = null
    /**
     * Mirrors the radio's checked state. Each bind resets it from item.modifierLocked, which the
     * group sets on the chosen row.
     */
    var checked = false

    /**
     * Built once from the constructor values, so priceFormatter.hasLimit is read only at
     * construction time.
     */
    val amountProvider = ItemPrice(modifier, priceFormatter.hasLimit, promotion)

    /**
     * One shared instance per item. CompoundButton calls it only when the checked value actually
     * changes, so setting the same value twice reports once.
     */
    val checkedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            when (isChecked) {
                true -> priceFormatter.onItemAdded(modifier)
                else -> priceFormatter.onItemRemoved(modifier)
            }
        }
    }

    /**
     * Removing the listener first keeps a recycled view's checked changes from being reported for
     * this modifier.
     */
    override fun unbind(viewHolder: GroupieViewHolder<RadioRowBinding>) {
        val binding = viewHolder.binding
        binding.rbItemSupplierItemsSingleChoice.setOnCheckedChangeListener(null)
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: RadioRowBinding, position: Int) {
        val binding = viewBinding
        item?.let {
            checked = it.modifierLocked
            // The checked value is set before the listener is attached, so a bind does not count
            // as an addition or removal.
            binding.rbItemSupplierItemsSingleChoice.isChecked = checked
            binding.rbItemSupplierItemsSingleChoice.setOnCheckedChangeListener(checkedChangeListener)
            // Row and radio use separate listener classes that toggle checked the same way.
            binding.root.setOnClickListener(SingleChoiceRowClickListener(binding, this, it))
            binding.rbItemSupplierItemsSingleChoice.setOnClickListener(SingleChoiceRadioClickListener(binding, this, it))
            val title = priceFormatter.describe(binding.root.context, modifier)
            // Only positive totals are shown; otherwise the price stays empty
            val amount = amountProvider.getDiscountedTotal().let {
                if (it > CurrencyAmount.XXX_ZERO) {
                    it
                } else {
                    null
                }
            }
            // A null amount becomes an empty string, which clears a price left by an earlier bind.
            val priceString = amount?.format(binding.root.context) ?: ""
            binding.tvItemSupplierItemsSingleChoiceName.text = title
            binding.tvItemSupplierItemsSingleChoicePrice.text = priceString
        }
    }

    /**
     * Looks up three child views by ID and throws a NullPointerException naming any absent
     * resource. The root must be a ConstraintLayout.
     */
    override fun initializeViewBinding(view: View): RadioRowBinding {
        val rbItemSupplierItems = R.id.rb_item_supplier_items_single_choice
        val radioButton = ViewBindings.findChildViewById<AppCompatRadioButton>(view, rbItemSupplierItems) ?: run {
            val missingId = view.resources.getResourceName(rbItemSupplierItems)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val tvItemSupplierItems = R.id.tv_item_supplier_items_single_choice_name
        val choiceName = ViewBindings.findChildViewById<AppCompatTextView>(view, tvItemSupplierItems) ?: run {
            val missingId = view.resources.getResourceName(tvItemSupplierItems)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val tvItemSupplierItemsTitle = R.id.tv_item_supplier_items_single_choice_price
        val singleChoicePrice =
            ViewBindings.findChildViewById<AppCompatTextView>(view, tvItemSupplierItemsTitle) ?: run {
                val missingId = view.resources.getResourceName(tvItemSupplierItemsTitle)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        return RadioRowBinding(
            view as ConstraintLayout,
            radioButton,
            choiceName,
            singleChoicePrice
        )
    }

    override fun getLayout(): Int {
        return R.layout.item_supplier_items_single_choice
    }
}
