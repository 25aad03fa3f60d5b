/*
 * Logs a popup event for an inaccessible supplier, tagged with the saved delivery address
 * coordinates and prefixed supplier and chain ids.
 */
package analytics.mainscreen

import address2.GetDeliveryAddressUseCase
import app.analytics5.ResultListener
import app.menu.Event

class InaccessibleSupplierLogger(val analytics: ResultListener, val getDeliveryAddressUseCase: GetDeliveryAddressUseCase) {
    suspend fun logInaccessibleSupplier(supplierId: Long, chainId: Long) {
        val address = getDeliveryAddressUseCase.invokeOptional()
        // Without a saved address both coordinates fall back to 0.0.
        val params = mutableMapOf(
            Pair("latitude", (address?.latitude ?: 0.0).toString()),
            Pair("longitude", (address?.longitude ?: 0.0).toString())
        )
        // Ids of zero or below are left out, and supplier 42 is sent as supplier_42.
        if (supplierId > 0) params.put("supplier_id", "supplier_$supplierId")
        if (chainId > 0) params.put("chain_id", "chain_$chainId")
        val event = Event("popup_inaccessible_supplier", params)
        analytics.onResult(event)
    }
}
