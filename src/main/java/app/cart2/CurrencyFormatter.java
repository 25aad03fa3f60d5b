/*
 * Appends the amount's string form and then the currency code with no separator, and returns all
 * the builder's text, including anything already in it.
 */
package app.cart2;

import com.selronix.model.CurrencyAmount;

public final class CurrencyFormatter {

    public static String appendAmount(StringBuilder stringBuilder, CurrencyAmount amount, String currencyCode) {
        stringBuilder.append(amount);
        stringBuilder.append(currencyCode);
        return stringBuilder.toString();
    }

}
