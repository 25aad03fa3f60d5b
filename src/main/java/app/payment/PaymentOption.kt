/*
 * Defines the base payment choice, built on a fixed set of payment types, and a factory that picks
 * the matching subtype from loosely typed input. Each type carries an id, an enabled flag, a label
 * and a sort priority, where a lower number sorts first.
 */
package app.payment

import app.payment.PaymentOption.PaymentType
import java.io.Serializable
import ua.obdavo.domain.models.CreditCard

open class PaymentOption(
    val type: PaymentType
) : Serializable {
    /**
     * Defaults to the type's id, so a CASH option has id -3 unless a subclass overrides it.
     */
    open val id: Long = type.id

    enum class PaymentType(
        val id: Long,
        val enabled: Boolean,
        val label: String,
        val priority: Int
    ) {
        CARD(-2, true, "card", 3),
        CASH(-3, false, "cash", 100),
        GPAY(-4, true, "googlepay", 2),
        IDEAL(-5, true, "ideal", 1),
        MULTIBANCO(-6, true, "multibanco", 4),
        EMPTY(-1, false, "empty", Int.MAX_VALUE),
    }

    companion object {
        private const val PRIORITY_HIGHEST = 1
        private const val PRIORITY_GPAY = 2
        private const val PRIORITY_CARD = 3
        private const val PRIORITY_MULTIBANCO = 4
        private const val PRIORITY_CASH = 100
        private const val PRIORITY_LOWEST = Int.MAX_VALUE

        fun create(
            type: PaymentType,
            id: Long? = null,
            name: String? = null,
            brand: String? = null,
            recToken: String = "",
            gpayToken: String? = null
        ): PaymentOption {
            // Matches the brand against CardBrand labels ignoring case, so "visa" gives VISA; an
            // unknown or null brand gives null.
            val cardBrand = brand
                ?.let { b -> CardBrand.values().firstOrNull { it.label.equals(b, true) } }

            return when (type) {
                PaymentType.CARD -> {
                    // A card needs both an id and a recognised brand; if either is missing, an
                    // EMPTY option is returned.
                    if (id != null && cardBrand != null) {
                        CreditCard(id, null, name ?: "", recToken, null, cardBrand)
                    } else PaymentOption(PaymentType.EMPTY)
                }

                PaymentType.GPAY -> {
                    // A missing token becomes an empty string.
                    GpayOption(gpayToken ?: "")
                }
                // IDEAL and MULTIBANCO share the data-class wrapper, and CASH and EMPTY fall
                // through to a plain option.
                PaymentType.IDEAL,
                PaymentType.MULTIBANCO -> CardPaymentOption(type)

                else -> PaymentOption(type)
            }
        }

    }

}
