package food.portionselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.binding.RadioItemBaseBinding
import app.menu.ItemOption
import app.promotion.ItemPromotion
import com.selronix.model.CurrencyAmount
import pricing.ItemPrice
import ua.obdavo.app.R
import java.lang.ref.WeakReference

/**
 * List of a menu item's extra options, each one switched on or off by itself; every switch is
 * reported to the listener.
 */
class ItemOptionsAdapter {

    interface Listener {
        fun onItemOptionSelected(itemOption: ItemOption, checked: Boolean)
    }

    var listener: Listener? = null

    /**
     * Held weakly so the adapter does not keep a detached view alive.
     */
    var containerRef: WeakReference<ViewGroup>? = null
    val items = ArrayList<ItemModel>()

    /**
     * Replaces the rows with one per option; options in selected start switched on.
     */
    fun renderOptions(itemOptions: List<ItemOption>?, promotion: ItemPromotion?, selected: List<ItemOption>?) {
        items.clear()
        itemOptions.orEmpty().forEach { option ->
            items.add(ItemModel(this, option, promotion, selected?.contains(option) == true) { _, itemOption, checked ->
                listener?.onItemOptionSelected(itemOption, checked)
            })
        }
        containerRef?.get()?.let { renderInto(it) }
    }

    fun renderInto(container: ViewGroup?) {
        if (containerRef?.get() == null || containerRef!!.get() != container) {
            containerRef = WeakReference<ViewGroup>(container)
        }
        if (container == null) return
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        items.forEach {
            val binding: RadioItemBaseBinding = DataBindingUtil.inflate(
                inflater, R.layout.item_addition, container, false
            )
            binding.setModel(it)
            container.addView(binding.root)
        }
    }

    class ItemModel(
        @JvmField val group: ItemOptionsAdapter,
        @JvmField val option: ItemOption,
        promotion: ItemPromotion?,
        checked: Boolean,
        @JvmField val onCheckedChange: (ItemOptionsAdapter, ItemOption, Boolean) -> Unit,
    ) {
        @JvmField val selected = ObservableBoolean(checked)
        @JvmField val title = ObservableField(option.title)
        @JvmField val amount = ObservableField<CurrencyAmount>(ItemPrice(option, promotion).getDiscountedTotal())
    }
}
