package supplierinfo

import app.cyranor.info.CyraNorInfoViewModel
import app.cyranor.info.SupplierInfoUIState
import app.supplier.AllergensItem
import app.supplier.ScheduleItem
import app.supplier.WideDividerItem
import callback.ResultHandler
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.obdavo.app.ui.obnovik.info.CyraNorInfoFragment
import ua.obdavo.domain.models.Supplier

/**
 * Builds the supplier's information rows off the main thread, binds the rows that report results
 * to the fragment, and shows them in the fragment's list, replacing any earlier rows.
 */
suspend fun CyraNorInfoViewModel.collectSupplierInfo(fragment: CyraNorInfoFragment, supplier: Supplier) {
    this.supplier = supplier
    val uiState = withContext(Dispatchers.Default) {
        val data = mutableListOf<Item<*>>()
        data.add(WideDividerItem())
        data.add(ScheduleItem(supplier))
        if (supplier.isRestaurant) {
            data.add(WideDividerItem())
            data.add(AllergensItem())
        }
        SupplierInfoUIState(supplier, data, data.filterIsInstance<ResultHandler>())
    }
    uiState.sink = fragment
    for (item in uiState.supplierInfoDelegateItems) {
        item.subscribe(fragment)
    }
    val adapter = fragment.binding?.recyclerView?.adapter as? GroupAdapter<*> ?: return
    adapter.clear()
    adapter.addAll(uiState.data)
}
