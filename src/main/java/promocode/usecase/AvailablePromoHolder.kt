/*
 * Wraps a product API and exposes one shared available-status list.
 */
package promocode.usecase

import app.api.ProductApi

class AvailablePromoHolder(val promoRepository: ProductApi) {
    companion object {
        val availableStatuses = arrayOf("available")
    }
}
