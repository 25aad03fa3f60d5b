/*
 * Shows a list of portion variations as rows that can be checked, with at most one row selected at
 * a time. renderOptions builds one observable row model per variation, and renderInto inflates a
 * bound view per model into a container that is held weakly. A tap, or setting index, goes through
 * selectItem, which moves the selected flag and tells the listener. The two render calls can come
 * in either order: rows built before any container exists are drawn on the next renderInto.
 */
package food.portionselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.binding.RadioOptionBinding
import com.selronix.model.CurrencyAmount
import app.menu.Variation
import pricing.ItemPrice
import app.promotion.ItemPromotion
import ua.obdavo.app.R
import java.lang.ref.WeakReference
import timber.log.Timber

class PortionPicker {

    interface SelectionListener {
        fun onPortionSelected(portion: Variation)
    }

    var listener: SelectionListener? = null

    var containerRef: WeakReference<ViewGroup>? = null
    val items = ArrayList<PortionItem>()
    /**
     * -1 means nothing is selected; renderOptions resets it to that value.
     */
    var selectedIndex = -1

    /**
     * Setting the index selects that row, as a tap on it would.
     */
    var index: Int
        get() = selectedIndex
        set(value) {
            // Out-of-range values are ignored, e.g. setting 3 with three rows does nothing and no
            // listener call is made.
            if (value in items.indices) selectItem(value)
        }

    /**
     * Replaces the rows with one per variation; a tap on a row selects it. The rows are drawn
     * into the container given to renderInto, if it is still there.
     */
    fun renderOptions(variations: List<Variation>?, promotion: ItemPromotion?) {
        items.clear()
        selectedIndex = -1
        variations.orEmpty().forEachIndexed { position, variation ->
            items.add(PortionItem(position, variation, promotion) { selectItem(it) })
        }
        // If the container was never set or has been collected, the rows are kept and drawn on a
        // later renderInto.
        containerRef?.get()?.let { renderInto(it) }
    }

    fun renderInto(container: ViewGroup?) {
        // The reference is replaced when it is empty or points at a different container, so
        // renderInto(null) stores null as well.
        if (containerRef?.get() == null || containerRef!!.get() != container) {
            containerRef = WeakReference<ViewGroup>(container)
        }
        // The container is remembered even when there are no rows yet, so renderOptions can draw
        // into it later.
        if (items.isEmpty()) {
            Timber.w("presenters wasn't set yet")
            return
        }
        // A null container throws here whenever rows exist.
        val thisRef = container!!
        thisRef.removeAllViews()
        val inflater = LayoutInflater.from(thisRef.context)
        items.forEach {
            val binding: RadioOptionBinding = DataBindingUtil.inflate(
                inflater, R.layout.item_portion, thisRef, false
            )
            binding.setModel(it)
            thisRef.addView(binding.root)
        }
    }

    fun selectItem(position: Int) {
        // Clearing the old flag first keeps one flag true at most; selecting the already selected
        // row clears and sets it again and still notifies the listener.
        if (selectedIndex != -1) {
            items[selectedIndex].selected.set(false)
        }
        // Direct calls are not range-checked, so an invalid position throws
        // IndexOutOfBoundsException.
        items[position].selected.set(true)
        selectedIndex = position

        listener?.onPortionSelected(items[position].item)
    }

    class PortionItem(
        @JvmField val position: Int,
        val item: Variation,
        promotion: ItemPromotion?,
        @JvmField val onClick: (Int) -> Unit
    ) {
        @JvmField val selected = ObservableBoolean(false)
        @JvmField val title = ObservableField(item.title)
        /**
         * The discounted price is computed once, when the row is built.
         */
        @JvmField val price = ObservableField<CurrencyAmount>(
            with(ItemPrice(item, promotion)) { this.getDiscountedTotal() }
        )
        @JvmField val ingredients = ObservableField(item.units)
    }
}
