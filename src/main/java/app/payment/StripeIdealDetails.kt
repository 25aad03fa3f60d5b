/*
 * Groups an optional payer name, email and bank key together.
 */
package app.payment

data class StripeIdealDetails(
    val fullName: String?,
    val email: String?,
    val bankKey: String?
)
