package formatting

import android.content.Context
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats money for display in the locale of the given context.
 */
object AmountFormatter {

    /**
     * The amount with its currency's digits after the separator; whole amounts show none, so
     * 50 UAH gives "50 <symbol>" and 12.5 USD gives "12.50 <symbol>", the symbol being the one the
     * context's locale uses. With [withSymbol] false only the number is given. XXX has no symbol,
     * so its amounts are plain numbers.
     */
    fun format(amount: CurrencyAmount, context: Context, withSymbol: Boolean = true): String {
        val locale = context.locale()
        val numberFormat = NumberFormat.getNumberInstance(locale)
        // A currency without minor units, XXX among them, still shows a fractional amount to the cent.
        val digits = when {
            amount.amount.stripTrailingZeros().scale() <= 0 -> 0
            amount.currency.digits > 0 -> amount.currency.digits
            else -> 2
        }
        numberFormat.minimumFractionDigits = digits
        numberFormat.maximumFractionDigits = digits
        val number = numberFormat.format(amount.amount)
        val symbol = symbolOf(amount.currency, locale)
        return if (withSymbol && symbol.isNotEmpty()) "$number $symbol" else number
    }

    /**
     * The symbol of the currency in the locale of the context, or its code where the locale has
     * no symbol for it; empty for XXX.
     */
    fun format(currency: Currency, context: Context): String = symbolOf(currency, context.locale())

    private fun symbolOf(currency: Currency, locale: Locale): String =
        if (currency == Currency.XXX) "" else java.util.Currency.getInstance(currency.code).getSymbol(locale)

    private fun Context.locale(): Locale {
        val locales = resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }
}
