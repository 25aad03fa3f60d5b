package app.cart2

import promo.PromoCode

sealed class PromocodeState {
    // Only the Selected state carries a promocode
    val selectedPromocode: PromoCode?
        get() = (this as? Selected)?.promocode

    // A promocode that passed the order's rules is selected.
    fun isAvailable(): Boolean = this is Selected

    /**
     * Empty, Reset and Pending all yield a null selectedPromocode.
     */
    object Empty : PromocodeState()
    object Reset : PromocodeState()
    object Pending : PromocodeState()
    data class Selected(val promocode: PromoCode) : PromocodeState()
}
