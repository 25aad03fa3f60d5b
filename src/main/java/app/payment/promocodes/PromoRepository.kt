/*
 * Suspend contract that resolves a promo code, given an optional order and supplier plus a charge,
 * into a PromoState.
 */
package app.payment.promocodes

import app.order2.PendingOrder
import app.profile.model.Charge
import promo.PromoCode
import ua.obdavo.domain.models.Supplier

interface PromoRepository {
    
    suspend fun isEnabled(enabled: Boolean): Boolean
    suspend fun resolvePromo(promoCode: PromoCode, order: PendingOrder?, supplier: Supplier?, charge: Charge): PromoState
}
