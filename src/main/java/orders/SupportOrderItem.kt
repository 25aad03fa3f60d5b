/*
 * A list item that binds one order through SupportOrderBinder into its nested layout and wires two
 * click callbacks. The constant -1 serves as both the item id and the view type, so every instance
 * shares that id.
 */
package orders

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ItemSupportOrderBinding
import app.items.BaseItem
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

class SupportOrderItem(
    private val order: Order?,
    private val onChooseAnother: () -> Unit,
    private val onOrderSelected: (Order) -> Unit
) : BaseItem(viewType.toLong()) {

    companion object {
        private const val viewType = -1
    }

    override fun getViewType(): Int = SupportOrderItem.viewType

    override val layoutId: Int = R.layout.item_support_order

    override fun onCreateViewBinding(view: View): ItemSupportOrderBinding = ItemSupportOrderBinding.bind(view)

    override fun onBindViewHolder(viewBinding: ViewBinding, position: Int) {
        // The cast relies on onCreateViewBinding having produced this binding type. Any other
        // binding throws ClassCastException.
        val binding = viewBinding as ItemSupportOrderBinding
        SupportOrderBinder.bind(order, binding.layoutLatestOrder)
        binding.btnChooseAnotherOrder.setOnClickListener { onChooseAnother() }
        // The root click listener is set only for a non-null order, so a null order gets no select
        // action from this bind.
        order?.let { order -> binding.root.setOnClickListener { onOrderSelected(order) } }
    }
}
