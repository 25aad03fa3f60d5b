package app.payment.promocodes

/** Totals shown in the promo codes header: active and past promo codes. */
data class PromocodesStats(
    val promocodesTotal: PromocodesTotal,
    val archivePromocodesTotal: PromocodesTotal,
)

data class PromocodesTotal(val promocodesCount: Int)
