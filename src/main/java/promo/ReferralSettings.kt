package promo

import com.selronix.model.Currency

/**
 * Реферальные настройки
 *
 * @property discount Скидка
 * @property minPrice Минимальная сумма заказа
 * @property availablePeriod Период доступности промокода
 * @property currency Валюта
 * @property code Код приглашения
 */
data class ReferralSettings(
    val discount: Float,
    val minPrice: Float,
    val availablePeriod: Int?,
    val currency: Currency,
    val code: String,
)
