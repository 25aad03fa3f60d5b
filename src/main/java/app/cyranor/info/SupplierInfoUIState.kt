/*
 * Bundles a supplier with its list rows and the subset of rows that produce results.
 */
package app.cyranor.info

import app.adapter.ListRow
import callback.ResultHandler
import callback.ResultSink
import ua.obdavo.domain.models.Supplier

data class SupplierInfoUIState(
    val state: Supplier,
    val data: List<ListRow<*>>,
    val supplierInfoDelegateItems: List<ResultHandler>,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var sink: ResultSink? = null
}
