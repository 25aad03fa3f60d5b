package promo

import app.payment.CardBrand
import com.selronix.model.CurrencyAmount
import java.util.Date

/**
 * Промокод.
 * Описывает правила, условия и статус применения промокода.
 *
 * @property id Идентификатор промокода
 * @property title Заголовок промокода
 * @property status Статус применения промокода
 * @property type Тип промокода
 * @property code Код промокода
 * @property bonusesAmount Начисляемые баллы
 * @property startAt Начало действия промокода
 * @property finishAt Конец действия промокода
 * @property usedCount Количество использований
 * @property forNewUser Новый пользователь
 * @property restrictToPaymentSystem Есть ли ограничение на способы оплаты, если есть то сверься со paymentSystems
 * @property paymentSystems Способы оплаты, на которые распространяется промокод
 * @property availability Доступность промокода
 */
data class PromoCode(
    val id: Long,
    val title: String,
    val status: PromoCodeStatus?,
    val type: String?,
    val code: String,
    val bonusesAmount: CurrencyAmount?,
    val startAt: Date?,
    val finishAt: Date?,
    val usedCount: Long?,
    val forNewUser: Boolean,
    val restrictToPaymentSystem: Boolean,
    val paymentSystems: List<CardBrand>?,
    val availability: PromoCodeAvailability?,
)
