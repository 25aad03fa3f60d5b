package app.profile.model

import com.selronix.model.CurrencyAmount

/**
 * Summary describing supplier data.
 */
class SupplierSummary(
    /** Internal supplier identifier. */
    val id: Long,
    /** Status of the supplier; null when the status sent is not a known one. */
    val status: SupplierStatus?,
    /** Supplier type such as [SupplierSummary.TYPE_RESTAURANT]. */
    val type: String,
    /** Amount attached to the supplier. */
    val balance: CurrencyAmount,
    /** Rates per supplier type. */
    val rates: List<SupplierRate>,
){
    /** Returns the rate for [supplierType], or 0.0 when there is none. */
    fun rateFor(supplierType: String = TYPE_RESTAURANT): Double =
        rates.firstOrNull { it.supplierType == supplierType }?.rate ?: 0.0

    companion object {
        /**
         * Default key for rateFor; it must equal SupplierRate.supplierType exactly, because the
         * lookup compares strings directly and falls back to 0.0.
         */
        const val TYPE_RESTAURANT = "restaurant"
    }
}
