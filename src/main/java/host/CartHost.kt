package host

import payment.PaymentGateway

/**
 * The activity that hosts the cart: it pays orders through the platform wallet.
 */
typealias CartHost = PaymentGateway
