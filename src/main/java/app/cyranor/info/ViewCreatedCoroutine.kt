/*
 * Builds the supplier info rows off the main thread, subscribes the fragment to the rows that
 * report results, then replaces the adapter contents with those rows. The adapter is read once at
 * launch; when it is null nothing is built.
 */
package app.cyranor.info

import androidx.lifecycle.lifecycleScope
import app.adapter.ListRow
import app.supplier.AllergensItem
import app.supplier.ScheduleItem
import app.supplier.SupplierInfoItem
import app.supplier.SupplierInfoTitleItem
import app.supplier.WideDividerItem
import callback.ResultHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.obdavo.app.ui.obnovik.info.CyraNorInfoFragment
import ua.obdavo.domain.models.Supplier

fun CyraNorInfoFragment.viewCreatedCoroutine(supplierRef: Ref.ObjectRef<Supplier>) = lifecycleScope.launch {
    val adapter = adapter ?: return@launch
    // Row building runs on Dispatchers.Default; the adapter and subscriptions are touched only
    // after returning to the lifecycle scope's dispatcher.
    val uiState = withContext(Dispatchers.Default) {
        val supplier = supplierRef.element
        val data = mutableListOf<ListRow<*>>()

        data.add(SupplierInfoTitleItem(supplier))
        data.add(SupplierInfoItem(supplier, 2))
        data.add(SupplierInfoItem(supplier, 3))
        data.add(SupplierInfoItem(supplier, 0))
        data.add(WideDividerItem())
        data.add(SupplierInfoItem(supplier, 1))
        // Whatever mapper.addItems puts into data sits after the row with code 1 and before the
        // schedule divider.
        mapper.addItems(data, supplier)

        data.add(WideDividerItem())
        data.add(ScheduleItem(supplier))
        // Only restaurants get the extra divider and the closing allergens row.
        if (supplier.isRestaurant) {
            data.add(WideDividerItem())
            data.add(AllergensItem())
        }
        // Only rows that implement ResultHandler are subscribed below.
        val supplierInfoItems = data.filterIsInstance<ResultHandler>()
        SupplierInfoUIState(supplier, data, supplierInfoItems)
    }
    // The fragment receives results from every delegate item
    uiState.sink = this@viewCreatedCoroutine
    for (item in uiState.supplierInfoDelegateItems) {
        uiState.sink?.let(item::subscribe)
    }
    // Clearing first makes a rerun replace the rows rather than append to them.
    adapter.clear()
    adapter.addAll(uiState.data)
}
