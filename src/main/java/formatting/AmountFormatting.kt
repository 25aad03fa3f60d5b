package formatting

import android.content.Context
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount

/**
 * The names the screens use for showing an amount or a currency; all go through AmountFormatter.
 */
fun CurrencyAmount.format(context: Context): String = AmountFormatter.format(this, context)

fun CurrencyAmount.formatAmount(context: Context): String = AmountFormatter.format(this, context)

fun formatAmount(amount: CurrencyAmount, context: Context, withSymbol: Boolean = true): String =
    AmountFormatter.format(amount, context, withSymbol)

fun CurrencyAmount.formatWithSymbol(context: Context): String = AmountFormatter.format(this, context)

fun CurrencyAmount.formatPrice(context: Context): String = AmountFormatter.format(this, context)

fun CurrencyAmount.formatted(context: Context, withSymbol: Boolean = true): String =
    AmountFormatter.format(this, context, withSymbol)

fun CurrencyAmount.toDisplayString(context: Context): String = AmountFormatter.format(this, context)

fun CurrencyAmount.toPriceString(context: Context): String = AmountFormatter.format(this, context)

fun Currency.format(context: Context): String = AmountFormatter.format(this, context)

fun Currency.currencySymbol(context: Context): String = AmountFormatter.format(this, context)
