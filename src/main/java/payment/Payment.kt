/*
 * Turns a payment option into what the UI shows for it: a display string and a set of drawable
 * ids. describeOption and iconsForOption both single out CreditCard options, which use the masked
 * card number and the card brand. Every other option falls back to its PaymentType through
 * typeName and iconsForType. Icons come in three sizes, and each size holds an enabled and a
 * disabled drawable id.
 */
package payment

import android.content.res.Resources
import androidx.annotation.DrawableRes
import app.payment.CardBrand
import app.payment.PaymentOption
import app.payment.PaymentOption.PaymentType
import payment.PaymentIcons.CashIcons
import payment.PaymentIcons.GpayIcons
import payment.PaymentIcons.IdealIcons
import payment.PaymentIcons.MaestroIcons
import payment.PaymentIcons.MastercardIcons
import payment.PaymentIcons.MultibancoIcons
import payment.PaymentIcons.NoneIcons
import payment.PaymentIcons.VisaIcons
import ua.obdavo.app.R
import ua.obdavo.domain.models.CreditCard

/**
 * Returns an empty string for a null or blank pan. Otherwise it passes the pan's first four
 * characters and its final character into the format resource. It then swaps every '*' and 'X' in
 * the result for a bullet (U+2022). A non-blank pan shorter than four characters makes
 * substring(0, 4) throw.
 */
fun maskCardNumber(resources: Resources, pan: String?): String {
    if (pan.isNullOrBlank()) return ""
    val lastDigits = pan.substring(pan.length - 1, pan.length)
    val firstDigits = pan.substring(0, 4)
    return resources
        .getString(
            R.string.order_review_credit_card_pan_format, firstDigits, lastDigits)
        .replace("*", "\u2022")
        .replace("X", "\u2022")
}

/**
 * Maps a card brand to its icon set, building a new instance on each call.
 */
fun iconsForPaymentSystem(paymentSystem: CardBrand): PaymentIcons {
    return when (paymentSystem) {
        CardBrand.VISA -> VisaIcons()
        CardBrand.MASTERCARD -> MastercardIcons()
        CardBrand.MAESTRO -> MaestroIcons()
    }
}

/**
 * Only a CreditCard gets brand icons. Any other option, even one whose type is CARD, goes through
 * iconsForType, which gives it no icons.
 */
fun iconsForOption(option: PaymentOption): PaymentIcons {
    return when (option) {
        is CreditCard -> iconsForPaymentSystem(option.paymentSystem)
        else -> iconsForType(option.type)
    }
}

/**
 * Makes the same CreditCard check as iconsForOption, so a card is described by its masked number
 * and any other option by its type name.
 */
fun describeOption(
    resources: Resources,
    paymentOption: PaymentOption
): String {
    return if (paymentOption is CreditCard) {
        maskCardNumber(resources, paymentOption.pan)
    } else {
        typeName(resources, paymentOption.type)
    }
}

/**
 * CARD gets no icons here. Brand icons for cards come only from iconsForPaymentSystem,
 * through iconsForOption.
 */
fun iconsForType(type: PaymentType): PaymentIcons {
    return when (type) {
        PaymentType.CARD -> NoneIcons()
        PaymentType.CASH -> CashIcons()
        PaymentType.GPAY -> GpayIcons()
        PaymentType.IDEAL -> IdealIcons()
        PaymentType.MULTIBANCO -> MultibancoIcons()
        PaymentType.EMPTY -> NoneIcons()
    }
}

/**
 * Picks a string resource for each PaymentType and resolves it against the given Resources, so the
 * text follows their configuration.
 */
fun typeName(resources: Resources, paymentType: PaymentType): String {
    val res =
        when (paymentType) {
            PaymentType.CARD -> R.string.supplier_details_payment_method_exclusive_card
            PaymentType.GPAY -> R.string.google_pay
            PaymentType.CASH -> R.string.active_order_details_delivery_cash_title
            PaymentType.IDEAL -> R.string.ideal_payment_method
            PaymentType.MULTIBANCO -> R.string.multibanco_payment_method
            PaymentType.EMPTY -> R.string.cart_details_payment_method_none_description
        }
    return resources.getString(res)
}

/**
 * Pairs the drawable shown when an icon is enabled with the one shown when it is disabled.
 */
class DrawableIds(
    @DrawableRes val enabled: Int,
    @DrawableRes val disabled: Int
) {
    /**
     * For icons with no separate disabled look, both states use the same drawable.
     */
    constructor(
        @DrawableRes enabled: Int
    ) : this(enabled, enabled)

    companion object {
        // Id 0 for both states, which no Android resource has. Used wherever a size has no icon.
        val empty = DrawableIds(0)
    }
}

/**
 * Has different types of payment options icons
 *
 * @param large large icon
 * @param regular regular sized icon
 * @param micro small sized icon
 */
sealed class PaymentIcons(
    val large: DrawableIds,
    val regular: DrawableIds,
    val micro: DrawableIds
) {

    /**
     * Only the card brands and cash have a distinct disabled regular icon. Their large and micro
     * icons, and every GPay, iDEAL and Multibanco icon, use one id for both states.
     */
    class VisaIcons :
        PaymentIcons(
            DrawableIds(R.drawable.ic_payment_visa_large),
            DrawableIds(R.drawable.ic_payment_visa, R.drawable.ic_payment_visa_disabled),
            DrawableIds(R.drawable.ic_payment_visa_micro)
        )

    class MastercardIcons :
        PaymentIcons(
            DrawableIds(R.drawable.ic_payment_mastercard_large),
            DrawableIds(R.drawable.ic_payment_mastercard, R.drawable.ic_payment_mastercard_disabled),
            DrawableIds(R.drawable.ic_payment_mastercard_micro)
        )

    class MaestroIcons :
        PaymentIcons(
            DrawableIds(R.drawable.ic_payment_maestro_large),
            DrawableIds(R.drawable.ic_payment_maestro, R.drawable.ic_payment_maestro_disabled),
            DrawableIds(R.drawable.ic_payment_maestro_micro)
        )

    /**
     * GPay, iDEAL, Multibanco and cash have no large icon, so that slot is DrawableIds.empty.
     */
    class GpayIcons :
        PaymentIcons(
            DrawableIds.empty,
            DrawableIds(R.drawable.ic_payment_gpay),
            DrawableIds(R.drawable.ic_payment_gpay_micro)
        )

    class IdealIcons :
        PaymentIcons(
            DrawableIds.empty,
            DrawableIds(R.drawable.ic_payment_ideal),
            DrawableIds(R.drawable.ic_payment_ideal_micro)
        )

    class MultibancoIcons :
        PaymentIcons(
            DrawableIds.empty,
            DrawableIds(R.drawable.ic_payment_multibanco),
            DrawableIds(R.drawable.ic_payment_multibanco_micro)
        )

    class CashIcons :
        PaymentIcons(
            DrawableIds.empty,
            DrawableIds(R.drawable.ic_payment_cash, R.drawable.ic_payment_cash_disabled),
            DrawableIds(R.drawable.ic_payment_cash_micro)
        )

    /**
     * Returned for the CARD and EMPTY types: every size is DrawableIds.empty.
     */
    class NoneIcons : PaymentIcons(DrawableIds.empty, DrawableIds.empty, DrawableIds.empty)
}
