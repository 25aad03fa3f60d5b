package databinding

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The supplier item sheet (supplier_items_fragment): the modifier list and the bottom bar.
 */
class SupplierItemsBinding(
    root: CardView,
    val clContainer: ConstraintLayout,
    val rvSupplierItem: RecyclerView,
    val supplierItemsBtn: HeaderRowBinding,
) : ViewBinding {
    private val rootView = root

    override fun getRoot(): CardView = rootView
}
