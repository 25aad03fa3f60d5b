/*
 * A matcher whose matches returns true for any other matcher.
 */
package app.payment.option3

class AlwaysMatchingPaymentOption : PaymentOptionMatcher {
    override fun matches(other: PaymentOptionMatcher): Boolean = true
}
