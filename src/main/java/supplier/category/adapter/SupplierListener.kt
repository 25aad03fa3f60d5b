/*
 * Tap callbacks for the adapters; SupplierAdapter calls onSupplierClick with the category's
 * position and name alongside the tapped item's position.
 */
package supplier.category.adapter

import app.subscription.model.Subscription
import home.groups.HomeGroup
import ua.obdavo.domain.models.Order
import ua.obdavo.domain.models.Supplier

interface SupplierListener {

    fun onSupplierClick(
        supplier: Supplier,
        categoryPosition: Int,
        position: Int,
        currentCategory: String,
    )

    fun onItemClick(subscription: Subscription, position: Int)

    fun onOrderClick(order: Order)

    fun onAction(type: HomeGroup.GroupType)
}
