/*
 * Bundles a supplier, its availability, a category id, a title and optional promotions into one
 * value; Serializable lets it travel inside a Bundle.
 */
package ua.obdavo.app.ui.obnovik.category

import androidx.annotation.Keep
import app.promotion.Promotion
import java.io.Serializable
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability

@Keep
data class CategoryNavigationParams(
    val supplier: Supplier,
    val supplierAvailability: SupplierAvailability,
    val categoryId: Long,
    val title: String,
    val supplierPromotions: List<Promotion>? = null
) : Serializable
