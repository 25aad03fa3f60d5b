/*
 * Contract for deciding whether one matcher corresponds to another matcher.
 */
package app.payment.option3

interface PaymentOptionMatcher {
    fun matches(other: PaymentOptionMatcher): Boolean
}
