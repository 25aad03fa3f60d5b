package ua.obdavo.domain.models

/**
 * Lists the payment provider choices: NONE or STRIPE.
 */
enum class PaymentProvider {
    NONE, STRIPE,
}
